/*
 * Why SDK initialization failed; a network error is the only reason.
 */
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
    NETWORK_ERROR
}
