/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel through its byte-tagged
 * constructor, and allocates arrays of the requested size.
 */
package com.mivorio.dev115257.app378224;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelSavedStateCreator implements
		Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public final SlidingPanel.SavedState createFromParcel(Parcel source) {
		return new SlidingPanel.SavedState(source, (byte) 0);
	}

	@Override
	public final SlidingPanel.SavedState[] newArray(int size) {
		// The array elements stay null until the caller fills them.
		return new SlidingPanel.SavedState[size];
	}
	
}
