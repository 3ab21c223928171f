/*
 * Passes the chosen app and ad unit to the example activity as intent extras and pumps the main
 * looper until the activity finishes or 30 s pass. It then logs, by action name, each event the
 * local back end received. Log output goes to standard out, so the whole run reads as one
 * transcript.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.StubBackend;
import tracking.events.Actions;
import tracking.events.TrackingEvents;

import java.util.ArrayList;

/**
 * Runs ExampleActivity under Robolectric against the stand-in back end on 127.0.0.1 (README:
 * "Run the example"), then prints the tracking events the back end received. The example.appId
 * and example.adUnitId properties choose the app and ad unit.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        try (StubBackend backend = new StubBackend()) {
            // Set before the activity is built, so it is in place before onCreate starts
            // initialization.
            System.setProperty("mediation.backend", backend.url());
            ShadowLog.stream = System.out;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                    .putExtra("app_id", System.getProperty("example.appId", "example-app"))
                    .putExtra("ad_unit_id", System.getProperty("example.adUnitId", "interstitial-main"));
            // setup() takes the activity through onCreate, so initialization has begun when this
            // returns.
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
            long deadline = System.currentTimeMillis() + 30000;
            // Idling runs the callbacks posted to the main looper, and the short sleep leaves
            // background threads time to answer. With no finishing callback, the loop gives up
            // after 30000 ms and the events received so far are still printed.
            while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The events leave in the background: give the last ones a moment to arrive.
            Thread.sleep(500);
            // Walks a copy, so events still arriving do not alter the collection during the loop.
            for (Message event : new ArrayList<>(backend.events)) {
                Log.i("Example", "back end received: " + describe(event));
            }
        }
    }

    private static String describe(Message event) {
        if (event instanceof TrackingEvents.InitializationEvent) {
            return Actions.InitializationAction.forNumber(((TrackingEvents.InitializationEvent) event).action).name();
        } else if (event instanceof TrackingEvents.AdUnitEvent) {
            return Actions.AdUnitAction.forNumber(((TrackingEvents.AdUnitEvent) event).action).name();
        } else if (event instanceof TrackingEvents.WaterfallEvent) {
            return Actions.WaterfallAction.forNumber(((TrackingEvents.WaterfallEvent) event).action).name();
        }
        // Any message not of the three types above is cast to LineItemEvent, so another type
        // throws ClassCastException.
        TrackingEvents.LineItemEvent lineItem = (TrackingEvents.LineItemEvent) event;
        // Concatenation rather than name(), so an action number with no enum constant prints as
        // null; the line item id follows.
        return Actions.LineItemAction.forNumber(lineItem.action) + " " + lineItem.getLineItemId();
    }
}
