/*
 * Lists the ad networks whose adapters are installed; initialize lets the list be built ahead of
 * use.
 */
package app.mediation.adapters;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.List;

public interface AdapterRegistry {
    void initialize(Activity activity);

    List<AdNetwork> getInstalledAdapters();
}
