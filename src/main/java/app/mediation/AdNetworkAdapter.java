/*
 * Wraps one installed network's initialization adapter and tracks its readiness. initialize stores
 * the parameters, resets status to INITIALIZING and lets the adapter's callback move it to
 * INITIALIZED or FAILED. fetchToken asks the same adapter for a bidding token and races it against
 * a timer on a shared scheduler, forwarding whichever settles first. Status and parameters are
 * volatile, because the adapter's callbacks may arrive on threads other than the caller's.
 */
package app.mediation;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An installed network adapter: initialized with the back end's parameters, then asked for tokens.
 */
public class AdNetworkAdapter implements HeaderBiddingAdapter {
    /**
     * One daemon thread serves the timers of every adapter, so a pending timeout does not keep the
     * process alive, and timeout failures reach listeners on that thread.
     */
    public static final ScheduledExecutorService timeouts = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("mediation-token-timeout").setDaemon(true).build());

    public final AdapterFactory adapterFactory;
    public final IMediationInitializationAdapter adapter;
    public final AdNetwork adNetwork;
    public volatile InitializationStatus status = InitializationStatus.INITIALIZING;
    public volatile Map<String, String> initParameters = new HashMap<>();

    public AdNetworkAdapter(AdapterFactory adapterFactory, IMediationInitializationAdapter adapter, AdNetwork adNetwork) {
        this.adapterFactory = adapterFactory;
        this.adapter = adapter;
        this.adNetwork = adNetwork;
    }

    @Override
    public Enums.AdNetworkName getAdNetworkName() {
        // Maps by constant name; a network with no same-named proto constant makes valueOf throw
        // IllegalArgumentException.
        return Enums.AdNetworkName.valueOf(adNetwork.name());
    }

    @Override
    public InitializationStatus getInitializationStatus() {
        return status;
    }

    @Override
    public Map<String, String> getInitParameters() {
        return initParameters;
    }

    @Override
    public void initialize(Map<String, String> parameters) {
        // Stored before the adapter starts, so getInitParameters returns these even while
        // initialization is still running.
        initParameters = parameters;
        // Reset here so that a second initialize after a failure reads as in progress until the
        // adapter answers again.
        status = InitializationStatus.INITIALIZING;
        adapter.initialize(adapterFactory.context, new IInitializationListener() {
            @Override
            public void onInitializationComplete() {
                status = InitializationStatus.INITIALIZED;
            }

            @Override
            public void onInitializationFailed(SdkInitializationError error, String message) {
                status = InitializationStatus.FAILED;
                Logger.warning("Ad network " + adNetwork + " failed to initialize: " + message);
            }
        }, parameters);
    }

    /**
     * The listener hears once: the network's answer, or a timeout when it has not answered within
     * timeoutMillis. An answer after that is dropped.
     */
    @Override
    public void fetchToken(IHeaderBiddingTokenFetchListener listener, long timeoutMillis) {
        // Shared by the timer and both adapter callbacks; only the first compareAndSet to win
        // notifies the listener.
        AtomicBoolean answered = new AtomicBoolean();
        // Scheduled before the adapter is asked, so the future exists to cancel even if the
        // adapter answers on this thread. Example: with timeoutMillis 500 and an answer at 700 ms,
        // the listener gets TIMEOUT at 500 and the answer is dropped.
        ScheduledFuture<?> timeout = timeouts.schedule(() -> {
            if (answered.compareAndSet(false, true)) {
                listener.onHeaderBiddingTokenFailed(HeaderBiddingTokenError.TIMEOUT,
                        "Ad network " + adNetwork + " did not answer within " + timeoutMillis + " ms.");
            }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
        adapter.getHeaderBiddingToken(adapterFactory.context, new IHeaderBiddingTokenFetchListener() {
            @Override
            public void onHeaderBiddingTokenReceived(String token) {
                if (answered.compareAndSet(false, true)) {
                    // cancel(false) does not interrupt; if the timer is already running, its
                    // failed compareAndSet keeps it silent.
                    timeout.cancel(false);
                    listener.onHeaderBiddingTokenReceived(token);
                }
            }

            @Override
            public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String message) {
                if (answered.compareAndSet(false, true)) {
                    timeout.cancel(false);
                    listener.onHeaderBiddingTokenFailed(error, message);
                }
            }
        });
    }
}
