/*
 * Fixes the unit's format as interstitial and supplies the loader that SdkController creates once
 * per waterfall to turn a line item into an ad.
 */
package app.mediation

import android.app.Activity
import app.mediation.loading.AdLoader
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import com.unity3d.mediation.mediationadapter.ad.IMediationAd
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener
import tracking.events.Enums.AdFormat

/**
 * A full-screen ad, loaded through the installed network's interstitial adapter.
 */
class InterstitialAd(activity: Activity, adUnitId: String) :
    MediationAdUnit<IMediationAdLoadListener, IMediationAdShowListener, IMediationAd<IMediationAdLoadListener, IMediationAdShowListener>>(
        activity, adUnitId
    ) {

    override fun getAdFormat(): AdFormat = AdFormat.AD_FORMAT_INTERSTITIAL

    /**
     * Each call resolves the interstitial adapter for the line item's network, creates the ad with
     * the line item's parameters and calls its load with the given listener. The ad is returned as
     * soon as that load call returns.
     */
    override fun createLoader(): AdLoader<IMediationAd<IMediationAdLoadListener, IMediationAdShowListener>> =
        AdLoader { adNetwork, parameters, listener ->
            MediationAdaptersManager.INSTANCE.getInterstitialAdapterForAdNetwork(adNetwork)
                .createInterstitialAd(activity, parameters)
                .also { it.load(activity, listener) }
        }
}
