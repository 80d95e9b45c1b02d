/*
 * An empty interface with no members.
 */
package com.mivorio.dev115257.app378224;

public interface Marker
{
}
