/*
 * An adapter that can initialize a network can also build interstitial ads with this interface.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import java.util.Map;

/**
 * A network adapter that also serves interstitial ads.
 */
public interface IMediationInterstitialAdapter extends IMediationInitializationAdapter {
    /**
     * Builds an interstitial ad from the given parameters; the ad reports load and show through
     * those two listener types.
     */
    IMediationAd<IMediationAdLoadListener, IMediationAdShowListener> createInterstitialAd(Context context, Map<String, String> parameters);
}
