/*
 * Holds a Handler on the main looper for posting work to the UI thread.
 */
package app.mediation;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
