/*
 * Keeps one static slot per ad network and forwards the activity lifecycle to each filled slot,
 * always in the same fixed order. As a ViewHost it also walks a shared fallback position:
 * loadNextFallback advances it, searches up to MAX_FALLBACK_INDEX for a network, links the chosen
 * one back to this controller and prepares its view inside the given layout, while
 * resetFallbackIndex sends the search back to the start. All of this state is static, so every
 * instance and every caller shares the same networks and the same position.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.view.View;

public final class AdFallbackController implements ViewHost
{

	private static final boolean leadBoltEnabled = false;

	private static final boolean fallbackActive = false;

	/**
	 * Shared search position that starts at 0; only loadNextFallback, which adds one per call that
	 * has a layout, and resetFallbackIndex change it.
	 */
	private static int fallbackIndex;
	private static int networkIndexC = -1;
	private static int networkIndexD = -1;
	private static int networkIndexE = -1;
	private static int networkIndexF = -1;
	private static int networkIndexG = -1;
	private static int networkIndexH = 0;
	private static int networkIndexI = -1;
	private static int networkIndexJ = -1;
	private static int networkIndexK = -1;
	private static int networkIndexL = -1;
	private static int networkIndexM = -1;
	private static int networkIndexN = -1;
	private static int networkIndexO = -1;
	private static int networkIndexP = -1;
	private static int networkIndexQ = -1;
	private static int networkIndexR = -1;
	private static int networkIndexS = -1;
	private static int networkIndexT = -1;
	private static int networkIndexU = -1;
	private static int networkIndexV = -1;
	private static int networkIndexW = -1;
	private static int networkIndexX = -1;
	private static int networkIndexY = -1;
	private static int networkIndexZ = -1;
	private static int networkIndexA = -1;
	private static int networkIndexB = -1;

	private static boolean initialized = false;

	/**
	 * Here this evaluates max(0, 7) = 7, and with leadBoltEnabled set it would be max(1, 7), still
	 * 7.
	 */
	private static final int MAX_FALLBACK_INDEX = Math.max(leadBoltEnabled ? 1 : 0, 7);

	/**
	 * Every network slot starts null, and within this class only leadBoltNetwork is ever assigned,
	 * lazily, in loadNextFallback.
	 */
	private static FirstAdBanner firstAdBanner = null;

	private static SecondAdBanner secondAdBanner = null;

	private static ThirdAdBanner thirdAdBanner = null;

	private static StubAdNetworkA stubAdNetworkA = null;

	private static FourthAdBanner fourthAdBanner = null;

	private static LeadBoltBanner leadBoltNetwork = null;

	private static FifthAdBanner fifthAdBanner = null;

	private static StubAdNetworkC stubAdNetworkC = null;

	private static NullAdPanel nullAdPanel = null;

	private static StubAdNetworkD stubAdNetworkD = null;

	private static NullMenuPanel nullMenuPanel = null;

	private static StubAdNetworkB stubAdNetworkB = null;

	private static NullInfoPanel nullInfoPanel = null;

	public AdFallbackController() {
	}

	static void initNetworks() {
	}
	
	static void touchNetworks() {
		if (firstAdBanner != null) { final FirstAdBanner adNetwork = firstAdBanner; }
		if (secondAdBanner != null) { final SecondAdBanner adNetwork = secondAdBanner; }
		if (thirdAdBanner != null) { final ThirdAdBanner adNetwork = thirdAdBanner; }
		if (stubAdNetworkA != null) { final StubAdNetworkA adNetwork = stubAdNetworkA; }
		if (fourthAdBanner != null) { final FourthAdBanner adNetwork = fourthAdBanner; }
		if (leadBoltNetwork != null) { final LeadBoltBanner adNetwork = leadBoltNetwork; }
		if (fifthAdBanner != null) { final FifthAdBanner adNetwork = fifthAdBanner; }
		if (stubAdNetworkC != null) { final StubAdNetworkC adNetwork = stubAdNetworkC; }
		if (nullAdPanel != null) { final NullAdPanel adNetwork = nullAdPanel; }
		if (stubAdNetworkD != null) { final StubAdNetworkD adNetwork = stubAdNetworkD; }
		if (nullMenuPanel != null) { final NullMenuPanel adNetwork = nullMenuPanel; }
		if (stubAdNetworkB != null) { final StubAdNetworkB adNetwork = stubAdNetworkB; }
		if (nullInfoPanel != null) { final NullInfoPanel adNetwork = nullInfoPanel; }
	}

	
	/**
	 * Calls onActivityCreate on each non-null slot in declaration order; empty slots are skipped,
	 * so calling this before any network exists does nothing.
	 */
	static void dispatchActivityCreate(final Activity activity) {
		if (firstAdBanner != null) { firstAdBanner.onActivityCreate(activity); }
		if (secondAdBanner != null) { secondAdBanner.onActivityCreate(activity); }
		if (thirdAdBanner != null) { thirdAdBanner.onActivityCreate(activity); }
		if (stubAdNetworkA != null) { stubAdNetworkA.onActivityCreate(activity); }
		if (fourthAdBanner != null) { fourthAdBanner.onActivityCreate(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onActivityCreate(activity); }
		if (fifthAdBanner != null) { fifthAdBanner.onActivityCreate(activity); }
		if (stubAdNetworkC != null) { stubAdNetworkC.onActivityCreate(activity); }
		if (nullAdPanel != null) { nullAdPanel.onActivityCreate(activity); }
		if (stubAdNetworkD != null) { stubAdNetworkD.onActivityCreate(activity); }
		if (nullMenuPanel != null) { nullMenuPanel.onActivityCreate(activity); }
		if (stubAdNetworkB != null) { stubAdNetworkB.onActivityCreate(activity); }
		if (nullInfoPanel != null) { nullInfoPanel.onActivityCreate(activity); }
	}

	/**
	 * Uses the same order and the same null rule as dispatchActivityCreate.
	 */
	static void dispatchActivityResume(final Activity activity) {
		if (firstAdBanner != null) { firstAdBanner.onActivityResume(activity); }
		if (secondAdBanner != null) { secondAdBanner.onActivityResume(activity); }
		if (thirdAdBanner != null) { thirdAdBanner.onActivityResume(activity); }
		if (stubAdNetworkA != null) { stubAdNetworkA.onActivityResume(activity); }
		if (fourthAdBanner != null) { fourthAdBanner.onActivityResume(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onActivityResume(activity); }
		if (fifthAdBanner != null) { fifthAdBanner.onActivityResume(activity); }
		if (stubAdNetworkC != null) { stubAdNetworkC.onActivityResume(activity); }
		if (nullAdPanel != null) { nullAdPanel.onActivityResume(activity); }
		if (stubAdNetworkD != null) { stubAdNetworkD.onActivityResume(activity); }
		if (nullMenuPanel != null) { nullMenuPanel.onActivityResume(activity); }
		if (stubAdNetworkB != null) { stubAdNetworkB.onActivityResume(activity); }
		if (nullInfoPanel != null) { nullInfoPanel.onActivityResume(activity); }
	}

	/**
	 * Pauses in the same order as resume, not in reverse.
	 */
	static void dispatchActivityPause(final Activity activity) {
		if (firstAdBanner != null) { firstAdBanner.onActivityPause(activity); }
		if (secondAdBanner != null) { secondAdBanner.onActivityPause(activity); }
		if (thirdAdBanner != null) { thirdAdBanner.onActivityPause(activity); }
		if (stubAdNetworkA != null) { stubAdNetworkA.onActivityPause(activity); }
		if (fourthAdBanner != null) { fourthAdBanner.onActivityPause(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onActivityPause(activity); }
		if (fifthAdBanner != null) { fifthAdBanner.onActivityPause(activity); }
		if (stubAdNetworkC != null) { stubAdNetworkC.onActivityPause(activity); }
		if (nullAdPanel != null) { nullAdPanel.onActivityPause(activity); }
		if (stubAdNetworkD != null) { stubAdNetworkD.onActivityPause(activity); }
		if (nullMenuPanel != null) { nullMenuPanel.onActivityPause(activity); }
		if (stubAdNetworkB != null) { stubAdNetworkB.onActivityPause(activity); }
		if (nullInfoPanel != null) { nullInfoPanel.onActivityPause(activity); }
	}

	@Override
	public void loadNextFallback(final View adLayout) {
		// A null layout returns at once without advancing the position, so the next call starts
		// from the same place.
		if (adLayout != null) {
			// Advanced before searching, so the search starts one past the current position.
			fallbackIndex++;
			SlideInBanner nextNetwork = null;
			// Example: after a reset the position is 0, the increment makes it 1, and i runs from
			// 1 to 7; once the position passes 7 the loop body never runs and no network is chosen
			// until resetFallbackIndex is called.
			for (int i = fallbackIndex; i <= MAX_FALLBACK_INDEX; i++) {

				if (leadBoltEnabled && i == -1) {
					if (leadBoltNetwork == null) {
						// Created on first selection and kept in its static slot, so later
						// lifecycle dispatches reach it as well.
						leadBoltNetwork = new LeadBoltBanner();
					}
					nextNetwork = leadBoltNetwork;
					break;
				}

			}
			if (nextNetwork != null) {
				// Links the network back to this controller and flags it as a fallback before its
				// view is prepared.
				nextNetwork.host = this;
				nextNetwork.fallback = true;
			}
			if (nextNetwork != null) {
				View contentView = ViewUtils.getContentView(adLayout, nextNetwork.getLayoutId());
				// A missing content view leaves the network linked but unprepared.
				if (contentView != null) {
					nextNetwork.prepareView(contentView);
				}
			}
		}
	}

	// Starts the fallback search over from the first network.
	@Override
	public void resetFallbackIndex() {
		fallbackIndex = 0;
	}

}
