package app.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import app.mediation.ads.LoadListener;
import app.mediation.ads.ShowListener;
import stubs.backend.StubBackend;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in back end for a test and records what the app's listeners hear.
 */
public final class SdkTestSupport {

    /** A fresh back end, with the SDK pointed at it and no services created yet. */
    public static StubBackend startBackend() throws IOException {
        StubBackend backend = new StubBackend();
        System.setProperty("mediation.backend", backend.url());
        ServiceLocator.instance = null;
        return backend;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Every callback it hears, as a line, marked "(bg)" when heard off the main thread. */
    public static class Recorder implements IInitializationListener, LoadListener, ShowListener, IMediationAdShowListener {
        public final List<String> calls = new CopyOnWriteArrayList<>();

        public void add(String call) {
            calls.add(Looper.myLooper() == Looper.getMainLooper() ? call : call + " (bg)");
        }

        @Override
        public void onInitializationComplete() {
            add("initialized");
        }

        @Override
        public void onInitializationFailed(SdkInitializationError error, String message) {
            add("initialization failed " + error);
        }

        @Override
        public void onLoaded() {
            add("loaded");
        }

        @Override
        public void onFailedLoad(LoadError loadError, String message) {
            add("load failed " + loadError);
        }

        @Override
        public void onFailedShow(ShowError showError, String message) {
            add("show failed " + showError);
        }

        @Override
        public void onShown() {
            add("shown");
        }

        @Override
        public void onClosed() {
            add("closed");
        }
    }
}
