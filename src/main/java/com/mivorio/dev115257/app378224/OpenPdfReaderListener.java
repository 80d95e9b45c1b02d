/*
 * Dialog button listener that sends the user to the PDF reader app's page in whichever app store
 * StoreLinks reports, giving openStoreLink both a store-specific app URI and a web page address.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.DialogInterface;

/** Handler for navigating to download Adobe reader */
final class OpenPdfReaderListener implements DialogInterface.OnClickListener {
	
	final Pdf23710 owner;
	
	private final Context context;
	
	/** Constructs an instance of OpenPdfReaderListener
	 * */
	OpenPdfReaderListener(Pdf23710 owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checks run in order, so the first matching store wins, and any other case uses the
        // market URI.
        if (StoreLinks.isAmazonStore()) {
            StoreLinks.openStoreLink(context, "amzn://apps/android?p=com.adobe.reader", 
            		"http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
        } else if (StoreLinks.isSamsungStore()) {
            // This store's app URI is built from the package name, while its web address is a
            // search page rather than the app's own page.
            String link = StoreLinks.getSamsungAppLink("com.adobe.reader");
            StoreLinks.openStoreLink(context, link, "http://www.samsungapps.com/topApps/search.as?q=PDF");
        
        } else {
            StoreLinks.openStoreLink(context, "market://details?id=com.adobe.reader",
                    "https://play.google.com/store/apps/details?id=com.adobe.reader");
        }
    }
}
