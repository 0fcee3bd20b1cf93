// Stand-in for the app's backend, its blob storage and its tracking endpoint, none of which can be
// had here: one small HTTP server on this machine that serves every call of the app's Retrofit
// interfaces from the drivers and trips in data.json beside it. Start: java backend.BackendStub [port]
// [minimum api version].
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStub {
    /** The key the app's x-auth header is written with (HeadersStorageImpl). */
    private static final String AUTH_KEY = "<ENCRYPTION_KEY>";
    private static final Pattern TRIP = Pattern.compile("/api/trips/([^/]+)");
    private static final Pattern VISIT = Pattern.compile("/api/trips/([^/]+)/checkpoints/([^/]+)/visit");
    private static final Pattern ORDER_ATTACHMENTS = Pattern.compile("/api/orders/([^/]+)/attachments");
    private static final Pattern CHAT_ATTACHMENTS = Pattern.compile("/api/chat/channels/([^/]+)/attachments");
    private static final Pattern BLOB = Pattern.compile("/blobs/(.+)");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final int minApiVersion;
    private final JsonArray drivers;
    private final JsonObject dispatcher;
    private final Map<String, JsonObject> trips = new HashMap<>();
    private final Map<String, String> activationCodes = new HashMap<>();
    private final Map<String, JsonObject> linkedDevices = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    /**
     * Unlike an Azure Storage SAS token, which carries permissions and an expiry that the service
     * checks, this token is one random sig value, and a blob request passes only when its whole
     * query string equals it exactly.
     */
    private final String blobToken = "?sig=" + UUID.randomUUID();
    private final List<String> trackingTokens = new ArrayList<>();

    public final List<JsonObject> trackedLocations = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> pushTokens = Collections.synchronizedMap(new HashMap<>());
    public final List<String> textMessages = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> chatAttachments = Collections.synchronizedList(new ArrayList<>());

    public BackendStub(int port, int minApiVersion) throws IOException {
        this.minApiVersion = minApiVersion;
        try (InputStream in = BackendStub.class.getResourceAsStream("data.json")) {
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            drivers = data.getAsJsonArray("drivers");
            dispatcher = data.getAsJsonObject("dispatcher");
            for (JsonElement trip : data.getAsJsonArray("trips")) {
                trips.put(trip.getAsJsonObject().get("id").getAsString(), trip.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendStub backend = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Backend stand-in at " + backend.url());
    }

    /** A fleet manager links the device to the driver with that phone number. */
    public synchronized void link(String deviceId, String phoneNumber) {
        linkedDevices.put(deviceId, driverByPhone(phoneNumber));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String trackingUrl() {
        return url() + "/tracking/messages";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last activation code texted to that phone number. */
    public synchronized String activationCode(String phoneNumber) {
        return activationCodes.get(phoneNumber);
    }

    public synchronized JsonObject trip(String tripId) {
        return trips.get(tripId);
    }

    public synchronized byte[] blob(String name) {
        return blobs.get(name);
    }

    /** The chat token of the dispatcher, for a second chat client in the same process. */
    public String dispatcherChatToken() {
        return chatToken(dispatcher.get("identity").getAsString(), dispatcher.get("name").getAsString());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            byte[] bytes = readBytes(exchange.getRequestBody());
            String body = new String(bytes, StandardCharsets.UTF_8);
            Matcher m;
            if ((m = BLOB.matcher(path)).matches()) {
                blob(exchange, method, m.group(1), bytes);
            } else if (path.equals("/tracking/messages")) {
                String token = exchange.getRequestHeaders().getFirst("Authorization");
                if (!trackingTokens.contains(token)) {
                    send(exchange, 401, null);
                    return;
                }
                // Event Hubs takes any bytes as an event body. Here, a body that is not a JSON
                // object throws, and the catch in handle turns that into 400.
                trackedLocations.add(parse(body).getAsJsonObject());
                send(exchange, 201, null);
            } else if (apiVersion(exchange) < minApiVersion) {
                send(exchange, 426, null);
            } else if (method.equals("POST") && path.equals("/api/mobile/activate")) {
                activate(exchange, parse(body).getAsString());
            } else if (method.equals("POST") && path.equals("/api/mobile/confirmActivation")) {
                confirm(exchange, parse(body).getAsJsonObject());
            } else {
                JsonObject driver = linkedDevices.get(deviceId(exchange));
                if (driver == null) {
                    send(exchange, 401, null);
                } else {
                    api(exchange, method, path, body, driver);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, null);
        }
    }

    private void api(HttpExchange exchange, String method, String path, String body, JsonObject driver) throws IOException {
        Matcher m;
        if (method.equals("GET") && path.equals("/api/mobile/loginInfo")) {
            JsonObject authInfo = driver.deepCopy();
            authInfo.remove("id");
            send(exchange, 200, authInfo);
        } else if (method.equals("POST") && path.equals("/api/mobile/pushtoken")) {
            pushTokens.put(deviceId(exchange), parse(body).getAsString());
            send(exchange, 200, null);
        } else if (method.equals("GET") && path.equals("/api/mobile/eventhubSastoken")) {
            JsonObject token = new JsonObject();
            token.addProperty("sasToken", "SharedAccessSignature sig=" + UUID.randomUUID());
            // Unlike an Event Hubs SharedAccessSignature, which names the resource, key and expiry
            // and is checked by its HMAC, this token holds only a random sig. /tracking/messages
            // later accepts it by exact match and never enforces the hour reported here.
            token.addProperty("expirationTimeOffset", Instant.now().plus(1, ChronoUnit.HOURS).toString());
            trackingTokens.add(token.get("sasToken").getAsString());
            send(exchange, 200, token);
        } else if (method.equals("GET") && path.equals("/api/mobile/chatToken")) {
            JsonObject token = new JsonObject();
            token.addProperty("token", chatToken(chatIdentity(driver), driver.get("driverName").getAsString()));
            token.addProperty("identity", chatIdentity(driver));
            send(exchange, 200, token);
        } else if (method.equals("GET") && path.equals("/api/mobile/chatChannel")) {
            JsonObject channel = new JsonObject();
            channel.addProperty("id", "channel-" + driver.get("id").getAsString());
            channel.addProperty("uniqueName", "driver-" + driver.get("id").getAsString());
            send(exchange, 200, channel);
        } else if (method.equals("GET") && (path.equals("/api/storage/attachments/access/write")
                || path.equals("/api/storage/attachments/access/read"))) {
            JsonObject blobInfo = new JsonObject();
            blobInfo.addProperty("baseUri", url() + "/blobs/");
            blobInfo.addProperty("sasToken", blobToken);
            send(exchange, 200, blobInfo);
        } else if (method.equals("PUT") && (m = VISIT.matcher(path)).matches()) {
            JsonObject trip = ownTrip(driver, m.group(1));
            JsonObject checkpoint = find(trip.getAsJsonArray("checkpoints"), m.group(2));
            if (checkpoint == null) {
                send(exchange, 404, null);
                return;
            }
            checkpoint.addProperty("state", "visited");
            send(exchange, 200, tripResponse(trip));
        } else if (method.equals("GET") && (m = TRIP.matcher(path)).matches()) {
            JsonObject trip = ownTrip(driver, m.group(1));
            send(exchange, trip == null ? 404 : 200, trip == null ? null : tripResponse(trip));
        } else if (method.equals("POST") && (m = ORDER_ATTACHMENTS.matcher(path)).matches()) {
            JsonObject trip = trips.get(driver.get("tripId").getAsString());
            JsonObject order = find(trip.getAsJsonArray("orders"), m.group(1));
            if (order == null) {
                send(exchange, 404, null);
                return;
            }
            order.getAsJsonArray("attachments").add(attachment(parse(body).getAsJsonObject()));
            send(exchange, 200, orderResponse(trip, order));
        } else if (method.equals("POST") && (m = CHAT_ATTACHMENTS.matcher(path)).matches()) {
            JsonObject attachment = attachment(parse(body).getAsJsonObject());
            attachment.addProperty("channelId", m.group(1));
            chatAttachments.add(attachment);
            send(exchange, 200, attachment);
        } else {
            send(exchange, 404, null);
        }
    }

    private void activate(HttpExchange exchange, String phoneNumber) throws IOException {
        if (driverByPhone(phoneNumber) == null) {
            send(exchange, 404, null);
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        activationCodes.put(phoneNumber, code);
        String message = "Text message to " + phoneNumber + ": your activation code is " + code;
        textMessages.add(message);
        System.out.println(message);
        send(exchange, 200, null);
    }

    private void confirm(HttpExchange exchange, JsonObject payload) throws IOException {
        String phoneNumber = payload.get("phoneNumber").getAsString();
        String code = activationCodes.get(phoneNumber);
        if (code == null || !code.equals(payload.get("activationCode").getAsString())) {
            send(exchange, 400, null);
            return;
        }
        activationCodes.remove(phoneNumber);
        linkedDevices.put(payload.get("deviceUUID").getAsString(), driverByPhone(phoneNumber));
        send(exchange, 200, null);
    }

    private void blob(HttpExchange exchange, String method, String name, byte[] body) throws IOException {
        if (!blobToken.equals("?" + exchange.getRequestURI().getRawQuery())) {
            send(exchange, 403, null);
        } else if (method.equals("PUT") && "BlockBlob".equals(exchange.getRequestHeaders().getFirst("x-ms-blob-type"))) {
            blobs.put(name, body);
            send(exchange, 201, null);
        } else if (method.equals("GET") && blobs.containsKey(name)) {
            byte[] bytes = blobs.get(name);
            // Unlike Azure, which returns the blob's stored Content-Type and honours a Range
            // header, this reply sets no content type and always sends the whole blob.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            send(exchange, 404, null);
        }
    }

    /** The trip as the app reads it: each order lists its checkpoints, each checkpoint carries its order. */
    private JsonObject tripResponse(JsonObject trip) {
        JsonObject response = trip.deepCopy();
        JsonArray orders = new JsonArray();
        for (JsonElement order : trip.getAsJsonArray("orders")) {
            orders.add(orderResponse(trip, order.getAsJsonObject()));
        }
        response.add("orders", orders);
        for (JsonElement element : response.getAsJsonArray("checkpoints")) {
            JsonObject checkpoint = element.getAsJsonObject();
            if (checkpoint.has("orderId")) {
                checkpoint.add("order", find(orders, checkpoint.remove("orderId").getAsString()));
            }
        }
        return response;
    }

    private JsonObject orderResponse(JsonObject trip, JsonObject order) {
        JsonObject response = order.deepCopy();
        JsonArray checkpoints = new JsonArray();
        for (JsonElement element : trip.getAsJsonArray("checkpoints")) {
            JsonObject checkpoint = element.getAsJsonObject();
            if (checkpoint.has("orderId") && checkpoint.get("orderId").getAsString().equals(order.get("id").getAsString())) {
                JsonObject orderCheckpoint = new JsonObject();
                orderCheckpoint.add("addressPoint", checkpoint.get("point"));
                orderCheckpoint.add("description", checkpoint.get("description"));
                checkpoints.add(orderCheckpoint);
            }
        }
        response.add("checkpoints", checkpoints);
        return response;
    }

    private JsonObject ownTrip(JsonObject driver, String tripId) {
        return driver.get("tripId").getAsString().equals(tripId) ? trips.get(tripId) : null;
    }

    private JsonObject attachment(JsonObject data) {
        JsonObject attachment = data.deepCopy();
        attachment.addProperty("id", UUID.randomUUID().toString());
        attachment.remove("contentType");
        return attachment;
    }

    private JsonObject driverByPhone(String phoneNumber) {
        for (JsonElement driver : drivers) {
            if (driver.getAsJsonObject().get("phoneNumber").getAsString().equals(phoneNumber)) {
                return driver.getAsJsonObject();
            }
        }
        return null;
    }

    private static String chatIdentity(JsonObject driver) {
        return "driver-" + driver.get("id").getAsString();
    }

    /** The chat stand-in reads its tokens as "identity|friendly name|nonce". */
    private static String chatToken(String identity, String name) {
        return identity + "|" + name + "|" + UUID.randomUUID();
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int apiVersion(HttpExchange exchange) {
        String version = exchange.getRequestHeaders().getFirst("x-ef-api-version");
        return version == null ? 0 : Integer.parseInt(version);
    }

    /** x-auth is "deviceId:" and the base64 of the device id xor-ed with the app's key. */
    private static String deviceId(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("x-auth");
        if (header == null || !header.startsWith("deviceId:")) return null;
        String xored = new String(Base64.getMimeDecoder().decode(header.substring("deviceId:".length())), StandardCharsets.UTF_8);
        StringBuilder deviceId = new StringBuilder();
        for (int i = 0; i < xored.length(); i++) {
            deviceId.append((char) (xored.charAt(i) ^ AUTH_KEY.charAt(i % AUTH_KEY.length())));
        }
        return deviceId.toString();
    }

    private static JsonElement parse(String body) {
        return new JsonParser().parse(body);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
