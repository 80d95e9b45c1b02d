/*
 * Click listener that hands its stored URL to the owning About37912's openLink each time the view
 * is tapped.
 */
package com.mivorio.dev115257.app378224;

import android.view.View;

 /*package*/final class AboutLinkClickListener2 implements View.OnClickListener {
    final About37912 owner;
    final String url;
    AboutLinkClickListener2(About37912 owner,String url) {
        this.owner = owner;
        this.url=url;
    }
    @Override
    public final void onClick(View v) {
       owner.openLink(url);
    }
	
}
