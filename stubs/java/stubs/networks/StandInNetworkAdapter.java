/*
 * Stand-in for an ad network's SDK and its adapter (no real network is reached): it initializes,
 * gives a header bidding token, and makes interstitial ads that load, or fail when their line
 * item's parameters say "fail" = "true", and show (shown, then closed).
 */
package stubs.networks;

import android.app.Activity;
import android.content.Context;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import java.util.Map;
import java.util.UUID;

/**
 * Every callback here runs at once on the calling thread, before the call returns, and each
 * Context argument goes unused; initialize only keeps its parameters in a volatile field, so that
 * another thread can read what the SDK passed, and reports completion without any network work.
 */
public class StandInNetworkAdapter implements IMediationInterstitialAdapter {
    public final AdNetwork adNetwork;
    public volatile Map<String, String> initParameters;

    public StandInNetworkAdapter(AdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }

    @Override
    public AdNetwork getAdNetwork() {
        return adNetwork;
    }

    @Override
    public void initialize(Context context, IInitializationListener listener, Map<String, String> parameters) {
        initParameters = parameters;
        listener.onInitializationComplete();
    }

    @Override
    public void getHeaderBiddingToken(Context context, IHeaderBiddingTokenFetchListener listener) {
        listener.onHeaderBiddingTokenReceived(adNetwork.name().toLowerCase() + "-token-" + UUID.randomUUID());
    }

    @Override
    public String getAdapterVersion() {
        return "1.0.0-standin";
    }

    @Override
    public String getSdkVersion() {
        return "0.0.0-standin";
    }

    @Override
    public IMediationAd<IMediationAdLoadListener, IMediationAdShowListener> createInterstitialAd(Context context, Map<String, String> parameters) {
        String instance = adNetwork.name().toLowerCase() + ":" + parameters.getOrDefault("placement", "default");
        String creativeId = "creative-" + UUID.randomUUID();
        return new IMediationAd<IMediationAdLoadListener, IMediationAdShowListener>() {
            @Override
            public void load(Context context, IMediationAdLoadListener listener) {
                if ("true".equals(parameters.get("fail"))) {
                    listener.onFailedToLoad(instance + " has no ad to fill.");
                } else {
                    listener.onLoaded();
                }
            }

            @Override
            public void show(Activity activity, IMediationAdShowListener listener) {
                listener.onShown();
                listener.onClosed();
            }

            @Override
            public String getAdSourceInstance() {
                return instance;
            }

            @Override
            public String getCreativeId() {
                return creativeId;
            }
        };
    }
}
