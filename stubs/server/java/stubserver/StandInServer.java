// The stand-in backend (stubs/server) for the app's server http://pay.store.example/api/, which cannot be
// had here. It serves every endpoint of the app's Retrofit interfaces with the app's request and response
// shapes, computing each answer from the request, the catalogue (stubserver/catalogue.json) and its own
// in-memory state. Answers go unencrypted (isEncrypted false); errors are a non-2xx status with the
// message as plain text, which the app shows as it is. It binds to 127.0.0.1 only.
//
// Start alone (README): mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StandInServer
//   -Dexec.classpathScope=test [-Dport=8080]; in-process (tests): StandInServer.start(0).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Each API request takes the same path. serve turns the exchange into a Call and looks up a
 * Handler in routes by "METHOD endpoint". Under the server's own lock it resolves the user from
 * the token header, runs the handler and adds the state headers. It then writes the handler's
 * result as JSON, or an ApiError's status and text. The test and console hooks lock the same
 * monitor, so all reads and writes of store happen one at a time.
 */
public final class StandInServer {

    /**
     * Shared page length for product pages, order lists and referee lists.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The refundTo text of a COD return placed before any bank account was saved. saveBankDetails
     * finds such orders by this exact string and replaces it, so the two must stay identical.
     */
    private static final String REFUND_WAITS = "the bank account you add in Payment Settings";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A failed request: its HTTP status and the message the app shows. */
    static final class ApiError extends RuntimeException {
        /**
         * serve sends this as the HTTP status, with the exception message as the plain-text body.
         */
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        String method;
        /**
         * Decoded query parameters; when a name repeats, the last value wins.
         */
        Map<String, String> query = new HashMap<>();
        /**
         * Starts empty, so str, lng, integer and bool give null or false when a request has no
         * JSON object body.
         */
        JsonObject body = new JsonObject();
        Map<String, Part> parts = new HashMap<>();
        Headers requestHeaders;
        /**
         * Copied onto the response only when the handler succeeds; an ApiError answer carries none
         * of them.
         */
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        String base;
        /**
         * Set by serve from the token header before the handler runs. signUp also sets it.
         */
        Store.User user;

        String str(String key) {
            JsonElement e = body.get(key);
            // Null for both a missing key and a JSON null. getAsString also turns a JSON number
            // into its text.
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Long lng(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsLong();
        }

        Integer integer(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        }

        boolean bool(String key) {
            JsonElement e = body.get(key);
            // A missing or null key counts as false.
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        String header(String name) {
            // The HttpServer Headers class matches names without regard to case; getFirst gives
            // null when the header is absent.
            return requestHeaders.getFirst(name);
        }

        Store.User requireUser() {
            // The 401 is thrown before any handler touches state, so a logged-out call changes
            // nothing.
            if (user == null) {
                throw new ApiError(401, "Please log in to continue");
            }
            return user;
        }
    }

    /** A part of a multipart request. */
    static final class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    interface Handler {
        /**
         * Whatever is returned is serialized by GSON as the 200 body; handlers report failure by
         * throwing ApiError.
         */
        Object handle(Call call);
    }

    /**
     * Loaded once per server instance; an absent data file makes construction fail with
     * IllegalStateException.
     */
    private final Catalogue catalogue = Catalogue.load();
    /**
     * All mutable state: users, devices, OTPs, purchases and orders. Each access is guarded by
     * this server's monitor.
     */
    private final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /**
     * The source of the one-time passwords.
     */
    private final SecureRandom random = new SecureRandom();
    private final PrintStream console;
    private HttpServer http;

    private StandInServer(PrintStream console) {
        this.console = console;
        // Keys are the HTTP method, one space, and the path after "/api/". serve looks handlers up
        // with exactly this form.
        route("POST appstart", this::appStart);
        // CartService
        route("POST checkout/addtocart", this::addToCart);
        route("GET checkout/cart", this::cartDetails);
        route("GET product/getsizechart", this::sizeChart);
        route("GET checkout/getcitystate", this::cityState);
        route("POST checkout/cart/redirect", this::redirectPayment);
        route("POST checkout/authorise", this::authorisePayment);
        // OrderApi
        route("POST myorders/list", c -> orderList(c, false));
        route("POST customerorders/list", c -> orderList(c, true));
        route("POST order/singleorder", this::singleOrder);
        route("POST mypurchases/ordercancelreasons", this::cancelReasons);
        route("POST mypurchases/orderreturnreasons", this::returnReasons);
        route("POST mypurchases/cancelorder", this::cancelOrder);
        route("POST mypurchases/returnorder", this::returnOrder);
        route("POST mypurchases/refundbankdetail", this::refundBankDetail);
        route("POST returnorder/imageupload", this::uploadReturnImage);
        route("POST myorders/saveUserComplaint", this::saveUserComplaint);
        route("POST myorders/saveComplaintAdditionalDetails", this::saveComplaintDetails);
        // ProductApi
        route("GET product/list", c -> products(c, "list"));
        route("GET product/search", c -> products(c, "search"));
        route("GET product/wishlist", c -> products(c, "wishlist"));
        route("POST product/wishlist/toggle", this::toggleWishlist);
        route("GET help", this::help);
        route("GET onpageload", this::onPageLoad);
        route("GET customer", this::customers);
        // EarnService
        route("POST earn/referandearn", this::referAndEarn);
        route("POST earn/createapp", this::createApp);
        route("POST user/updatelanguage", this::updateLanguage);
        route("POST earn/paytmnumber", this::paytmNumber);
        route("POST earn/referral", this::referral);
        route("POST earn/bankdetails", this::saveBankDetails);
        route("GET earn/bankdetail", this::bankDetail);
        // UserApiService
        route("POST user/generateotp", this::generateOtp);
        route("POST user/signup", this::signUp);
        // ApiService
        route("POST user/pushtoken", this::pushToken);
    }

    private void route(String key, Handler handler) {
        // A repeated key would replace the earlier handler.
        routes.put(key, handler);
    }

    // ------------------------------------------------------------------ start, stop, test hooks

    /** Starts on 127.0.0.1 at the port (0 = a free one), writing the OTPs it sends to System.out. */
    public static StandInServer start(int port) {
        return start(port, System.out);
    }

    public static StandInServer start(int port, PrintStream console) {
        StandInServer server = new StandInServer(console);
        try {
            // The loopback address keeps the server off other interfaces. Port 0 lets the system
            // pick a free port, and backlog 0 uses the system default.
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        // The root context receives every path; serve sorts images, tracking pages and API calls
        // by prefix.
        server.http.createContext("/", server::serve);
        // Four worker threads, all daemon threads, so they never keep the JVM alive by themselves.
        // main keeps itself running instead.
        server.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:<port>": the value for the app's setting app.service.url. */
    public String baseUrl() {
        // Reads the bound port, so it gives the real port even after start(0).
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        // Stops at once, without waiting for exchanges still in progress.
        http.stop(0);
    }

    /** The last one-time password sent to a mobile number (what the console shows). */
    public synchronized String otpSentTo(String mobile) {
        // Null when no code was sent to that number, or once signUp has used it.
        return store.otps.get(mobile);
    }

    /** Stands in for Paytm's payment notice: the online purchase counts as paid. */
    public synchronized void markPaid(String paymentId) {
        // Keyed by the paymentId that redirectPayment returned, such as "PAY7". Once it is paid,
        // authorisePayment places the order.
        Store.Purchase purchase = store.purchases.get(paymentId);
        if (purchase == null) {
            throw new IllegalArgumentException("no purchase " + paymentId);
        }
        // Only the flag changes here; the order itself is created by the app's next
        // authorisePayment call.
        purchase.paid = true;
    }

    /** The reason id an order was cancelled with (null while it is not cancelled). */
    public synchronized Integer cancelReasonOf(long orderId) {
        Store.Order order = store.orders.get(orderId);
        return order == null ? null : order.cancelReasonId;
    }

    /** The push token registered for a user (null while none is). */
    public synchronized String pushTokenOf(long userId) {
        return store.users.get(userId).pushToken;
    }

    /** The photos uploaded for an order's return, as the server keeps them. */
    public synchronized java.util.Collection<byte[]> returnPhotosOf(long orderId) {
        // The map's values, one per uploadId that uploadReturnImage stored.
        return store.orders.get(orderId).returnPhotos.values();
    }

    /** Stands in for the courier: NEW -> SHIPPED -> DELIVERED. */
    public synchronized void advanceOrder(long orderId) {
        Store.Order order = store.orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        store.advance(order, System.currentTimeMillis());
    }

    public static void main(String[] args) throws Exception {
        // The port comes from the system property -Dport; without it, a free port is chosen.
        StandInServer server = start(Integer.getInteger("port", 0));
        System.out.println("Stand-in backend at " + server.baseUrl() + "/api/");
        System.out.println("Start the app with -Dapp.service.url=" + server.baseUrl());
        System.out.println("Console: 'paid <paymentId>' marks an online payment paid, 'advance <orderId>' ships/delivers an order, 'quit' stops.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // An empty line splits into one empty word, which matches no command and prints
            // nothing.
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("quit")) {
                    break;
                } else if (words[0].equals("paid") && words.length == 2) {
                    server.markPaid(words[1]);
                    System.out.println("payment " + words[1] + " is paid");
                } else if (words[0].equals("advance") && words.length == 2) {
                    server.advanceOrder(Long.parseLong(words[1]));
                    System.out.println("order " + words[1] + " moved on");
                } else if (!words[0].isEmpty()) {
                    System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
        // A null line means standard input ended, as when run with no terminal. The thread then
        // waits forever so the daemon workers keep serving. Only 'quit' reaches stop.
        if (line == null) {
            Thread.currentThread().join();
        }
        server.stop();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            call.requestHeaders = exchange.getRequestHeaders();
            // Falls back to the bound loopback address when the request carries no Host header.
            call.base = "http://" + firstNonNull(exchange.getRequestHeaders().getFirst("Host"),
                    "127.0.0.1:" + http.getAddress().getPort());
            call.query = parseQuery(exchange.getRequestURI().getRawQuery());
            // "/images/shoe_thumb.png" hands "shoe_thumb" to serveImage.
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                serveImage(exchange, path.substring("/images/".length(), path.length() - 4));
                return;
            }
            if (path.startsWith("/track/")) {
                serveTracking(exchange, path.substring("/track/".length()));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            String endpoint = path.substring("/api/".length());
            Handler handler = routes.get(call.method + " " + endpoint);
            if (handler == null) {
                // A 405 means the endpoint exists only under the other method; a 404 means it does
                // not exist at all.
                boolean otherMethod = routes.containsKey("GET " + endpoint) || routes.containsKey("POST " + endpoint);
                throw new ApiError(otherMethod ? 405 : 404, otherMethod ? "Method not allowed" : "Not found: " + endpoint);
            }
            // The body is read only after a route matched.
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = firstNonNull(exchange.getRequestHeaders().getFirst("Content-Type"), "");
            if (contentType.startsWith("multipart/form-data")) {
                call.parts = parseMultipart(raw, contentType);
            } else if (raw.length > 0) {
                // Malformed JSON throws a RuntimeException that becomes a 400. A JSON value that
                // is not an object, such as an array, leaves body empty.
                JsonElement body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (body.isJsonObject()) {
                    call.body = body.getAsJsonObject();
                }
            }
            Object answer;
            // User lookup, handler and headers run under one lock, so handlers change store
            // without further locking. The worker threads overlap only while parsing and sending.
            synchronized (this) {
                call.user = store.userByToken(call.header("token"));
                answer = handler.handle(call);
                // Runs after the handler, so the headers reflect its changes: the new cart count
                // after addtocart, the session signUp just opened, and the device that appstart
                // just registered.
                addStateHeaders(call);
            }
            // Every handler result goes out as 200, including cityState's answers whose result is
            // "failure".
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8),
                    call.responseHeaders);
        } catch (ApiError e) {
            send(exchange, e.status, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            e.printStackTrace(console);
            // The exception's own text goes back to the app, and its stack trace goes to the
            // console.
            send(exchange, 400, "text/plain; charset=utf-8", ("Bad request: " + e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** The headers that the app reads from any answer. */
    private void addStateHeaders(Call call) {
        JsonObject shop = catalogue.shop();
        call.responseHeaders.put("configversion", shop.get("configVersion").getAsString());
        String deviceId = call.header("deviceid");
        // "true" only when the app sends a deviceid that neither appstart nor pushtoken has
        // registered yet.
        call.responseHeaders.put("needdeviceinfo", String.valueOf(deviceId != null && !store.devices.containsKey(deviceId)));
        if (call.user != null) {
            call.responseHeaders.put("cartitemcount", String.valueOf(call.user.cart.size()));
        }
        // A missing or non-numeric version code counts as Integer.MAX_VALUE, so no update note is
        // sent.
        int versionCode = parseInt(call.header("LQVersionCode"), Integer.MAX_VALUE);
        if (versionCode < shop.get("latestVersionCode").getAsInt()) {
            // Example: with latestVersionCode 40 and minVersionCode 30, version 35 gets UPDATE,
            // version 25 gets FORCE_UPDATE, and version 40 gets no note.
            boolean force = versionCode < shop.get("minVersionCode").getAsInt();
            JsonObject note = new JsonObject();
            note.addProperty("ACTION", force ? "FORCE_UPDATE" : "UPDATE");
            JsonObject info = new JsonObject();
            info.add("changeNot", shop.getAsJsonArray("changeNotes"));
            note.add("info", info);
            // The note travels as a JSON string inside a header value.
            call.responseHeaders.put("updatenote", note.toString());
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body, Map<String, String> headers)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            }
        }
        // -1 tells HttpServer that there is no body; any other value sets a fixed Content-Length.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        boolean thumb = name.endsWith("_thumb");
        String base = thumb ? name.substring(0, name.length() - "_thumb".length()) : name;
        // Only names that the catalogue lists are drawn; the "_thumb" suffix is removed before the
        // check.
        if (!catalogue.imageNames().contains(base)) {
            send(exchange, 404, "text/plain", "No such image".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        // A thumbnail is 128 pixels square, and a full image 512.
        send(exchange, 200, "image/png", placeholderPng(base, thumb ? 128 : 512), null);
    }

    /** A size x size PNG: a ground colour taken from the name and a centred disc of a lighter shade of it. */
    private static byte[] placeholderPng(String name, int size) throws IOException {
        int hash = name.hashCode();
        // String.hashCode is fixed for a given name, so an image keeps its colours across requests
        // and restarts. Each channel lies between 60 and 187.
        Color ground = new Color(60 + ((hash >>> 16) & 0x7f), 60 + ((hash >>> 8) & 0x7f), 60 + (hash & 0x7f));
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(ground);
        g.fillRect(0, 0, size, size);
        // Each channel moves halfway to white: a ground red of 100 gives (100 + 255) / 2 = 177.
        g.setColor(new Color((ground.getRed() + 255) / 2, (ground.getGreen() + 255) / 2, (ground.getBlue() + 255) / 2));
        // For size 512, d = 307 and the disc starts at (512 - 307) / 2 = 102 on both axes.
        int d = (int) Math.round(size * 0.6);
        g.fillOval((size - d) / 2, (size - d) / 2, d, d);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The courier's tracking page that trackingUrl points at. */
    private void serveTracking(HttpExchange exchange, String awbNo) throws IOException {
        StringBuilder html = new StringBuilder();
        // The page is built while holding the lock and sent after releasing it. An order matches
        // only once shipping has given it an awbNo.
        synchronized (this) {
            for (Store.Order order : store.orders.values()) {
                if (awbNo.equals(order.awbNo)) {
                    html.append("<html><body><h3>Shipment ").append(awbNo).append("</h3><ul>");
                    for (Map<String, Object> scan : trackingScans(order)) {
                        // updatedOn holds the long time stamp that trackingScans stored, so the
                        // cast to Long always succeeds.
                        html.append("<li>").append(formatDateTime((Long) scan.get("updatedOn"))).append(": ")
                                .append(scan.get("header")).append(" - ").append(scan.get("footer")).append("</li>");
                    }
                    html.append("</ul></body></html>");
                }
            }
        }
        // An empty page means no order carries that number, and the answer is a 404.
        if (html.length() == 0) {
            send(exchange, 404, "text/plain", "No such shipment".getBytes(StandardCharsets.UTF_8), null);
        } else {
            send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at end of stream, which ends the loop; with a non-empty buffer it never
        // returns 0.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Splits the raw query on "&" before decoding, so an encoded "%26" stays inside its value.
     * "a=1&b" gives {a: "1", b: ""}, and URLDecoder also turns "+" into a space.
     */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static Map<String, Part> parseMultipart(byte[] raw, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            throw new ApiError(400, "Multipart request without boundary");
        }
        // 'multipart/form-data; boundary="xyz"' gives xyz, with quotes and any later parameters
        // dropped; the delimiter is then "--xyz".
        String boundaryValue = contentType.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 maps each character to one byte, so the pattern matches the raw bytes
        // exactly.
        byte[] boundary = ("--" + boundaryValue).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            // "--" right after the delimiter marks the closing boundary, which ends the parse.
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            // Skips the CRLF that follows each delimiter.
            start += 2;
            int next = indexOf(raw, boundary, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            // The part's data stops two bytes before the next delimiter, dropping the CRLF that
            // precedes it. Math.max keeps an empty part from giving a negative range.
            int dataStart = headerEnd + 4, dataEnd = next - 2;
            part.data = java.util.Arrays.copyOfRange(raw, dataStart, Math.max(dataStart, dataEnd));
            String name = null;
            // A header line such as Content-Disposition: form-data; name="file"; filename="a.jpg"
            // gives the name file and the fileName a.jpg.
            for (String field : headers.split(";|\r\n")) {
                field = field.trim();
                if (field.startsWith("name=")) {
                    name = field.substring(5).replace("\"", "");
                } else if (field.startsWith("filename=")) {
                    part.fileName = field.substring(9).replace("\"", "");
                }
            }
            if (name != null) {
                // Parts without a name are dropped, and a repeated name keeps the last part.
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ small helpers

    static Map<String, Object> obj(Object... keysAndValues) {
        // Keys and values alternate, and the LinkedHashMap keeps them in the JSON in the order
        // given. Since GSON is built without serializeNulls, entries with a null value are left
        // out of the JSON.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The plain answer {isEncrypted, result, message}. */
    private static Map<String, Object> done(String message) {
        return obj("isEncrypted", false, "result", "success", "message", message);
    }

    /** The answer {isEncrypted, result, data}. */
    private static Map<String, Object> data(Object data) {
        return obj("isEncrypted", false, "result", "success", "data", data);
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    private static int parseInt(String value, int otherwise) {
        try {
            // Null, blank or non-numeric text gives otherwise; surrounding spaces are trimmed
            // first.
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean isMobile(String s) {
        // Exactly ten digits, with no country code or spaces.
        return s != null && s.matches("[0-9]{10}");
    }

    private static String rupees(int amount) {
        // The rupee sign followed by the number: 499 gives "₹499".
        return "\u20b9" + amount;
    }

    private static String formatDate(long time) {
        // A new SimpleDateFormat on each call, since a shared one must not be used from several
        // threads. The date is formatted in the JVM's default time zone.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(time));
    }

    private static String formatDateTime(long time) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(time));
    }

    private String imageUrl(Call call, String name) {
        return call.base + "/images/" + name + ".png";
    }

    private String token() {
        // A random UUID's 32 hex digits, without dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private JsonObject requireProduct(Long productId) {
        JsonObject product = productId == null ? null : catalogue.product(productId);
        if (product == null) {
            throw new ApiError(404, "This product is no longer available");
        }
        return product;
    }

    private Store.Order requireOrder(Call call, Long orderId) {
        Store.User user = call.requireUser();
        Store.Order order = orderId == null ? null : store.orders.get(orderId);
        // Another user's order gets the same 404 as one that does not exist. requireUser runs
        // first, so a logged-out call gets the 401.
        if (order == null || order.userId != user.id) {
            throw new ApiError(404, "Order not found");
        }
        return order;
    }

    // ------------------------------------------------------------------ app start

    /** The device of that id, made on its first call. */
    private Store.Device device(String deviceId) {
        // computeIfAbsent creates the device once; later calls return the same object.
        return store.devices.computeIfAbsent(deviceId, id -> {
            Store.Device device = new Store.Device();
            device.deviceId = id;
            return device;
        });
    }

    private Object appStart(Call call) {
        // The deviceid header takes precedence over a deviceid field in the body.
        String deviceId = firstNonNull(call.header("deviceid"), call.str("deviceid"));
        if (deviceId != null) {
            Store.Device device = device(deviceId);
            // Keeps the whole request body as the device info. From then on addStateHeaders
            // reports needdeviceinfo false, already in this answer.
            device.info = call.body;
            device.pushId = call.str("pushId");
        }
        JsonObject shop = catalogue.shop();
        // Read from the body first, then the header; when neither holds a number, forceUpdate is
        // false.
        int versionCode = parseInt(firstNonNull(call.str("LQVersionCode"), call.header("LQVersionCode")), Integer.MAX_VALUE);
        Map<String, Object> config = obj(
                "referralAmount", shop.get("referralAmount").getAsString(),
                "configVersion", shop.get("configVersion").getAsString(),
                "SERVER_URL", call.base,
                "IMAGE_URL", call.base + "/images/",
                "enableTruecaller", shop.get("enableTruecaller").getAsBoolean(),
                "newAbTesting", obj("deferPermission", shop.get("deferPermission").getAsString()),
                "forceUpdate", versionCode < shop.get("minVersionCode").getAsInt(),
                "homeResellerCount", String.valueOf(store.users.size()),
                "backgroundImage", imageUrl(call, shop.get("backgroundImage").getAsString()),
                "onboardingAB", shop.get("onboardingAB").getAsString());
        List<Object> pending = new ArrayList<>();
        if (call.user != null) {
            for (Store.Purchase p : store.purchases.values()) {
                // Online purchases of this user that have no order yet, meaning not yet
                // authorised. COD purchases never appear here.
                if (p.userId == call.user.id && p.orderId == null && !"COD".equals(p.mode)) {
                    pending.add(obj("purchaseId", p.purchaseId, "amount", p.amount, "walletdiscount", 0,
                            "source", "app", "paymentMode", p.mode));
                }
            }
        }
        return obj("isEncrypted", false, "apiName", "appstart", "cachingTime", shop.get("cachingTime").getAsLong(),
                "result", "success", "config", config, "mspOrdersToApp", pending);
    }

    // ------------------------------------------------------------------ products

    private Map<String, Object> productJson(Call call, JsonObject p) {
        List<Object> images = new ArrayList<>();
        for (JsonElement image : p.getAsJsonArray("images")) {
            // The "_thumb" name is served by serveImage at 128 pixels and the plain name at 512.
            images.add(obj("thumbnailImage", imageUrl(call, image.getAsString() + "_thumb"),
                    "originalImage", imageUrl(call, image.getAsString())));
        }
        String title = p.get("title").getAsString();
        int price = p.get("price").getAsInt();
        return obj("id", p.get("id").getAsLong(),
                "titleText", title,
                "mrp", p.get("mrp").getAsDouble(),
                "costPrice", (double) price,
                "gamifyText", p.has("gamifyText") ? p.get("gamifyText").getAsString() : null,
                "gamifyIcon", p.has("gamifyIcon") ? imageUrl(call, p.get("gamifyIcon").getAsString()) : null,
                "isWishlisted", call.user != null && call.user.wishlist.contains(p.get("id").getAsLong()),
                "imageUrls", images,
                "sizeList", sizeSet(p),
                "shareText", title + "\nPrice: " + rupees(price) + " (MRP " + rupees(p.get("mrp").getAsInt()) + ")\n"
                        + "Order on " + catalogue.shop().get("name").getAsString());
    }

    private List<Object> sizeSet(JsonObject p) {
        List<Object> sizes = new ArrayList<>();
        for (JsonElement size : p.getAsJsonArray("sizes")) {
            sizes.add(obj("label", size.getAsString(), "variant_id", Catalogue.variantId(p, size.getAsString())));
        }
        return sizes;
    }

    private Map<String, Object> filterJson(Call call, JsonObject category, boolean selected) {
        return obj("id", category.get("id").getAsInt(), "name", category.get("name").getAsString(),
                "imageUrl", imageUrl(call, category.get("image").getAsString()), "isSelected", selected);
    }

    /** product/list, product/search and product/wishlist: one page of products with filters and sorts. */
    private Object products(Call call, String kind) {
        // A missing, non-numeric or lower-than-1 pageNo counts as page 1.
        int pageNo = Math.max(1, parseInt(call.query.get("pageNo"), 1));
        String categoryParam = call.query.get("categoryId");
        // A non-numeric categoryId makes Long.valueOf throw NumberFormatException, which serve
        // answers with a 400.
        Long categoryId = blank(categoryParam) ? null : Long.valueOf(categoryParam.trim());
        if (categoryId != null && catalogue.category(categoryId) == null) {
            throw new ApiError(404, "This category is no longer available");
        }
        String query = call.query.get("query");
        List<JsonObject> items = new ArrayList<>();
        // The wishlist needs a login. Ids whose product is gone from the catalogue are skipped.
        if (kind.equals("wishlist")) {
            Store.User user = call.requireUser();
            for (Long id : user.wishlist) {
                JsonObject p = catalogue.product(id);
                if (p != null) {
                    items.add(p);
                }
            }
        } else {
            items.addAll(catalogue.products());
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject p : items) {
            // isWithin also matches subcategories, so a parent category lists its children's
            // products.
            if (categoryId != null && !catalogue.isWithin(p.get("categoryId").getAsLong(), categoryId)) {
                continue;
            }
            // The query is applied only to search; list and wishlist ignore it.
            if (kind.equals("search") && !matches(p.get("title").getAsString(), query)) {
                continue;
            }
            matching.add(p);
        }
        String sortBy = call.query.get("sortBy");
        List<JsonObject> sorts = catalogue.sorts();
        // The first entry of sorts is the default. An unknown or missing sortBy keeps it.
        String sortKey = sorts.get(0).get("key").getAsString();
        String sortName = sorts.get(0).get("value").getAsString();
        for (JsonObject s : sorts) {
            if (s.get("key").getAsString().equals(sortBy)) {
                sortKey = sortBy;
                sortName = s.get("value").getAsString();
            }
        }
        String noResult = null;
        if (matching.isEmpty()) {
            noResult = kind.equals("wishlist") ? "No saved products yet"
                    : kind.equals("search") ? "No products match \"" + firstNonNull(query, "") + "\"" : "No products found";
            // A search or filter that matched nothing: the message comes with the unfiltered first page.
            if (!kind.equals("wishlist") && pageNo == 1) {
                // Only page 1 gets the fallback, so later pages of an empty result stay empty. A
                // wishlist gets no fallback.
                matching.addAll(items);
            }
        }
        // List.sort is stable, so ties keep catalogue order. The wishlist is not sorted and keeps
        // its stored order.
        if (!kind.equals("wishlist")) {
            matching.sort(comparator(sortKey));
        }
        List<Object> page = new ArrayList<>();
        // Page 2 covers indices 10 to 19; a page past the end is empty.
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(matching.size(), pageNo * PAGE_SIZE); i++) {
            page.add(productJson(call, matching.get(i)));
        }
        List<Object> filters = new ArrayList<>();
        // The filters offered are the direct subcategories of the current category, or the
        // top-level ones when no category is given.
        for (JsonObject c : catalogue.children(categoryId)) {
            filters.add(filterJson(call, c, false));
        }
        if (!filters.isEmpty()) {
            // The "more" tile (no image): the app opens the sheet that lists these filters by name.
            filters.add(obj("name", "More", "isSelected", false));
        }
        List<Object> applied = new ArrayList<>();
        // Walks from the chosen category up to its root, inserting at the front each time, so the
        // applied list runs from root to leaf.
        for (JsonObject c = categoryId == null ? null : catalogue.category(categoryId); c != null; ) {
            applied.add(0, filterJson(call, c, true));
            JsonElement parent = c.get("parentId");
            c = parent == null || parent.isJsonNull() ? null : catalogue.category(parent.getAsLong());
        }
        List<Object> sortList = new ArrayList<>();
        for (JsonObject s : sorts) {
            sortList.add(obj("key", s.get("key").getAsString(), "value", s.get("value").getAsString(),
                    "isSelected", s.get("key").getAsString().equals(sortKey)));
        }
        return data(obj("products", page, "filters", filters, "appliedFilters", applied, "sorts", sortList,
                "sortBy", sortKey, "sortByName", sortName, "noResultmessage", noResult));
    }

    private static boolean matches(String title, String query) {
        if (blank(query)) {
            return true;
        }
        String lower = title.toLowerCase(Locale.ROOT);
        // Every word of the query must occur in the title, ignoring case: "red shoe" matches "Red
        // Shoes".
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static Comparator<JsonObject> comparator(String sortKey) {
        switch (sortKey) {
            case "new":
                // "new" sorts by addedOn, newest first.
                return Comparator.comparingLong((JsonObject p) -> p.get("addedOn").getAsLong()).reversed();
            case "price_low":
                return Comparator.comparingInt(p -> p.get("price").getAsInt());
            case "price_high":
                return Comparator.comparingInt((JsonObject p) -> p.get("price").getAsInt()).reversed();
            default:
                // Any other key falls back to popularity, highest first.
                return Comparator.comparingInt((JsonObject p) -> p.get("popularity").getAsInt()).reversed();
        }
    }

    private Object toggleWishlist(Call call) {
        Store.User user = call.requireUser();
        JsonObject product = requireProduct(call.lng("skuId"));
        long id = product.get("id").getAsLong();
        // remove returns true only when the id was saved, so the same call both removes a saved
        // product and detects an unsaved one, which is then added.
        boolean saved = !user.wishlist.remove(id);
        if (saved) {
            user.wishlist.add(id);
        }
        // The position the app sent is echoed back so it can update that row.
        Map<String, Object> answer = data(obj("productPosition", call.integer("productPosition")));
        answer.put("message", saved ? "Saved" : "Removed from saved");
        return answer;
    }

    private String shopName(Store.User user) {
        return user != null && user.shopName != null ? user.shopName : catalogue.shop().get("name").getAsString();
    }

    private Object help(Call call) {
        JsonObject shop = catalogue.shop();
        return data(obj("helpNumber", shop.get("helpNumber").getAsString(),
                "helpNumberText", shop.get("helpNumberText").getAsString(),
                "shopDetail", obj("name", shopName(call.user))));
    }

    private Object onPageLoad(Call call) {
        Store.User user = call.user;
        // A logged-in user is shown by name, or by mobile when no name is set. A logged-out call
        // gets the catalogue's owner.
        String owner = user == null ? catalogue.shop().get("owner").getAsString()
                : user.name != null ? user.name : user.mobile;
        return data(obj("shopName", shopName(user), "owner", owner));
    }

    private String inviteUrl(Call call, Store.User user) {
        return call.base + "/invite?ref=" + user.id;
    }

    /** The invite without its link, which goes beside it (inviteUrl, referralLink.link). */
    private String inviteText(Call call, Store.User user) {
        // The catalogue's inviteText is a format string; its placeholder receives the user's shop
        // name, or the catalogue's when none is set.
        return String.format(catalogue.earn().get("inviteText").getAsString(), shopName(user));
    }

    /** The shop's customers: the users who joined with this user's invite. */
    private Object customers(Call call) {
        Store.User user = call.requireUser();
        // A missing, zero or non-numeric customerId lists every referred user; a positive one
        // keeps only that user.
        long only = parseInt(call.query.get("customerId"), 0);
        List<Object> customers = new ArrayList<>();
        for (Store.User c : store.referees(user.id)) {
            if (only > 0 && c.id != only) {
                continue;
            }
            int orders = store.ordersOf(c.id).size();
            // Example: 1 gives "1 order", 3 gives "3 orders".
            customers.add(obj("ordersText", orders + (orders == 1 ? " order" : " orders"),
                    "joinedText", "Joined on " + formatDate(c.joinedAt), "mobile", c.mobile,
                    "message", c.name != null ? c.name : c.mobile));
        }
        Map<String, Object> answer = data(obj(
                "invite", obj("inviteUrl", inviteUrl(call, user), "noCustomerText", "No customers yet. Invite your friends to shop.",
                        "inviteText", inviteText(call, user), "inviteButton", catalogue.earn().get("inviteButton").getAsString()),
                "customers", customers));
        // Counts the customers after the customerId filter.
        answer.put("message", customers.size() + " customers");
        return answer;
    }

    // ------------------------------------------------------------------ cart and checkout

    private String resolveVariant(Store.User user, JsonObject product, String variantId) {
        if (!blank(variantId)) {
            // A given variant must be one of this product's sizes; otherwise the answer is a 400.
            if (Catalogue.sizeLabel(product, variantId) == null) {
                throw new ApiError(400, "This size is not available");
            }
            return variantId;
        }
        // With no variant given, the size already in the cart is used, and failing that the first
        // listed size: product 12 with sizes [S, M] gives "12-S".
        String chosen = user.cart.get(product.get("id").getAsLong());
        if (chosen != null) {
            return chosen;
        }
        return Catalogue.variantId(product, product.getAsJsonArray("sizes").get(0).getAsString());
    }

    private Object addToCart(Call call) {
        Store.User user = call.requireUser();
        JsonObject product = requireProduct(call.lng("productId"));
        String variant = resolveVariant(user, product, call.str("variantId"));
        // The cart maps product id to variant, so re-adding a product changes its size instead of
        // adding a second line.
        user.cart.put(product.get("id").getAsLong(), variant);
        return obj("isEncrypted", false, "result", "success", "message", "Added to cart",
                "id", product.get("id").getAsLong());
    }

    private Map<String, Object> addressJson(Store.User user, Store.Address a) {
        return obj("id", a.id, "name", a.name, "mobile", a.mobile, "pincode", a.pincode, "streetAddress", a.streetAddress,
                "city", a.city, "state", a.state, "buyerDsId", String.valueOf(user.id),
                "isServiceable", String.valueOf(catalogue.pincode(a.pincode) != null));
    }

    private Object cartDetails(Call call) {
        Store.User user = call.requireUser();
        // The checkout shows the one product named in the query, not the whole cart. A missing or
        // non-numeric productId becomes -1.
        JsonObject product = requireProduct(Long.valueOf(parseInt(call.query.get("productId"), -1)));
        String variant = resolveVariant(user, product, call.query.get("variantId"));
        int price = product.get("price").getAsInt(), mrp = product.get("mrp").getAsInt();
        int shipping = catalogue.charge("shipping"), cod = catalogue.charge("cod"), cashback = catalogue.charge("prepaidCashback");
        String image = product.getAsJsonArray("images").get(0).getAsString();
        Map<String, Object> reselling = obj("resellingProduct", product.get("title").getAsString(),
                "productTitle", product.get("title").getAsString(),
                "productImageURL", imageUrl(call, image), "productImageURL300", imageUrl(call, image + "_thumb"),
                "productId", product.get("id").getAsLong(), "id", product.get("id").getAsLong(),
                "size-set", sizeSet(product), "status", "ACTIVE");
        Map<String, Object> item = obj("id", product.get("id").getAsLong(), "price", rupees(price),
                "couponDiscountText", mrp > price ? "You save " + rupees(mrp - price) : null,
                "cutPrice", String.valueOf(mrp), "variantLabel", Catalogue.sizeLabel(product, variant),
                "resellingProduct", reselling);
        List<Object> summary = new ArrayList<>();
        summary.add(obj("key", "Product price", "value", rupees(price)));
        summary.add(obj("key", "Delivery", "value", shipping == 0 ? "FREE" : rupees(shipping)));
        summary.add(obj("key", "Cash on delivery charge", "value", rupees(cod)));
        summary.add(obj("key", "Online payment cashback", "value", "<font color='#13a002'>" + rupees(cashback) + "</font>"));
        // Example: price 499, shipping 50 and a COD charge of 30 give a prepaid total of 549 and a
        // COD total of 579. The cashback is not subtracted from either.
        Map<String, Object> cart = obj("totalFinalPriceValue", String.valueOf(price + shipping),
                "totalFinalPrice", rupees(price + shipping), "summaryHeading", "Price details",
                "cartSummaryItems", summary, "cartItems", Collections.singletonList(item));
        List<Object> addresses = new ArrayList<>();
        for (Store.Address a : user.addresses) {
            addresses.add(addressJson(user, a));
        }
        Map<String, Object> data = obj("paymentMethods", obj("heading", "Payment method",
                        "displayText", "Pay online and get " + rupees(cashback) + " cashback", "gateway", "PAYTM"),
                "shoppingCart", cart, "addresses", addresses, "addressPreFilled", !addresses.isEmpty(),
                "prepaidPayableAmount", price + shipping, "codPayableAmount", price + shipping + cod,
                "prepaidCashback", cashback, "codCharges", cod,
                "showCOD", price <= catalogue.charge("codLimit"), "showPrepaid", true);
        return obj("isEncrypted", false, "result", "success", "message", "", "data", data);
    }

    private Object sizeChart(Call call) {
        JsonObject product = requireProduct(Long.valueOf(parseInt(call.query.get("productId"), -1)));
        JsonArray chart = catalogue.sizeChart(product.has("sizeChart") ? product.get("sizeChart").getAsString() : null);
        if (chart == null) {
            throw new ApiError(404, "No size chart for this product");
        }
        List<Object> rows = new ArrayList<>();
        for (JsonElement row : chart) {
            // Each row from the catalogue is passed on unchanged as its values.
            rows.add(obj("values", row));
        }
        return obj("isEncrypted", false, "result", "success", "timeInMillis", System.currentTimeMillis(),
                "productId", product.get("id").getAsLong(), "data", obj("chart", rows));
    }

    private Object cityState(Call call) {
        String pincode = firstNonNull(call.query.get("pincode"), "").trim();
        JsonObject found = catalogue.pincode(pincode);
        if (found == null) {
            // An unknown pincode is not an error status: the answer is a 200 with result
            // "failure". The message tells a six-digit pincode that is not served from a malformed
            // one.
            return obj("isEncrypted", false, "result", "failure",
                    "message", pincode.matches("[0-9]{6}") ? "We do not deliver to " + pincode + " yet" : "Please enter a valid pincode");
        }
        return obj("isEncrypted", false, "result", "success", "message", "",
                "data", obj("pincode", pincode, "city", found.get("city").getAsString(), "state", found.get("state").getAsString()));
    }

    private Object redirectPayment(Call call) {
        Store.User user = call.requireUser();
        JsonObject product = requireProduct(call.lng("productId"));
        String variant = resolveVariant(user, product, call.str("variantId"));
        Store.Address address = null;
        String addressId = call.str("addressId");
        int saved = -1;
        if (!blank(addressId)) {
            // The loop does not stop at the first match, so if ids repeat, the last matching
            // address wins.
            for (int i = 0; i < user.addresses.size(); i++) {
                if (user.addresses.get(i).id.equals(addressId)) {
                    saved = i;
                    address = user.addresses.get(i);
                }
            }
            if (address == null) {
                throw new ApiError(404, "This address is no longer saved");
            }
        }
        // The typed fields, with a saved address's id, update that address (its earlier orders keep theirs).
        if (address == null || call.body.has("name")) {
            address = new Store.Address();
            address.name = call.str("name");
            address.mobile = call.str("mobile");
            address.streetAddress = call.str("streetAddress");
            address.pincode = call.str("pincode");
            address.city = call.str("city");
            address.state = call.str("state");
            // A request with neither addressId nor name reaches this check and fails here.
            if (blank(address.name)) {
                throw new ApiError(400, "Please enter the buyer's name");
            }
            if (!isMobile(address.mobile)) {
                throw new ApiError(400, "Please enter a valid 10 digit mobile number");
            }
            if (blank(address.streetAddress)) {
                throw new ApiError(400, "Please enter the address");
            }
            JsonObject pin = catalogue.pincode(address.pincode);
            if (pin == null) {
                throw new ApiError(400, "We do not deliver to pincode " + address.pincode + " yet");
            }
            // Blank city and state are filled in from the catalogue's data for the pincode.
            if (blank(address.city)) {
                address.city = pin.get("city").getAsString();
            }
            if (blank(address.state)) {
                address.state = pin.get("state").getAsString();
            }
            // Editing keeps the saved address's id and its place in the list. A new address takes
            // the next id from the store's counter.
            if (saved >= 0) {
                address.id = addressId;
                user.addresses.set(saved, address);
            } else {
                address.id = String.valueOf(store.nextAddressId++);
                user.addresses.add(address);
            }
        }
        // Also checks a saved address used as it is, whose pincode may no longer be in the
        // catalogue.
        if (catalogue.pincode(address.pincode) == null) {
            throw new ApiError(400, "We do not deliver to pincode " + address.pincode + " yet");
        }
        String mode = call.str("mode");
        int price = product.get("price").getAsInt();
        if (!"COD".equals(mode) && !"PAYTM_PG".equals(mode)) {
            throw new ApiError(400, "Please choose a payment mode");
        }
        if ("COD".equals(mode) && price > catalogue.charge("codLimit")) {
            throw new ApiError(400, "Cash on delivery is not available for this product");
        }
        Store.Purchase purchase = new Store.Purchase();
        // Purchase ids come from a counter in the store; purchase 7 gets paymentId "PAY7", and
        // online orders also get x1OrderId "ORDER7".
        purchase.purchaseId = store.nextPurchaseId++;
        purchase.paymentId = "PAY" + purchase.purchaseId;
        purchase.mode = mode;
        purchase.userId = user.id;
        purchase.productId = product.get("id").getAsLong();
        purchase.variantId = variant;
        purchase.address = address;
        purchase.price = price;
        purchase.shipping = catalogue.charge("shipping");
        purchase.codCharge = "COD".equals(mode) ? catalogue.charge("cod") : 0;
        purchase.cashback = "COD".equals(mode) ? 0 : catalogue.charge("prepaidCashback");
        // The payable amount is price plus shipping plus the COD charge. The cashback is kept
        // apart and not subtracted.
        purchase.amount = purchase.price + purchase.shipping + purchase.codCharge;
        if ("PAYTM_PG".equals(mode)) {
            purchase.x1OrderId = "ORDER" + purchase.purchaseId;
            purchase.x1Token = token();
        }
        store.purchases.put(purchase.paymentId, purchase);
        Map<String, Object> data = obj("paymentMode", mode, "paymentId", purchase.paymentId,
                "purchaseId", String.valueOf(purchase.purchaseId), "paymentGateway", "COD".equals(mode) ? null : "PAYTM",
                "x1Token", purchase.x1Token, "x1OrderId", purchase.x1OrderId,
                "x1Amount", "COD".equals(mode) ? null : purchase.amount + ".00");
        return obj("isEncrypted", false, "result", "success", "message", "", "data", data);
    }

    private Object authorisePayment(Call call) {
        Store.User user = call.requireUser();
        Store.Purchase purchase = store.purchases.get(call.str("paymentId"));
        if (purchase == null || purchase.userId != user.id) {
            throw new ApiError(404, "Payment not found");
        }
        String amount = rupees(purchase.amount);
        String purchaseId = String.valueOf(purchase.purchaseId);
        // An unpaid online purchase gets a 200 whose inner result is "failure". The app can call
        // again once markPaid has been called.
        if (!"COD".equals(purchase.mode) && !purchase.paid) {
            return obj("isEncrypted", false, "result", "success", "message", "",
                    "data", obj("amount", amount, "purchaseId", purchaseId, "result", "failure",
                            "message", "Payment not received",
                            "successMsg", "We have not received the payment of " + amount + " for order " + purchaseId
                                    + ". If money was deducted, it will be refunded."));
        }
        // The order is created only once. A repeated authorise of the same purchase returns
        // success again without a second order.
        if (purchase.orderId == null) {
            Store.Order order = new Store.Order();
            order.id = store.nextOrderId++;
            order.userId = user.id;
            order.purchase = purchase;
            order.sizeLabel = Catalogue.sizeLabel(catalogue.product(purchase.productId), purchase.variantId);
            order.placedAt = System.currentTimeMillis();
            store.orders.put(order.id, order);
            purchase.orderId = order.id;
            // Placing the order removes that product from the user's cart.
            user.cart.remove(purchase.productId);
        }
        return obj("isEncrypted", false, "result", "success", "message", "",
                "data", obj("amount", amount, "purchaseId", purchaseId, "result", "success",
                        "message", "Order placed",
                        "successMsg", "Your order " + purchaseId + " of " + amount + " is placed"
                                + ("COD".equals(purchase.mode) ? "; pay in cash on delivery." : " and paid.")));
    }

    // ------------------------------------------------------------------ orders

    private static String statusColor(String status) {
        switch (status) {
            case Store.NEW:
                return "#FF9800";
            case Store.SHIPPED:
                return "#00A4EB";
            case Store.DELIVERED:
                return "#13A002";
            case Store.CANCELLED:
                return "#FF3E6B";
            default:
                // Any other status, RETURN_REQUESTED included, is grey.
                return "#9397A3";
        }
    }

    private List<Map<String, Object>> trackingScans(Store.Order order) {
        List<Map<String, Object>> scans = new ArrayList<>();
        // A time of 0 means the step has not happened; only reached steps become scans.
        if (order.shippedAt > 0) {
            scans.add(obj("updatedOn", order.shippedAt, "header", "Picked up", "footer", "Handed to the courier"));
        }
        if (order.deliveredAt > 0) {
            scans.add(obj("updatedOn", order.deliveredAt, "header", "Delivered",
                    "footer", "Delivered to " + order.purchase.address.name));
        }
        return scans;
    }

    private Map<String, Object> orderJson(Call call, Store.Order order) {
        Store.Purchase p = order.purchase;
        JsonObject product = catalogue.product(p.productId);
        List<Object> lifecycle = new ArrayList<>();
        lifecycle.add(obj("stateName", "Ordered", "timestamp", order.placedAt, "isReached", true,
                "trackingInfoPresent", false, "showText", "Order placed on " + formatDate(order.placedAt)));
        if (Store.CANCELLED.equals(order.status)) {
            lifecycle.add(obj("stateName", "Cancelled", "timestamp", order.closedAt, "isReached", true,
                    "trackingInfoPresent", false, "showText", "Cancelled on " + formatDate(order.closedAt)));
        } else {
            boolean shipped = order.shippedAt > 0;
            // A step still to come carries its expected date (delivery as in trackingJson).
            lifecycle.add(obj("stateName", "Shipped", "timestamp", shipped ? order.shippedAt : order.placedAt + 2 * DAY,
                    "isReached", shipped,
                    "trackingInfoPresent", shipped,
                    "trackingInfo", shipped ? obj("awbNo", order.awbNo, "trackingScans", trackingScans(order)) : null,
                    "showText", shipped ? "Shipped on " + formatDate(order.shippedAt) : "Not shipped yet"));
            boolean delivered = order.deliveredAt > 0;
            lifecycle.add(obj("stateName", "Delivered", "timestamp", delivered ? order.deliveredAt : order.placedAt + 5 * DAY,
                    "isReached", delivered,
                    "trackingInfoPresent", false,
                    "showText", delivered ? "Delivered on " + formatDate(order.deliveredAt) : "Not delivered yet"));
            if (Store.RETURN_REQUESTED.equals(order.status)) {
                lifecycle.add(obj("stateName", "Return requested", "timestamp", order.closedAt, "isReached", true,
                        "trackingInfoPresent", false, "showText", "Return requested on " + formatDate(order.closedAt)));
            }
        }
        return obj("id", order.id, "orderId", order.id,
                "productImageUrl", imageUrl(call, product.getAsJsonArray("images").get(0).getAsString()),
                "productTitle", product.get("title").getAsString(),
                "purchaseId", String.valueOf(p.purchaseId),
                "orderPlacedOn", formatDate(order.placedAt),
                "orderStatus", order.status, "orderStatusColorText", statusColor(order.status),
                "paymentType", p.mode, "shippingCharge", p.shipping, "codCharge", p.codCharge,
                "totalPaid", p.amount, "productPrice", p.price, "quantity", 1, "size", order.sizeLabel,
                "productId", p.productId, "lifecycle", lifecycle);
    }

    private Object orderList(Call call, boolean customers) {
        Store.User user = call.requireUser();
        int pageNo = Math.max(1, parseInt(call.str("pageNo"), 1));
        Long lastKey = call.lng("lastKey");
        List<Store.Order> all = new ArrayList<>();
        if (customers) {
            for (Store.User c : store.referees(user.id)) {
                all.addAll(store.ordersOf(c.id));
            }
            // Orders of several users are merged and then sorted by id, newest first. The user's
            // own list keeps the order that store.ordersOf gives.
            all.sort(Comparator.comparingLong((Store.Order o) -> o.id).reversed());
        } else {
            all.addAll(store.ordersOf(user.id));
        }
        List<Object> page = new ArrayList<>();
        for (Store.Order o : all) {
            // Paging by key: only orders with ids below lastKey are taken, so lastKey 25 continues
            // from order 24 downward. Without it, listing starts at the beginning; pageNo is only
            // echoed back.
            if (lastKey != null && lastKey > 0 && o.id >= lastKey) {
                continue;
            }
            if (page.size() < PAGE_SIZE) {
                page.add(orderJson(call, o));
            }
        }
        return obj("isEncrypted", false, "result", "success", "data", obj("orders", page, "pageNo", pageNo));
    }

    private boolean returnable(Store.Order order) {
        // Only delivered orders qualify, within returnDays whole days of delivery. An order with a
        // return already requested is no longer DELIVERED, so it cannot be returned twice.
        return Store.DELIVERED.equals(order.status)
                && System.currentTimeMillis() - order.deliveredAt <= catalogue.charge("returnDays") * DAY;
    }

    private Object singleOrder(Call call) {
        Store.User user = call.requireUser();
        Long orderId = call.lng("orderId");
        Store.Order order = orderId == null ? null : store.orders.get(orderId);
        boolean own = order != null && order.userId == user.id;
        // The user may also view orders of users they referred. showCtas is true only for their
        // own orders.
        boolean customers = order != null && store.users.get(order.userId).referredBy == user.id;
        if (!own && !customers) {
            throw new ApiError(404, "Order not found");
        }
        Store.Purchase p = order.purchase;
        Store.Address a = p.address;
        boolean cancellable = Store.NEW.equals(order.status);
        boolean returnable = returnable(order);
        String message;
        switch (order.status) {
            case Store.NEW:
                message = "Your order is confirmed and will be shipped soon.";
                break;
            case Store.SHIPPED:
                message = "Your order is on its way with courier number <b>" + order.awbNo + "</b>.";
                break;
            case Store.DELIVERED:
                message = "Your order was delivered on " + formatDate(order.deliveredAt) + ".";
                break;
            case Store.CANCELLED:
                message = "Your order was cancelled." + (order.refundTo != null ? " Refund to " + order.refundTo + "." : "");
                break;
            // Covers RETURN_REQUESTED, whose refundTo was set before the status changed.
            default:
                message = "Your return request is placed. Refund to " + order.refundTo + " after pickup.";
        }
        List<Object> promotions = new ArrayList<>();
        // Only online purchases have a cashback, so COD orders show no promotions.
        if (p.cashback > 0) {
            promotions.add(obj("text", "Online payment cashback", "amount", p.cashback));
        }
        Map<String, Object> details = obj("order", orderJson(call, order), "orderStatus", order.status,
                "source", "myOrders", "communicationMsgJson", message,
                "trackingUrl", order.awbNo != null ? call.base + "/track/" + order.awbNo : null,
                "shipmentJson", obj("courierTracking", order.awbNo, "courierCompany", order.awbNo != null ? "Stand-in Courier" : null),
                "buyerJson", obj("buyerName", a.name, "phoneNumber", a.mobile,
                        "shippingAddress", a.streetAddress + ", " + a.city + ", " + a.state + " - " + a.pincode),
                "cancelErrorInfo", obj("button", cancellable ? "enabled" : "disabled", "header", "Cancel order",
                        "title", cancellable ? "Are you sure you want to cancel this order?" : "This order can no longer be cancelled"),
                "returnErrorInfo", obj("button", returnable ? "enabled" : "disabled", "header", "Return order",
                        "title", returnable ? "Why do you want to return this order?"
                                : "Orders can be returned within " + catalogue.charge("returnDays") + " days of delivery"),
                "priceJson", obj("shippingCharge", p.shipping == 0 ? "FREE" : rupees(p.shipping), "price", p.price,
                        "finalPrice", p.amount, "promotions", promotions),
                "trackingJson", obj("deliveryTime", order.deliveredAt > 0 ? "Delivered on " + formatDate(order.deliveredAt)
                        : "Expected by " + formatDate(order.placedAt + 5 * DAY)));
        return obj("isEncrypted", false, "result", "success",
                "data", obj("orders", Collections.singletonList(details), "showCtas", own, "orderId", order.id));
    }

    private Object cancelReasons(Call call) {
        call.requireUser();
        List<Object> reasons = new ArrayList<>();
        for (JsonObject r : catalogue.cancelReasons()) {
            reasons.add(obj("id", r.get("id").getAsInt(), "text", r.get("text").getAsString()));
        }
        return obj("isEncrypted", false, "result", "success", "data", obj("reasons", reasons));
    }

    private Object returnReasons(Call call) {
        Store.Order order = requireOrder(call, call.lng("orderId"));
        if (!returnable(order)) {
            throw new ApiError(400, "This order can no longer be returned");
        }
        // The whole reason tree is sent, second levels included; requestReturn accepts an id from
        // any level.
        return obj("isEncrypted", false, "result", "success", "data", obj("reasons", catalogue.returnReasons()));
    }

    private Object cancelOrder(Call call) {
        Store.Order order = requireOrder(call, call.lng("orderId"));
        if (!Store.NEW.equals(order.status)) {
            throw new ApiError(400, "This order can no longer be cancelled");
        }
        Integer reasonId = call.integer("cancelReasonId");
        boolean known = false;
        for (JsonObject r : catalogue.cancelReasons()) {
            // The loop runs over every reason, and known becomes true if any id equals reasonId; a
            // null reasonId never matches.
            known |= reasonId != null && r.get("id").getAsInt() == reasonId;
        }
        if (!known) {
            throw new ApiError(400, "Please choose a reason");
        }
        order.status = Store.CANCELLED;
        order.closedAt = System.currentTimeMillis();
        order.cancelReasonId = reasonId;
        // A COD order has taken no money yet, so refundTo stays null and singleOrder's message
        // leaves out the refund.
        if (!"COD".equals(order.purchase.mode)) {
            order.refundTo = "the original payment method";
        }
        return obj("isEncrypted", false, "result", "success", "message", "Order has been cancelled", "data", obj());
    }

    private String requestReturn(Store.Order order, Integer reasonId) {
        if (!returnable(order)) {
            throw new ApiError(400, "This order can no longer be returned");
        }
        // The id may name a reason at any level, since returnReason searches secondLevel too.
        if (reasonId == null || catalogue.returnReason(reasonId) == null) {
            throw new ApiError(400, "Please choose a reason");
        }
        order.status = Store.RETURN_REQUESTED;
        order.closedAt = System.currentTimeMillis();
        order.returnReasonId = reasonId;
        // The message reads order.refundTo, so every caller sets it before calling this method.
        return "Your return request for order " + order.id + " is placed. The refund of " + rupees(order.purchase.amount)
                + " will go to " + order.refundTo + " after pickup.";
    }

    private Object returnOrder(Call call) {
        Store.Order order = requireOrder(call, call.lng("orderId"));
        Store.User user = call.user;
        if ("COD".equals(order.purchase.mode)) {
            // Without an account in Payment Settings the refund waits for the one the buyer adds there.
            order.refundTo = user.bankAccountNo == null ? REFUND_WAITS : "account ending " + last4(user.bankAccountNo);
        } else {
            order.refundTo = "the original payment method";
        }
        // This endpoint reads the reason from returnReasonId; refundBankDetail reads it from
        // reasonId.
        return obj("isEncrypted", false, "result", "success", "data", obj("message", requestReturn(order, call.integer("returnReasonId"))));
    }

    private static String last4(String account) {
        // "123456789" gives "6789"; an account of four characters or fewer is kept whole.
        return account.length() <= 4 ? account : account.substring(account.length() - 4);
    }

    private static void checkBankAccount(String accountNo, String holder, String ifsc) {
        // Checks in order: 9 to 18 digits, a non-blank holder, then an IFSC of four letters, a
        // zero and six letters or digits, matched ignoring case, so "abcd0123456" passes.
        if (accountNo == null || !accountNo.matches("[0-9]{9,18}")) {
            throw new ApiError(400, "Please enter a valid account number");
        }
        if (blank(holder)) {
            throw new ApiError(400, "Please enter the account holder's name");
        }
        if (ifsc == null || !ifsc.toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            throw new ApiError(400, "Please enter a valid IFSC code");
        }
    }

    /** The refund account of a COD return, which also places the return. */
    private Object refundBankDetail(Call call) {
        Store.Order order = requireOrder(call, call.lng("orderId"));
        Store.User user = call.user;
        String accountNo = call.str("accountNo");
        String holder = call.str("accountHolderName");
        String ifsc = call.str("ifscCode");
        // Without an account number in the body, the account saved in Payment Settings is used.
        // This endpoint does not save the account it is given.
        if (accountNo == null && user.bankAccountNo != null) {
            accountNo = user.bankAccountNo;
            holder = user.bankHolderName;
            ifsc = user.bankIfsc;
        }
        checkBankAccount(accountNo, holder, ifsc);
        // The optional bank name is appended in brackets.
        order.refundTo = "account ending " + last4(accountNo)
                + (blank(call.str("bankName")) ? "" : " (" + call.str("bankName") + ")");
        return obj("isEncrypted", false, "result", "success", "data", obj("message", requestReturn(order, call.integer("reasonId"))));
    }

    private Object uploadReturnImage(Call call) {
        Part orderIdPart = call.parts.get("orderId");
        // orderId arrives as a text part. Non-numeric text throws NumberFormatException and serve
        // answers with a 400.
        Store.Order order = requireOrder(call, orderIdPart == null ? null : Long.valueOf(orderIdPart.text().trim()));
        Part file = call.parts.get("file");
        if (file == null || file.data.length == 0) {
            throw new ApiError(400, "Please choose a photo");
        }
        Part uploadId = call.parts.get("uploadId");
        // Without an uploadId, the key is the current count ("0", "1", …). Reusing an uploadId
        // replaces that photo.
        order.returnPhotos.put(uploadId == null ? String.valueOf(order.returnPhotos.size()) : uploadId.text().trim(), file.data);
        return obj("isEncrypted", false, "result", "success", "data", obj("orderID", String.valueOf(order.id)));
    }

    private Store.Complaint complaint(Store.Order order, long complaintId) {
        // Finds the order's complaint with that id or creates it, so saveUserComplaint and
        // saveComplaintDetails fill one record between them.
        for (Store.Complaint c : order.complaints) {
            if (c.complaintId == complaintId) {
                return c;
            }
        }
        Store.Complaint c = new Store.Complaint();
        c.complaintId = complaintId;
        order.complaints.add(c);
        return c;
    }

    private Object saveUserComplaint(Call call) {
        Store.Order order = requireOrder(call, call.lng("orderId"));
        // A missing complaintId counts as 0, so complaints sent without ids all share complaint 0.
        Store.Complaint complaint = complaint(order, firstNonNullLong(call.lng("complaintId")));
        complaint.message = call.str("message");
        return obj("isEncrypted", false, "result", "success",
                "data", obj("alternateContact", call.user.mobile, "landmark", complaint.landmark,
                        "headerText", obj("title", "How can we reach you?",
                                "header", "Complaint about order " + order.id + " noted")));
    }

    private static long firstNonNullLong(Long value) {
        return value == null ? 0 : value;
    }

    private Object saveComplaintDetails(Call call) {
        Store.Order order = requireOrder(call, call.lng("orderId"));
        String alternate = call.str("alternate_number");
        // The number is checked before the complaint is looked up, so a bad number creates
        // nothing.
        if (!isMobile(alternate)) {
            throw new ApiError(400, "Please enter a valid 10 digit mobile number");
        }
        Store.Complaint complaint = complaint(order, firstNonNullLong(call.lng("complaintId")));
        complaint.alternateNumber = alternate;
        complaint.landmark = call.str("landmark");
        complaint.remarks = call.str("remarks");
        return obj("isEncrypted", false, "result", "success",
                "data", obj("title", "Complaint registered", "header", "We will call you on " + alternate + " within 48 hours"));
    }

    // ------------------------------------------------------------------ earn

    private Map<String, Object> summary(String cartName, Object... more) {
        Map<String, Object> s = obj("cartName", cartName);
        // cartName comes first, followed by the other pairs in the order given.
        s.putAll(obj(more));
        return s;
    }

    private Map<String, Object> videoList(Call call) {
        JsonObject videos = catalogue.earn().getAsJsonObject("videos");
        Map<String, Object> list = new LinkedHashMap<>();
        // One list per language, "hi" and "en", the same two that updateLanguage accepts.
        for (String language : new String[]{"hi", "en"}) {
            List<Object> items = new ArrayList<>();
            for (JsonObject v : Catalogue.objects(videos.getAsJsonArray(language))) {
                String name = v.get("name").getAsString();
                items.add(obj("240pUrl", call.base + "/videos/" + name + "-240p.mp4",
                        "480pUrl", call.base + "/videos/" + name + "-480p.mp4",
                        "720pUrl", call.base + "/videos/" + name + "-720p.mp4",
                        "thumbnail", imageUrl(call, v.get("thumbnail").getAsString())));
            }
            list.put(language, items);
        }
        return list;
    }

    private Object referAndEarn(Call call) {
        Store.User user = call.requireUser();
        int pageNo = Math.max(1, parseInt(call.str("pageNo"), 1));
        JsonObject earn = catalogue.earn();
        int amount = catalogue.shop().get("referralAmount").getAsInt();
        List<Store.User> referees = store.referees(user.id);
        List<Object> refereeList = new ArrayList<>();
        int credited = 0, pending = 0;
        for (Store.User r : referees) {
            boolean delivered = false, ordered = false;
            for (Store.Order o : store.ordersOf(r.id)) {
                // A referee counts as delivered once any order is delivered or returned. One with
                // a non-cancelled order that is not yet delivered counts as ordered.
                delivered |= Store.DELIVERED.equals(o.status) || Store.RETURN_REQUESTED.equals(o.status);
                ordered |= !Store.CANCELLED.equals(o.status);
            }
            // Example with amount 50: one delivered referee, one with a NEW order and one without
            // orders give credited ₹50, pending ₹50 and a total of ₹100.
            if (delivered) {
                credited += amount;
            } else if (ordered) {
                pending += amount;
            }
            refereeList.add(obj("mobile", r.mobile, "isVerified", delivered,
                    "status", delivered ? "Earned " + rupees(amount) : ordered ? "Order placed" : "Signed up",
                    "signupText", "Joined on " + formatDate(r.joinedAt),
                    "info", delivered ? "Their first order was delivered" : "Earn " + rupees(amount) + " when their first order is delivered"));
        }
        List<Object> pageOfReferees = new ArrayList<>();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(refereeList.size(), pageNo * PAGE_SIZE); i++) {
            pageOfReferees.add(refereeList.get(i));
        }
        List<Object> summary = new ArrayList<>();
        // The fixed sections go only on page 1; later pages carry just the referee section.
        if (pageNo == 1) {
            boolean created = user.shopName != null;
            List<String> points = new ArrayList<>();
            for (JsonElement p : earn.getAsJsonArray("points")) {
                // Each point is a format string that receives the referral amount. point1 and
                // point2 need at least two points in the catalogue.
                points.add(String.format(p.getAsString(), amount));
            }
            summary.add(summary("heading", "heading", earn.get("heading").getAsString()));
            summary.add(summary("earningSection", "heading", "Your earnings", "credited", rupees(credited),
                    "pending", rupees(pending), "totalEarning", referees.isEmpty() ? "" : rupees(credited + pending),
                    "info", referees.size() + " friends joined", "inviteText", inviteText(call, user),
                    "inviteUrl", inviteUrl(call, user)));
            summary.add(summary("inviteSection", "heading", "Invite friends and earn " + rupees(amount) + " each",
                    "inviteButton", earn.get("inviteButton").getAsString(), "inviteText", inviteText(call, user),
                    "inviteUrl", inviteUrl(call, user),
                    "referralLink", obj("image", imageUrl(call, earn.get("bannerImage").getAsString()),
                            "link", inviteUrl(call, user), "text", inviteText(call, user))));
            summary.add(summary("benefitSection", "heading", earn.get("benefitHeading").getAsString(), "points", points,
                    "point1", points.get(0), "point2", points.get(1)));
            summary.add(summary("knowMore", "heading", "Know more", "videoText", "Watch how it works",
                    "videoDetail", videoList(call), "language", user.language));
            // A shop name, set by createApp, turns the create-app section into the ready-shop
            // section.
            summary.add(created
                    ? summary("appComplete", "heading", "Your shop is ready", "shopName", user.shopName,
                            "inviteButton", "Share your shop", "inviteText", inviteText(call, user),
                            "inviteUrl", inviteUrl(call, user))
                    : summary("createapp", "heading", "Create your own shop app", "buttonText", "Create app",
                            "videoDetail", videoList(call), "language", user.language));
            summary.add(summary("paytmSection", "heading", "Get your earnings in Paytm",
                    "info", user.paytmMobile != null ? "Paytm number: " + user.paytmMobile : "Add your Paytm number",
                    "buttonText", "Update", "otherOptionText", "Other bank account"));
            summary.add(summary("banner", "bannerUrl", imageUrl(call, earn.get("bannerImage").getAsString())));
            summary.add(summary("exclusiveVideo", "heading", "Share this video with friends", "videoDetail", videoList(call),
                    "inviteText", inviteText(call, user), "inviteUrl", inviteUrl(call, user)));
        }
        if (!pageOfReferees.isEmpty()) {
            summary.add(summary("refereeSection", "heading", "Friends who joined", "refereeList", pageOfReferees));
        }
        return obj("isEncrypted", false, "result", "success",
                "data", obj("isAppCreated", user.shopName != null, "summary", summary));
    }

    private Object createApp(Call call) {
        Store.User user = call.requireUser();
        String name = call.str("name");
        // Trimmed length must be at least 3, so "  ab " is refused.
        if (name == null || name.trim().length() < 3) {
            throw new ApiError(400, "The shop name needs at least 3 letters");
        }
        user.shopName = name.trim();
        return done("Your shop " + user.shopName + " is ready");
    }

    private Object updateLanguage(Call call) {
        Store.User user = call.requireUser();
        String language = call.str("language");
        if (!"hi".equals(language) && !"en".equals(language)) {
            throw new ApiError(400, "Unknown language");
        }
        user.language = language;
        return done("Language updated");
    }

    private Object paytmNumber(Call call) {
        Store.User user = call.requireUser();
        String mobile = call.str("mobile");
        if (!isMobile(mobile)) {
            throw new ApiError(400, "Please enter a valid 10 digit Paytm number");
        }
        user.paytmMobile = mobile;
        return done("Updated");
    }

    private Object referral(Call call) {
        Store.User user = call.requireUser();
        return done(inviteText(call, user) + ": " + inviteUrl(call, user));
    }

    private Object saveBankDetails(Call call) {
        Store.User user = call.requireUser();
        String accountNo = call.str("accountNumber");
        String holder = call.str("nameOnAccount");
        String ifsc = call.str("ifscCode");
        checkBankAccount(accountNo, holder, ifsc);
        user.bankAccountNo = accountNo;
        // The holder is stored trimmed and the IFSC in upper case.
        user.bankHolderName = holder.trim();
        user.bankIfsc = ifsc.toUpperCase(Locale.ROOT);
        // COD returns whose refund was waiting for an account now name this one. Returns that
        // already name an account keep it.
        for (Store.Order o : store.ordersOf(user.id)) {
            if (REFUND_WAITS.equals(o.refundTo)) {
                o.refundTo = "account ending " + last4(accountNo);
            }
        }
        return obj("result", "success", "message", "Bank details saved");
    }

    private Object bankDetail(Call call) {
        Store.User user = call.requireUser();
        Map<String, Object> account = user.bankAccountNo == null ? null
                : obj("accountNo", user.bankAccountNo, "branchIfscCode", user.bankIfsc, "userNameInBank", user.bankHolderName);
        return obj("result", "success", "message", "", "data", obj("account", account, "paytmMobile", user.paytmMobile));
    }

    // ------------------------------------------------------------------ login and push token

    private Object generateOtp(Call call) {
        String mobile = call.str("mobile");
        if (!isMobile(mobile)) {
            throw new ApiError(400, "Please enter a valid 10 digit mobile number");
        }
        // Four digits, zero-padded: 42 gives "0042". A new code replaces any earlier one for that
        // number.
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        store.otps.put(mobile, code);
        String country = firstNonNull(call.str("country"), "91");
        // The SMS is only printed to the console; otpSentTo reads the same code.
        console.println("[stand-in SMS] to +" + country + " " + mobile + ": " + code + " is your OTP to log in");
        console.flush();
        return done("OTP sent to " + mobile);
    }

    private Object signUp(Call call) {
        String mobile = call.str("mobile");
        // A number with a country code keeps its last ten digits, so a 12-digit number starting
        // with 91 is reduced to the local number.
        if (mobile != null && mobile.length() > 10) {
            mobile = mobile.substring(mobile.length() - 10);
        }
        if (!isMobile(mobile)) {
            throw new ApiError(400, "Please enter a valid 10 digit mobile number");
        }
        String source = firstNonNull(call.str("signUpSource"), "digitalshop");
        String name = null;
        if ("TRUECALLER".equals(source)) {
            String trace = call.str("traceData");
            JsonObject profile = trace == null ? null : JsonParser.parseString(trace).getAsJsonObject();
            // The Truecaller profile must carry a phoneNumber that ends with the ten digits; its
            // firstName becomes the new user's name.
            if (profile == null || !profile.has("phoneNumber") || !profile.get("phoneNumber").getAsString().endsWith(mobile)) {
                throw new ApiError(400, "The shared profile does not match this number");
            }
            name = profile.has("firstName") ? profile.get("firstName").getAsString() : null;
        } else if (!"FIREBASE".equals(source)) {
            String sent = store.otps.get(mobile);
            if (sent == null || !sent.equals(call.str("otp"))) {
                throw new ApiError(400, "Invalid OTP");
            }
            store.otps.remove(mobile);
        }
        // An existing user is logged in again and keeps their name and referrer. A new user
        // records referredByUserId only when that user exists.
        Store.User user = store.userByMobile(mobile);
        if (user == null) {
            user = new Store.User();
            user.id = store.nextUserId++;
            user.mobile = mobile;
            user.name = name;
            user.joinedAt = System.currentTimeMillis();
            Long referredBy = call.lng("referredByUserId");
            if (referredBy != null && store.users.containsKey(referredBy)) {
                user.referredBy = referredBy;
            }
            store.users.put(user.id, user);
        }
        // Every sign-up issues a fresh token; the app receives it in the body and in the token
        // response header.
        user.token = token();
        if (!blank(call.str("gcmRegId"))) {
            user.pushToken = call.str("gcmRegId");
        }
        // Setting the user here makes addStateHeaders add cartitemcount for the new session.
        call.user = user;
        call.responseHeaders.put("token", user.token);
        return obj("isEncrypted", false, "result", "success", "message", "Welcome",
                "data", obj("id", user.id, "name", user.name, "mobile", user.mobile, "token", user.token));
    }

    /**
     * No login needed: the token goes to the device named by deviceid, to the logged-in user, or
     * to both.
     */
    private Object pushToken(Call call) {
        String pushId = call.str("pushId");
        if (blank(pushId)) {
            throw new ApiError(400, "pushId is missing");
        }
        String deviceId = firstNonNull(call.header("deviceid"), call.str("deviceid"));
        if (deviceId != null) {
            Store.Device device = device(deviceId);
            device.pushId = pushId;
        }
        if (call.user != null) {
            call.user.pushToken = pushId;
        }
        return done("Token saved");
    }
}
