/*
 * Where the SDK stands: not started, starting, or ready.
 */
package com.unity3d.mediation;

public enum InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
