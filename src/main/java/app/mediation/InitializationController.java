/*
 * Tracks SDK initialization: its state, the installation and app ids, and the listeners to notify;
 * initialize starts it with the app's configuration.
 */
package app.mediation;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InitializationState;

public interface InitializationController {
    InitializationState getState();

    String getInstallationId();

    /**
     * The app id once initialize has been called.
     */
    String getAppId();

    void addListener(IInitializationListener listener);

    void initialize(InitializationConfiguration initConfig);
}
