/*
 * Abstract base with no members; instances come only through subclasses.
 */
package com.mivorio.dev115257.app378224;

public abstract class ContentSource {
}
