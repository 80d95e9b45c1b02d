/*
 * Final, member-less ContentSource subclass that cannot be extended further.
 */
package com.mivorio.dev115257.app378224;

public final class ContentSourceTwo extends ContentSource {

}
