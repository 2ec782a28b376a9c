// Stand-in for the app's API server, which can't be had here. It loads a JSON catalogue given at
// its start ("themes": lists by type, "wallpapers", "wallpaperTitle"), answers GET /themes?type=
// with that type's list, GET /wallpapers?offset= with a page of PAGE_SIZE wallpapers and the next
// offset (-1 after the last page), and GET /files/<name> with the file of that name beside the
// catalogue. Answers are wrapped as {"data": ...}. It binds 127.0.0.1 only.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ApiServer {
    public static final int PAGE_SIZE = 12;
    private final HttpServer server;
    private final JsonObject catalogue;
    private final Path dir;

    public ApiServer(Path catalogueFile, int port) throws IOException {
        dir = catalogueFile.toAbsolutePath().getParent();
        try (Reader reader = Files.newBufferedReader(catalogueFile, StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/themes", exchange -> {
            JsonObject data = new JsonObject();
            JsonElement themes = catalogue.getAsJsonObject("themes").get(query(exchange, "type"));
            if (themes != null) {
                data.add("themes", themes);
            }
            reply(exchange, data);
        });
        server.createContext("/wallpapers", exchange -> {
            int offset = Integer.parseInt(query(exchange, "offset"));
            JsonArray all = catalogue.getAsJsonArray("wallpapers");
            JsonArray items = new JsonArray();
            for (int i = offset; i < Math.min(offset + PAGE_SIZE, all.size()); i++) {
                items.add(all.get(i));
            }
            JsonObject section = new JsonObject();
            section.add("items", items);
            JsonArray sections = new JsonArray();
            sections.add(section);
            JsonObject page = new JsonObject();
            page.addProperty("offset", offset + PAGE_SIZE < all.size() ? offset + PAGE_SIZE : -1);
            page.add("title", catalogue.get("wallpaperTitle"));
            page.add("sections", sections);
            reply(exchange, page);
        });
        server.createContext("/files/", exchange -> {
            Path file = dir.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (!Files.isRegularFile(file)) {
                send(exchange, 404, new byte[0]);
                return;
            }
            send(exchange, 200, Files.readAllBytes(file));
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length == 2) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, JsonObject data) throws IOException {
        JsonObject result = new JsonObject();
        result.add("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
