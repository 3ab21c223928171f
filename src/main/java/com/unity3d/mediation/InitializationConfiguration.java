package com.unity3d.mediation;

import java.util.Map;

/**
 * What an app hands to the SDK's start: the app id, the listener and the options (such as
 * "installation_id").
 */
public class InitializationConfiguration {
    public final String appId;
    public final IInitializationListener listener;
    public final Map<String, String> options;

    public InitializationConfiguration(String appId, IInitializationListener listener, Map<String, String> options) {
        this.appId = appId;
        this.listener = listener;
        this.options = options;
    }
}
