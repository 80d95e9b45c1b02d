/*
 * Click handler that passes its fixed URL string to the owner's openLink and ignores the clicked
 * view.
 */
package com.mivorio.dev115257.app378224;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
        final String URL;
        final About37912 owner;
		LinkClickListener(final About37912 owner, final String URL) {
			this.owner = owner;
			this.URL = URL;
		}
        @Override
            public void onClick(final View view) {
        	owner.openLink(URL);
        }
    }
