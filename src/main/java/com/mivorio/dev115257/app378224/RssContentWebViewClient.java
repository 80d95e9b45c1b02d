/*
 * WebView callbacks for a content fragment. Page start and finish set the fragment's isLoading
 * flag and notify it, and each navigation goes either to another app through an intent or back
 * into the same WebView. Returning true claims every URL, so pages load only through the explicit
 * loadUrl calls here.
 */
package com.mivorio.dev115257.app378224;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Specialization for the Android data browser */
final class RssContentWebViewClient extends WebViewClient {
    
    /** A reference to the parent item */
    final RSSContentFragment fragment;
    
    RssContentWebViewClient(RSSContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The flag is set before the callback, so onLoadingFinished already sees loading as over.
        fragment.isLoading = false;
        fragment.onLoadingFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.isLoading = true;
        fragment.onLoadingStarted();
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // tel: URLs open the dialer; if starting it throws, the URL is loaded in place.
        if (url.startsWith("tel:")) {
            try {
                Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                fragment.startActivity(tel);
            } catch (Exception e) {
                view.loadUrl(url);
            }
        } else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("market://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                fragment.startActivity(intent);
            } catch (Exception e) {
                view.loadUrl(url);
            }
        } else {
            // if the HitTestResult is null or
            // HitTestResult.UNKNOWN_TYPE we
            // are getting a redirect, so we want to follow that to the
            // link.
            final WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // A null result or UNKNOWN_TYPE means no tapped element and is treated as a redirect
            // to load in place; any other type counts as a link click.
            final boolean isLinkClick = (hitTestResult != null ? 
            		hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE : false);
            if (!isLinkClick) {
                view.loadUrl(url);
            } else {
                try {
                    // Asset URLs stay in the WebView, other clicked links open in the browser, and
                    // any failure loads in place.
                    if (URLUtil.isAssetUrl(url)) {
                        view.loadUrl(url);
                    } else {
                        StoreLinks.openInBrowser(view.getContext(), url);
                    }
                } catch (ActivityNotFoundException e) {
                    view.loadUrl(url);
                } catch (Exception e) {
                    view.loadUrl(url);
                }
            }
        }
        return true;
    }
}
