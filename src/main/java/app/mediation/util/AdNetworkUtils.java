/*
 * Static helpers shared by loading and reporting. toAdNetwork maps the back end's network name to
 * the SDK's AdNetwork by matching enum names. The adapter version lookups go through
 * MediationAdaptersManager and turn a missing or unmappable adapter into an empty string.
 * elapsedSince measures durations on SystemClock.elapsedRealtime. createInitializationApi builds
 * an InitializationApiImpl against ServiceLocator.backend().
 */
package app.mediation.util;

import android.os.SystemClock;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import app.mediation.ServiceLocator;
import app.mediation.adapters.AdapterRegistry;
import app.mediation.api.InitializationApi;
import app.mediation.api.InitializationApiImpl;
import app.mediation.api.SessionStore;
import app.mediation.device.DeviceInfoSource;
import app.mediation.tracking.Analytics;
import app.mediation.tracking.HttpClient;

public final class AdNetworkUtils {

    public static InitializationApi createInitializationApi(HttpClient httpClient, SessionStore sessionStore, Analytics diagnostics,
                                                            boolean testMode, AdapterRegistry adapterRegistry, DeviceInfoSource deviceInfo) {
        return new InitializationApiImpl(ServiceLocator.backend(), httpClient, sessionStore, testMode, adapterRegistry, deviceInfo);
    }

    /**
     * Throws IllegalArgumentException for a network the SDK has no AdNetwork for.
     */
    public static AdNetwork toAdNetwork(Enums.AdNetworkName adNetworkName) {
        // For example, ADMOB maps to AdNetwork.ADMOB; a back-end name with no same-named constant
        // throws IllegalArgumentException from valueOf.
        return AdNetwork.valueOf(adNetworkName.name());
    }

    public static String getNetworkName(AdNetwork adNetwork) {
        return adNetwork.name();
    }

    /**
     * The installed adapter's version, or "" when none is installed.
     */
    public static String getAdapterVersion(Enums.AdNetworkName adNetworkName) {
        IMediationInitializationAdapter adapter = installedAdapter(adNetworkName);
        // A null from the lookup, whether the name did not map or the manager returned none, gives
        // "".
        return adapter == null ? "" : adapter.getAdapterVersion();
    }

    /**
     * The version of the network's SDK behind the installed adapter, or "" when none is installed.
     */
    public static String getSdkVersion(Enums.AdNetworkName adNetworkName) {
        IMediationInitializationAdapter adapter = installedAdapter(adNetworkName);
        return adapter == null ? "" : adapter.getSdkVersion();
    }

    public static long elapsedSince(long startMillis) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes; for
        // example, a start of 10000 read at 12500 gives 2500. The start must come from the same
        // clock.
        return SystemClock.elapsedRealtime() - startMillis;
    }

    private static IMediationInitializationAdapter installedAdapter(Enums.AdNetworkName adNetworkName) {
        try {
            // An IllegalArgumentException from the name conversion or from the manager counts as
            // not installed and yields null.
            return MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(toAdNetwork(adNetworkName));
        } catch (IllegalArgumentException notInstalled) {
            return null;
        }
    }
}
