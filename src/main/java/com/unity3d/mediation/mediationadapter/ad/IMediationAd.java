/*
 * Generic ad contract: load reports to a load listener and show to a show listener, each typed per
 * ad kind.
 */
package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;
import android.content.Context;

public interface IMediationAd<L extends IMediationAdLoadListener, S extends IMediationAdShowListener> {
    void load(Context context, L listener);

    void show(Activity activity, S listener);

    String getAdSourceInstance();

    String getCreativeId();
}
