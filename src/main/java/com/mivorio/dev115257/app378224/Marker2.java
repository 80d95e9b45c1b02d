package com.mivorio.dev115257.app378224;

/** Marker interface */
public interface Marker2 {
	// Marker interface only, no methods

}
