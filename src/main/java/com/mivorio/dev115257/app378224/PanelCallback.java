package com.mivorio.dev115257.app378224;

/**
 * The direction a shown banner slides out in once its time is up.
 */
public enum PanelCallback
{
	UP,
	DOWN;
}
