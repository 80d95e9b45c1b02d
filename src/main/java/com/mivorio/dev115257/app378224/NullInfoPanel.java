/*
 * SlideInBanner that does nothing: its layout id is 0, createView returns null, and show,
 * prepareView and isEnabled all return false.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullInfoPanel extends SlideInBanner
{

	@Override
	protected final int getLayoutId()
	{
		return 0;
	}

	@Override
	public final View createView(LayoutInflater in)
	{
		return null;
	}

	/**
	 * Returns false without touching the activity, the group or the callback.
	 */
	@Override
	public final boolean show(Activity act, ViewGroup group, PanelCallback direction)
	{
		return false;
	}

	@Override
	protected final boolean prepareView(View v)
	{
		return false;
	}

	@Override
	protected final boolean isEnabled()
	{
		return false;
	}
}
