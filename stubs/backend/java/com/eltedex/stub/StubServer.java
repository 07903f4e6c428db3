/*
 * Stand-in for the app's servers (the main API, the Node API, the Flask data API and the
 * external feedback hook): one small HTTP server on 127.0.0.1, started in-process by the tests
 * and the start command. Each part of the app adds its routes in a class under routes/.
 */
package com.eltedex.stub;

import com.eltedex.stub.routes.AuthRoutes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class StubServer {

    /** Each part's routes; register(StubServer) adds them. */
    private static final List<Consumer<StubServer>> ROUTES = List.of(
            AuthRoutes::register,
            com.eltedex.stub.routes.HomeRoutes::register,
            com.eltedex.stub.routes.EnquiryRoutes::register,
            com.eltedex.stub.routes.CustomerRoutes::register,
            com.eltedex.stub.routes.RechargeRoutes::register,
            com.eltedex.stub.routes.WalletRoutes::register,
            com.eltedex.stub.routes.AepsRoutes::register,
            com.eltedex.stub.routes.TrainingRoutes::register, com.eltedex.stub.routes.ChitFmcgRoutes::register, com.eltedex.stub.routes.NgoRoutes::register,
            com.eltedex.stub.routes.ServicesRoutes::register,
            com.eltedex.stub.routes.PanRoutes::register,
            com.eltedex.stub.routes.DmtGoldRoutes::register,
            com.eltedex.stub.routes.CatalogRoutes::register,
            com.eltedex.stub.routes.TrustScoreRoutes::register
    );

    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }
    }

    private static StubServer instance;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger pending = new AtomicInteger();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        for (Consumer<StubServer> part : ROUTES) {
            part.accept(this);
        }
        server.start();
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Requests being answered right now. */
    public int pending() {
        return pending.get();
    }

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private void serve(HttpExchange exchange) throws IOException {
        pending.incrementAndGet();
        try {
            Reply reply;
            try {
                reply = dispatch(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.error(500, String.valueOf(e));
            }
            byte[] bytes = reply.body;
            exchange.getResponseHeaders().add("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        } finally {
            pending.decrementAndGet();
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String[] path = split(exchange.getRequestURI().getRawPath());
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != path.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                String part = route.parts[i];
                String value = java.net.URLDecoder.decode(path[i], StandardCharsets.UTF_8);
                if (part.startsWith("{") && part.endsWith("}")) {
                    params.put(part.substring(1, part.length() - 1), value);
                } else {
                    match = part.equals(value);
                }
            }
            if (match) {
                Req req = new Req(exchange, params);
                Reply reply = route.handler.handle(req);
                if (reply == null) {
                    // the route leaves this request to a later route on the same path
                    continue;
                }
                System.out.println("[stub] " + method + " " + exchange.getRequestURI() + " -> " + reply.code);
                return reply;
            }
        }
        System.out.println("[stub] " + method + " " + exchange.getRequestURI() + " -> 404 (no route)");
        return Reply.error(404, "No route for " + method + " " + exchange.getRequestURI().getPath());
    }
}
