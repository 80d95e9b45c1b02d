package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/** The Share action: its sub-menu lists the apps that can take the share intent. */
final class ShareActionProvider extends ActionProvider {

	final Context context;
	final String historyFileName;
	final ShareVisibilityCondition visibilityCondition;
	final VisibilityChecker visibilityChecker = new ShareVisibilityChecker(this, (byte) 0);

	ShareActionProvider(Context context, String historyFileName, ShareVisibilityCondition visibilityCondition) {
		super(context);
		this.context = context;
		this.historyFileName = historyFileName;
		this.visibilityCondition = visibilityCondition;
	}

	void setShareIntent(Intent intent) {
		ShareIntentFactory.get(context, historyFileName).setIntent(intent);
	}

	/** No view of its own: the item shows as a plain menu item that opens the sub-menu. */
	@Override
	public View onCreateActionView() {
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	/** Each app's item id is its index in the factory's list. */
	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		subMenu.clear();
		PackageManager packageManager = context.getPackageManager();
		ShareIntentFactory factory = ShareIntentFactory.get(context, historyFileName);
		for (int i = 0; i < factory.activities.size(); i++) {
			ResolveInfo app = factory.activities.get(i);
			subMenu.add(0, i, i, app.loadLabel(packageManager)).setIcon(app.loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
		}
	}

}
