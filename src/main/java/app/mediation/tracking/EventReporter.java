/*
 * Declares the tracking events sent to the back end. They cover initialization started, completed
 * and failed; ad-unit load and show; and waterfall and line-item actions. The waterfall and
 * line-item methods take the ad unit and the configuration response, and the implementation reads
 * their ids from those objects.
 */
package app.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import app.mediation.MediationAdUnit;
import tracking.events.Actions;

/**
 * The tracking events sent to the back end.
 */
public interface EventReporter {
    void trackInitializationStarted(String appId, String installationId);

    void trackInitializationCompleted(String appId, String installationId);

    void trackInitializationFailed(String appId, String installationId);

    void sendLoadEvent(String appId, String adUnitId, String requestId, String installationId);

    void sendShowEvent(String appId, String adUnitId, String requestId, String installationId);

    /**
     * requestId is the load call this waterfall belongs to; the same id ties its line-item events
     * together.
     */
    void trackWaterfall(Actions.WaterfallAction action, MediationAdUnit<?, ?, ?> adUnit, String requestId, Sdk.ConfigurationResponse configuration);

    void trackLineItem(Actions.LineItemAction action, MediationAdUnit<?, ?, ?> adUnit, String requestId, Sdk.ConfigurationResponse configuration,
                       Sdk.ConfigurationResponse.LineItem lineItem);
}
