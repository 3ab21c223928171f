/*
 * Collects header bidding tokens from the registered adapters in parallel and turns the tokens
 * that arrive in time into AdSourceInfo entries. addAdapter stores adapters by network key.
 * fetchTokens starts one fetch per adapter and counts a latch down once per adapter, whether it
 * fails at once, returns a token or reports an error. The calling thread blocks on that latch for
 * at most timeoutMillis and then reads the tokens collected so far. Each outcome is reported to
 * the Analytics instance given to the constructor.
 */
package app.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import app.mediation.util.AdNetworkUtils;
import app.mediation.api.AdSourceInfo;
import app.mediation.tracking.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HeaderBiddingTokenCollector implements HeaderBiddingTokens {
    /**
     * Serves both as the per-adapter fetch timeout and as the caller's wait on the latch;
     * setTimeoutMillis keeps it at 100 or more.
     */
    public long timeoutMillis = 100L;
    /**
     * Keyed by the ad network type value given to addAdapter; the same key later maps a successful
     * token back to its adapter.
     */
    public final HashMap<String, HeaderBiddingAdapter> adapters = new HashMap<>();
    public final Analytics diagnostics;

    public HeaderBiddingTokenCollector(Analytics diagnostics) {
        this.diagnostics = diagnostics;
    }

    @Override
    public void setTimeoutMillis(long timeoutMillis) {
        // Values under 100 are dropped without error and the previous timeout stays, so 50 leaves
        // it at 100 when nothing was set before, while 250 replaces it.
        if (timeoutMillis < 100L) {
            return;
        }
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void addAdapter(String adNetworkTypeValue, HeaderBiddingAdapter adapter) {
        // Null or empty keys are skipped, and adding a second adapter under an existing key
        // replaces the first.
        if (adNetworkTypeValue == null || adNetworkTypeValue.isEmpty()) {
            return;
        }

        adapters.put(adNetworkTypeValue, adapter);
    }

    @Override
    public ArrayList<AdSourceInfo> fetchTokens(String requestId, String adUnitId) {
        ArrayList<AdSourceInfo> tokens = new ArrayList<>();

        // Don't do anything if no adapters were added.
        if (adapters.isEmpty()) return tokens;

        // The fetch callbacks, which may run on other threads, write to this map and the caller
        // reads it after the wait, so a concurrent map is used.
        ConcurrentHashMap<String, String> succeeded = new ConcurrentHashMap<>();

        // One count per adapter, and each branch below counts down once for its adapter, or the
        // caller waits the full timeout. Example: with three adapters, one FAILED and two
        // fetching, the count drops to 2 at once and reaches 0 when both callbacks arrive, ending
        // the wait early.
        CountDownLatch latch = new CountDownLatch(adapters.size());
        for (HashMap.Entry<String, HeaderBiddingAdapter> adapterEntry : adapters.entrySet()) {
            HeaderBiddingAdapter adapter = adapterEntry.getValue();
            Enums.AdNetworkName adNetworkName = adapter.getAdNetworkName();
            // Start time for this adapter, used for the elapsed time in each report.
            long callbackBegins = SystemClock.elapsedRealtime();
            String errorPrefix = "Unable to retrieve header bidding token for ad network: " + adNetworkName
                    + ", adapterVersion: " + AdNetworkUtils.getAdapterVersion(adNetworkName)
                    + ", sdkVersion: " + AdNetworkUtils.getSdkVersion(adNetworkName)
                    + ", due to:";

            // Adapters still initializing or that failed to initialize are not asked for a token;
            // their failure is reported and their count released immediately.
            switch (adapter.getInitializationStatus()) {
                case INITIALIZING: {
                    latch.countDown();

                    diagnostics.reportTokenFetchFailed(requestId, adUnitId, AdNetworkUtils.toAdNetwork(adNetworkName),
                            HeaderBiddingTokenError.AD_NETWORK_INITIALIZING,
                            errorPrefix + " Ad network is still initializing.",
                            AdNetworkUtils.elapsedSince(callbackBegins));

                    break;
                }

                case FAILED: {
                    latch.countDown();

                    diagnostics.reportTokenFetchFailed(requestId, adUnitId, AdNetworkUtils.toAdNetwork(adNetworkName),
                            HeaderBiddingTokenError.AD_NETWORK_FAILED_TO_INITIALIZE,
                            errorPrefix + " Ad network has not initialized.",
                            AdNetworkUtils.elapsedSince(callbackBegins));

                    break;
                }

                // Any other status starts an asynchronous fetch, using the same timeout the caller
                // waits on.
                default: {
                    adapter.fetchToken(new IHeaderBiddingTokenFetchListener() {
                        @Override
                        public void onHeaderBiddingTokenReceived(String token) {
                            // A null or empty token counts as a failure but still releases the
                            // latch below.
                            if (token == null || token.isEmpty()) {
                                String message = errorPrefix + " null or missing token returned by the ad network.";

                                Logger.info(message);
                                diagnostics.reportTokenFetchFailed(requestId, adUnitId, AdNetworkUtils.toAdNetwork(adNetworkName),
                                        HeaderBiddingTokenError.NO_TOKEN, message,
                                        AdNetworkUtils.elapsedSince(callbackBegins));

                            } else {
                                succeeded.put(adapterEntry.getKey(), token);
                                diagnostics.reportTokenFetched(requestId, adUnitId, AdNetworkUtils.toAdNetwork(adNetworkName),
                                        AdNetworkUtils.elapsedSince(callbackBegins));
                            }
                            latch.countDown();
                        }

                        @Override
                        public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String message) {
                            long callbackDurationMillis = AdNetworkUtils.elapsedSince(callbackBegins);

                            String response = errorPrefix + " " + message
                                    + " Whole token fetch operation took " + callbackDurationMillis + " ms.";

                            diagnostics.reportTokenFetchFailed(requestId, adUnitId, AdNetworkUtils.toAdNetwork(adapterEntry.getValue().getAdNetworkName()),
                                    error, response, callbackDurationMillis);
                            latch.countDown();
                        }
                    }, timeoutMillis);

                    break;
                }
            }
        }

        try {
            // Returns when every adapter has counted down or after timeoutMillis, whichever comes
            // first; the result is ignored, so a timeout just means fewer tokens.
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interruptedException) {
            // Restores the interrupt flag for callers and carries on with the tokens collected so
            // far.
            Thread.currentThread().interrupt();
        }

        // Callbacks arriving after the wait can still add to the map; the concurrent map lets this
        // loop run while that happens, and such late tokens may or may not be included.
        for (HashMap.Entry<String, String> entry : succeeded.entrySet()) {
            HeaderBiddingAdapter adapter = adapters.get(entry.getKey());

            // Each entry pairs the token with its adapter's network name, its init parameters, and
            // the adapter and SDK versions looked up by that name.
            tokens.add(new AdSourceInfo(adapter.getAdNetworkName(), entry.getValue(),
                    adapter.getInitParameters(),
                    AdNetworkUtils.getAdapterVersion(adapter.getAdNetworkName()),
                    AdNetworkUtils.getSdkVersion(adapter.getAdNetworkName())));
        }

        return tokens;
    }
}
