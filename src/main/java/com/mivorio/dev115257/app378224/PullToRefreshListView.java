package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A pull to refresh list, whose empty view shows in the list's frame */
public final class PullToRefreshListView extends PullToRefreshBase<PullToRefreshEmptyListView> {

	/**
	 * @param context the context
	 * @param attrs the attributes
	 */
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected PullToRefreshEmptyListView createRefreshableView(Context context, AttributeSet attrs) {
		return new PullToRefreshEmptyListView(this, context, attrs);
	}

	/**
	 * The list is at its top when its first row shows in full.
	 */
	@Override
	protected boolean isReadyForPull() {
		final View first = refreshableView.getChildAt(0);
		return refreshableView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
	}

	/**
	 * @param emptyView shown in the list's frame while the list has no rows
	 */
	public void setEmptyView(View emptyView) {
		frame.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		refreshableView.onViewSelected(emptyView);
	}
}
