/*
 * Sends the configuration request through InitializationApi with the unit's app and ad unit ids,
 * and records the waterfall's start once a response arrives. An I/O failure becomes an
 * AdLoadException with NETWORK_ERROR, so callers handle a single exception type.
 */
package app.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import app.mediation.api.AdSourceInfo;
import app.mediation.api.InitializationApi;
import app.mediation.tracking.EventReporter;
import tracking.events.Actions;

import java.io.IOException;
import java.util.List;

/**
 * Asks the back end for an ad unit's configuration, sending the header bidding tokens.
 */
public class HeaderBiddingService implements ConfigurationRequester {
    public final InitializationApi initializationApi;
    public final EventReporter eventTracker;

    public HeaderBiddingService(InitializationApi initializationApi, EventReporter eventTracker) {
        this.initializationApi = initializationApi;
        this.eventTracker = eventTracker;
    }

    @Override
    public Sdk.ConfigurationResponse requestConfiguration(MediationAdUnit<?, ?, ?> adUnit, String requestId, List<AdSourceInfo> adSources, String installationId) throws AdLoadException {
        Sdk.ConfigurationResponse response;
        try {
            // Protobuf's parse exception is an IOException, so an unreadable response body also
            // ends as NETWORK_ERROR.
            response = initializationApi.requestConfiguration(adUnit.getAppId(), adUnit.getAdUnitId(), requestId, installationId, adSources);
        } catch (IOException e) {
            throw new AdLoadException(LoadError.NETWORK_ERROR, "The configuration request failed: " + e.getMessage());
        }
        // Only reached with a response, so a failed request tracks no waterfall start.
        eventTracker.trackWaterfall(Actions.WaterfallAction.WATERFALL_ACTION_STARTED, adUnit, requestId, response);
        return response;
    }
}
