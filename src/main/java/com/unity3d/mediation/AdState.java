/*
 * Stages an ad goes through, from unloaded to showing.
 */
package com.unity3d.mediation;

public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
