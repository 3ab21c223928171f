/*
 * Builds each request as a protobuf message from its arguments, the stored session id and a fresh
 * device snapshot. It posts the bytes to a fixed path under baseUrl and parses the returned bytes
 * as the matching response. Initialization also carries consents, the test mode flag and the
 * installed adapters; configuration carries the load call id and one ad source per token. Any I/O
 * or parse failure reaches the caller as IOException.
 */
package app.mediation.api;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import app.mediation.adapters.AdapterRegistry;
import app.mediation.device.DeviceInfoSource;
import app.mediation.device.RequestInfo;
import app.mediation.tracking.HttpClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Sends the protobuf requests of the back end's /api/v1 over the HTTP client.
 */
public class InitializationApiImpl implements InitializationApi {
    /**
     * Passed as the content type of every post.
     */
    public static final String PROTOBUF = "application/x-protobuf";

    public final String baseUrl;
    public final HttpClient httpClient;
    public final SessionStore sessionStore;
    public final boolean testMode;
    public final AdapterRegistry adapterRegistry;
    public final DeviceInfoSource deviceInfo;

    public InitializationApiImpl(String baseUrl, HttpClient httpClient, SessionStore sessionStore, boolean testMode, AdapterRegistry adapterRegistry, DeviceInfoSource deviceInfo) {
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
        this.sessionStore = sessionStore;
        this.testMode = testMode;
        this.adapterRegistry = adapterRegistry;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Sdk.InitializationResponse requestInitialization(String appId, String installationId, Map<DataPrivacyLaw, ConsentStatus> consents) throws IOException {
        // Protobuf builder setters reject null, so the app id, the installation id, the session id
        // and every device field must be non-null.
        Sdk.InitializationRequest.Builder request = Sdk.InitializationRequest.newBuilder()
                .setAppId(appId)
                .setInstallationId(installationId)
                .setSessionId(sessionStore.sessionId)
                .setDevice(device())
                .setTestMode(testMode);
        for (Map.Entry<DataPrivacyLaw, ConsentStatus> consent : consents.entrySet()) {
            // Keys and values are enum constant names, so the back end receives names rather than
            // ordinals.
            request.putConsents(consent.getKey().name(), consent.getValue().name());
        }
        for (AdNetwork adNetwork : adapterRegistry.getInstalledAdapters()) {
            // Maps each installed network to the proto enum by name; a network without a
            // same-named proto constant makes valueOf throw IllegalArgumentException before
            // anything is sent.
            request.addInstalledAdapters(Enums.AdNetworkName.valueOf(adNetwork.name()));
        }
        // post returns the response bytes; parseFrom throws InvalidProtocolBufferException, an
        // IOException, if they are not a valid response.
        byte[] response = httpClient.post(baseUrl + "/api/v1/initialization", request.build().toByteArray(), PROTOBUF);
        return Sdk.InitializationResponse.parseFrom(response);
    }

    @Override
    public Sdk.ConfigurationResponse requestConfiguration(String appId, String adUnitId, String requestId, String installationId, List<AdSourceInfo> adSources) throws IOException {
        // The request id travels as the load call id, tying this configuration to one load.
        Sdk.ConfigurationRequest.Builder request = Sdk.ConfigurationRequest.newBuilder()
                .setAppId(appId)
                .setAdUnitId(adUnitId)
                .setInstallationId(installationId)
                .setSessionId(sessionStore.sessionId)
                .setLoadCallId(requestId)
                .setDevice(device());
        for (AdSourceInfo adSource : adSources) {
            // One AdSource per token; a null token, version or parameter map would make the
            // builder throw NullPointerException.
            request.addAdSources(Sdk.ConfigurationRequest.AdSource.newBuilder()
                    .setAdnetworkName(adSource.adNetwork)
                    .setToken(adSource.token)
                    .putAllInitParameters(adSource.initParameters)
                    .setAdapterVersion(adSource.adapterVersion)
                    .setSdkVersion(adSource.sdkVersion));
        }
        byte[] response = httpClient.post(baseUrl + "/api/v1/configuration", request.build().toByteArray(), PROTOBUF);
        return Sdk.ConfigurationResponse.parseFrom(response);
    }

    public Sdk.Device device() {
        // Called for each request, so each request carries whatever getRequestInfo returns at that
        // moment; connection and device types are sent by their enum names.
        RequestInfo info = deviceInfo.getRequestInfo();
        return Sdk.Device.newBuilder()
                .setManufacturer(info.getManufacturer())
                .setModel(info.getModel())
                .setSdkInt(info.getSdkInt())
                .setOsVersion(info.getOsVersion())
                .setConnectionType(info.getConnectionType().name())
                .setScreenHeight(info.getScreenHeight())
                .setScreenWidth(info.getScreenWidth())
                .setUserAgent(info.getUserAgent())
                .setLocale(info.getLocale())
                .setDeviceType(info.getDeviceType().name())
                .build();
    }
}
