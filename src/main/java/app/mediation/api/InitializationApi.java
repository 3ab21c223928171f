/*
 * Both calls return the back end's parsed response synchronously and report failures as
 * IOException; only the configuration call carries the gathered tokens.
 */
package app.mediation.api;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The mediation back end's requests.
 */
public interface InitializationApi {
    Sdk.InitializationResponse requestInitialization(String appId, String installationId, Map<DataPrivacyLaw, ConsentStatus> consents) throws IOException;

    Sdk.ConfigurationResponse requestConfiguration(String appId, String adUnitId, String requestId, String installationId, List<AdSourceInfo> adSources) throws IOException;
}
