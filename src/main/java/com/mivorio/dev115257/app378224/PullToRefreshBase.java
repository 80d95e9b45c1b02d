package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** A layout with a PullToRefreshHeader above a refreshable view, pulled down to refresh */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	
	/** The header shows the pull and release labels */
	static final int PULL_TO_REFRESH = 0;
	
	/** Pulled past the header's height, releasing refreshes */
	static final int RELEASE_TO_REFRESH = 1;
	
	/** Refreshing until onRefreshComplete */
	static final int REFRESHING = 2;
	
	/** The view being refreshed */
	final T refreshableView;
	
	/** The frame holding the refreshable view */
	final FrameLayout frame;
	
	/** The header */
	private final PullToRefreshHeader header;
	
	/** The header's height, which the negative top padding hides */
	private final int headerHeight;
	
	/** The handler that runs the header scrolling */
	private final Handler handler = new Handler();
	
	/** The distance a finger moves before it counts as a pull */
	private final int touchSlop;
	
	/** The current state */
	private int state = PULL_TO_REFRESH;
	
	/** The y where the finger went down */
	private float initialMotionY;
	
	/** True while the finger pulls the header */
	private boolean isBeingDragged;
	
	/** The running scroll of the header */
	private HeaderScrollRunnable currentScroll;
	
	/** Told when a release starts a refresh */
	private Callback onRefreshListener;

	/**
	 * @param context the context
	 * @param attrs the attributes
	 */
	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		
		// Mode 1 pulls from the top, so the header shows the down arrow.
		header = new PullToRefreshHeader(context, 1, context.getString(R.string.pull_to_refresh_release_label),
				context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
		header.reset();
		addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		refreshableView = createRefreshableView(context, attrs);
		frame = new FrameLayout(context);
		frame.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
		
		// The header sits above the top edge; scrolling up by up to its height brings it in.
		header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = header.getMeasuredHeight();
		setPadding(0, -headerHeight, 0, 0);
	}
	
	/**
	 * @return the view to refresh
	 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);
	
	/**
	 * @return true when the refreshable view is at its top
	 */
	protected abstract boolean isReadyForPull();
	
	/**
	 * @return the view being refreshed
	 */
	public final T getRefreshableView() {
		return refreshableView;
	}
	
	/**
	 * @param listener told when a release starts a refresh
	 */
	public final void setOnRefreshListener(Callback listener) {
		onRefreshListener = listener;
	}
	
	/**
	 * Resets the header and scrolls it out once the refresh is done
	 */
	public final void onRefreshComplete() {
		state = PULL_TO_REFRESH;
		header.reset();
		smoothScrollTo(0);
	}
	
	/**
	 * @param y the scroll, negative while the header shows
	 */
	final void setHeaderScroll(int y) {
		scrollTo(0, y);
	}
	
	/**
	 * Takes the gesture over once the finger moves down with the refreshable view at its top.
	 */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (state == REFRESHING || !isReadyForPull()) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				initialMotionY = event.getY();
				isBeingDragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				isBeingDragged = event.getY() - initialMotionY > touchSlop;
				break;
		}
		return isBeingDragged;
	}
	
	/**
	 * Moves the header with the finger, and refreshes or scrolls back on release.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (!isBeingDragged) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				final int scrollY = Math.round(Math.min(initialMotionY - event.getY(), 0));
				setHeaderScroll(scrollY);
				if (state == PULL_TO_REFRESH && -scrollY > headerHeight) {
					state = RELEASE_TO_REFRESH;
					header.releaseToRefresh();
				} else if (state == RELEASE_TO_REFRESH && -scrollY <= headerHeight) {
					state = PULL_TO_REFRESH;
					header.pullToRefresh();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				isBeingDragged = false;
				if (state == RELEASE_TO_REFRESH) {
					state = REFRESHING;
					header.refreshing();
					smoothScrollTo(-headerHeight);
					if (onRefreshListener != null) {
						onRefreshListener.onCallback();
					}
				} else {
					smoothScrollTo(0);
				}
				break;
		}
		return true;
	}
	
	/**
	 * @param y the scroll to move to smoothly
	 */
	private void smoothScrollTo(int y) {
		if (currentScroll != null) {
			currentScroll.stop();
		}
		currentScroll = new HeaderScrollRunnable(this, handler, getScrollY(), y);
		handler.post(currentScroll);
	}
}
