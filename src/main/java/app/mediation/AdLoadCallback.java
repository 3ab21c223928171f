/*
 * Hears a waterfall's result: the loaded ad with its result data, or the error.
 */
package app.mediation;

import com.unity3d.mediation.errors.LoadError;

import app.mediation.loading.AdResultData;

public interface AdLoadCallback<A> {
    void onAdLoaded(A ad, AdResultData adResult);

    void onLoadFailed(LoadError loadError, String errorMessage);
}
