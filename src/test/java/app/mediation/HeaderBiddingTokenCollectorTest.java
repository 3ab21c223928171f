/*
 * Exercises the header bidding token collector against fake network adapters, where each test
 * fixes whether initialization succeeds and what token comes back. The collector's diagnostics
 * reporter uses an HTTP client that keeps every background post body in reports. Each test can
 * then check both the AdSourceInfo list from fetchTokens and the diagnostic JSON it caused. The
 * network helper calls initialize before registering each adapter, so the collector sees the
 * status that initialization left unless a test overwrites it.
 */
package app.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mediation.api.AdSourceInfo;
import app.mediation.api.SessionStore;
import app.mediation.device.AndroidDeviceInfo;
import app.mediation.tracking.DiagnosticsReporterImpl;
import app.mediation.tracking.HttpClient;
import stubs.networks.StandInNetworkAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class HeaderBiddingTokenCollectorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** The diagnostics the collector reported, as JSON text. */
    private final List<String> reports = new CopyOnWriteArrayList<>();
    /**
     * Fields initialize in order, so reports already exists when this client captures into it. The
     * URL is only handed to the reporter; this client never contacts it.
     */
    private final HeaderBiddingTokenCollector collector = new HeaderBiddingTokenCollector(new DiagnosticsReporterImpl("http://127.0.0.1/diagnostic",
            new HttpClient() {
                @Override
                public byte[] post(String url, byte[] body, String contentType) {
                    // Only background posts are expected here, so a synchronous post fails the
                    // test with this exception.
                    throw new UnsupportedOperationException();
                }

                @Override
                public void postInBackground(String url, byte[] body, String contentType) {
                    // Keeps the JSON body as text so assertions can search it for quoted keys and
                    // values.
                    reports.add(new String(body));
                }
            }, new SessionStore(), new AndroidDeviceInfo(RuntimeEnvironment.getApplication())));

    /** A stand-in network adapter whose token answer the test sets; null means it never answers. */
    private AdNetworkAdapter network(AdNetwork adNetwork, String token, boolean initializes) {
        // The subclass reports initialization as complete, or as failed with a null error and the
        // message refused, depending on initializes.
        AdNetworkAdapter adapter = new AdNetworkAdapter(new AdapterFactory(context), new StandInNetworkAdapter(adNetwork) {
            @Override
            public void initialize(Context context, IInitializationListener listener, java.util.Map<String, String> parameters) {
                if (initializes) {
                    listener.onInitializationComplete();
                } else {
                    listener.onInitializationFailed(null, "refused");
                }
            }

            @Override
            public void getHeaderBiddingToken(Context context, IHeaderBiddingTokenFetchListener listener) {
                // A null token means the listener never fires, which is how the timeout test gets
                // a silent network; an empty string still counts as an answer.
                if (token != null) {
                    listener.onHeaderBiddingTokenReceived(token);
                }
            }
        }, adNetwork);
        // The key parameter carries the network's name, so a returned AdSourceInfo can be matched
        // to the parameters its adapter was initialized with.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("key", adNetwork.name());
        adapter.initialize(parameters);
        collector.addAdapter(adNetwork.name(), adapter);
        return adapter;
    }

    @Test
    public void returnsTheTokenOfEveryInitializedNetwork() {
        network(AdNetwork.ADMOB, "admob-token", true);
        network(AdNetwork.APPLOVIN, "applovin-token", true);

        ArrayList<AdSourceInfo> tokens = collector.fetchTokens("request", "unit");

        assertEquals(2, tokens.size());
        for (AdSourceInfo source : tokens) {
            String name = source.adNetwork.name();
            // Tokens are derived from the network name, so ADMOB must carry admob-token and
            // APPLOVIN applovin-token, which shows no token went to the wrong source.
            assertEquals(name.toLowerCase() + "-token", source.token);
            assertEquals(name, source.initParameters.get("key"));
            assertEquals("1.0.0-standin", source.adapterVersion);
            assertEquals("0.0.0-standin", source.sdkVersion);
        }
        assertEquals(2, reports.stream().filter(r -> r.contains("\"token_fetched\"")).count());
    }

    @Test
    public void leavesOutANetworkStillInitializing() {
        // Overwriting status after a successful initialize makes ADMOB look as if it is still
        // initializing, so the collector has to skip it on status alone.
        network(AdNetwork.ADMOB, "admob-token", true).status = HeaderBiddingAdapter.InitializationStatus.INITIALIZING;
        network(AdNetwork.APPLOVIN, "applovin-token", true);

        ArrayList<AdSourceInfo> tokens = collector.fetchTokens("request", "unit");

        assertEquals(1, tokens.size());
        // AdSourceInfo names the network with the protocol enum, so this compares with
        // Enums.AdNetworkName even though the helper took an AdNetwork.
        assertEquals(Enums.AdNetworkName.APPLOVIN, tokens.get(0).adNetwork);
        assertTrue(reports.stream().anyMatch(r -> r.contains("\"AD_NETWORK_INITIALIZING\"") && r.contains("\"ADMOB\"")));
    }

    @Test
    public void leavesOutANetworkThatFailedToInitialize() {
        network(AdNetwork.ADMOB, "admob-token", false);

        assertEquals(0, collector.fetchTokens("request", "unit").size());
        assertTrue(reports.stream().anyMatch(r -> r.contains("\"AD_NETWORK_FAILED_TO_INITIALIZE\"")));
    }

    @Test
    public void leavesOutAnEmptyToken() {
        // An empty string is an answer, yet the test expects it to be dropped and reported as
        // NO_TOKEN.
        network(AdNetwork.ADMOB, "", true);

        assertEquals(0, collector.fetchTokens("request", "unit").size());
        assertTrue(reports.stream().anyMatch(r -> r.contains("\"NO_TOKEN\"")));
    }

    @Test
    public void returnsWithinTheTimeoutWhenANetworkDoesNotAnswer() throws Exception {
        // ADMOB never answers and APPLOVIN answers at once, so fetchTokens has to give up on ADMOB
        // and still return APPLOVIN's token.
        network(AdNetwork.ADMOB, null, true);
        network(AdNetwork.APPLOVIN, "applovin-token", true);
        collector.setTimeoutMillis(300);
        collector.setTimeoutMillis(50);

        long start = System.nanoTime();
        ArrayList<AdSourceInfo> tokens = collector.fetchTokens("request", "unit");
        long tookMillis = (System.nanoTime() - start) / 1_000_000;

        assertEquals(1, tokens.size());
        assertEquals(Enums.AdNetworkName.APPLOVIN, tokens.get(0).adNetwork);
        assertTrue("took " + tookMillis + " ms", tookMillis >= 250 && tookMillis < 2000);
        // The TIMEOUT diagnostic may be posted after fetchTokens has returned, so the test pauses
        // before searching reports.
        Thread.sleep(200);
        assertTrue(reports.stream().anyMatch(r -> r.contains("\"TIMEOUT\"") && r.contains("\"ADMOB\"")));
    }
}
