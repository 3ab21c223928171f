/*
 * Holds one ad unit's state, UNLOADED at first, in an AtomicReference so threads see each update;
 * updateState replaces it without checking the previous state.
 */
package app.mediation.ads;

import com.unity3d.mediation.AdState;

import java.util.concurrent.atomic.AtomicReference;

public class AdStateHolder {
    public final AtomicReference<AdState> adState = new AtomicReference<>(AdState.UNLOADED);
    public final String adUnitId;

    public AdStateHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void updateState(AdState state) {
        adState.set(state);
    }
}
