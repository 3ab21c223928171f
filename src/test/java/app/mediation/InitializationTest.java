/*
 * Drives SDK start-up through MediationSdk.initialize against a StubBackend, then inspects the
 * services the global ServiceLocator built. Each test starts a new back end and clears
 * ServiceLocator.instance, so every initialize builds fresh services pointed at that back end.
 * await pumps the main looper until a listener has heard something. The Recorder marks callbacks
 * heard off the main thread with (bg), so the tests can check which thread called each listener.
 * The last test wires a MediationInitializer by hand around an in-memory InitializationApi.
 */
package app.mediation;

import static app.mediation.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mediation.api.InitializationApi;
import app.mediation.tracking.DiagnosticsReporterImpl;
import stubs.backend.StubBackend;
import stubs.networks.StandInNetworkAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitializationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // startBackend also sets the mediation.backend system property and nulls
        // ServiceLocator.instance, so no services carry over between tests.
        backend = SdkTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private InitializationController controller() {
        // Read through ServiceLocator on each use, because the instance is replaced whenever a
        // test resets it.
        return ServiceLocator.instance.getInitializationController();
    }

    @Test
    public void initializesWithTheBackendsConfiguration() throws Exception {
        // Consent is recorded before initialize so the initialization request can carry it; the
        // request check below finds DENIED under GDPR.
        DataPrivacy.userGaveConsent(ConsentStatus.DENIED, DataPrivacyLaw.GDPR, context);
        SdkTestSupport.Recorder app = new SdkTestSupport.Recorder();
        SdkTestSupport.Recorder early = new SdkTestSupport.Recorder();

        MediationSdk.initialize(context, new InitializationConfiguration("example-app", app, new HashMap<>()));
        // Added after initialize but before completion, this listener is expected to hear the end
        // exactly once, off the main thread, while the app's own listener hears it on the main
        // thread.
        controller().addListener(early);
        await(() -> !app.calls.isEmpty());

        assertEquals(List.of("initialized"), app.calls);
        assertEquals(List.of("initialized (bg)"), early.calls);
        assertEquals(InitializationState.INITIALIZED, controller().getState());
        HeaderBiddingTokenCollector tokens = (HeaderBiddingTokenCollector) ServiceLocator.instance.getHeaderBiddingTokens();
        // The token timeout and the diagnostics switch are expected to come from the back end's
        // answer for example-app.
        assertEquals(500L, tokens.timeoutMillis);
        assertTrue(((DiagnosticsReporterImpl) ServiceLocator.instance.getDiagnosticsReporter()).diagnosticsEnabled);
        // The collector keys adapters by the proto enum's numeric value as a string, not by the
        // network's name.
        AdNetworkAdapter admob = (AdNetworkAdapter) tokens.adapters.get(String.valueOf(Enums.AdNetworkName.ADMOB_VALUE));
        assertEquals(HeaderBiddingAdapter.InitializationStatus.INITIALIZED, admob.getInitializationStatus());
        // The app_id sent for ADMOB reaches the network adapter's initialize parameters.
        assertEquals("admob-example-app", ((StandInNetworkAdapter) admob.adapter).initParameters.get("app_id"));
        assertEquals(2, tokens.adapters.size());
        assertTrue(context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE).getBoolean("scrub_pii", false));
        Sdk.InitializationRequest request = backend.initializationRequests.get(0);
        assertEquals("DENIED", request.getConsentsMap().get("GDPR"));
        // The installation id the controller reports is the one sent to the back end.
        assertEquals(controller().getInstallationId(), request.getInstallationId());

        // A second initialize answers at once, without asking the back end again.
        SdkTestSupport.Recorder again = new SdkTestSupport.Recorder();
        // Initializing again after success answers the new listener on the main thread, leaves
        // early untouched and sends no second request.
        MediationSdk.initialize(context, new InitializationConfiguration("example-app", again, new HashMap<>()));
        await(() -> !again.calls.isEmpty());
        assertEquals(List.of("initialized"), again.calls);
        assertEquals(List.of("initialized (bg)"), early.calls);
        assertEquals(1, backend.initializationRequests.size());
    }

    @Test
    public void aSecondInitializeWhileTheFirstRunsKeepsItsAppAndHearsItsEnd() throws Exception {
        SdkTestSupport.Recorder first = new SdkTestSupport.Recorder();
        SdkTestSupport.Recorder second = new SdkTestSupport.Recorder();
        HashMap<String, String> options = new HashMap<>();
        options.put("installation_id", "install-2");

        MediationSdk.initialize(context, new InitializationConfiguration("example-app", first, new HashMap<>()));
        // Read right after the first initialize, before the second call passes install-2 as an
        // option.
        String installationId = controller().getInstallationId();
        MediationSdk.initialize(context, new InitializationConfiguration("quiet-app", second, options));
        await(() -> !first.calls.isEmpty() && !second.calls.isEmpty());

        assertEquals(List.of("initialized"), second.calls);
        // The run already in progress keeps the first call's app id and installation id; the
        // second call's values are dropped and only one request goes out.
        assertEquals("example-app", controller().getAppId());
        assertEquals(installationId, controller().getInstallationId());
        assertEquals(1, backend.initializationRequests.size());
    }

    @Test
    public void aFailedInitializationCanBeRetried() throws Exception {
        SdkTestSupport.Recorder unknown = new SdkTestSupport.Recorder();
        // The back end refuses this app id, and the SDK reports that as NETWORK_ERROR.
        MediationSdk.initialize(context, new InitializationConfiguration("no-such-app", unknown, new HashMap<>()));
        await(() -> !unknown.calls.isEmpty());
        assertEquals(List.of("initialization failed NETWORK_ERROR"), unknown.calls);
        // Failure returns the state to UNINITIALIZED, which is what lets the retry below start a
        // new run.
        assertEquals(InitializationState.UNINITIALIZED, controller().getState());

        SdkTestSupport.Recorder retry = new SdkTestSupport.Recorder();
        MediationSdk.initialize(context, new InitializationConfiguration("example-app", retry, new HashMap<>()));
        await(() -> !retry.calls.isEmpty());
        assertEquals(List.of("initialized"), retry.calls);
    }

    @Test
    public void failsWhenTheBackendIsDown() throws Exception {
        // With the back end closed before initialize, the request has nowhere to go, and this also
        // ends as NETWORK_ERROR.
        backend.close();
        SdkTestSupport.Recorder down = new SdkTestSupport.Recorder();
        MediationSdk.initialize(context, new InitializationConfiguration("example-app", down, new HashMap<>()));
        await(() -> !down.calls.isEmpty());
        assertEquals(List.of("initialization failed NETWORK_ERROR"), down.calls);
        assertEquals(InitializationState.UNINITIALIZED, controller().getState());
    }

    @Test
    public void aNetworkWithNoInstalledAdapterIsSkipped() {
        // One adapter class names a network that has no installed adapter; the other names
        // APPLOVIN.
        Sdk.InitializationResponse response = Sdk.InitializationResponse.newBuilder()
                .addAdapterClass(Sdk.InitializationResponse.AdapterClass.newBuilder().setAdnetworkName(Enums.AdNetworkName.AD_NETWORK_NAME_UNKNOWN))
                .addAdapterClass(Sdk.InitializationResponse.AdapterClass.newBuilder().setAdnetworkName(Enums.AdNetworkName.APPLOVIN))
                .build();
        InitializationApi api = new InitializationApi() {
            @Override
            public Sdk.InitializationResponse requestInitialization(String appId, String installationId, java.util.Map<DataPrivacyLaw, ConsentStatus> consents) {
                return response;
            }

            @Override
            public Sdk.ConfigurationResponse requestConfiguration(String appId, String adUnitId, String requestId, String installationId, List<app.mediation.api.AdSourceInfo> adSources) {
                // Only initialization is exercised, so a configuration request ends the test with
                // this exception.
                throw new UnsupportedOperationException();
            }
        };
        // A separate ServiceLocator supplies the collaborators, while the initializer below talks
        // to the in-memory api instead of the back end.
        ServiceLocator services = new ServiceLocator(context);
        HeaderBiddingTokenCollector tokens = new HeaderBiddingTokenCollector(services.diagnosticsReporter);
        MediationInitializer initializer = new MediationInitializer(api, tokens, services.eventTracker, services.diagnosticsReporter,
                services.adapterFactory, services.mainThread, services.threadPool, context);
        HashMap<String, String> options = new HashMap<>();
        options.put("installation_id", "install-1");
        initializer.initialize(new InitializationConfiguration("example-app", null, options));

        // The assertions follow with no await, so the test relies on runInitialization finishing
        // its work on the calling thread.
        initializer.runInitialization("example-app", null, "install-1");

        // Only APPLOVIN's key, its numeric enum value as text, remains: the unknown network is
        // skipped, and initialization still ends INITIALIZED.
        assertEquals(Arrays.asList(String.valueOf(Enums.AdNetworkName.APPLOVIN_VALUE)), Arrays.asList(tokens.adapters.keySet().toArray()));
        assertEquals(InitializationState.INITIALIZED, initializer.getState());
    }
}
