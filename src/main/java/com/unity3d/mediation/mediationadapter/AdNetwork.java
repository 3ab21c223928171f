/*
 * Networks the SDK can name; AdNetworkUtils maps back-end network names onto these by exact name.
 */
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork {
    ADMOB,
    APPLOVIN
}
