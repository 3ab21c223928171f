/*
 * Round-trips each of the four tracking event messages through their bytes. Each test sets the
 * builder's fields, encodes the event with toByteArray, decodes it with the type's static parser,
 * and checks that the result equals the original. It also reads the enum fields straight from
 * their public int fields, against the enums' _VALUE numbers, and checks a few string getters for
 * each type.
 */
package tracking.events;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Timestamp;

import org.junit.Test;

public class TrackingEventsTest {
    /**
     * Seconds and nanos are both non-zero, so losing either part in the round trip would make the
     * parsed timestamp differ from TIME.
     */
    private static final Timestamp TIME = Timestamp.newBuilder().setSeconds(1_780_000_000L).setNanos(5_000_000).build();

    @Test
    public void initializationEventRoundTrips() throws Exception {
        TrackingEvents.InitializationEvent event = new TrackingEvents.InitializationEvent.Builder()
                .setAppId("app").setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAction(Actions.InitializationAction.INITIALIZATION_ACTION_COMPLETED)
                .setId("id").setTimestamp(TIME).setSessionId("session").setSdkVersion("0.3.0").setInstallationId("install")
                .build();

        // Encodes the event and decodes it straight back, so every assertion below checks what
        // survived the wire format.
        TrackingEvents.InitializationEvent parsed = TrackingEvents.InitializationEvent.parser.parseFrom(event.toByteArray());

        // Whole-message equality catches a field lost or altered in the round trip. The field
        // checks after it pin particular values, because equality alone would still pass if both
        // sides lacked the same field.
        assertEquals(event, parsed);
        // platform is read as a public int field, so it is compared with the enum's _VALUE number
        // rather than the enum constant that was given to the builder.
        assertEquals(Enums.Platform.PLATFORM_ANDROID_VALUE, parsed.platform);
        assertEquals(Actions.InitializationAction.INITIALIZATION_ACTION_COMPLETED_VALUE, parsed.action);
        assertEquals("install", parsed.getInstallationId());
        // The timestamp is a nested message, so this checks that it came back with both its
        // seconds and its nanos.
        assertEquals(TIME, parsed.getTimestamp());
    }

    @Test
    public void adUnitEventRoundTrips() throws Exception {
        TrackingEvents.AdUnitEvent event = new TrackingEvents.AdUnitEvent.Builder()
                .setAppId("app").setPlatform(Enums.Platform.PLATFORM_ANDROID).setAdUnitId("unit")
                .setAction(Actions.AdUnitAction.AD_UNIT_ACTION_SHOW)
                .setId("id").setTimestamp(TIME).setSessionId("session").setSdkVersion("0.3.0")
                .setLoadCallId("load").setInstallationId("install")
                .build();

        TrackingEvents.AdUnitEvent parsed = TrackingEvents.AdUnitEvent.parser.parseFrom(event.toByteArray());

        assertEquals(event, parsed);
        assertEquals(Enums.Platform.PLATFORM_ANDROID_VALUE, parsed.platform);
        assertEquals(Actions.AdUnitAction.AD_UNIT_ACTION_SHOW_VALUE, parsed.action);
        // Of the values set, only adUnitId and loadCallId have no counterpart in the
        // initialization test, so these getters check them directly.
        assertEquals("unit", parsed.getAdUnitId());
        assertEquals("load", parsed.getLoadCallId());
    }

    @Test
    public void waterfallEventRoundTrips() throws Exception {
        TrackingEvents.WaterfallEvent event = new TrackingEvents.WaterfallEvent.Builder()
                .setConfigurationResponseInstanceId("instance").setAppId("app").setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAdUnitId("unit").setWaterfallId("waterfall").setAction(Actions.WaterfallAction.WATERFALL_ACTION_NO_FILL)
                .setId("id").setConfigVersion("v2").setTimestamp(TIME).setSessionId("session").setSdkVersion("0.3.0")
                .setLoadCallId("load").setInstallationId("install").setAbVariantId("b")
                .build();

        TrackingEvents.WaterfallEvent parsed = TrackingEvents.WaterfallEvent.parser.parseFrom(event.toByteArray());

        assertEquals(event, parsed);
        assertEquals(Enums.Platform.PLATFORM_ANDROID_VALUE, parsed.platform);
        assertEquals(Actions.WaterfallAction.WATERFALL_ACTION_NO_FILL_VALUE, parsed.action);
        // configurationResponseInstanceId, waterfallId and abVariantId are checked by getter,
        // while configVersion, also set here, is covered only by the equality check.
        assertEquals("instance", parsed.getConfigurationResponseInstanceId());
        assertEquals("waterfall", parsed.getWaterfallId());
        assertEquals("b", parsed.getAbVariantId());
    }

    @Test
    public void lineItemEventRoundTrips() throws Exception {
        TrackingEvents.LineItemEvent event = new TrackingEvents.LineItemEvent.Builder()
                .setConfigurationResponseInstanceId("instance").setAppId("app").setPlatform(Enums.Platform.PLATFORM_ANDROID)
                .setAdUnitId("unit").setWaterfallId("waterfall").setLineItemId("line").setAdNetworkId("ADMOB")
                .setAction(Actions.LineItemAction.LINE_ITEM_ACTION_FAILED).setConfigVersion("v2").setId("id")
                .setTimestamp(TIME).setSessionId("session").setSdkVersion("0.3.0").setLoadCallId("load")
                .setUsageType(Enums.UsageType.USAGE_TYPE_BIDDING).setInstallationId("install").setAbVariantId("b")
                .build();

        TrackingEvents.LineItemEvent parsed = TrackingEvents.LineItemEvent.parser.parseFrom(event.toByteArray());

        assertEquals(event, parsed);
        assertEquals(Enums.Platform.PLATFORM_ANDROID_VALUE, parsed.platform);
        assertEquals(Actions.LineItemAction.LINE_ITEM_ACTION_FAILED_VALUE, parsed.action);
        // usageType, like platform and action, is a raw int field and is compared with its _VALUE
        // number.
        assertEquals(Enums.UsageType.USAGE_TYPE_BIDDING_VALUE, parsed.usageType);
        assertEquals("line", parsed.getLineItemId());
        // The ad network id is set as a plain string, not an enum, and is checked verbatim.
        assertEquals("ADMOB", parsed.getAdNetworkId());
    }
}
