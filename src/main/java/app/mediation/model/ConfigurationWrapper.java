/*
 * Adapts a back-end ConfigurationResponse to AdConfiguration. It passes the response's transaction
 * id through unchanged and exposes the raw response for every other field.
 */
package app.mediation.model;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public class ConfigurationWrapper implements AdConfiguration {
    public final Sdk.ConfigurationResponse response;

    public ConfigurationWrapper(Sdk.ConfigurationResponse response) {
        this.response = response;
    }

    @Override
    public String getTransactionId() {
        return response.getTransactionId();
    }
}
