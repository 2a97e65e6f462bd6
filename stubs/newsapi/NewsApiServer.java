// Stand-in for the news search API (a server that can't be had here): a small HTTP server on this machine that
// answers top-headlines from an article file, with the articles whose title holds the query word q, ignoring case.
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class NewsApiServer {

    /** Serves /v2/top-headlines on the port; the file, a JSON array of articles, is read at each request. */
    public static HttpServer start(int port, File articles) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v2/top-headlines", exchange -> {
            JsonObject body = new JsonObject();
            try {
                String q = param(exchange.getRequestURI().getRawQuery(), "q");
                String word = q == null ? "" : q.toLowerCase(Locale.ROOT);
                JsonArray matches = new JsonArray();
                try (InputStreamReader in = new InputStreamReader(new FileInputStream(articles), StandardCharsets.UTF_8)) {
                    for (JsonElement article : new JsonParser().parse(in).getAsJsonArray()) {
                        String title = article.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT);
                        if (title.contains(word)) {
                            matches.add(article);
                        }
                    }
                }
                body.addProperty("status", "ok");
                body.addProperty("totalResults", matches.size());
                body.add("articles", matches);
            } catch (IOException | RuntimeException e) {
                body.addProperty("status", "error");
                body.addProperty("message", e.toString());
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String param(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return null;
    }
}
