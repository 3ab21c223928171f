/*
 * Collects adapters keyed by their network number as a string, and gathers their tokens for a
 * request within the set timeout.
 */
package app.mediation;

import app.mediation.api.AdSourceInfo;

import java.util.ArrayList;

public interface HeaderBiddingTokens {
    void setTimeoutMillis(long timeoutMillis);

    void addAdapter(String adNetworkTypeValue, HeaderBiddingAdapter adapter);

    ArrayList<AdSourceInfo> fetchTokens(String requestId, String adUnitId);
}
