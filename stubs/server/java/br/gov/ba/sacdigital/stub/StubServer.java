package br.gov.ba.sacdigital.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's back end, which cannot be had: one HTTP server (the JDK's httpserver)
 * holding its state in memory, seeded from stub-seed.json. It serves exactly the endpoints the app
 * calls, as the app's Retrofit interfaces and models define them, and does the real work (a login
 * checks the stored password, a booking is listed afterwards...). The endpoints live in the
 * *Routes classes beside it, one per API family.
 *
 * Start: {@code java -cp <test class path> br.gov.ba.sacdigital.stub.StubServer [port]} (18089 by
 * default: the port the app's settings.xml points at). Tests start it through {@link #start(int)}.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18089;

    /** A request as the routes see it: path variables, query and form fields, body, headers. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, String rawQuery, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = parseForm(rawQuery);
            this.body = body;
            this.headers = headers;
            String type = header("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(body) : Collections.emptyMap();
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A form field, else a query parameter, else null. */
        public String param(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            if (auth == null) return null;
            int space = auth.indexOf(' ');
            return space < 0 ? auth : auth.substring(space + 1).trim();
        }
    }

    /** An answer: status, content type and body. */
    public static class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object body) {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response ok(Object body) {
            return json(200, body);
        }

        public static Response text(int status, String contentType, String body) {
            return new Response(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public static Response status(int status) {
            return new Response(status, "text/plain", new byte[0]);
        }

        /** A one-page PDF with the given lines (text outside ASCII comes out as "?"). */
        public static Response pdf(String... linhas) {
            StringBuilder conteudo = new StringBuilder("BT /F1 12 Tf 50 780 Td 18 TL");
            for (String linha : linhas) {
                conteudo.append(" (").append(linha.replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
            }
            conteudo.append(" ET");
            String[] objetos = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + conteudo.length() + " >>\nstream\n" + conteudo + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
            for (int i = 0; i < objetos.length; i++) {
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
            }
            int inicioXref = pdf.length();
            pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(inicioXref).append("\n%%EOF\n");
            return new Response(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
        }

        /** {"mensagem": message} with the given status, the shape the app reads errors from. */
        public static Response message(int status, String mensagem) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mensagem", mensagem);
            return json(status, m);
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    public final StubState state = new StubState();

    public StubServer() {
        FirebaseRoutes.register(this);
        IdentidadeRoutes.register(this);
        ConteudoRoutes.register(this);
        AutenticacaoRoutes.register(this);
        CadastroRoutes.register(this);
        AgendamentoRoutes.register(this);
        OcorrenciaRoutes.register(this);
        RespBuilderRoutes.register(this);
        OutrosRoutes.register(this);
    }

    /**
     * Registers a route. The path may hold {name} segments, read back from request.vars.
     */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        // A fixed path is tried before the paths with {name} segments.
        routes.add(names.isEmpty() ? 0 : routes.size(), new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Method and path of every request served since the last reset, in order. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void reset() {
        state.reset();
        log.clear();
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        stub.server.createContext("/", stub::serve);
        stub.server.setExecutor(Executors.newCachedThreadPool());
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // Repeated slashes count as one, as in most web servers ("//api/x" would read as a host).
        String path = exchange.getRequestURI().toString().replaceFirst("\\?.*", "").replaceAll("/{2,}", "/");
        Response response;
        try {
            Request request = new Request(method, URLDecoder.decode(path, "UTF-8"),
                    exchange.getRequestURI().getRawQuery(), readBody(exchange.getRequestBody()),
                    exchange.getRequestHeaders());
            response = dispatch(request);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.message(500, "Erro interno do servidor de teste: " + e);
        }
        // Logged once handled, so a test that sees the request also sees what it changed.
        log.add(method + " " + path);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean empty = response.body.length == 0 || method.equals("HEAD") || response.status == 204;
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private Response dispatch(Request request) throws Exception {
        // A test can make an endpoint fail: state "falhas" maps "METHOD /path" to the status to answer.
        JsonElement falha = state.data().has("falhas") ? state.object("falhas").get(request.method + " " + request.path) : null;
        if (falha != null) return Response.message(falha.getAsInt(), "Erro interno do servidor.");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                request.vars.put(route.names.get(i), m.group(i + 1));
            }
            synchronized (state) {
                return route.handler.handle(request);
            }
        }
        return pathKnown ? Response.status(405) : Response.message(404, "Não encontrado: " + request.path);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Stub back end listening on http://localhost:" + port + "/");
    }
}
