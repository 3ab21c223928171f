/*
 * Callbacks for the outcome of a load: success, or failure with a message.
 */
package com.unity3d.mediation.mediationadapter.ad;

public interface IMediationAdLoadListener {
    void onLoaded();

    void onFailedToLoad(String message);
}
