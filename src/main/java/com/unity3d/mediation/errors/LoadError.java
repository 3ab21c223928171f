/*
 * Reasons a load fails; ConfigReader raises AD_NETWORK_ERROR and TIMEOUT.
 */
package com.unity3d.mediation.errors;

public enum LoadError {
    SDK_NOT_INITIALIZED,
    NETWORK_ERROR,
    AD_NETWORK_ERROR,
    TIMEOUT,
    NO_FILL
}
