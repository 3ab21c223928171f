/*
 * Looks up network adapters through Java's ServiceLoader. getInterstitialAdapterForAdNetwork
 * reuses the lookup by network, then requires that same adapter object to also implement the
 * interstitial interface. Both methods throw IllegalArgumentException instead of returning null.
 */
package com.unity3d.mediation.mediationadapter;

import java.util.ServiceLoader;

/**
 * Finds the network adapters installed beside the SDK.
 */
public final class MediationAdaptersManager {
    public static final MediationAdaptersManager INSTANCE = new MediationAdaptersManager();

    public IMediationInitializationAdapter getInitializationAdapterForAdNetwork(AdNetwork adNetwork) {
        // A new ServiceLoader is built on every call, so providers are scanned again on each
        // lookup, and the first adapter whose network matches wins.
        for (IMediationInitializationAdapter adapter : ServiceLoader.load(IMediationInitializationAdapter.class)) {
            if (adapter.getAdNetwork() == adNetwork) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("No adapter is installed for " + adNetwork);
    }

    public IMediationInterstitialAdapter getInterstitialAdapterForAdNetwork(AdNetwork adNetwork) {
        IMediationInitializationAdapter adapter = getInitializationAdapterForAdNetwork(adNetwork);
        if (!(adapter instanceof IMediationInterstitialAdapter)) {
            throw new IllegalArgumentException("The adapter for " + adNetwork + " has no interstitial ads");
        }
        return (IMediationInterstitialAdapter) adapter;
    }
}
