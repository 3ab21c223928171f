/*
 * Stand-in for the APPLOVIN network's adapter: see StandInNetworkAdapter.
 */
package stubs.networks;

import com.unity3d.mediation.mediationadapter.AdNetwork;

public class ApplovinStandIn extends StandInNetworkAdapter {
    public ApplovinStandIn() {
        super(AdNetwork.APPLOVIN);
    }
}
