// Stand-in for the app's config backend, which can't be reached here: a plain JDK HTTP server on
// loopback. GET /apps/{app_number} answers the file {app_number}.json of the folder it is given,
// as it is, and 404 for an app that has no file there.
// Start: java stubs/configbackend/ConfigBackendServer.java PORT FOLDER
package configbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigBackendServer {

    public static HttpServer start(int port, Path appsFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apps/", exchange -> answer(exchange, appsFolder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path appsFolder) throws IOException {
        String appNumber = exchange.getRequestURI().getPath().substring("/apps/".length());
        Path file = appsFolder.resolve(appNumber + ".json");
        boolean found = appNumber.matches("[\\w-]+") && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "{}".getBytes();
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Config backend on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }
}
