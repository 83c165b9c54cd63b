// A stand-in for the POS app's backend server (the Frappe-style rawad_platform gateway and
// rawad_saas API), written for running and testing the app here. It is not the real thing.
// This file: the HTTP side (routing, sessions, Frappe-style answers and errors) and main().
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

/**
 * The stand-in server: {@code POST/GET /api/method/<dotted name>} answers {@code {"message": ...}};
 * errors are Frappe style ({@code {"exception": "frappe.exceptions.X: text", "message": "text"}}
 * with 417/403/401/404). Every {@code rawad_saas.*} method needs the {@code rawa_gw} cookie that the
 * gateway login sets. Also serves uploaded files at {@code /files/<name>} and the public menu at
 * {@code /menu/<slug>}. Listens on 127.0.0.1 only.
 */
public final class StubServer {
    /** A Frappe-style failure: HTTP status, exception type (e.g. "ValidationError") and text. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;
        ApiError(int status, String type, String message) { super(message); this.status = status; this.type = type; }
        static ApiError invalid(String m) { return new ApiError(417, "ValidationError", m); }
        static ApiError notFound(String m) { return new ApiError(404, "DoesNotExistError", m); }
    }

    interface Handler { Object handle(Req r); }

    /** One call: its form fields (a missing field is null), its JSON body if any, and its session. */
    static final class Req {
        final Map<String, String> form;
        final JsonObject body;
        final State.Session session;
        String setCookie;
        Req(Map<String, String> form, JsonObject body, State.Session session) { this.form = form; this.body = body; this.session = session; }

        String str(String k) { return form.get(k); }
        /** Trimmed value, "" when missing. */
        String opt(String k) { String v = form.get(k); return v == null ? "" : v.trim(); }
        String need(String k) {
            String v = opt(k);
            if (v.isEmpty()) throw ApiError.invalid(k + " is required");
            return v;
        }
        double num(String k, double def) {
            String v = opt(k);
            if (v.isEmpty()) return def;
            try { return Double.parseDouble(v); } catch (NumberFormatException e) { throw ApiError.invalid(k + " must be a number, not " + v); }
        }
        /** A form field that carries JSON (items, values, rows); null when missing or blank. */
        JsonElement json(String k) {
            String v = opt(k);
            if (v.isEmpty()) return null;
            try { return JsonParser.parseString(v); } catch (JsonParseException e) { throw ApiError.invalid(k + " is not valid JSON"); }
        }
    }

    private static final Gson GSON = new Gson();
    private static volatile boolean verbose;
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        this.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        Api.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the state from seed.json. */
    public static StubServer start(int port) throws IOException { return start(port, State.fromSeed()); }

    /** Starts on 127.0.0.1:port (0 = a free port) with the given state. */
    public static StubServer start(int port, State state) throws IOException {
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        StubServer s = new StubServer(HttpServer.create(new InetSocketAddress(loopback, port), 0), state);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** What the server holds; lock it ({@code synchronized}) to change it while requests run. */
    public State state() { return state; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    void on(String method, Handler h) { routes.put(method, h); }

    public static void main(String[] args) throws IOException {
        verbose = true;
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (verbose) System.err.println(ex.getRequestMethod() + " " + path);
            if (path.startsWith("/api/method/")) method(ex, path.substring("/api/method/".length()));
            else if (path.startsWith("/files/")) file(ex, path.substring("/files/".length()));
            else if (path.startsWith("/menu/")) menu(ex, path.substring("/menu/".length()));
            else throw ApiError.notFound("Page " + path + " not found");
        } catch (ApiError e) {
            error(ex, e.status, e.type, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, 500, e.getClass().getSimpleName(), String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void method(HttpExchange ex, String name) throws IOException {
        Handler h = routes.get(name);
        if (h == null) throw ApiError.notFound("Method " + name + " not found");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        Map<String, String> form = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), form);
        JsonObject json = null;
        if (type.contains("json") && !body.isBlank()) {
            try { json = JsonParser.parseString(body).getAsJsonObject(); } catch (RuntimeException e) { throw ApiError.invalid("The request body is not a JSON object"); }
        } else {
            parseForm(body, form);
        }
        Object payload;
        Req req;
        synchronized (state) {
            State.Session session = state.sessions.get(cookie(ex, "rawa_gw"));
            if (name.startsWith("rawad_saas.") && session == null)
                throw new ApiError(403, "PermissionError", "Not permitted: sign in first (no valid rawa_gw session)");
            req = new Req(form, json, session);
            try {
                payload = h.handle(req);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
                throw ApiError.invalid("Bad request data: " + e.getMessage()); // e.g. a JSON field of the wrong shape
            }
        }
        if (req.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", req.setCookie);
        send(ex, 200, "application/json; charset=utf-8", ("{\"message\":" + GSON.toJson(payload) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (state) { data = state.files.get(name); }
        if (data == null) throw ApiError.notFound("File " + name + " not found");
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".svg") ? "image/svg+xml" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    /** A plain public menu page: the enabled items by category. */
    private void menu(HttpExchange ex, String slug) throws IOException {
        StringBuilder html = new StringBuilder();
        synchronized (state) {
            if (!slug.equals(state.menu.slug) || state.menu.published == 0) throw ApiError.notFound("Menu " + slug + " not found");
            html.append("<!doctype html><meta charset=utf-8><title>").append(esc(state.menu.title)).append("</title><h1>")
                    .append(esc(state.menu.title)).append("</h1>");
            for (State.Category c : state.categories) {
                html.append("<h2>").append(esc(c.label)).append("</h2><ul>");
                for (State.Item i : state.items)
                    if (i.disabled == 0 && c.name.equals(i.item_group))
                        html.append("<li>").append(esc(i.item_name)).append(" — ").append(i.rate).append(' ').append(esc(state.company.currency)).append("</li>");
                html.append("</ul>");
            }
        }
        send(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static void error(HttpExchange ex, int status, String type, String text) throws IOException {
        Map<String, String> err = new LinkedHashMap<>();
        err.put("exception", "frappe.exceptions." + type + ": " + text);
        err.put("exc_type", type);
        err.put("message", text);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String h : headers)
            for (String part : h.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
            }
        return null;
    }
}
