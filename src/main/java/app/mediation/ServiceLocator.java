/*
 * Builds the mediation services once per instance, wiring each into the next in dependency order,
 * and exposes them through getters. The constructor first creates a shared eight-thread pool,
 * device info, an HTTP client and a session store. It then builds the diagnostics reporter that
 * several later services take, followed by the event tracker, initialization API and token
 * collector. The MediationInitializer, HeaderBiddingService and SdkController built on them come
 * last. backend() supplies the back end base address and reads it each time it is called.
 */
package app.mediation;

import android.content.Context;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import app.mediation.device.AndroidDeviceInfo;
import app.mediation.device.DeviceInfoSource;
import app.mediation.util.AdNetworkUtils;
import app.mediation.api.InitializationApi;
import app.mediation.api.SessionStore;
import app.mediation.tracking.Analytics;
import app.mediation.tracking.DiagnosticsReporterImpl;
import app.mediation.tracking.EventReporter;
import app.mediation.tracking.EventTrackerImpl;
import app.mediation.tracking.HttpClient;
import app.mediation.tracking.HttpClientImpl;
import app.mediation.adapters.AdapterRegistry;
import app.mediation.adapters.AdapterRegistryImpl;
import app.mediation.config.ConfigReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Creates and holds the mediation services.
 */
public class ServiceLocator {

    public static ServiceLocator instance;
    /**
     * Fixed at eight threads and shared by MediationInitializer's initialization work and the
     * ConfigReader, so both compete for the same threads.
     */
    public final ExecutorService threadPool;
    public final DeviceInfoSource deviceInfoSource;
    public final HttpClient httpClient;
    public final SessionStore sessionStore;
    public final Analytics diagnosticsReporter;
    public final EventReporter eventTracker;
    public final AdapterRegistry adapterRegistry;
    public final InitializationApi initializationApi;
    public final HeaderBiddingTokens headerBiddingTokens;
    public final AdapterFactory adapterFactory;
    public final MainThread mainThread;
    public final ConfigurationRequester configurationService;
    public final InitializationController initializationController;
    public final AdRequestLoader sdkController;

    public ServiceLocator(Context context) {
        // Guava's builder fills the format from a counter starting at 0, so this pool's threads
        // are named unity-mediation-thread-0 through unity-mediation-thread-7.
        ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setNameFormat("unity-mediation-thread-%d")
                .build();

        threadPool = Executors.newFixedThreadPool(8, threadFactory);
        deviceInfoSource = new AndroidDeviceInfo(context);
        httpClient = new HttpClientImpl();
        sessionStore = new SessionStore();
        // The path is appended to the base address, so pointing mediation.backend at another host
        // moves diagnostics there as well.
        diagnosticsReporter = new DiagnosticsReporterImpl(backend() + "/api/v2/diagnostic", httpClient, sessionStore, deviceInfoSource);
        // Gets the bare base address, unlike the diagnostics reporter above.
        eventTracker = new EventTrackerImpl(backend(), sessionStore, httpClient, diagnosticsReporter, deviceInfoSource);
        adapterRegistry = new AdapterRegistryImpl();
        initializationApi = AdNetworkUtils.createInitializationApi(httpClient, sessionStore, diagnosticsReporter, false, adapterRegistry, deviceInfoSource);
        // The shared diagnostics reporter receives the token fetch reports along with the other
        // diagnostics.
        headerBiddingTokens = new HeaderBiddingTokenCollector(diagnosticsReporter);
        adapterFactory = new AdapterFactory(context);
        mainThread = new MainThread();

        // The AdapterFactory is passed as the AdapterProvider, and MediationInitializer casts it
        // back to AdapterFactory when creating adapters.
        initializationController = new MediationInitializer(initializationApi, headerBiddingTokens, eventTracker, diagnosticsReporter, adapterFactory, mainThread, threadPool, context);
        configurationService = new HeaderBiddingService(initializationApi, eventTracker);
        // Built last because it takes the initialization controller; the ConfigReader reuses the
        // shared thread pool.
        sdkController = new SdkController(diagnosticsReporter, eventTracker, new ConfigReader(threadPool, diagnosticsReporter), initializationController);
    }

    /**
     * The back end's base address: the mediation.backend system property, by default the
     * production address.
     */
    public static String backend() {
        // The property is read on every call, so a change after construction affects later calls
        // but not the addresses already given to the reporters.
        return System.getProperty("mediation.backend", "https://tracking.example");
    }

    /**
     * Gets the configuration service.
     */
    public ConfigurationRequester getConfigurationService() {
        return configurationService;
    }

    /**
     * Gets the header bidding token collector.
     */
    public HeaderBiddingTokens getHeaderBiddingTokens() {
        return headerBiddingTokens;
    }

    /**
     * Gets the Adapter registry used for mediation adapters.
     */
    public AdapterRegistry getAdapterRegistry() {
        return adapterRegistry;
    }

    /**
     * Gets the source of device info.
     */
    public DeviceInfoSource getDeviceInfoSource() {
        return deviceInfoSource;
    }

    /**
     * Gets the diagnostics reporter.
     */
    public Analytics getDiagnosticsReporter() {
        return diagnosticsReporter;
    }

    /**
     * Gets the shared thread pool.
     */
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Gets the Initialization Controller.
     */
    public InitializationController getInitializationController() {
        return initializationController;
    }

    /**
     * Gets the Event Tracker.
     */
    public EventReporter getEventTracker() {
        return eventTracker;
    }

    /**
     * Gets the SDK controller
     */
    public AdRequestLoader getSdkController() {
        return sdkController;
    }


}
