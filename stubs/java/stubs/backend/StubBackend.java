/*
 * Stand-in for the mediation back end (not the real service): a com.sun.net.httpserver server on
 * 127.0.0.1 that answers /api/v1/initialization and /api/v1/configuration from the data files in
 * stubs/resources/backend and from the request, and records the tracking events (/api/v2/...) and
 * the diagnostics it receives.
 */
package stubs.backend;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import tracking.events.TrackingEvents;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StubBackend implements AutoCloseable {
    public final HttpServer server;
    public final List<Sdk.InitializationRequest> initializationRequests = Collections.synchronizedList(new ArrayList<>());
    public final List<Sdk.ConfigurationRequest> configurationRequests = Collections.synchronizedList(new ArrayList<>());
    /** The tracking events received, decoded, in the order they arrived. */
    public final List<Message> events = Collections.synchronizedList(new ArrayList<>());
    /** The diagnostic reports received, as JSON text. */
    public final List<String> diagnostics = Collections.synchronizedList(new ArrayList<>());

    public StubBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/initialization", exchange -> answer(exchange, initialize(
                Sdk.InitializationRequest.parseFrom(exchange.getRequestBody()))));
        server.createContext("/api/v1/configuration", exchange -> answer(exchange, configure(
                Sdk.ConfigurationRequest.parseFrom(exchange.getRequestBody()))));
        server.createContext("/api/v2/initialization", exchange -> record(exchange, TrackingEvents.InitializationEvent.parser.parseFrom(exchange.getRequestBody())));
        server.createContext("/api/v2/adunit", exchange -> record(exchange, TrackingEvents.AdUnitEvent.parser.parseFrom(exchange.getRequestBody())));
        server.createContext("/api/v2/waterfall", exchange -> record(exchange, TrackingEvents.WaterfallEvent.parser.parseFrom(exchange.getRequestBody())));
        server.createContext("/api/v2/lineitem", exchange -> record(exchange, TrackingEvents.LineItemEvent.parser.parseFrom(exchange.getRequestBody())));
        server.createContext("/api/v2/diagnostic", exchange -> {
            diagnostics.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, null);
        });
        server.start();
    }

    /** The base address to give the SDK as mediation.backend. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The app's answer, with adapter classes only for the networks that the request says are
     * installed, and scrub_pii when a consent was denied. Null (404) for an unknown app.
     */
    public Sdk.InitializationResponse initialize(Sdk.InitializationRequest request) throws IOException {
        initializationRequests.add(request);
        Sdk.InitializationResponse.Builder app = Sdk.InitializationResponse.newBuilder();
        if (!read("app-" + request.getAppId(), app)) {
            return null;
        }
        List<Sdk.InitializationResponse.AdapterClass> adapters = new ArrayList<>(app.getAdapterClassList());
        app.clearAdapterClass();
        for (Sdk.InitializationResponse.AdapterClass adapter : adapters) {
            if (request.getInstalledAdaptersList().contains(adapter.getAdnetworkName())) {
                app.addAdapterClass(adapter);
            }
        }
        return app.setScrubPii(request.getConsentsMap().containsValue("DENIED")).build();
    }

    /**
     * The ad unit's configuration: a bidding line item for each ad source that brought a token,
     * then the configured waterfall, with fresh ids and the country of the request's locale. Null
     * (404) for an unknown app or ad unit.
     */
    public Sdk.ConfigurationResponse configure(Sdk.ConfigurationRequest request) throws IOException {
        configurationRequests.add(request);
        Sdk.ConfigurationResponse.Builder adUnit = Sdk.ConfigurationResponse.newBuilder();
        if (!read("app-" + request.getAppId(), Sdk.InitializationResponse.newBuilder()) || !read("adunit-" + request.getAdUnitId(), adUnit)) {
            return null;
        }
        List<Sdk.ConfigurationResponse.LineItem> configured = new ArrayList<>(adUnit.getLineItemsList());
        adUnit.clearLineItems();
        for (Sdk.ConfigurationRequest.AdSource source : request.getAdSourcesList()) {
            for (Sdk.ConfigurationResponse.LineItem lineItem : configured) {
                if (lineItem.getUsageType() == Enums.UsageType.BIDDING && lineItem.getAdnetworkName() == source.getAdnetworkName()) {
                    adUnit.addLineItems(lineItem.toBuilder().putParameters("token", source.getToken()));
                }
            }
        }
        for (Sdk.ConfigurationResponse.LineItem lineItem : configured) {
            if (lineItem.getUsageType() != Enums.UsageType.BIDDING) {
                adUnit.addLineItems(lineItem);
            }
        }
        return adUnit.setInstanceId(UUID.randomUUID().toString())
                .setTransactionId(UUID.randomUUID().toString())
                .setWaterfallId(UUID.randomUUID().toString())
                .setIsoCountryCode(Locale.forLanguageTag(request.getDevice().getLocale()).getCountry())
                .build();
    }

    /** Merges the data file backend/NAME.txtpb into the builder; false when there is none. */
    public static boolean read(String name, Message.Builder builder) throws IOException {
        try (InputStream in = StubBackend.class.getResourceAsStream("/backend/" + name + ".txtpb")) {
            if (in == null) {
                return false;
            }
            TextFormat.merge(new InputStreamReader(in, StandardCharsets.UTF_8), builder);
            return true;
        }
    }

    public void record(HttpExchange exchange, Message event) throws IOException {
        events.add(event);
        answer(exchange, null);
    }

    /** 200 with the message's bytes (or none), 404 for a null answer to a request. */
    public static void answer(HttpExchange exchange, Message answer) throws IOException {
        boolean request = exchange.getRequestURI().getPath().startsWith("/api/v1/");
        byte[] body = answer == null ? new byte[0] : answer.toByteArray();
        exchange.sendResponseHeaders(request && answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
