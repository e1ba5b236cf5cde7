/* Local replacement for the app's search-tag server (part of LocalServer, route /search/, at search_api_url): the
 * endpoints of searchModule/networkCalls/APIService.java. Each request is multipart with one part "data", the JSON of
 * searchModule/UploadingModel (token, tags, platform, lng, status "1"/"0" for found/not found, creation_date,
 * is_filter).
 *   POST log   keeps the logged search: every entry, and a count per tag (compared lower-case);
 *              replies {"code":"200","resp":"<tag> logged <n> time(s)"} (SearchTagAPI).
 *   POST list  the trending tags, made from what was logged: most logged first, at most 10;
 *              replies {"code":"200","resp":[{"tags":"..."}, ...]} (SearchTrending).
 * It keeps its state in memory for the life of the run. */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchRoute implements HttpHandler {
    private static final List<JsonObject> log = new ArrayList<>();
    private static final Map<String, Integer> counts = new LinkedHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String endpoint = exchange.getRequestURI().getPath().substring("/search/".length());
            byte[] data = RsvpRoute.parts(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestBody().readAllBytes()).get("data");
            JsonObject request = data == null ? new JsonObject()
                    : JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reply = new JsonObject();
            synchronized (SearchRoute.class) {
                if (endpoint.equals("log") && request.has("tags")) {
                    String tag = request.get("tags").getAsString().trim().toLowerCase(Locale.ROOT);
                    log.add(request);
                    counts.merge(tag, 1, Integer::sum);
                    reply.addProperty("code", "200");
                    reply.addProperty("resp", tag + " logged " + counts.get(tag) + " time(s)");
                } else if (endpoint.equals("list")) {
                    JsonArray trending = new JsonArray();
                    counts.entrySet().stream()
                            .sorted((a, b) -> b.getValue() - a.getValue())
                            .limit(10)
                            .forEach(entry -> {
                                JsonObject item = new JsonObject();
                                item.addProperty("tags", entry.getKey());
                                trending.add(item);
                            });
                    reply.addProperty("code", "200");
                    reply.add("resp", trending);
                } else {
                    reply.addProperty("code", "400");
                    reply.addProperty("resp", "unknown request");
                }
            }
            LocalServer.send(exchange, 200, "application/json", new Gson().toJson(reply));
        } finally {
            exchange.close();
        }
    }
}
