package com.misaren.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server for the driver and
 * payment APIs, with its state in memory, seeded from stub-data.json. Each endpoint computes its
 * answer from the request and the state.
 */
public class StubServer {

    public interface Endpoint {
        Reply handle(Request request);
    }

    static final Gson gson = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /**
     * Endpoints that need the token issued by token/generate-token in x-access-token.
     */
    private final Map<String, Boolean> authed = new HashMap<>();
    public final StubState state;

    private StubServer(int port) throws IOException {
        state = StubState.load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::dispatch);
        LanguageEndpoints.register(this);
        DriverEndpoints.register(this);
        DashboardEndpoints.register(this);
        TripEndpoints.register(this);
        ProfileEndpoints.register(this);
        SupportEndpoints.register(this);
        PaymentEndpoints.register(this);
    }

    /**
     * Starts a server on the given port, or on a free one for 0.
     */
    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port);
        stubServer.server.start();
        return stubServer;
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + stubServer.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void open(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    void secured(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        authed.put(path, true);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            // Directions carry their points in the path: one endpoint answers them all.
            if (path.startsWith(TripEndpoints.DIRECTIONS)) path = TripEndpoints.DIRECTIONS;
            Endpoint endpoint = endpoints.get(path);
            Request request = Request.read(exchange);
            if (endpoint == null) {
                reply = Reply.error(404, "No such endpoint: " + path);
            } else if (authed.containsKey(path) && !state.hasToken(request.header("x-api-key"), request.header("x-access-token"))) {
                reply = Reply.error(401, "Token expired");
            } else {
                synchronized (state) {
                    reply = endpoint.handle(request);
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A form-encoded or multipart request: its text fields, its files and its headers.
     */
    public static class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        private HttpExchange exchange;

        static Request read(HttpExchange exchange) throws IOException {
            Request request = new Request();
            request.exchange = exchange;
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                request.readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                readForm(new String(body, StandardCharsets.UTF_8), request.fields);
                if (exchange.getRequestURI().getRawQuery() != null)
                    readForm(exchange.getRequestURI().getRawQuery(), request.fields);
            }
            return request;
        }

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        public String path() {
            return exchange.getRequestURI().getPath();
        }

        private static void readForm(String form, Map<String, String> into) throws IOException {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void readMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern
                    .compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++)
                    if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * An HTTP status and the JSON body sent with it.
     */
    public static class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }

        /**
         * A 200 with the given data under "data".
         */
        static Reply ok(Object data) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 200);
            body.put("message", "OK");
            body.put("data", data);
            return new Reply(200, body);
        }

        static Reply error(int code, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", code);
            body.put("message", message);
            return new Reply(code, body);
        }
    }

    static InputStreamReader resource(String name) {
        return new InputStreamReader(StubServer.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8);
    }
}
