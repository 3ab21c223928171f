/*
 * Turns each diagnostic into one JSON POST. Every public report method passes an event name and
 * alternating key/value pairs to report. That method returns at once when diagnostics are off.
 * Otherwise it adds the installation id, the session id and a fresh device snapshot, appends the
 * pairs with enums written by name, and hands the UTF-8 bytes to HttpClient.postInBackground. Both
 * settable fields are volatile, so a setting made on one thread is seen by reports built on
 * another.
 */
package app.mediation.tracking;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

import app.mediation.api.SessionStore;
import app.mediation.device.DeviceInfo;
import app.mediation.device.DeviceInfoSource;
import app.mediation.util.AdNetworkUtils;
import tracking.events.Enums.AdFormat;

import java.nio.charset.StandardCharsets;

/**
 * Posts each report as a small JSON object, with the installation, session and device, while
 * diagnostics are enabled.
 */
public class DiagnosticsReporterImpl implements Analytics {
    public final String url;
    public final HttpClient httpClient;
    public final SessionStore sessionStore;
    public final DeviceInfoSource deviceInfo;
    /**
     * Sent in every report until setInstallationId replaces it; reports made earlier carry this
     * initial value.
     */
    public volatile String installationId = "";
    /**
     * Starts enabled, so reports flow from construction until setDiagnosticsEnabled(false) is
     * called.
     */
    public volatile boolean diagnosticsEnabled = true;

    public DiagnosticsReporterImpl(String url, HttpClient httpClient, SessionStore sessionStore, DeviceInfoSource deviceInfo) {
        this.url = url;
        this.httpClient = httpClient;
        this.sessionStore = sessionStore;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    @Override
    public void setDiagnosticsEnabled(boolean enabled) {
        this.diagnosticsEnabled = enabled;
    }

    @Override
    public void reportInitializationStarted(String appId, String initializationId) {
        report("initialization_started", "app_id", appId, "initialization_id", initializationId);
    }

    @Override
    public void reportInitializationFailed(String appId, String initializationId, String message) {
        report("initialization_failed", "app_id", appId, "initialization_id", initializationId, "message", message);
    }

    @Override
    public void reportTokenFetched(String requestId, String adUnitId, AdNetwork adNetwork, long durationMillis) {
        // The long duration goes into the JSON as a number, not a string.
        report("token_fetched", "request_id", requestId, "ad_unit_id", adUnitId, "ad_network", adNetwork, "duration_ms", durationMillis);
    }

    @Override
    public void reportTokenFetchFailed(String requestId, String adUnitId, AdNetwork adNetwork, HeaderBiddingTokenError error, String message, long durationMillis) {
        report("token_fetch_failed", "request_id", requestId, "ad_unit_id", adUnitId, "ad_network", adNetwork,
                "error", error, "message", message, "duration_ms", durationMillis);
    }

    @Override
    public void reportAdUnitCreated(String appId, AdFormat adFormat, String adUnitId) {
        report("ad_unit_created", "app_id", appId, "ad_format", adFormat, "ad_unit_id", adUnitId);
    }

    @Override
    public void reportLoadStarted(String appId, AdFormat adFormat, String adUnitId) {
        report("load_started", "app_id", appId, "ad_format", adFormat, "ad_unit_id", adUnitId);
    }

    @Override
    public void reportLoadFailed(String appId, AdFormat adFormat, String adUnitId, String transactionId, LoadError loadError, long loadStartMillis) {
        // elapsedSince turns the start reading into a duration; for example, a start of 5000 read
        // again at 7500 gives "duration_ms": 2500.
        report("load_failed", "app_id", appId, "ad_format", adFormat, "ad_unit_id", adUnitId, "transaction_id", transactionId,
                "error", loadError, "duration_ms", AdNetworkUtils.elapsedSince(loadStartMillis));
    }

    @Override
    public void reportShowStarted(String appId, AdFormat adFormat, String adUnitId, String transactionId, AdNetwork adNetwork, Enums.UsageType usageType, long loadedAtMillis) {
        // ms_since_load is the gap between the ad loading and this show attempt, on the same
        // elapsedRealtime clock.
        report("show_started", "app_id", appId, "ad_format", adFormat, "ad_unit_id", adUnitId, "transaction_id", transactionId,
                "ad_network", adNetwork, "usage_type", usageType, "ms_since_load", AdNetworkUtils.elapsedSince(loadedAtMillis));
    }

    @Override
    public void reportShowFailed(String appId, AdFormat adFormat, String adUnitId, String transactionId, String creativeId, AdNetwork adNetwork, Enums.UsageType usageType, ShowError showError) {
        report("show_failed", "app_id", appId, "ad_format", adFormat, "ad_unit_id", adUnitId, "transaction_id", transactionId,
                "creative_id", creativeId, "ad_network", adNetwork, "usage_type", usageType, "error", showError);
    }

    /**
     * keysAndValues alternate: a key, then its value.
     */
    public void report(String event, Object... keysAndValues) {
        // Checked before any device lookup or JSON work, so a disabled reporter costs one volatile
        // read per call.
        if (!diagnosticsEnabled) {
            return;
        }
        try {
            // Read again for every report, so a change such as a new connection type shows up in
            // the next report.
            DeviceInfo device = deviceInfo.getDeviceInfo();
            JSONObject json = new JSONObject()
                    .put("event", event)
                    .put("installation_id", installationId)
                    .put("session_id", sessionStore.sessionId)
                    .put("device", new JSONObject()
                            .put("manufacturer", device.getManufacturer())
                            .put("model", device.getModel())
                            .put("sdk_int", device.getSdkInt())
                            .put("os_version", device.getOsVersion())
                            .put("connection_type", device.getConnectionType().name()));
            // Steps two at a time. Callers must pass an even count, because an odd one reads past
            // the end at i + 1.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                Object value = keysAndValues[i + 1];
                // Enums go out by name, so LoadError.TIMEOUT becomes "TIMEOUT". Under Android's
                // org.json, a null value removes the key instead of writing it, so a null message
                // leaves that field out.
                json.put((String) keysAndValues[i], value instanceof Enum ? ((Enum<?>) value).name() : value);
            }
            // The post runs on the client's background thread, so the caller never waits on the
            // network.
            httpClient.postInBackground(url, json.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (JSONException e) {
            // A JSONException, for example from a NaN or infinite value, drops only this report
            // and logs it at FINE.
            Logger.fine("Could not write the diagnostic " + event + ": " + e.getMessage());
        }
    }
}
