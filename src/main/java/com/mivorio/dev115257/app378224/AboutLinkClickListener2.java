package com.mivorio.dev115257.app378224;

import android.view.View;

 /*package*/final class AboutLinkClickListener2 implements View.OnClickListener {
    final About37912 owner;
    final String url;
    /**
     * The url is fixed when the listener is built, so every click opens that same url through the
     * owner.
     */
    AboutLinkClickListener2(About37912 About37912,String data) {
        owner = About37912;
        url=data;
    }
    @Override
    public final void onClick(View p1) {
       owner.openLink(url);
    }
	
}
