package com.mivorio.dev115257.app378224;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Links into the app stores and the browser.
 */
final class StoreLinks
{
	static boolean isAmazonStore()
	{
		return StorePlatform.detect() == StorePlatform.AMAZON_APP_STORE;
	}

	static boolean isSamsungStore()
	{
		return StorePlatform.detect() == StorePlatform.SAMSUNG_APP_STORE;
	}

	static String getSamsungAppLink(String packageName)
	{
		return "samsungapps://ProductDetail/" + packageName;
	}

	/**
	 * Opens the store app's link, or the web link when no app takes the store's link.
	 */
	static void openStoreLink(Context context, String appLink, String webLink)
	{
		try
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
		}
		catch (ActivityNotFoundException e)
		{
			openInBrowser(context, webLink);
		}
	}

	static void openInBrowser(Context context, String url)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
