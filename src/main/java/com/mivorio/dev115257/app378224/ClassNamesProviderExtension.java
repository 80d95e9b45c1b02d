/*
 * Adds no members; implementers only need to satisfy ClassNamesProvider.
 */
package com.mivorio.dev115257.app378224;

public interface ClassNamesProviderExtension extends ClassNamesProvider {

}
