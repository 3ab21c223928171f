/*
 * Loads and shows interstitial ads end to end against a StubBackend, where the ad unit id chooses
 * the outcome: a fill from the first line item, a fall-through to the next, no fill, or a refused
 * configuration. Each test starts from an SDK initialized for example-app, with the recorder
 * cleared. One Recorder serves as both load and show listener, so a single list shows the order of
 * every callback.
 */
package app.mediation;

import static app.mediation.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.ImpressionData;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SdkTestSupport.Recorder app = new SdkTestSupport.Recorder();
    private StubBackend backend;

    @Before
    public void initialize() throws Exception {
        backend = SdkTestSupport.startBackend();
        MediationSdk.initialize(activity, new InitializationConfiguration("example-app", app, new HashMap<>()));
        await(() -> app.calls.contains("initialized"));
        // Clearing drops the initialized entry, so each test's assertions count only ad callbacks.
        app.calls.clear();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Returns once the first load callback has been heard, whatever that callback was.
     */
    private InterstitialAd load(String adUnitId) throws Exception {
        InterstitialAd ad = new InterstitialAd(activity, adUnitId);
        ad.load(app);
        await(() -> !app.calls.isEmpty());
        return ad;
    }

    @Test
    public void loadsTheFirstLineItemThenShowsIt() throws Exception {
        InterstitialAd ad = new InterstitialAd(activity, "interstitial-main");
        // A show before any load, and a second load while the first is running, both produce no
        // callback: only one loaded is recorded.
        ad.show(app, app);
        ad.load(app);
        ad.load(app);
        await(() -> !app.calls.isEmpty());

        assertEquals(List.of("loaded"), app.calls);
        assertEquals(AdState.LOADED, ad.getAdState());
        ImpressionData.Fields impression = ad.impressionData;
        // Revenue micros is revenue times one million, so 1.5 gives 1500000.
        assertEquals("1.5", impression.revenue);
        assertEquals("1500000", impression.revenueMicros);
        assertEquals("USD", impression.currency);
        assertEquals("ADMOB", impression.adNetworkName);
        assertEquals("admob:bidding", impression.adSourceInstance);
        assertEquals("INTERSTITIAL", impression.adUnitFormat);
        assertEquals("Level complete", impression.adUnitName);
        assertEquals("interstitial-main", impression.adUnitId);
        assertEquals("US", impression.country);
        assertEquals("HIGH", impression.priority);
        assertEquals("EXACT", impression.revenueType);
        assertEquals(ServiceLocator.instance.getDeviceInfoSource().getAppVersion(), impression.appVersion);
        // The configuration request carried two ad sources, the same number of network adapters
        // that InitializationTest finds for example-app.
        assertEquals(2, backend.configurationRequests.get(0).getAdSourcesCount());

        ad.show(app, app);

        // Show calls back within the call on the main thread, so shown and closed are already
        // recorded without an await.
        assertEquals(List.of("loaded", "shown", "closed"), app.calls);
        assertEquals(AdState.SHOWING, ad.getAdState());
        // Null arguments are rejected by throwing, not through a failure callback.
        assertThrows(IllegalArgumentException.class, () -> ad.show(null, app));
        assertThrows(IllegalArgumentException.class, () -> ad.load(null));
    }

    @Test
    public void fallsThroughToTheNextLineItem() throws Exception {
        InterstitialAd ad = load("interstitial-fallback");

        // The first line item fails for this unit, so the ad comes from APPLOVIN and is priced in
        // EUR.
        assertEquals(List.of("loaded"), app.calls);
        assertEquals("APPLOVIN", ad.impressionData.adNetworkName);
        assertEquals("EUR", ad.impressionData.currency);
    }

    @Test
    public void noFillWhenEveryLineItemFails() throws Exception {
        InterstitialAd ad = load("interstitial-empty");

        assertEquals(List.of("load failed NO_FILL"), app.calls);
        assertEquals(AdState.UNLOADED, ad.getAdState());
        // After no fill the ad is UNLOADED again, and a new load is accepted and produces a second
        // callback.
        ad.load(app);
        await(() -> app.calls.size() == 2);
    }

    @Test
    public void aRefusedConfigurationFailsTheLoad() throws Exception {
        // The back end refuses an unknown ad unit; both that and an unreachable back end surface
        // as NETWORK_ERROR.
        InterstitialAd unknown = load("no-such-unit");
        assertEquals(List.of("load failed NETWORK_ERROR"), app.calls);
        assertEquals(AdState.UNLOADED, unknown.getAdState());

        backend.close();
        app.calls.clear();
        load("interstitial-main");
        assertEquals(List.of("load failed NETWORK_ERROR"), app.calls);
    }

    @Test
    public void aLineItemPriorityThisSdkDoesNotKnowFailsTheLoad() throws Exception {
        // Swaps the configuration handler for one that answers as usual but sets the first line
        // item's priority to a number the SDK has no value for.
        backend.server.removeContext("/api/v1/configuration");
        backend.server.createContext("/api/v1/configuration", exchange -> {
            Sdk.ConfigurationResponse.Builder response = backend.configure(Sdk.ConfigurationRequest.parseFrom(exchange.getRequestBody())).toBuilder();
            response.getLineItemsBuilder(0).setPriorityValue(9);
            StubBackend.answer(exchange, response.build());
        });

        InterstitialAd ad = load("interstitial-main");

        assertEquals(List.of("load failed NETWORK_ERROR"), app.calls);
        assertEquals(AdState.UNLOADED, ad.getAdState());
    }

    @Test
    public void refusesToLoadBeforeInitialization() throws Exception {
        ((MediationInitializer) ServiceLocator.instance.getInitializationController()).state.set(InitializationState.INITIALIZING);

        InterstitialAd ad = load("interstitial-main");

        assertEquals(List.of("load failed SDK_NOT_INITIALIZED"), app.calls);
        assertEquals(AdState.UNLOADED, ad.getAdState());
    }
}
