package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The header view for Pull to Refresh */
public final class PullToRefreshHeader extends FrameLayout {
	
	/** The text */
	private final TextView headerText;
	
	/** The flippy arrow */
	private final ImageView arrowImage;
	
	/** Animation when an arrow flips which way it is pointing */ 
	private final Animation flipAnimation;
	
	/** Animation when an arrow flips which way it is pointing (reverse flip) */ 
	private final Animation reverseFlipAnimation;

	/** The progress bar */
	private final ProgressBar progressBar;
	
    /** The label to use when the list has been pulled and is released */
    private String releaseLabel;
    
    /** The label to use when the list has been pulled (for the first time) */
    private String pullLabel;
    
    /** The label to use when actually refreshing */
    private String refreshingLabel;
    
	/**
	 * Create the item 
	 */
	public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
		super(context);
	    // Inflating with this as the root attaches the layout to this FrameLayout, so the returned
	    // group is this and the lookups search its children.
	    final ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
		arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
		
		final LinearInterpolator interpolator = new LinearInterpolator();

		// Turns the arrow about its own centre (0.5 of its width and height) from 0 to -180
		// degrees in 150 ms. Fill-after keeps it flipped once the animation ends.
		flipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipAnimation.setInterpolator(interpolator);
		flipAnimation.setDuration(150);
		flipAnimation.setFillAfter(true);
		
		// Undoes the flip, from -180 back to 0, with the same pivot and timing.
		reverseFlipAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseFlipAnimation.setInterpolator(interpolator);
		reverseFlipAnimation.setDuration(150);
		reverseFlipAnimation.setFillAfter(true);

		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;
		
		// Mode 2 uses the up arrow; any other mode uses the down arrow.
		switch (mode) {
			default:
				arrowImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
				break;
			case 2:
				arrowImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
				break;
		}

	}
	
	/**
	 * Ensure the header is reset 
	 */
	public void reset() {
		headerText.setText(pullLabel);

		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}
	
	/**
	 * Show as "release to refresh" 
	 */
	public void releaseToRefresh() {
		headerText.setText(releaseLabel);
		// The running animation is cleared first, so the new flip starts from its own start angle.
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipAnimation);
	}
	
	/**
	 * Show as "refreshing..."
	 */
	public void refreshing() {
		headerText.setText(refreshingLabel);
		arrowImage.clearAnimation();
		// Hidden while the progress bar shows; reset makes the arrow visible again.
		arrowImage.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}
	
	/** 
	 * Show as "pull to refresh" 
	 */
	public void pullToRefresh() {
		headerText.setText(pullLabel);
		arrowImage.clearAnimation();
		arrowImage.startAnimation(reverseFlipAnimation);
	}
	
	/**
	 * @param pullLabel the label to use when pulling 
	 */
	public void setPullLabel(String pullLabel) {
		// Setters only store the label; the shown text changes on the next state call.
		this.pullLabel = pullLabel;
	}
	
	/**
	 * @param refreshingLabel the label to use when refreshing 
	 */
	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}
	
	/**
	 * @param releaseLabel the label to use when releasing 
	 */
	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	/**
	 * @param color the color to use for the text
	 */
	public void setTextColor(int color) {
		headerText.setTextColor(color);
	}
}
