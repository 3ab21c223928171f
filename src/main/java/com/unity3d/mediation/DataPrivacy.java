/*
 * Stores each law's consent in private SharedPreferences, with the law's enum name as the key and
 * the status name as the value. getConsents walks every DataPrivacyLaw and puts only the laws that
 * have a stored answer into an EnumMap. Laws the app has not answered are absent, not DENIED.
 */
package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

/**
 * The consent the app gave, per law, kept in the SDK's data privacy preferences.
 */
public final class DataPrivacy {
    public static final String PREFERENCES = "unity_mediation_data+privacy";

    public static void userGaveConsent(ConsentStatus status, DataPrivacyLaw law, Context context) {
        // apply updates the in-memory preferences at once and writes to disk later; a second call
        // for the same law overwrites the first.
        preferences(context).edit().putString(law.name(), status.name()).apply();
    }

    /**
     * The laws the app has answered, with their status.
     */
    public static Map<DataPrivacyLaw, ConsentStatus> getConsents(Context context) {
        SharedPreferences preferences = preferences(context);
        Map<DataPrivacyLaw, ConsentStatus> consents = new EnumMap<>(DataPrivacyLaw.class);
        for (DataPrivacyLaw law : DataPrivacyLaw.values()) {
            String status = preferences.getString(law.name(), null);
            if (status != null) {
                // valueOf throws IllegalArgumentException if the stored text is not a
                // ConsentStatus name.
                consents.put(law, ConsentStatus.valueOf(status));
            }
        }
        return consents;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
