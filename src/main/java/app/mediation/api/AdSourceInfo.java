/*
 * Each field is copied into one AdSource of the configuration request by InitializationApiImpl.
 * Protobuf builders there reject null, so the token, the versions and the parameter map must all
 * be set, and the network must be a real constant.
 */
package app.mediation.api;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

/**
 * A network's header bidding token, sent with the configuration request.
 */
public class AdSourceInfo {
    public final Enums.AdNetworkName adNetwork;
    public final String token;
    public final Map<String, String> initParameters;
    public final String adapterVersion;
    public final String sdkVersion;

    public AdSourceInfo(Enums.AdNetworkName adNetwork, String token, Map<String, String> initParameters, String adapterVersion, String sdkVersion) {
        this.adNetwork = adNetwork;
        this.token = token;
        this.initParameters = initParameters;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
