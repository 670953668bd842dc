/*
 * Stand-in for the maker's config and push server, for runs on this machine. It answers every
 * request with the reply shape the app parses, {"data": "<Base64 JSON>"}: "version" gives the
 * config's version, "master" the config file itself, "notification" the notification file (when
 * one is given), and the registration requests (gcm, topics, referrer, product) {"status":"0"}.
 *
 *   java -cp target/classes server.ConfigServer <port> <config.json> [notification.json]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public final class ConfigServer {

    private final HttpServer server;
    private final String config;
    private final String notification;

    public ConfigServer(int port, String config, String notification) throws IOException {
        this.config = config;
        this.notification = notification;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public ConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String endpoint = exchange.getRequestURI().getPath().substring(1);
        String payload;
        if (endpoint.equals("version")) {
            payload = "{\"version\":\"" + Integer.toHexString(config.hashCode()) + "\"}";
        } else if (endpoint.equals("master")) {
            payload = config;
        } else if (endpoint.equals("notification") && notification != null) {
            payload = notification;
        } else {
            payload = "{\"status\":\"0\"}";
        }
        byte[] reply = ("{\"data\":\"" + Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        String notification = args.length > 2 ? Files.readString(Paths.get(args[2])) : null;
        new ConfigServer(Integer.parseInt(args[0]), Files.readString(Paths.get(args[1])), notification).start();
        System.out.println("Config server on 127.0.0.1:" + args[0]);
    }
}
