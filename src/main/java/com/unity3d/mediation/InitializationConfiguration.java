package com.unity3d.mediation;

import java.util.Map;

/**
 * What an app hands to the SDK's start: a is the app id, b the listener, c the options (such as
 * "installation_id").
 */
public class InitializationConfiguration {
    public final String a;
    public final IInitializationListener b;
    public final Map<String, String> c;

    public InitializationConfiguration(String appId, IInitializationListener listener, Map<String, String> options) {
        this.a = appId;
        this.b = listener;
        this.c = options;
    }
}
