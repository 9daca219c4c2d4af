package magicpushapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Magic Push API server, which can't be had here: a small working replacement on
 * 127.0.0.1. register_device/ stores the device it is sent and answers with the triggers and test
 * group that the run started it with (or with the error it was given); event_happened/ stores the
 * event. Point the SDK at {@link #url()} with MagicEntryPoint.applyMagicPoint.
 */
public final class MagicPushApiServer {
    public final List<JsonObject> devices = new CopyOnWriteArrayList<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    public final List<String> authorizations = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final JsonElement triggers;
    private final JsonElement testGroupData;
    private volatile String error;

    /** port 0 takes a free one; triggersJson is a JSON array, testGroupDataJson an object or null. */
    public MagicPushApiServer(int port, String triggersJson, String testGroupDataJson) throws IOException {
        triggers = JsonParser.parseString(triggersJson);
        testGroupData = testGroupDataJson == null ? null : JsonParser.parseString(testGroupDataJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/register_device/", exchange -> {
            devices.add(read(exchange));
            JsonObject answer = new JsonObject();
            if (error == null) {
                JsonObject result = new JsonObject();
                result.add("triggers", triggers);
                result.add("testGroupData", testGroupData);
                answer.add("result", result);
            }
            answer.addProperty("error", error);
            respond(exchange, new Gson().newBuilder().serializeNulls().create().toJson(answer));
        });
        server.createContext("/event_happened/", exchange -> {
            events.add(read(exchange));
            respond(exchange, "{}");
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** From now on register_device/ answers with this error (null: with the triggers again). */
    public void setError(String error) {
        this.error = error;
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject read(HttpExchange exchange) throws IOException {
        authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void respond(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
