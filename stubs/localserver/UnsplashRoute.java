/* Local replacement for the Unsplash API that the editor's photo picker calls (part of LocalServer, route /unsplash/,
 * the unsplash_api_url setting). It serves the sample photos of content/unsplash/ (photos.json names them, each a
 * placeholder PNG <id>.png) in the shapes of the real API:
 *   GET /unsplash/photos?page=&per_page=            one page of the photo feed, a JSON array; the feed goes round
 *                                                   the sample photos, as the real feed never runs out
 *   GET /unsplash/search/photos?query=&page=&per_page=   {"total", "total_pages", "results"}: the photos whose
 *                                                   description has every word of the query
 *   GET /unsplash/photos/<id>/download              the download ping (links.download_location): {"url": ...}, the
 *                                                   photo's own address
 *   GET /unsplash/images/<id>.png                   the photo (urls.regular and the download url)
 * limit is taken as well as per_page (10 when neither is given); the key header is not checked. */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class UnsplashRoute implements HttpHandler {
    private static final String JSON = "application/json";
    private static final File root = new File(LocalServer.CONTENT, "unsplash");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/unsplash/".length());
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = RsvpRoute.form(query == null ? "" : query);
            File image = new File(root, path.replaceFirst("^images/", ""));
            if (path.equals("photos")) {
                List<JsonObject> photos = photos();
                JsonArray page = new JsonArray();
                int size = perPage(params);
                int first = (number(params.get("page"), 1) - 1) * size;
                for (int i = 0; i < size && !photos.isEmpty(); i++) page.add(photos.get(Math.floorMod(first + i, photos.size())));
                LocalServer.send(exchange, 200, JSON, page.toString());
            } else if (path.equals("search/photos")) {
                search(exchange, params);
            } else if (path.matches("photos/[^/]+/download")) {
                String id = path.split("/")[1];
                boolean known = photos().stream().anyMatch(photo -> photo.get("id").getAsString().equals(id));
                LocalServer.send(exchange, known ? 200 : 404, JSON, known
                        ? "{\"url\":\"" + base() + "images/" + id + ".png\"}" : "{\"errors\":[\"Couldn't find Photo\"]}");
            } else if (path.startsWith("images/") && image.isFile()) {
                LocalServer.send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
            } else {
                LocalServer.send(exchange, 404, JSON, "{\"errors\":[\"Not found\"]}");
            }
        } finally {
            exchange.close();
        }
    }

    private void search(HttpExchange exchange, Map<String, String> params) throws IOException {
        String[] words = params.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject photo : photos()) {
            String description = photo.get("description").getAsString().toLowerCase(Locale.ROOT);
            boolean all = !words[0].isEmpty();
            for (String word : words) all &= description.contains(word);
            if (all) found.add(photo);
        }
        int size = perPage(params);
        int first = (number(params.get("page"), 1) - 1) * size;
        JsonArray results = new JsonArray();
        for (int i = Math.max(first, 0); i < Math.min(first + size, found.size()); i++) results.add(found.get(i));
        JsonObject reply = new JsonObject();
        reply.addProperty("total", found.size());
        reply.addProperty("total_pages", (found.size() + size - 1) / size);
        reply.add("results", results);
        LocalServer.send(exchange, 200, JSON, reply.toString());
    }

    /** The sample photos as the API gives them: id, description, urls.regular, user.name/username, links. */
    private static List<JsonObject> photos() throws IOException {
        List<JsonObject> photos = new ArrayList<>();
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(root, "photos.json").toPath()), StandardCharsets.UTF_8)) {
            for (JsonObject sample : new Gson().fromJson(in, JsonObject[].class)) {
                String id = sample.get("id").getAsString();
                JsonObject photo = new JsonObject();
                photo.addProperty("id", id);
                photo.addProperty("description", sample.get("description").getAsString());
                JsonObject urls = new JsonObject();
                urls.addProperty("regular", base() + "images/" + id + ".png");
                photo.add("urls", urls);
                JsonObject user = new JsonObject();
                user.addProperty("name", sample.get("name").getAsString());
                user.addProperty("username", sample.get("username").getAsString());
                photo.add("user", user);
                JsonObject links = new JsonObject();
                links.addProperty("download_location", base() + "photos/" + id + "/download");
                photo.add("links", links);
                photos.add(photo);
            }
        }
        return photos;
    }

    private static int perPage(Map<String, String> params) {
        return Math.max(1, number(params.getOrDefault("per_page", params.get("limit")), 10));
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String base() {
        return "http://localhost:" + LocalServer.PORT + "/unsplash/";
    }
}
