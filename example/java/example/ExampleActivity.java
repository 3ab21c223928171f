/*
 * Drives one interstitial from SDK start to close, one callback at a time. onCreate starts
 * initialization with this activity as the listener. onInitializationComplete then creates the ad
 * and loads it, and onLoaded logs the impression data and shows the ad. Each of initialization
 * failure, load failure, show failure and close finishes the activity, while onShown only logs, so
 * ExampleRun can wait for the activity to finish.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import app.mediation.InterstitialAd;
import app.mediation.MediationSdk;
import app.mediation.ads.LoadListener;
import app.mediation.ads.ShowListener;

import java.util.HashMap;

/**
 * An app's part of using the SDK: initialize it, load an interstitial, show it once loaded, and
 * log each callback. The intent's "app_id" and "ad_unit_id" extras choose the app and ad unit.
 */
public class ExampleActivity extends Activity implements IInitializationListener, LoadListener, ShowListener, IMediationAdShowListener {
    /**
     * Null until initialization completes; onLoaded reads it safely only because load is called
     * after the field has been set.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options map starts empty; MediationSdk.initialize adds the installation id to its
        // own copy of it.
        MediationSdk.initialize(this, new InitializationConfiguration(extra("app_id", "example-app"), this, new HashMap<>()));
    }

    private String extra(String name, String byDefault) {
        String value = getIntent().getStringExtra(name);
        // Only a missing extra takes the default; an empty string passed as the extra is kept as
        // given.
        return value == null ? byDefault : value;
    }

    @Override
    public void onInitializationComplete() {
        log("initialized");
        interstitial = new InterstitialAd(this, extra("ad_unit_id", "interstitial-main"));
        interstitial.load(this);
    }

    @Override
    public void onInitializationFailed(SdkInitializationError error, String message) {
        log("initialization failed: " + error + ": " + message);
        finish();
    }

    @Override
    public void onLoaded() {
        log("loaded: network " + interstitial.impressionData.adNetworkName + ", revenue " + interstitial.impressionData.revenue + " " + interstitial.impressionData.currency);
        interstitial.show(this, this);
    }

    @Override
    public void onFailedLoad(LoadError loadError, String message) {
        log("load failed: " + loadError + ": " + message);
        finish();
    }

    @Override
    public void onFailedShow(ShowError showError, String message) {
        log("show failed: " + showError + ": " + message);
        finish();
    }

    @Override
    public void onShown() {
        log("shown");
    }

    @Override
    public void onClosed() {
        log("closed");
        finish();
    }

    private static void log(String line) {
        Log.i("Example", line);
    }
}
