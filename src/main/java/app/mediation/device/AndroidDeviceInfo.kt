/*
 * Gathers device, app and network facts for ad requests and hands them out as DeviceInfo and
 * RequestInfo values. Device type, Unity presence, SDK version and app version are fixed once in
 * the constructor, and build and screen values when the properties initialize. The connection type
 * is checked again on each call. getRequestInfo fetches the user agent on first use and keeps it
 * in userAgent, and reads the default locale's language tag on every call.
 */
package app.mediation.device

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.unity3d.mediation.logger.Logger
import java.util.Locale
import android.content.res.Resources

class AndroidDeviceInfo(@JvmField val context: Context) : DeviceInfoSource {
    @JvmField
    val unityPresent: Boolean

    val deviceModel: String = Build.MODEL ?: ""
    val manufacturer: String = Build.MANUFACTURER ?: ""
    val sdkInt: Int = Build.VERSION.SDK_INT
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    /**
     * Read once from the system display metrics; 1 is used when they are unavailable.
     */
    val screenHeight: Int = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
    val screenWidth: Int = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
    /**
     * Filled lazily by getRequestInfo; it stays empty, and is fetched again on the next call, if
     * both sources give nothing.
     */
    var userAgent: String = ""
    val deviceType: DeviceType

    @JvmField
    val sdkVersion: String

    @JvmField
    val appVersion: String

    override fun isUnityPresent(): Boolean {
        return unityPresent
    }

    override fun getAppVersion(): String {
        return appVersion
    }

    init {
        // A missing or mismatched service leaves modeType null.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        val modeType = uiModeManager?.currentModeType

        // TV when the UI mode is television; otherwise a LARGE or XLARGE screen layout gives
        // TABLET, and a missing configuration gives -1, which never counts as a tablet.
        deviceType = if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            DeviceType.TV
        } else {
            val layoutSize = context.resources?.configuration?.let { config ->
                config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            } ?: -1

            // If the telephony service is absent, phoneType is null, which is not PHONE_TYPE_NONE,
            // so such a device is classed as PHONE.
            when {
                layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE -> DeviceType.TABLET
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.phoneType !=
                        TelephonyManager.PHONE_TYPE_NONE -> DeviceType.PHONE
                else -> DeviceType.OTHER //devices without a telephony stack
            }
        }
        var foundUnity: Boolean
        // Unity is detected by whether its player class can be loaded from this class path.
        try {
            Class.forName("com.unity3d.player.UnityPlayer")
            foundUnity = true // created successfully so it is a Unity project
        } catch (ignored: ClassNotFoundException) {
            foundUnity = false // not a Unity project
        }
        Logger.info("Mediation SDK version: " + "0.3.0")
        sdkVersion = "0.3.0"
        unityPresent = foundUnity
        // appVersion ends up empty when the package manager or package info is null, versionName
        // is null, or the package is not found.
        var version: String? = null
        try {
            val pm = context.getPackageManager()
            if (pm != null) {
                val pi = pm.getPackageInfo(context.getPackageName(), 0)
                if (pi != null) {
                    version = pi.versionName
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.fine("Failed to find package name for current application: $e")
        }
        appVersion = version ?: ""
    }

    override fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
           manufacturer,
            deviceModel, sdkInt, osVersion, getConnectionType()
        )
    }

    /**
     * Read from the platform network security policy on each access; false if no policy instance
     * is returned.
     */
    override val isCleartextPermitted: Boolean
        get() {
            val ncsp = NetworkSecurityPolicy.getInstance()
            return ncsp?.isCleartextTrafficPermitted ?: false
        }

    /**
     * True only when the active network is connected and is of the WIFI type.
     */
    val isWifiConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager != null) {
                val info = manager.getActiveNetworkInfo()
                if (info != null && info.isConnected()) {
                    if (info.type == ConnectivityManager.TYPE_WIFI) {
                        return info.isConnected()
                    }
                }
            }
            return false
        }

    /**
     * Any connected active network that is not WiFi, such as Ethernet, is reported as CELLULAR; no
     * manager or no connected network gives OTHER.
     */
    fun getConnectionType(): ConnectionType {
        if (isWifiConnected) {
            return ConnectionType.WIFI
        }

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val connected = manager?.activeNetworkInfo?.isConnected() ?: false

        if (connected) {
            return ConnectionType.CELLULAR
        }
        return ConnectionType.OTHER
    }

    /**
     * Connection and locale lookups run on every call, but the user agent is fetched only until a
     * non-empty value is cached.
     */
    override fun getRequestInfo(): RequestInfo {
        if (userAgent.isEmpty()) {
            var agent = ""
            try {
                // getDefaultUserAgent can throw a RuntimeException, in which case the http.agent
                // system property is used instead.
                agent = WebSettings.getDefaultUserAgent(context) ?: ""
            } catch (ignored: RuntimeException) {
                agent = System.getProperty("http.agent") ?: ""
            }
            userAgent = agent
        }

        // Prefers the ICU default locale tag and falls back to java.util.Locale when that is null
        // or empty.
        var tag = ULocale.getDefault()?.toLanguageTag() ?: ""
        if (tag.isEmpty()) {
            tag = Locale.getDefault().toLanguageTag()
        }

        return RequestInfo(
            manufacturer,
            deviceModel,
            sdkInt,
            osVersion,
            getConnectionType(),
            screenHeight,
            screenWidth,
            userAgent,
            tag,
            deviceType
        )
    }

    override fun getSdkVersion(): String {
        return sdkVersion
    }
}
