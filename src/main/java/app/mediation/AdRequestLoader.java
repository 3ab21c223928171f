/*
 * Runs an ad unit's waterfall of line items and reports through the callback. The type parameters
 * tie the unit's load listener, show listener and ad types together, so the callback receives the
 * same ad type the unit's loader makes.
 */
package app.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import app.mediation.model.ConfigurationWrapper;

import java.util.List;

public interface AdRequestLoader {
    <L extends IMediationAdLoadListener, S extends IMediationAdShowListener, A extends IMediationAd<L, S>> void load(
            List<Sdk.ConfigurationResponse.LineItem> lineItems, AdLoadCallback<A> callback, MediationAdUnit<L, S, A> adUnit,
            ConfigurationWrapper configuration, String requestId, long loadStartMillis);
}
