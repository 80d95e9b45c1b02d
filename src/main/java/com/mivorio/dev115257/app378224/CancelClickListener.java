/*
 * Dialog button listener that cancels the dialog delivering the click, so any cancel listener on
 * that dialog reacts.
 */
package com.mivorio.dev115257.app378224;

import android.content.DialogInterface;

/** Cancels the dialog when clicked. */
final class CancelClickListener implements DialogInterface.OnClickListener {
    
    final Pdf23710 owner;
    
    CancelClickListener(Pdf23710 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
