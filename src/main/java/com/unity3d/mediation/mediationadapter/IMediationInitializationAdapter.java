package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.unity3d.mediation.IInitializationListener;

import java.util.Map;

/**
 * An ad network's adapter, installed beside the SDK and found through META-INF/services.
 */
public interface IMediationInitializationAdapter {
    AdNetwork getAdNetwork();

    void initialize(Context context, IInitializationListener listener, Map<String, String> parameters);

    void getHeaderBiddingToken(Context context, IHeaderBiddingTokenFetchListener listener);

    String getAdapterVersion();

    String getSdkVersion();
}
