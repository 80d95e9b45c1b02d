package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

/** A ListView that hands calls to setEmptyView to its owning PullToRefreshListView */
final class PullToRefreshEmptyListView extends ListView implements ViewSelectionListener {
	
	/** A reference to the parent item */
	final PullToRefreshListView owner;
	
	/**
	 * @param context the context
	 * @param attrs the attributes
	 */
	public PullToRefreshEmptyListView(PullToRefreshListView owner, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner = owner;
	}

	/**
	 * This is the path to ListView's own setEmptyView, because the override below forwards to the
	 * owner instead.
	 */
	public void onViewSelected(View view) {
		super.setEmptyView(view);
	}
	
	/**
	 * Makes the inherited protected method callable from outside the list.
	 */
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	/**
	 * Forwards the empty view to the owning list
	 */
	@Override
	public void setEmptyView(View emptyView) {
		// The empty view goes to the owning list rather than to this ListView.
		owner.setEmptyView(emptyView);
	}
}
