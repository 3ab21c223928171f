/*
 * Stand-in for the ADMOB network's adapter: see StandInNetworkAdapter.
 */
package stubs.networks;

import com.unity3d.mediation.mediationadapter.AdNetwork;

public class AdmobStandIn extends StandInNetworkAdapter {
    public AdmobStandIn() {
        super(AdNetwork.ADMOB);
    }
}
