/*
 * Checks the tracking events and diagnostics that the SDK sends to the StubBackend during
 * initialization, load and show. The events helper turns each received protobuf event into one
 * line of kind, action, app id, ad unit id and installation id. initialize pins the installation
 * id to install-1, so those lines compare exactly. Tests wait on the back end's lists to reach the
 * expected contents before asserting.
 */
package app.mediation;

import static app.mediation.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.protobuf.Message;
import com.unity3d.mediation.InitializationConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;
import tracking.events.Actions;
import tracking.events.TrackingEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SdkTestSupport.Recorder app = new SdkTestSupport.Recorder();
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = SdkTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private void initialize(String appId) throws Exception {
        HashMap<String, String> options = new HashMap<>();
        // The installation_id option fixes the id, so every expected line can end in install-1.
        options.put("installation_id", "install-1");
        MediationSdk.initialize(activity, new InitializationConfiguration(appId, app, options));
        await(() -> !app.calls.isEmpty());
    }

    /** Each event as "Kind ACTION appId adUnitId installationId". */
    private List<String> events() {
        List<String> events = new ArrayList<>();
        // Iterates over a copy because the back end may still be adding events while the lines are
        // built.
        for (Message event : new ArrayList<>(backend.events)) {
            String line = event.getClass().getSimpleName();
            if (event instanceof TrackingEvents.InitializationEvent) {
                TrackingEvents.InitializationEvent e = (TrackingEvents.InitializationEvent) event;
                // Initialization events have no ad unit, so a dash fills that column.
                line += " " + Actions.InitializationAction.forNumber(e.action) + " " + e.getAppId() + " - " + e.getInstallationId();
            } else if (event instanceof TrackingEvents.AdUnitEvent) {
                TrackingEvents.AdUnitEvent e = (TrackingEvents.AdUnitEvent) event;
                line += " " + Actions.AdUnitAction.forNumber(e.action) + " " + e.getAppId() + " " + e.getAdUnitId() + " " + e.getInstallationId();
            } else if (event instanceof TrackingEvents.WaterfallEvent) {
                TrackingEvents.WaterfallEvent e = (TrackingEvents.WaterfallEvent) event;
                line += " " + Actions.WaterfallAction.forNumber(e.action) + " " + e.getAppId() + " " + e.getAdUnitId() + " " + e.getInstallationId();
            } else {
                // Any other event kind is treated as a LineItemEvent; a new kind would fail this
                // cast.
                TrackingEvents.LineItemEvent e = (TrackingEvents.LineItemEvent) event;
                line += " " + Actions.LineItemAction.forNumber(e.action) + " " + e.getAppId() + " " + e.getAdUnitId() + " " + e.getInstallationId();
            }
            // Removes _ACTION from the action names so the expected lines stay short.
            events.add(line.replace("_ACTION", ""));
        }
        return events;
    }

    @Test
    public void aRunReportsItsEventsInOrder() throws Exception {
        initialize("example-app");
        InterstitialAd ad = new InterstitialAd(activity, "interstitial-main");
        ad.load(app);
        await(() -> app.calls.contains("loaded"));
        ad.show(app, app);
        // Eight events are expected for one initialize, load and show; waiting on the count keeps
        // the comparison from running early.
        await(() -> events().size() == 8);

        assertEquals(List.of(
                "InitializationEvent INITIALIZATION_STARTED example-app - install-1",
                "InitializationEvent INITIALIZATION_COMPLETED example-app - install-1",
                "AdUnitEvent AD_UNIT_LOAD example-app interstitial-main install-1",
                "WaterfallEvent WATERFALL_STARTED example-app interstitial-main install-1",
                "LineItemEvent LINE_ITEM_REQUESTED example-app interstitial-main install-1",
                "LineItemEvent LINE_ITEM_FILLED example-app interstitial-main install-1",
                "WaterfallEvent WATERFALL_FILLED example-app interstitial-main install-1",
                "AdUnitEvent AD_UNIT_SHOW example-app interstitial-main install-1"), events());
        // Index 2 is AD_UNIT_LOAD and index 7 is AD_UNIT_SHOW in the list above. Both events, and
        // the configuration request, carry the same load call id, which ties the show to its load.
        TrackingEvents.AdUnitEvent load = (TrackingEvents.AdUnitEvent) backend.events.get(2);
        assertEquals(((TrackingEvents.AdUnitEvent) backend.events.get(7)).getLoadCallId(), load.getLoadCallId());
        assertEquals(backend.configurationRequests.get(0).getLoadCallId(), load.getLoadCallId());
    }

    @Test
    public void aFailedInitializationReportsFailed() throws Exception {
        initialize("no-such-app");
        // Two events are expected: started, then failed.
        await(() -> events().size() == 2);

        assertEquals("InitializationEvent INITIALIZATION_FAILED no-such-app - install-1", events().get(1));
    }

    @Test
    public void diagnosticsStopOnceTheBackendDisablesThem() throws Exception {
        initialize("example-app");
        // Creating the ad unit, with no load, is enough to produce an ad_unit_created diagnostic.
        new InterstitialAd(activity, "interstitial-main");
        await(() -> backend.diagnostics.stream().anyMatch(d -> d.contains("\"ad_unit_created\"") && d.contains("install-1")));

        // Dropping the services makes the next initialize build new ones, including a fresh
        // diagnostics reporter.
        ServiceLocator.instance = null;
        backend.diagnostics.clear();
        app.calls.clear();
        // The test expects quiet-app's configuration to turn diagnostics off.
        initialize("quiet-app");
        new InterstitialAd(activity, "interstitial-main").load(app);
        // Diagnostics and events leave on one thread, in order: once the load event is in, so is
        // any diagnostic sent before it.
        await(() -> events().stream().filter(e -> e.startsWith("AdUnitEvent")).count() == 1);

        // initialization_started goes out before the back end's answer can disable diagnostics, so
        // it is still the first one received.
        assertTrue(backend.diagnostics.get(0).contains("\"initialization_started\""));
        assertFalse(backend.diagnostics.stream().anyMatch(d -> d.contains("\"ad_unit_created\"")));
    }
}
