/*
 * Declares diagnostic reports for each stage: initialization, header-bidding token fetch, ad unit
 * creation, load and show. setInstallationId and setDiagnosticsEnabled set state that the
 * implementation attaches to, or checks in, every later report. Set the id before any report that
 * should carry it.
 */
package app.mediation.tracking;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import tracking.events.Enums.AdFormat;

/**
 * Diagnostics: what the SDK went through, reported to the back end while enabled.
 */
public interface Analytics {
    void setInstallationId(String installationId);

    void setDiagnosticsEnabled(boolean enabled);

    void reportInitializationStarted(String appId, String initializationId);

    void reportInitializationFailed(String appId, String initializationId, String message);

    /**
     * durationMillis is already a duration and is sent unchanged.
     */
    void reportTokenFetched(String requestId, String adUnitId, AdNetwork adNetwork, long durationMillis);

    void reportTokenFetchFailed(String requestId, String adUnitId, AdNetwork adNetwork, HeaderBiddingTokenError error, String message, long durationMillis);

    void reportAdUnitCreated(String appId, AdFormat adFormat, String adUnitId);

    void reportLoadStarted(String appId, AdFormat adFormat, String adUnitId);

    /**
     * loadStartMillis must be a SystemClock.elapsedRealtime reading, because the implementation
     * subtracts it from the current elapsedRealtime to get the duration.
     */
    void reportLoadFailed(String appId, AdFormat adFormat, String adUnitId, String transactionId, LoadError loadError, long loadStartMillis);

    /**
     * loadedAtMillis, like loadStartMillis, must come from SystemClock.elapsedRealtime, since it
     * becomes the time between load and show.
     */
    void reportShowStarted(String appId, AdFormat adFormat, String adUnitId, String transactionId, AdNetwork adNetwork, Enums.UsageType usageType, long loadedAtMillis);

    void reportShowFailed(String appId, AdFormat adFormat, String adUnitId, String transactionId, String creativeId, AdNetwork adNetwork, Enums.UsageType usageType, ShowError showError);
}
