/*
 * The app's callbacks for a load: success, or an error with its message.
 */
package app.mediation.ads;

import com.unity3d.mediation.errors.LoadError;

public interface LoadListener {
    void onLoaded();

    void onFailedLoad(LoadError loadError, String message);
}
