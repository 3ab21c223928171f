/*
 * The app's callback for a failed show, with the error and message.
 */
package app.mediation.ads;

import com.unity3d.mediation.errors.ShowError;

public interface ShowListener {
    void onFailedShow(ShowError showError, String message);
}
