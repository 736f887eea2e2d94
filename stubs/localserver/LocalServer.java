// Stand-in for the servers WifiKnight talks to, which can't be reached here: the IP lookup, the
// speed-test file and the upload endpoint, on this machine. Its address is the setting
// wifiknight.server (a system property), which the app's base URL reads too.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the three endpoints from one JDK HttpServer on a cached thread pool, at the address url()
 * reads. /ip wraps the caller's own address in a script line whose city name is always the fixed
 * text "local". /speed_test streams only zero bytes. /upload keeps each file in memory in UPLOADS,
 * splitting the form by its boundary with ISO-8859-1 so the bytes survive. It answers with a hash
 * that is the plain lowercase hex SHA-1 of those bytes.
 */
public final class LocalServer {
    /** What the upload endpoint stored: key to (file name, bytes). */
    public static final Map<String, Map.Entry<String, byte[]>> UPLOADS = new ConcurrentHashMap<>();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
    private static HttpServer server;

    private LocalServer() {
    }

    public static String url() {
        return System.getProperty("wifiknight.server", "http://127.0.0.1:8090/");
    }

    /** Starts the server once, at the address url() names; later calls return the same one. */
    public static synchronized HttpServer start() throws IOException {
        if (server == null) {
            URI uri = URI.create(url());
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext("/ip", exchange -> reply(exchange, 200, "var returnCitySN = {\"cip\": \""
                    + exchange.getRemoteAddress().getAddress().getHostAddress() + "\", \"cname\": \"local\"};"));
            server.createContext("/speed_test", LocalServer::speedTest);
            server.createContext("/upload", LocalServer::upload);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        return server;
    }

    /** Streams as many zero bytes as the query's size asks for. */
    private static void speedTest(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = Long.parseLong(query.substring(query.indexOf("size=") + 5).split("&")[0]);
        exchange.sendResponseHeaders(200, size);
        byte[] chunk = new byte[65536];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    /** Takes a multipart form with token, key and file; refuses one without a token or a file. */
    private static void upload(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        if (type.contains("boundary=")) {
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find() && part.endsWith("\r\n")) {
                    fields.put(name.group(1), part.substring(head + 4, part.length() - 2));
                    if (name.group(3) != null && name.group(1).equals("file")) {
                        fileName = name.group(3);
                    }
                }
            }
        }
        String token = fields.get("token");
        if (token == null || token.isEmpty() || fileName == null) {
            reply(exchange, 400, "{\"error\": \"token and file are required\"}");
            return;
        }
        byte[] data = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
        String key = fields.getOrDefault("key", fileName);
        UPLOADS.put(key, new AbstractMap.SimpleEntry<>(fileName, data));
        reply(exchange, 200, "{\"key\": \"" + key + "\", \"fsize\": " + data.length + ", \"hash\": \"" + sha1(data) + "\"}");
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
