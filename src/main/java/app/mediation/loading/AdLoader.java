package app.mediation.loading;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;

import java.util.Map;

/**
 * Creates an ad unit's ad with a network and starts loading it.
 */
public interface AdLoader<A> {
    A load(AdNetwork adNetwork, Map<String, String> parameters, IMediationAdLoadListener listener);
}
