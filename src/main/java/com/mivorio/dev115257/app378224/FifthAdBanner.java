package com.mivorio.dev115257.app378224;

import android.view.View;

// Stand-in for an ad network's banner, which is not rebuilt: it shows nothing.
public final class FifthAdBanner extends SlideInBanner {
    @Override protected final boolean isEnabled() { return false; }
    @Override protected final int getLayoutId() { return 0; }
    @Override protected final boolean prepareView(final View contentView) { return false; }
}
