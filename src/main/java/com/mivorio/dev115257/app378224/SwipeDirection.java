/*
 * Swipe states: none, left or right.
 */
package com.mivorio.dev115257.app378224;

enum SwipeDirection
{
	NONE, LEFT, RIGHT;
}
