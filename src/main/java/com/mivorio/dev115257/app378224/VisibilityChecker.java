package com.mivorio.dev115257.app378224;

/** Answers whether a menu item shows. */
interface VisibilityChecker {

	boolean isVisible();

}
