/*
 * Slides the panel in from the left on open and out to the right on close, and
 * PanelHideOnAnimationEnd hides it once the slide-out ends. The open flag travels through
 * SavedState's parcel as an int. On restore it sets the visibility straight away, with no
 * animation.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * A layout that slides in when opened and slides out when closed; closing hides it once the
 * slide-out ends. Its open state is kept across the screen's recreation.
 */
public class SlidingPanel extends LinearLayout {

	/**
	 * Set before each animation starts, so it holds the requested state even while a slide is
	 * still running.
	 */
	private boolean open;

	public SlidingPanel(Context context) {
		super(context);
	}

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void open() {
		open = true;
		setVisibility(VISIBLE);
		startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
	}

	public void close() {
		open = false;
		Animation slideOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);
		slideOut.setAnimationListener(new PanelHideOnAnimationEnd(this));
		startAnimation(slideOut);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.open = open;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast expects a state written by onSaveInstanceState here; any other Parcelable type
		// throws ClassCastException.
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		open = saved.open;
		setVisibility(open ? VISIBLE : GONE);
	}

	public static class SavedState extends BaseSavedState {

		public static final Parcelable.Creator<SavedState> CREATOR = new SlidingPanelSavedStateCreator();

		boolean open;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel source, byte unused) {
			super(source);
			// Must read in the same place writeToParcel wrote, after the superclass fields; 1
			// means open and any other value closed.
			open = source.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(open ? 1 : 0);
		}
	}
}
