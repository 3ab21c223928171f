/*
 * Builds the four tracking event kinds: initialization, ad unit, waterfall and line item. Each is
 * serialized to protobuf bytes and posted through HttpClient.postInBackground to its own path
 * under the base URL, using the PROTOBUF content type. Every event gets a new random UUID as its
 * id, the current wall-clock time from now(), the Android platform, the session id and the SDK
 * version. The public track and send methods only pick an action and delegate. Waterfall and
 * line-item events take the configuration instance and waterfall ids from the response, and the
 * app, ad unit and installation ids from the ad unit's initialization controller. Nothing is
 * returned and nothing is retried.
 */
package app.mediation.tracking;

import static app.mediation.api.InitializationApiImpl.PROTOBUF;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import app.mediation.MediationAdUnit;
import app.mediation.api.SessionStore;
import app.mediation.device.DeviceInfoSource;
import tracking.events.Actions;
import tracking.events.Enums;
import tracking.events.TrackingEvents;

import java.util.UUID;

/**
 * Builds each TrackingEvents message with a fresh id, the time, the session and the SDK version,
 * and posts it in the background to its address under the base address.
 */
public class EventTrackerImpl implements EventReporter {
    /**
     * Each path, such as "/api/v2/adunit", is appended as a string, so a base ending in a slash
     * would give a double slash.
     */
    public final String baseUrl;
    public final SessionStore sessionStore;
    public final HttpClient httpClient;
    public final DeviceInfoSource deviceInfo;

    public EventTrackerImpl(String baseUrl, SessionStore sessionStore, HttpClient httpClient, Analytics diagnostics, DeviceInfoSource deviceInfo) {
        this.baseUrl = baseUrl;
        this.sessionStore = sessionStore;
        this.httpClient = httpClient;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void trackInitializationStarted(String appId, String installationId) {
        trackInitialization(Actions.InitializationAction.INITIALIZATION_ACTION_STARTED, appId, installationId);
    }

    @Override
    public void trackInitializationCompleted(String appId, String installationId) {
        trackInitialization(Actions.InitializationAction.INITIALIZATION_ACTION_COMPLETED, appId, installationId);
    }

    @Override
    public void trackInitializationFailed(String appId, String installationId) {
        trackInitialization(Actions.InitializationAction.INITIALIZATION_ACTION_FAILED, appId, installationId);
    }

    /**
     * The three initialization callbacks differ only in the action passed here; the installation
     * id comes from the caller.
     */
    public void trackInitialization(Actions.InitializationAction action, String appId, String installationId) {
        TrackingEvents.InitializationEvent event = new TrackingEvents.InitializationEvent.Builder()
                .setAppId(appId)
                .setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAction(action)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(now())
                .setSessionId(sessionStore.sessionId)
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setInstallationId(installationId)
                .build();
        // Posted without waiting; a failed post is only logged by the client.
        httpClient.postInBackground(baseUrl + "/api/v2/initialization", event.toByteArray(), PROTOBUF);
    }

    @Override
    public void sendLoadEvent(String appId, String adUnitId, String requestId, String installationId) {
        // Load and show share trackAdUnit and differ only in the action.
        trackAdUnit(Actions.AdUnitAction.AD_UNIT_ACTION_LOAD, appId, adUnitId, requestId, installationId);
    }

    @Override
    public void sendShowEvent(String appId, String adUnitId, String requestId, String installationId) {
        trackAdUnit(Actions.AdUnitAction.AD_UNIT_ACTION_SHOW, appId, adUnitId, requestId, installationId);
    }

    /**
     * requestId is stored as the event's load call id, which links ad-unit events to the waterfall
     * and line-item events of the same load.
     */
    public void trackAdUnit(Actions.AdUnitAction action, String appId, String adUnitId, String requestId, String installationId) {
        TrackingEvents.AdUnitEvent event = new TrackingEvents.AdUnitEvent.Builder()
                .setAppId(appId)
                .setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAdUnitId(adUnitId)
                .setAction(action)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(now())
                .setSessionId(sessionStore.sessionId)
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setLoadCallId(requestId)
                .setInstallationId(installationId)
                .build();
        httpClient.postInBackground(baseUrl + "/api/v2/adunit", event.toByteArray(), PROTOBUF);
    }

    @Override
    public void trackWaterfall(Actions.WaterfallAction action, MediationAdUnit<?, ?, ?> adUnit, String requestId, Sdk.ConfigurationResponse configuration) {
        // Unlike the ad-unit events, the installation id here is read from the ad unit's
        // initialization controller at send time, not passed in by the caller.
        TrackingEvents.WaterfallEvent event = new TrackingEvents.WaterfallEvent.Builder()
                .setConfigurationResponseInstanceId(configuration.getInstanceId())
                .setAppId(adUnit.getAppId())
                .setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAdUnitId(adUnit.getAdUnitId())
                .setWaterfallId(configuration.getWaterfallId())
                .setAction(action)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(now())
                .setSessionId(sessionStore.sessionId)
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setLoadCallId(requestId)
                .setInstallationId(adUnit.initializationController.getInstallationId())
                .build();
        httpClient.postInBackground(baseUrl + "/api/v2/waterfall", event.toByteArray(), PROTOBUF);
    }

    @Override
    public void trackLineItem(Actions.LineItemAction action, MediationAdUnit<?, ?, ?> adUnit, String requestId, Sdk.ConfigurationResponse configuration,
                              Sdk.ConfigurationResponse.LineItem lineItem) {
        // The network id is the back end's own AdNetworkName by enum name, so an unmapped network
        // cannot fail here as toAdNetwork would. The usage type is carried across by its numeric
        // value into the tracking enum of the same name.
        TrackingEvents.LineItemEvent event = new TrackingEvents.LineItemEvent.Builder()
                .setConfigurationResponseInstanceId(configuration.getInstanceId())
                .setAppId(adUnit.getAppId())
                .setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAdUnitId(adUnit.getAdUnitId())
                .setWaterfallId(configuration.getWaterfallId())
                .setLineItemId(lineItem.getLineItemId())
                .setAdNetworkId(lineItem.getAdnetworkName().name())
                .setAction(action)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(now())
                .setSessionId(sessionStore.sessionId)
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setLoadCallId(requestId)
                .setUsageType(Enums.UsageType.forNumber(lineItem.getUsageTypeValue()))
                .setInstallationId(adUnit.initializationController.getInstallationId())
                .build();
        httpClient.postInBackground(baseUrl + "/api/v2/lineitem", event.toByteArray(), PROTOBUF);
    }

    /**
     * Splits wall-clock milliseconds into the protobuf Timestamp's seconds and nanos; for example,
     * 12345 ms gives 12 seconds and 345,000,000 nanos, which fits in an int because at most 999 ms
     * are converted.
     */
    public static Timestamp now() {
        long millis = System.currentTimeMillis();
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos((int) (millis % 1000) * 1000000).build();
    }
}
