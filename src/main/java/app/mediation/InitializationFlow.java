package app.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;

import app.mediation.tracking.Analytics;

import java.util.Map;

/**
 * Registers the adapters of one initialization response with the token collector.
 */
public class InitializationFlow {
    public final String appId;
    public final HeaderBiddingTokens headerBiddingTokens;

    public InitializationFlow(String appId, Analytics diagnostics, HeaderBiddingTokens headerBiddingTokens) {
        this.appId = appId;
        this.headerBiddingTokens = headerBiddingTokens;
    }

    /**
     * A null adapter (no adapter installed for the network) is logged and skipped.
     */
    public void registerAdapter(Sdk.InitializationResponse.AdapterClass adapterClass, HeaderBiddingAdapter adapter, Map<String, String> parameters) {
        if (adapter == null) {
            Logger.info("App " + appId + ": no adapter is installed for " + adapterClass.getAdnetworkName() + ", skipping it.");
            return;
        }
        adapter.initialize(parameters);
        headerBiddingTokens.addAdapter(String.valueOf(adapterClass.getAdnetworkNameValue()), adapter);
    }
}
