/*
 * Declares the source of device and app facts and the values it returns. DeviceInfo holds the
 * manufacturer, model, OS and connection type. RequestInfo repeats those fields and adds screen
 * size, user agent, locale and device type.
 */
package app.mediation.device

/**
 * The facts about the device and the app that go into the back end's requests and reports.
 */
interface DeviceInfoSource {
    val isCleartextPermitted: Boolean

    fun isUnityPresent(): Boolean

    fun getAppVersion(): String

    fun getSdkVersion(): String

    fun getDeviceInfo(): DeviceInfo

    fun getRequestInfo(): RequestInfo
}

enum class DeviceType {
    PHONE,
    TABLET,
    TV,
    OTHER
}

enum class ConnectionType {
    WIFI,
    CELLULAR,
    OTHER
}

/**
 * DiagnosticsReporterImpl puts all five fields into each report's nested device object, with the
 * connection type written by its enum name.
 */
data class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val sdkInt: Int,
    val osVersion: String,
    val connectionType: ConnectionType
)

data class RequestInfo(
    val manufacturer: String,
    val model: String,
    val sdkInt: Int,
    val osVersion: String,
    val connectionType: ConnectionType,
    val screenHeight: Int,
    val screenWidth: Int,
    val userAgent: String,
    val locale: String,
    val deviceType: DeviceType
)
