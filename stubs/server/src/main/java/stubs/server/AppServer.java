package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Kotlin app's backend (the /app-api/... server, which is not part of this
 * project): an in-memory server on 127.0.0.1. It answers the endpoints the app's built jobs call,
 * in the app's {code, msg, data} envelope (code 0 = success); every other path gets code 404.
 * Start: java -cp ... stubs.server.AppServer [port] (port 0 picks a free one).
 */
public class AppServer {
    private final HttpServer server;
    public final Users users = new Users();
    private final UserApi userApi = new UserApi(users);
    public final Store store = new Store(users);
    private final HomeEndpoints home = new HomeEndpoints(store);
    private final MsgEndpoints msg = new MsgEndpoints(store, home);
    private final PublishEndpoints publish = new PublishEndpoints(store, home);

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public AppServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app (its "app.baseUrl" setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (userApi.handle(exchange)) return;
        if (msg.handle(exchange)) return;
        if (publish.handle(exchange)) return;
        if (home.handle(exchange)) return;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 404);
        body.put("msg", "no such endpoint: " + exchange.getRequestURI().getPath());
        UserApi.send(exchange, body);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 48080).start();
        System.out.println("Kotlin app backend stand-in at " + server.baseUrl());
    }
}
