/*
 * Drives one ad unit through load and show, guarding each step with a compare-and-set on the
 * shared AdState so that only an UNLOADED unit starts a load and only a LOADED unit starts a show.
 * load assigns a fresh request id, reports events and hands the work to the executor. There,
 * loadAd fetches header-bidding tokens, requests and parses the configuration, and passes the
 * parsed result to the request loader. The loader's callback fills the impression data and the ad,
 * creative, network and usage references before switching to LOADED. Every listener call is posted
 * to the activity's UI thread, and show reads those references for analytics before delegating
 * display to the stored ad.
 */
package app.mediation

import android.app.Activity
import android.os.SystemClock
import app.mediation.util.AdNetworkUtils
import app.mediation.ads.AdStateHolder
import app.mediation.ads.LoadListener
import app.mediation.ads.ShowListener
import app.mediation.loading.AdResultData
import app.mediation.loading.AdLoader
import app.mediation.model.AdConfiguration
import app.mediation.tracking.Analytics
import app.mediation.model.ConfigurationWrapper
import app.mediation.tracking.EventReporter
import tracking.events.Enums.AdFormat
import app.mediation.adapters.AdapterRegistry
import app.mediation.device.DeviceInfoSource
import com.unity3d.mediation.AdState
import com.unity3d.mediation.ImpressionData
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.IMediationAd
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Subclasses fix the listener and ad types and supply the format; A is the adapter-side ad whose
 * show is called with a listener of type S.
 */
abstract class MediationAdUnit<L : IMediationAdLoadListener, S : IMediationAdShowListener, A : IMediationAd<L, S>>(
    @JvmField val activity: Activity,
    @JvmField val adUnitId: String,
    @JvmField val executor: ExecutorService,
    @JvmField val analytics: Analytics,
    @JvmField val eventReporter: EventReporter,
    @JvmField val headerBiddingTokens: HeaderBiddingTokens,
    @JvmField val initializationController: InitializationController,
    @JvmField val adapterRegistry: AdapterRegistry,
    @JvmField val deviceInfoSource: DeviceInfoSource,
    @JvmField val configRequester: ConfigurationRequester,
    @JvmField val adRequestLoader: AdRequestLoader
) {
    /**
     * Pulls every collaborator from the shared ServiceLocator instance, so units built this way
     * share its thread pool, reporters and controllers.
     */
    constructor(activity: Activity, adUnitId: String) : this(
        activity,
        adUnitId,
        ServiceLocator.instance.getThreadPool(),
        ServiceLocator.instance.getDiagnosticsReporter(),
        ServiceLocator.instance.getEventTracker(),
        ServiceLocator.instance.getHeaderBiddingTokens(),
        ServiceLocator.instance.getInitializationController(),
        ServiceLocator.instance.getAdapterRegistry(),
        ServiceLocator.instance.getDeviceInfoSource(),
        ServiceLocator.instance.getConfigurationService(),
        ServiceLocator.instance.getSdkController()
    )

    /**
     * Called from the init block during construction, before a subclass's own property
     * initializers have run, so implementations must not depend on subclass fields.
     */
    abstract fun getAdFormat(): AdFormat

    abstract fun createLoader(): AdLoader<A>

    /**
     * Holds the AdState whose compare-and-set transitions in load and show let only one caller
     * start each phase.
     */
    @JvmField
    val state: AdStateHolder = AdStateHolder(adUnitId)

    /**
     * Set by the load callback before the state becomes LOADED; show reads it and treats null as a
     * failed show.
     */
    @JvmField
    val ad: AtomicReference<A> = AtomicReference<A>()

    @JvmField
    val creativeId: AtomicReference<String> = AtomicReference<String>()

    /**
     * Along with creativeId and usageType, overwritten on each successful load and passed to the
     * show analytics.
     */
    @JvmField
    val adNetwork: AtomicReference<AdNetwork> = AtomicReference<AdNetwork>()

    @JvmField
    val usageType: AtomicReference<Enums.UsageType> = AtomicReference<Enums.UsageType>()

    /**
     * Set in loadAd before the request loader runs, so show can read its transaction id whenever
     * the unit is LOADED.
     */
    @JvmField
    val config: AtomicReference<AdConfiguration> = AtomicReference<AdConfiguration>()

    /**
     * Replaced with a random UUID at the start of each load and passed to token fetch, the
     * configuration request, the loader and the load and show events.
     */
    @JvmField
    val requestId: AtomicReference<String> = AtomicReference<String>()

    /**
     * Volatile because the load callback writes it on a worker thread; copied from the
     * configuration response's flag.
     */
    @Volatile
    @JvmField
    var impressionReportingEnabled: Boolean = false

    /**
     * One mutable instance whose fields are overwritten on each successful load, before LOADED is
     * published.
     */
    @JvmField
    val impressionData: ImpressionData.Fields = ImpressionData.Fields()

    @JvmField
    val packageName: String?

    @JvmField
    var loadedAtMillis: Long = 0

    fun getAppId(): String {
        return initializationController.getAppId()
    }

    fun getAdUnitId(): String {
        return this.adUnitId
    }

    /**
     * Runs after the property initializers above, so state and the atomic references already exist
     * when the creation is reported.
     */
    init {
        this.packageName = activity.getPackageName()
        analytics.reportAdUnitCreated(getAppId(), this.getAdFormat(), this.adUnitId)
    }

    /**
     * Throws for a null listener; otherwise only the caller that wins the LOADED to SHOWING swap
     * proceeds, so two concurrent calls cannot both show the ad.
     */
    fun show(listener: ShowListener?, adListener: S) {
        if (listener == null) {
            throw IllegalArgumentException("You must pass in a valid ShowListener.")
        }
        if (state.adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            eventReporter.sendShowEvent(getAppId(), this.getAdUnitId(), requestId.get(), initializationController.getInstallationId())
            val mediationAd = this.ad.get()
            if (mediationAd != null) {
                mediationAd.show(this.activity, adListener)
                analytics.reportShowStarted(
                    getAppId(), this.getAdFormat(), this.getAdUnitId(), config.get().getTransactionId(),
                    adNetwork.get(), usageType.get(), loadedAtMillis
                )
                // Cleared after reporting, so a later show passes 0 until the next load sets it
                // again.
                loadedAtMillis = 0L
            } else {
                val showError = ShowError.AD_NOT_LOADED
                analytics.reportShowFailed(
                    getAppId(), this.getAdFormat(), this.getAdUnitId(), config.get().getTransactionId(),
                    creativeId.get(), adNetwork.get(), usageType.get(), showError
                )
                // Returns to UNLOADED so the unit can be loaded again after this failure.
                state.updateState(AdState.UNLOADED)
                listener.onFailedShow(
                    showError,
                    "Ad failed to show because the mediation ad was null."
                )
            }
        } else {
            // The state is read again here, so the warning reflects its current value, which can
            // differ from the one that made the swap fail; a LOADED reading falls into the empty
            // branch.
            val description: String = "Ad with adUnitId: " + state.adUnitId
            when (state.adState.get()) {
                AdState.LOADING -> {
                    Logger.warning("Cannot show a loading ad unit. " + description + " is currently loading.")
                }

                AdState.SHOWING -> {
                    Logger.warning(description + " is already showing. You cannot call show on it again.")
                }

                AdState.UNLOADED -> {
                    Logger.warning("Must load AdUnit before showing. " + description + " is currently not loaded.")
                }

                else -> {}
            }
        }
    }

    fun getAdState(): AdState {
        return state.adState.get()
    }

    /**
     * Throws for a null listener; only a unit in UNLOADED moves to LOADING, and every other state
     * only logs a warning.
     */
    fun load(listener: LoadListener?) {
        if (listener == null) {
            throw IllegalArgumentException("You must pass in a valid LoadListener.")
        }
        if (state.adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            // A new id for each load, read again by loadAd and the callback through the atomic
            // reference.
            requestId.set(UUID.randomUUID().toString())
            eventReporter.sendLoadEvent(getAppId(), this.getAdUnitId(), requestId.get(), initializationController.getInstallationId())

            analytics.reportLoadStarted(getAppId(), this.getAdFormat(), this.getAdUnitId())
            // Elapsed-realtime timestamp taken on the calling thread, handed to the loader and to
            // the failure report.
            val loadStartMillis = SystemClock.elapsedRealtime()

            // Adapter initialization is submitted before the load task; the executor decides
            // whether the two overlap.
            executor.submit(object : Runnable {
                override fun run() {
                    adapterRegistry.initialize(activity)
                }
            })

            executor.submit(object : Runnable {
                override fun run() {
                    this@MediationAdUnit.loadAd(listener, loadStartMillis)
                }
            })
        } else {
            val description: String = "AdUnit with adUnitId: " + state.adUnitId
            when (state.adState.get()) {
                AdState.LOADING -> {
                    Logger.warning("You cannot call load on a currently loading ad. " + description + " is currently being loaded.")
                }

                AdState.SHOWING -> {
                    Logger.warning("You cannot call load on a currently showing ad. " + description + " is currently showing.")
                }

                AdState.LOADED -> {
                    Logger.warning(description + " has already loaded.")
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on the executor; any exception thrown inside the try, from token fetch, configuration
     * request, parsing or the loader call, ends the load as UNLOADED, while the loader's own
     * outcome arrives through the callback.
     */
    private fun loadAd(listener: LoadListener, loadStartMillis: Long) {
        try {
            // get the ad sources for this ad unit
            val adSources = headerBiddingTokens.fetchTokens(requestId.get(), adUnitId)

            // request the configuration for this ad unit
            val response = configRequester.requestConfiguration(
                this, requestId.get(), adSources,
                initializationController.getInstallationId()
            )
            // parse config via ConfigParser
            val parser = ConfigParser(response)
            val result = parser.parse()
            // Stored before loading so show can read the transaction id once the callback
            // publishes LOADED.
            val wrapper = ConfigurationWrapper(response)
            this.config.set(wrapper)

            // send result to the loader to load the ad
            adRequestLoader.load(result, object : AdLoadCallback<A> {
                override fun onAdLoaded(ad: A, adResult: AdResultData) {
                    this@MediationAdUnit.impressionData.currency = adResult.currency
                    // Micros become a decimal string: 1500000 micros gives 1.5, and toPlainString
                    // writes 100 micros (1.0E-4) as 0.00010 instead of in exponent form.
                    this@MediationAdUnit.impressionData.revenue = BigDecimal.valueOf(adResult.revenueMicros / 1000000.0)
                        .toPlainString()
                    this@MediationAdUnit.impressionData.revenueMicros = adResult.revenueMicros.toString()
                    this@MediationAdUnit.impressionData.adNetworkName = AdNetworkUtils.getNetworkName(adResult.adNetwork)
                    this@MediationAdUnit.impressionData.creativeId = adResult.creativeId
                    this@MediationAdUnit.impressionData.instanceName = adResult.instanceName
                    this@MediationAdUnit.impressionData.priority = adResult.priority.valueDescriptor.name
                    this@MediationAdUnit.impressionData.adSourceInstance = ad.getAdSourceInstance()
                    this@MediationAdUnit.impressionData.adUnitId = getAdUnitId()
                    this@MediationAdUnit.impressionData.appVersion = deviceInfoSource.getAppVersion()
                    this@MediationAdUnit.impressionData.country = response.isoCountryCode
                    // Maps the format enum by ordinal: 0 gives REWARDED, 1 INTERSTITIAL, 2 BANNER
                    // and any other ordinal UNKNOWN, so the result follows the enum's declaration
                    // order.
                    this@MediationAdUnit.impressionData.adUnitFormat = (when (response.adUnit.adUnitFormat.ordinal) {
                        0 -> "REWARDED"
                        1 -> "INTERSTITIAL"
                        2 -> "BANNER"
                        else -> "UNKNOWN"
                    })
                    this@MediationAdUnit.impressionData.adUnitName = response.adUnit.adUnitName
                    this@MediationAdUnit.impressionData.instanceId = response.instanceId
                    this@MediationAdUnit.impressionData.revenueType = adResult.revenueType.valueDescriptor.name

                    this@MediationAdUnit.impressionReportingEnabled =
                        response.enableImpressionReporting

                    // All references are set before the state change below, so a show that sees
                    // LOADED finds the ad and its details in place.
                    this@MediationAdUnit.ad.set(ad)
                    this@MediationAdUnit.creativeId.set(adResult.creativeId)
                    this@MediationAdUnit.adNetwork.set(adResult.adNetwork)
                    this@MediationAdUnit.usageType.set(adResult.usageType)
                    // Load completion time, later passed to reportShowStarted when the ad is
                    // shown. Set before LOADED, so a show from onLoaded already reads it.
                    this@MediationAdUnit.loadedAtMillis = SystemClock.elapsedRealtime()
                    this@MediationAdUnit.state.updateState(AdState.LOADED)
                    // The listener is notified on the UI thread only after the state is already
                    // LOADED.
                    this@MediationAdUnit.activity.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onLoaded()
                        }
                    })
                }

                override fun onLoadFailed(loadError: LoadError?, errorMessage: String?) {
                    // Returns to UNLOADED before notifying, so the listener may call load again
                    // from onFailedLoad.
                    this@MediationAdUnit.state.updateState(AdState.UNLOADED)
                    this@MediationAdUnit.activity.runOnUiThread(object : Runnable {
                        override fun run() {
                            listener.onFailedLoad(loadError, errorMessage)
                        }
                    })
                }
            }, this, wrapper, requestId.get(), loadStartMillis)
        } catch (exception: Exception) {
            // Any other failure, such as a response this SDK cannot read, ends the load the same
            // way, so the unit does not stay LOADING.
            val e = exception as? AdLoadException ?: AdLoadException(LoadError.NETWORK_ERROR, exception.toString())
            // The reset comes before the posted callback, the same order as the loader failure
            // path.
            state.updateState(AdState.UNLOADED)
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    notifyLoadError(listener, e)
                }
            })
            Logger.severe(e.toString())
            analytics.reportLoadFailed(
                getAppId(), this.getAdFormat(), this.getAdUnitId(),
                "00000000-0000-0000-0000-000000000000", e.loadError, loadStartMillis
            )
        }
    }

    companion object {
        /**
         * Static for Java callers; forwards the exception's load error and message to the
         * listener.
         */
        @JvmStatic
        fun notifyLoadError(listener: LoadListener, e: AdLoadException) {
            listener.onFailedLoad(e.loadError, e.message)
        }
    }
}
