package com.unity3d.mediation;

/**
 * Facts about the ad that was loaded, for the app's own revenue reporting.
 */
public class ImpressionData {
    /**
     * Filled by the ad unit when an ad loads.
     */
    public static class Fields {
        public String adUnitId;
        public String adUnitName;
        public String adUnitFormat;
        public String instanceId;
        public String currency;
        public String revenueType;
        public String revenue;
        public String revenueMicros;
        public String adNetworkName;
        public String adSourceInstance;
        public String appVersion;
        public String creativeId;
        public String instanceName;
        public String priority;
        public String country;
    }
}
