/*
 * Fetches an ad unit's waterfall configuration for one request, given the gathered tokens;
 * failures come as AdLoadException.
 */
package app.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import app.mediation.api.AdSourceInfo;

import java.util.List;

public interface ConfigurationRequester {
    Sdk.ConfigurationResponse requestConfiguration(MediationAdUnit<?, ?, ?> adUnit, String requestId, List<AdSourceInfo> adSources, String installationId) throws AdLoadException;
}
