/*
 * Checks how AndroidDeviceInfo classifies the device and its connection under Robolectric's shadow
 * system services. Device type is checked while the shadows change step by step, and each later
 * setting is expected to win over the earlier ones: TV mode beats a large screen, which beats the
 * phone type.
 */
package app.mediation.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AndroidDeviceInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceTypeIsTvThenTabletThenPhoneOrOther() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With a GSM phone type and default qualifiers, the device counts as a phone.
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals(DeviceType.PHONE, new AndroidDeviceInfo(context).getDeviceType());

        // No phone radio and a normal screen give OTHER.
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertEquals(DeviceType.OTHER, new AndroidDeviceInfo(context).getDeviceType());

        // The large qualifier gives TABLET even though the phone type is still none.
        RuntimeEnvironment.setQualifiers("large");
        assertEquals(DeviceType.TABLET, new AndroidDeviceInfo(context).getDeviceType());

        // TV mode wins even while the screen is still large.
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(DeviceType.TV, new AndroidDeviceInfo(context).getDeviceType());
    }

    @Test
    public void connectionTypeIsWifiCellularOrOther() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // One instance is reused, so each getConnectionType call is expected to reflect the active
        // network at that moment.
        AndroidDeviceInfo deviceInfo = new AndroidDeviceInfo(context);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(ConnectionType.WIFI, deviceInfo.getConnectionType());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(ConnectionType.CELLULAR, deviceInfo.getConnectionType());
        // getRequestInfo carries the same connection type.
        assertEquals(ConnectionType.CELLULAR, deviceInfo.getRequestInfo().getConnectionType());

        // With no active network the type falls back to OTHER.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(ConnectionType.OTHER, deviceInfo.getConnectionType());
    }
}
