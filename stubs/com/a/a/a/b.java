// A stand-in for an XML rule library that no registry serves; only what the app's rules use.
package com.a.a.a;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** The parser: runs a list of rules over an XML stream with SAX. */
public final class b extends DefaultHandler
{
	private final List<? extends a>	rules;
	private final Object			target;
	// The paths of the open elements, innermost first
	private final LinkedList<String>	paths	= new LinkedList<String>();
	private final StringBuilder		text	= new StringBuilder();

	private b(List<? extends a> rules, Object target)
	{
		this.rules = rules;
		this.target = target;
	}

	/** Parses the stream, calling the rules in list order with target. */
	public static void a(InputStream in, List<? extends a> rules, Object target) throws Exception
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(in, new b(rules, target));
	}

	private static String name(String uri, String localName)
	{
		return uri.length() == 0 ? localName : "[" + uri + "]" + localName;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
	{
		String current = (paths.isEmpty() ? "" : paths.peek()) + "/" + name(uri, localName);
		paths.push(current);
		text.setLength(0);
		for (a rule : rules)
		{
			if (!rule.path.equals(current))
				continue;
			if (rule.type == c.START)
				rule.a(0, null, target);
			else if (rule.type == c.ATTRIBUTE)
			{
				for (int i = 0; i < rule.attrs.length; i++)
				{
					String value = null;
					for (int j = 0; j < attributes.getLength(); j++)
					{
						if (rule.attrs[i].equals(name(attributes.getURI(j), attributes.getLocalName(j))))
							value = attributes.getValue(j);
					}
					rule.a(i, value, target);
				}
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
	{
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
	{
		String current = paths.pop();
		// Only the element's own text, not that of its children
		String value = text.toString().trim();
		for (a rule : rules)
		{
			if (!rule.path.equals(current))
				continue;
			if (rule.type == c.TEXT && value.length() > 0)
				rule.a(0, value, target);
			else if (rule.type == c.END)
				rule.a(0, null, target);
		}
		text.setLength(0);
	}
}
