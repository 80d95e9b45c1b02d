/*
 * Reports itself disabled and has layout id 0. Its view methods return false or null without
 * touching their arguments, so callers that check results skip it. The activity lifecycle methods
 * come from SlideInBanner without overrides.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Placeholder ad network whose methods do nothing.
public final class StubAdNetworkC extends SlideInBanner {
    @Override protected final boolean isEnabled() { return false; }
    @Override protected final int getLayoutId() { return 0; }
    @Override protected final boolean prepareView(final View contentView) { return false; }
    @Override public final View createView(final LayoutInflater inflater) { return null; }
    @Override public final boolean show(final Activity activity, final ViewGroup parentView, final PanelCallback direction) { return false; }
}
