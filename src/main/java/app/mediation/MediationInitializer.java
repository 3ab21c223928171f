/*
 * Drives the SDK's initialization as a state machine held in an AtomicReference: UNINITIALIZED,
 * then INITIALIZING, then INITIALIZED, or back to UNINITIALIZED when the back end request throws
 * IOException. initialize starts the work on the executor only for the caller that wins the state
 * swap. runInitialization fetches settings, applies them to the token collector and diagnostics,
 * stores the PII flag and registers one adapter per returned class with the InitializationFlow.
 * Listeners wait in a list guarded by this object's lock, and notifyListeners on success or the
 * failure path drains them. The listener passed to initialize is called through the main-thread
 * handler.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import app.mediation.util.AdNetworkUtils;
import app.mediation.api.InitializationApi;
import app.mediation.tracking.Analytics;
import app.mediation.tracking.EventReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class MediationInitializer implements InitializationController {
    public final InitializationApi initializationApi;
    public final HeaderBiddingTokens headerBiddingTokens;
    public final EventReporter eventTracker;
    public final Analytics diagnosticsReporter;
    public final AdapterProvider adapterProvider;
    public final MainThread mainThread;
    public final ExecutorService executor;
    public final Context context;
    public final ArrayList<IInitializationListener> listeners;
    /**
     * Read without the lock by getState and by the compareAndSet in initialize; only that swap and
     * runInitialization write it.
     */
    public final AtomicReference<InitializationState> state;
    /**
     * Taken from the "installation_id" option of the accepted configuration; null until then, or
     * when that option is absent.
     */
    public String installationId;
    public String appId;

    /**
     * Created by the winning initialize call before the work is submitted, so runInitialization
     * can register adapters on it.
     */
    public InitializationFlow flow;

    public MediationInitializer(InitializationApi initializationApi, HeaderBiddingTokens headerBiddingTokens, EventReporter eventTracker, Analytics diagnosticsReporter, AdapterProvider adapterProvider, MainThread mainThread, ExecutorService executor, Context context) {
        this.initializationApi = initializationApi;
        this.headerBiddingTokens = headerBiddingTokens;
        this.eventTracker = eventTracker;
        this.diagnosticsReporter = diagnosticsReporter;
        this.adapterProvider = adapterProvider;
        this.mainThread = mainThread;
        // Fails fast here, because initialize later submits to the executor without checking it.
        this.executor = Objects.requireNonNull(executor);
        this.context = context;
        listeners = new ArrayList<>();
        state = new AtomicReference<>(InitializationState.UNINITIALIZED);
        // Returned by getAppId until an accepted initialize replaces it.
        appId = "UNINITIALIZED";
    }

    @Override
    public InitializationState getState() {
        return state.get();
    }

    @Override
    public String getInstallationId() {
        return installationId;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public synchronized void addListener(IInitializationListener listener) {
        // Listeners are queued until initialization finishes. After that, they are called at once
        // on the caller's thread. In any other state they are ignored. Holding the lock, the state
        // cannot change to INITIALIZED and the queue be called between the check and the add.
        switch (state.get()) {
            case UNINITIALIZED:
            case INITIALIZING:
                listeners.add(listener);
                break;
            case INITIALIZED:
                listener.onInitializationComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void initialize(InitializationConfiguration initConfig) {
        // A null configuration throws NullPointerException before any state changes.
        Objects.requireNonNull(initConfig);
        final String appid = initConfig.appId;
        final IInitializationListener listener = initConfig.listener;

        // Only the caller that wins this swap sets the app id, installation id and flow, and starts
        // the work. Others fall through to the state check below.
        if (state.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
            this.appId = appid;
            this.installationId = initConfig.options.get("installation_id");
            diagnosticsReporter.setInstallationId(this.installationId);
            this.flow = new InitializationFlow(this.appId, diagnosticsReporter, headerBiddingTokens);
            diagnosticsReporter.reportInitializationStarted(appid, "00000000-0000-0000-0000-000000000000");
            eventTracker.trackInitializationStarted(appid, installationId);

            // Running on the executor lets initialize return at once, so the network request and
            // any configured delay never block the caller.
            executor.submit(() -> runInitialization(appId, listener, installationId));
            return;
        }

        // Only callers that lost the swap reach here, and the state may have moved on since then.
        switch (state.get()) {
            // An earlier attempt failed and reset the state after this call's swap failed, so this
            // call's listener is not notified.
            case UNINITIALIZED:
                break;

            // The listener passed in this call is queued, and its call posted to the main thread.
            case INITIALIZING:
                // A queued listener runs on whichever thread drains the queue, so the wrapper
                // reposts each callback to the main thread.
                if (listener != null) {
                    addListener(new IInitializationListener() {
                        @Override
                        public void onInitializationComplete() {
                            mainThread.handler.post(() -> listener.onInitializationComplete());
                        }

                        @Override
                        public void onInitializationFailed(SdkInitializationError error, String message) {
                            mainThread.handler.post(() -> listener.onInitializationFailed(error, message));
                        }
                    });
                }
                return;

            case INITIALIZED:
                Logger.info("Unity Mediation SDK has already initialized.");

                if (listener != null) {
                    mainThread.handler.post(() -> listener.onInitializationComplete());
                }

                // Drains anything queued before the state turned INITIALIZED, in case this runs
                // before runInitialization's own drain.
                notifyListeners();
                break;
        }
    }

    /**
     * Runs on the executor thread. An IOException from the request puts the state back to
     * UNINITIALIZED, so a later initialize can win the swap and retry. Other exceptions are not
     * caught here.
     */
    public final void runInitialization(String appid, IInitializationListener listener, String installationId) {
        long delayMillis = 0;

        try {
            final Map<DataPrivacyLaw, ConsentStatus> consentValues = DataPrivacy.getConsents(context);
            final Sdk.InitializationResponse initSettings = initializationApi.requestInitialization(appid, installationId, consentValues);

            // Without an SDK configuration, the delay stays 0 and the timeout and diagnostics
            // settings keep their current values.
            if (initSettings.hasSdkConfiguration()) {
                Sdk.InitializationResponse.SdkConfiguration sdkConfiguration = initSettings.getSdkConfiguration();
                delayMillis = sdkConfiguration.getInitializationDelayInMilliseconds();
                // With HeaderBiddingTokenCollector, a timeout under 100 ms is ignored and the
                // current one kept.
                headerBiddingTokens.setTimeoutMillis(sdkConfiguration.getHeaderBiddingTokenFetchTimeoutInMilliseconds());
                diagnosticsReporter.setDiagnosticsEnabled(sdkConfiguration.getDiagnosticsEnabled());
            }

            boolean scrubPii = initSettings.getScrubPii();
            // apply updates the preferences in memory at once and writes them to disk in the
            // background, so this thread does not wait on storage.
            SharedPreferences.Editor editor = context.getSharedPreferences(DataPrivacy.PREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putBoolean("scrub_pii", scrubPii);
            editor.apply();

            for (Sdk.InitializationResponse.AdapterClass adapterClass : initSettings.getAdapterClassList()) {
                // Copies the parameters into a mutable HashMap before handing them to the flow.
                HashMap<String, String> parametersMap = new HashMap<>(adapterClass.getInitParametersMap());
                // Can be null (see createAdapter), and it is registered with the flow either way.
                HeaderBiddingAdapter adapter = createAdapter(adapterProvider, adapterClass);

                flow.registerAdapter(adapterClass, adapter, parametersMap);
            }
        } catch (IOException ex) {
            SdkInitializationError error = SdkInitializationError.NETWORK_ERROR;
            String message = ex.getMessage();
            // Resetting before anything else lets a later initialize start over, even while the
            // listeners below are still being failed.
            state.set(InitializationState.UNINITIALIZED);

            diagnosticsReporter.reportInitializationFailed(appid, "00000000-0000-0000-0000-000000000000", message);
            eventTracker.trackInitializationFailed(appid, installationId);
            // The queue is failed and cleared under the same lock that addListener holds, so no
            // listener is added mid-loop. These callbacks run on this executor thread, not the
            // main thread.
            synchronized (this) {
                for (IInitializationListener l : listeners) {
                    l.onInitializationFailed(error, message);
                }

                listeners.clear();
            }
            Logger.severe("Initialization has failed due to: " + message);
            if (listener != null) {
                mainThread.handler.post(() -> listener.onInitializationFailed(error, message));
            }
            return;
        }

        // The configured delay postpones the INITIALIZED state and every completion callback; an
        // interrupt cuts it short, and initialization still completes.
        if (delayMillis > 0L) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
            }
        }

        // Set before draining, so addListener calls from here on run their listener at once
        // instead of queueing it.
        state.set(InitializationState.INITIALIZED);
        notifyListeners();

        eventTracker.trackInitializationCompleted(appid, installationId);
        Logger.info("The Unity Mediation SDK has been initialized.");

        if (listener != null) {
            mainThread.handler.post(() -> listener.onInitializationComplete());
        }
    }

    /**
     * Builds an AdNetworkAdapter for the class's ad network, using the initialization adapter held
     * by MediationAdaptersManager. An IllegalArgumentException from any step is logged at fine
     * level and yields null rather than failing initialization.
     */
    public final HeaderBiddingAdapter createAdapter(AdapterProvider adapterProvider, Sdk.InitializationResponse.AdapterClass adapterClass) {
        try {
            AdNetwork adNetwork = AdNetworkUtils.toAdNetwork(adapterClass.getAdnetworkName());
            AdapterFactory adapterFactory = (AdapterFactory) adapterProvider;
            IMediationInitializationAdapter initializationAdapter = MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(adNetwork);
            return new AdNetworkAdapter(adapterFactory, initializationAdapter, adNetwork);
        } catch (IllegalArgumentException ex) {
            Logger.fine("AdapterFactory.getAdapter(" + adapterClass.getAdnetworkName().name() + ") failed with exception " + ex.getMessage());
            return null;
        }
    }

    /**
     * Synchronized with addListener so no listener is queued while the list is run and cleared;
     * the listeners run on the calling thread.
     */
    public final synchronized void notifyListeners() {
        for (IInitializationListener l : listeners) {
            l.onInitializationComplete();
        }
        listeners.clear();
    }
}
