package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.view.View;

/**
 * Keeps the static set of banner networks and forwards activity lifecycle calls to every network
 * that has been created.
 */
public final class AdFallbackController implements ViewHost
{

	private static final boolean leadBoltEnabled = false;

	private static final boolean fallbackActive = false;

	/**
	 * Position in the fallback order; loadNextFallback advances it and resetFallbackIndex sets it
	 * back to 0.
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
	 * Last index the fallback search tries: max(0, 7) = 7, and with LeadBolt on max(1, 7) is still
	 * 7.
	 */
	private static final int MAX_FALLBACK_INDEX = Math.max(leadBoltEnabled ? 1 : 0, 7);

	/**
	 * Network fields start null; every dispatch and touch method skips a slot that is still null.
	 */
	private static FirstAdBanner adNetworkD = null;

	private static SecondAdBanner adNetworkE = null;

	private static ThirdAdBanner adNetworkF = null;

	private static StubAdNetworkA adNetworkG = null;

	private static FourthAdBanner adNetworkH = null;

	private static LeadBoltBanner leadBoltNetwork = null;

	private static FifthAdBanner adNetworkJ = null;

	private static StubAdNetworkC adNetworkK = null;

	private static NullAdPanel adNetworkL = null;

	private static StubAdNetworkD adNetworkM = null;

	private static NullMenuPanel adNetworkN = null;

	private static StubAdNetworkB adNetworkO = null;

	private static NullInfoPanel adNetworkP = null;

	public AdFallbackController() {
	}

	static void initNetworks() {
	}
	
	static void touchNetworks() {
		if (adNetworkD != null) { final FirstAdBanner adNetwork = adNetworkD; }
		if (adNetworkE != null) { final SecondAdBanner adNetwork = adNetworkE; }
		if (adNetworkF != null) { final ThirdAdBanner adNetwork = adNetworkF; }
		if (adNetworkG != null) { final StubAdNetworkA adNetwork = adNetworkG; }
		if (adNetworkH != null) { final FourthAdBanner adNetwork = adNetworkH; }
		if (leadBoltNetwork != null) { final LeadBoltBanner adNetwork = leadBoltNetwork; }
		if (adNetworkJ != null) { final FifthAdBanner adNetwork = adNetworkJ; }
		if (adNetworkK != null) { final StubAdNetworkC adNetwork = adNetworkK; }
		if (adNetworkL != null) { final NullAdPanel adNetwork = adNetworkL; }
		if (adNetworkM != null) { final StubAdNetworkD adNetwork = adNetworkM; }
		if (adNetworkN != null) { final NullMenuPanel adNetwork = adNetworkN; }
		if (adNetworkO != null) { final StubAdNetworkB adNetwork = adNetworkO; }
		if (adNetworkP != null) { final NullInfoPanel adNetwork = adNetworkP; }
	}

	
	/**
	 * Forwards onCreate to each created network in a fixed order, skipping null slots.
	 */
	static void dispatchActivityCreate(final Activity activity) {
		if (adNetworkD != null) { adNetworkD.onActivityCreate(activity); }
		if (adNetworkE != null) { adNetworkE.onActivityCreate(activity); }
		if (adNetworkF != null) { adNetworkF.onActivityCreate(activity); }
		if (adNetworkG != null) { adNetworkG.onActivityCreate(activity); }
		if (adNetworkH != null) { adNetworkH.onActivityCreate(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onActivityCreate(activity); }
		if (adNetworkJ != null) { adNetworkJ.onActivityCreate(activity); }
		if (adNetworkK != null) { adNetworkK.onActivityCreate(activity); }
		if (adNetworkL != null) { adNetworkL.onActivityCreate(activity); }
		if (adNetworkM != null) { adNetworkM.onActivityCreate(activity); }
		if (adNetworkN != null) { adNetworkN.onActivityCreate(activity); }
		if (adNetworkO != null) { adNetworkO.onActivityCreate(activity); }
		if (adNetworkP != null) { adNetworkP.onActivityCreate(activity); }
	}

	/**
	 * Same order and null handling as dispatchActivityCreate.
	 */
	static void dispatchActivityResume(final Activity activity) {
		if (adNetworkD != null) { adNetworkD.onActivityResume(activity); }
		if (adNetworkE != null) { adNetworkE.onActivityResume(activity); }
		if (adNetworkF != null) { adNetworkF.onActivityResume(activity); }
		if (adNetworkG != null) { adNetworkG.onActivityResume(activity); }
		if (adNetworkH != null) { adNetworkH.onActivityResume(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onActivityResume(activity); }
		if (adNetworkJ != null) { adNetworkJ.onActivityResume(activity); }
		if (adNetworkK != null) { adNetworkK.onActivityResume(activity); }
		if (adNetworkL != null) { adNetworkL.onActivityResume(activity); }
		if (adNetworkM != null) { adNetworkM.onActivityResume(activity); }
		if (adNetworkN != null) { adNetworkN.onActivityResume(activity); }
		if (adNetworkO != null) { adNetworkO.onActivityResume(activity); }
		if (adNetworkP != null) { adNetworkP.onActivityResume(activity); }
	}

	/**
	 * Same order and null handling as dispatchActivityCreate.
	 */
	static void dispatchActivityPause(final Activity activity) {
		if (adNetworkD != null) { adNetworkD.onActivityPause(activity); }
		if (adNetworkE != null) { adNetworkE.onActivityPause(activity); }
		if (adNetworkF != null) { adNetworkF.onActivityPause(activity); }
		if (adNetworkG != null) { adNetworkG.onActivityPause(activity); }
		if (adNetworkH != null) { adNetworkH.onActivityPause(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onActivityPause(activity); }
		if (adNetworkJ != null) { adNetworkJ.onActivityPause(activity); }
		if (adNetworkK != null) { adNetworkK.onActivityPause(activity); }
		if (adNetworkL != null) { adNetworkL.onActivityPause(activity); }
		if (adNetworkM != null) { adNetworkM.onActivityPause(activity); }
		if (adNetworkN != null) { adNetworkN.onActivityPause(activity); }
		if (adNetworkO != null) { adNetworkO.onActivityPause(activity); }
		if (adNetworkP != null) { adNetworkP.onActivityPause(activity); }
	}

	@Override
	public void loadNextFallback(final View adLayout) {
		// A null layout leaves the fallback index unchanged.
		if (adLayout != null) {
			// Advanced before searching, so the search starts one past the current position.
			fallbackIndex++;
			SlideInBanner nextNetwork = null;
			for (int i = fallbackIndex; i <= MAX_FALLBACK_INDEX; i++) {

				if (leadBoltEnabled && i == -1) {
					if (leadBoltNetwork == null) {
						leadBoltNetwork = new LeadBoltBanner();
					}
					nextNetwork = leadBoltNetwork;
					break;
				}

			}
			// A chosen network reports back to this host and is marked as a fallback.
			if (nextNetwork != null) {
				nextNetwork.host = this;
				nextNetwork.fallback = true;
			}
			if (nextNetwork != null) {
				// prepareView runs only when a content view is found for the network's layout id.
				View contentView = ViewUtils.getContentView(adLayout, nextNetwork.getLayoutId());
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
