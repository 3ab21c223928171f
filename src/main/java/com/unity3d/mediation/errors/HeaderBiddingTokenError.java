/*
 * Reasons an adapter can give for not returning a header-bidding token.
 */
package com.unity3d.mediation.errors;

public enum HeaderBiddingTokenError {
    AD_NETWORK_INITIALIZING,
    AD_NETWORK_FAILED_TO_INITIALIZE,
    NO_TOKEN,
    TIMEOUT
}
