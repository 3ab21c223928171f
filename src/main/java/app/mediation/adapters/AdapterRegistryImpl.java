/*
 * On first use, probes every AdNetwork constant for an initialization adapter and keeps the
 * networks that have one; later calls return the same list.
 */
package app.mediation.adapters;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The networks whose adapters are installed beside the SDK, looked up once.
 */
public class AdapterRegistryImpl implements AdapterRegistry {
    public List<AdNetwork> installedAdapters;

    @Override
    public void initialize(Activity activity) {
        // Builds the cached list ahead of the first request.
        getInstalledAdapters();
    }

    @Override
    public synchronized List<AdNetwork> getInstalledAdapters() {
        if (installedAdapters == null) {
            installedAdapters = new ArrayList<>();
            for (AdNetwork adNetwork : AdNetwork.values()) {
                try {
                    // A lookup that throws IllegalArgumentException counts as not installed; the
                    // returned adapter itself is discarded.
                    MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(adNetwork);
                    installedAdapters.add(adNetwork);
                } catch (IllegalArgumentException notInstalled) {
                    // Not installed.
                }
            }
        }
        return installedAdapters;
    }
}
