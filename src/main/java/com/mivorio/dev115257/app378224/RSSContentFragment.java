package com.mivorio.dev115257.app378224;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/** One page of the feed reading screen: the item's title, feed name and date above its link in a WebView */
public final class RSSContentFragment extends Fragment {

    /** Set by RssContentWebViewClient while the WebView loads a page */
    boolean isLoading;

    private View progress;

    /**
     * contentSettings: the app only sets ContentAction.OPEN_LINK_IN_APP, which is what every page
     * does, so it is not kept.
     */
    static RSSContentFragment newInstance(String title, String link, String feedName, String datePublished,
            ContentAction contentSettings) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("link", link);
        args.putString("feed_name", feedName);
        args.putString("date", datePublished);
        RSSContentFragment fragment = new RSSContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.rss_content_page, container, false);
        ((TextView) view.findViewById(R.id.rss_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.rss_feed_name)).setText(args.getString("feed_name"));
        ((TextView) view.findViewById(R.id.rss_date)).setText(args.getString("date"));
        progress = view.findViewById(R.id.rss_progress);
        WebView webView = (WebView) view.findViewById(R.id.rss_webview);
        webView.setWebViewClient(new RssContentWebViewClient(this));
        webView.loadUrl(args.getString("link"));
        return view;
    }

    void onLoadingStarted() {
        progress.setVisibility(View.VISIBLE);
    }

    void onLoadingFinished() {
        progress.setVisibility(View.GONE);
    }
}
