/*
 * Tries a response's line items in list order and stops at the first one that loads. Each item is
 * tracked as requested, then as filled or failed. A fill also records the waterfall as filled
 * before the callback gets the ad. If nothing loads, or the SDK is not initialized, the failure
 * goes first to diagnostics and then to the callback. Each path makes one callback call unless an
 * exception other than AdLoadException escapes.
 */
package app.mediation;

import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import app.mediation.config.ConfigReader;
import app.mediation.loading.AdLoader;
import app.mediation.loading.AdResultData;
import app.mediation.model.ConfigurationWrapper;
import app.mediation.tracking.Analytics;
import app.mediation.tracking.EventReporter;
import tracking.events.Actions;

import java.util.List;

/**
 * Runs a waterfall: each line item in turn until one loads.
 */
public class SdkController implements AdRequestLoader {
    public final Analytics diagnostics;
    public final EventReporter eventTracker;
    public final ConfigReader configReader;
    public final InitializationController initializationController;

    public SdkController(Analytics diagnostics, EventReporter eventTracker, ConfigReader configReader, InitializationController initializationController) {
        this.diagnostics = diagnostics;
        this.eventTracker = eventTracker;
        this.configReader = configReader;
        this.initializationController = initializationController;
    }

    @Override
    public <L extends IMediationAdLoadListener, S extends IMediationAdShowListener, A extends IMediationAd<L, S>> void load(
            List<Sdk.ConfigurationResponse.LineItem> lineItems, AdLoadCallback<A> callback, MediationAdUnit<L, S, A> adUnit,
            ConfigurationWrapper configuration, String requestId, long loadStartMillis) {
        // Checked first, so a load before initialization produces no line item events, only
        // diagnostics and the callback.
        if (initializationController.getState() != InitializationState.INITIALIZED) {
            fail(callback, adUnit, configuration, loadStartMillis, LoadError.SDK_NOT_INITIALIZED, "The SDK must be initialized before an ad is loaded.");
            return;
        }
        // One loader serves every line item of this waterfall.
        AdLoader<A> loader = adUnit.createLoader();
        for (Sdk.ConfigurationResponse.LineItem lineItem : lineItems) {
            eventTracker.trackLineItem(Actions.LineItemAction.LINE_ITEM_ACTION_REQUESTED, adUnit, requestId, configuration.response, lineItem);
            try {
                // An AdLoadException moves on to the next line item; any other exception leaves
                // the loop and the callback is not called.
                A ad = configReader.read(loader, lineItem);
                eventTracker.trackLineItem(Actions.LineItemAction.LINE_ITEM_ACTION_FILLED, adUnit, requestId, configuration.response, lineItem);
                eventTracker.trackWaterfall(Actions.WaterfallAction.WATERFALL_ACTION_FILLED, adUnit, requestId, configuration.response);
                // Events are tracked before the callback, so they are recorded even if the app's
                // callback throws.
                callback.onAdLoaded(ad, new AdResultData(lineItem, ad));
                return;
            } catch (AdLoadException e) {
                Logger.info("Line item " + lineItem.getLineItemId() + " did not load: " + e.getMessage());
                eventTracker.trackLineItem(Actions.LineItemAction.LINE_ITEM_ACTION_FAILED, adUnit, requestId, configuration.response, lineItem);
            }
        }
        // Also reached with an empty list. Example: three line items that all fail give three
        // requested events, three failed events, then this no-fill event.
        eventTracker.trackWaterfall(Actions.WaterfallAction.WATERFALL_ACTION_NO_FILL, adUnit, requestId, configuration.response);
        fail(callback, adUnit, configuration, loadStartMillis, LoadError.NO_FILL, "No line item of the waterfall loaded an ad.");
    }

    /**
     * Diagnostics receive the transaction id and load start time before the callback hears the
     * error.
     */
    private void fail(AdLoadCallback<?> callback, MediationAdUnit<?, ?, ?> adUnit, ConfigurationWrapper configuration, long loadStartMillis, LoadError error, String message) {
        diagnostics.reportLoadFailed(adUnit.getAppId(), adUnit.getAdFormat(), adUnit.getAdUnitId(), configuration.getTransactionId(), error, loadStartMillis);
        callback.onLoadFailed(error, message);
    }
}
