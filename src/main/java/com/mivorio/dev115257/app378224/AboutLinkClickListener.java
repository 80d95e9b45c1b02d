package com.mivorio.dev115257.app378224;

import android.view.View;

/**
 * Handler for clicking on link
 */
final class AboutLinkClickListener implements View.OnClickListener {
    
    /** The item we are working on */
    final About37912 owner;
    
    /** The actual link this listener is for */
    final String link;
    
    AboutLinkClickListener(About37912 owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // Each listener holds one link; opening it is left to the owner.
        owner.openLink(link);
    }
}
