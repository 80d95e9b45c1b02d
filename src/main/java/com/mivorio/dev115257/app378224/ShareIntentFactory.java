package com.mivorio.dev115257.app378224;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The share intent and the apps that can take it, one instance for each history file name. The
 * history is not stored: the apps stay in the order the package manager lists them.
 */
final class ShareIntentFactory {

	private static final HashMap<String, ShareIntentFactory> factories = new HashMap<String, ShareIntentFactory>();

	private final Context context;
	private Intent intent;
	List<ResolveInfo> activities = new ArrayList<ResolveInfo>();

	private ShareIntentFactory(Context context) {
		this.context = context;
	}

	static ShareIntentFactory get(Context context, String historyFileName) {
		ShareIntentFactory factory = factories.get(historyFileName);
		if (factory == null) {
			factory = new ShareIntentFactory(context.getApplicationContext());
			factories.put(historyFileName, factory);
		}
		return factory;
	}

	void setIntent(Intent intent) {
		this.intent = intent;
		activities = context.getPackageManager().queryIntentActivities(intent, 0);
	}

	/** The share intent, sent to the app at this index of the list. */
	Intent createIntent(int index) {
		ActivityInfo app = activities.get(index).activityInfo;
		Intent launchIntent = new Intent(intent);
		launchIntent.setComponent(new ComponentName(app.packageName, app.name));
		return launchIntent;
	}

}
