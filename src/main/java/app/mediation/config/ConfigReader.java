/*
 * Loads one line item on the shared executor and blocks the caller until the network reports a
 * result or the line item's timeout passes. The task runs the AdLoader with the line item's
 * network and parameters. Its listener completes a separate future, so the wait follows the
 * network's callback rather than the load call returning. A listener failure, or a
 * RuntimeException from the loader, becomes an AdLoadException with AD_NETWORK_ERROR. A timeout or
 * an interrupt becomes one with TIMEOUT.
 */
package app.mediation.config;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;

import app.mediation.AdLoadException;
import app.mediation.loading.AdLoader;
import app.mediation.tracking.Analytics;
import app.mediation.util.AdNetworkUtils;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Loads one line item on the pool and waits at most its timeout.
 */
public class ConfigReader {
    public final ExecutorService executor;

    public ConfigReader(ExecutorService executor, Analytics diagnostics) {
        this.executor = executor;
    }

    public <A> A read(AdLoader<A> loader, Sdk.ConfigurationResponse.LineItem lineItem) throws AdLoadException {
        // Completed only by the listener or by the catch below; the caller waits on this future,
        // not on the task.
        CompletableFuture<Void> loaded = new CompletableFuture<>();
        Future<A> ad = executor.submit(() -> {
            try {
                // An unknown network name makes toAdNetwork throw IllegalArgumentException here,
                // which the catch below turns into AD_NETWORK_ERROR.
                return loader.load(AdNetworkUtils.toAdNetwork(lineItem.getAdnetworkName()), lineItem.getParametersMap(), new IMediationAdLoadListener() {
                    @Override
                    public void onLoaded() {
                        loaded.complete(null);
                    }

                    @Override
                    public void onFailedToLoad(String message) {
                        loaded.completeExceptionally(new AdLoadException(LoadError.AD_NETWORK_ERROR, message));
                    }
                });
            } catch (RuntimeException e) {
                // String.valueOf turns a null exception message into the text "null".
                loaded.completeExceptionally(new AdLoadException(LoadError.AD_NETWORK_ERROR, String.valueOf(e.getMessage())));
                // Rethrowing also fails the ad future after the loaded future has already carried
                // the error.
                throw e;
            }
        });
        try {
            // For example, a timeout of 3000 ms returns as soon as onLoaded fires or throws
            // TimeoutException after 3 s.
            loaded.get(lineItem.getTimeoutInMilliseconds(), TimeUnit.MILLISECONDS);
            // Has no timeout: after onLoaded it waits until loader.load returns the ad object.
            return ad.get();
        } catch (ExecutionException e) {
            throw (AdLoadException) e.getCause();
        } catch (TimeoutException e) {
            throw new AdLoadException(LoadError.TIMEOUT, "Line item " + lineItem.getLineItemId() + " did not load within "
                    + lineItem.getTimeoutInMilliseconds() + " ms.");
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get cleared, so callers further up still see the
            // interrupt.
            Thread.currentThread().interrupt();
            throw new AdLoadException(LoadError.TIMEOUT, "Interrupted while loading line item " + lineItem.getLineItemId());
        }
    }
}
