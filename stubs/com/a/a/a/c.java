// A stand-in for an XML rule library that no registry serves; only what the app's rules use.
package com.a.a.a;

/** When a rule is called: for attributes, for the text, or at the start or end of its element. */
public enum c
{
	ATTRIBUTE, TEXT, START, END
}
