package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.InitializationConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK's start: an app calls initialize once it has its app id.
 */
public final class MediationSdk {

    /**
     * Creates the services on the first call, then hands the configuration to the initializer.
     * Without an "installation_id" option, this installation's own id is used: made once and kept
     * in the SDK's preferences.
     */
    public static synchronized void initialize(Context context, InitializationConfiguration configuration) {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = new ServiceLocator(context.getApplicationContext());
        }
        Map<String, String> options = new HashMap<>(configuration.options);
        if (options.get("installation_id") == null) {
            SharedPreferences preferences = context.getSharedPreferences(DataPrivacy.PREFERENCES, Context.MODE_PRIVATE);
            String installationId = preferences.getString("installation_id", null);
            if (installationId == null) {
                installationId = UUID.randomUUID().toString();
                preferences.edit().putString("installation_id", installationId).apply();
            }
            options.put("installation_id", installationId);
        }
        ServiceLocator.instance.getInitializationController().initialize(new InitializationConfiguration(configuration.appId, configuration.listener, options));
    }
}
