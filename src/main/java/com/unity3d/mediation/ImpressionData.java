package com.unity3d.mediation;

/**
 * Facts about the ad that was loaded, for the app's own revenue reporting.
 */
public class ImpressionData {
    /**
     * Filled by the ad unit when an ad loads.
     */
    public static class a_2 {
        public String a; // ad unit id
        public String b; // ad unit name
        public String c; // ad unit format
        public String e; // instance id
        public String f; // currency
        public String g; // revenue type
        public String h; // revenue
        public String i; // revenue in micros
        public String j; // ad network name
        public String k; // ad source instance
        public String l; // app version
        public String m; // creative id
        public String n; // instance name
        public String o; // priority
        public String p; // country
    }
}
