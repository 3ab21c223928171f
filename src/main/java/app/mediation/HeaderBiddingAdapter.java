package app.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Map;

/**
 * One ad network as the SDK sees it: it is initialized with the back end's parameters and then
 * asked for header bidding tokens.
 */
public interface HeaderBiddingAdapter {
    enum InitializationStatus {
        FAILED,
        INITIALIZING,
        INITIALIZED
    }

    Enums.AdNetworkName getAdNetworkName();

    InitializationStatus getInitializationStatus();

    void fetchToken(IHeaderBiddingTokenFetchListener listener, long timeoutMillis);

    Map<String, String> getInitParameters();

    void initialize(Map<String, String> parameters);
}
