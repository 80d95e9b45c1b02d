// A stand-in for an XML rule library that no registry serves; only what the app's rules use.
package com.a.a.a;

/**
 * A rule: the parser b calls it for the element at path, a list of element names from the root
 * joined by '/', a namespaced name written [namespace-uri]local; attributes are named the same way.
 */
public abstract class a
{
	final c		type;
	final String	path;
	final String[]	attrs;

	public a(c type, String path, String... attrs)
	{
		this.type = type;
		this.path = path;
		this.attrs = attrs;
	}

	/**
	 * ATTRIBUTE: once for each listed attribute, with its index in attrs, in list order, and the
	 * element's value or null where the element lacks it. TEXT: index 0 and the element's trimmed
	 * text, when it is not empty. START and END: index 0 and null. target is the object handed to
	 * the parser.
	 */
	public abstract void a(int attrIndex, String value, Object target);
}
