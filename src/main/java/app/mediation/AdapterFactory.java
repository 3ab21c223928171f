package app.mediation;

import android.content.Context;

/**
 * Holds the context that the network adapters are given.
 */
public class AdapterFactory implements AdapterProvider {
    public final Context context;

    public AdapterFactory(Context context) {
        this.context = context;
    }
}
