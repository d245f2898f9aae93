package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in for the catalog server that MoreApps asks for the list of other apps, which can't be
 * had here. On a loopback port it answers GET /api/all/applist/N with
 * {"d":{"User":"found","result":[{"App_Name":..,"Link":..,"Icon":..},..]}}, listing at most N apps
 * of a data file (one app a line: name, link and icon, tab-separated), and "User":"not found" when
 * it lists none. The app reaches it through the JVM's http.proxyHost and http.proxyPort.
 * Start: java stubs/catalog/CatalogServer.java [port, 8089] [data file, stubs/catalog/apps.tsv]
 */
public class CatalogServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/catalog/apps.tsv");
        start(port, data);
        System.out.println("Catalog stand-in on 127.0.0.1:" + port + ", serving " + data);
    }

    /** Starts the server on the loopback port (0: any free one) and returns it. */
    public static HttpServer start(int port, final Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/all/applist/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                int status = 200;
                String body;
                try {
                    body = answer(Files.readAllLines(data, StandardCharsets.UTF_8),
                            Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
                } catch (NumberFormatException e) {
                    status = 404;
                    body = "{}";
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        return server;
    }

    private static String answer(List<String> lines, int max) {
        StringBuilder result = new StringBuilder();
        int count = 0;
        for (String line : lines) {
            String[] app = line.split("\t");
            if (count == max || app.length < 3) {
                continue;
            }
            result.append(count++ == 0 ? "" : ",")
                    .append("{\"App_Name\":").append(quote(app[0]))
                    .append(",\"Link\":").append(quote(app[1]))
                    .append(",\"Icon\":").append(quote(app[2])).append('}');
        }
        return "{\"d\":{\"User\":\"" + (count > 0 ? "found" : "not found") + "\",\"result\":[" + result + "]}}";
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
