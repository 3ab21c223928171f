/*
 * Callbacks for an ad appearing on screen and later closing.
 */
package com.unity3d.mediation.mediationadapter.ad;

public interface IMediationAdShowListener {
    void onShown();

    void onClosed();
}
