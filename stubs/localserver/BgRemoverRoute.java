/* Plain stand-in for the background-removal service of BgRemover/ (a picture-processing service, not rebuilt; part
 * of LocalServer, route /bgremover/, the bg_remover_api_url setting). It answers the three calls the editor makes:
 *   POST /bgremover/fileupload        multipart access_token, file, hash: keeps the picture, answers
 *                                     {"code":"200", "access_token", "file", "hash"} with a new hash
 *   POST /bgremover/image_bg_remove   multipart access_token, hash: "removes the background" with plain work, the
 *                                     pixels near the colour of the picture's top-left corner made transparent, and
 *                                     answers {"status", "access_token", "code":"200", "download_url"}
 *   GET  /bgremover/download/<hash>.png   the result, a PNG with alpha
 * An upload without a picture, an unknown hash or a file that is no picture get a code other than "200". */
package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class BgRemoverRoute implements HttpHandler {
    private static final String JSON = "application/json";
    /** How far (summed over red, green, blue) a pixel may be from the corner colour and still count as background. */
    private static final int TOLERANCE = 60;

    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Map<String, byte[]> results = new HashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/bgremover/".length());
            if (path.startsWith("download/")) {
                byte[] result = result(path.substring("download/".length()).replaceFirst("\\.png$", ""));
                if (result == null) LocalServer.send(exchange, 404, "text/plain", "no such result");
                else LocalServer.send(exchange, 200, "image/png", result);
                return;
            }
            Map<String, byte[]> parts = RsvpRoute.parts(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestBody().readAllBytes());
            String token = text(parts.get("access_token"));
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            if (path.equals("fileupload")) {
                byte[] file = parts.get("file");
                boolean received = file != null && file.length > 0;
                String hash = received ? UUID.randomUUID().toString().replace("-", "") : "";
                if (received) store(uploads, hash, file);
                reply.addProperty("code", received ? "200" : "400");
                reply.addProperty("file", hash);
                reply.addProperty("hash", hash);
            } else if (path.equals("image_bg_remove")) {
                String hash = text(parts.get("hash"));
                byte[] removed = removeBackground(upload(hash));
                if (removed != null) store(results, hash, removed);
                reply.addProperty("status", removed != null ? "success" : "error");
                reply.addProperty("code", removed != null ? "200" : "404");
                reply.addProperty("download_url", removed != null
                        ? "http://localhost:" + LocalServer.PORT + "/bgremover/download/" + hash + ".png" : "");
            } else {
                LocalServer.send(exchange, 404, JSON, "{\"code\":\"404\"}");
                return;
            }
            LocalServer.send(exchange, 200, JSON, reply.toString());
        } finally {
            exchange.close();
        }
    }

    /** The picture with the pixels of its corner colour made transparent, as PNG; null when it is no picture. */
    private static byte[] removeBackground(byte[] picture) throws IOException {
        BufferedImage in = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        if (in == null) return null;
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int corner = in.getRGB(0, 0);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                int distance = Math.abs((rgb >> 16 & 255) - (corner >> 16 & 255))
                        + Math.abs((rgb >> 8 & 255) - (corner >> 8 & 255)) + Math.abs((rgb & 255) - (corner & 255));
                out.setRGB(x, y, distance <= TOLERANCE ? 0 : rgb | 0xFF000000);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        return png.toByteArray();
    }

    private static synchronized void store(Map<String, byte[]> map, String hash, byte[] data) {
        map.put(hash, data);
    }

    private static synchronized byte[] upload(String hash) {
        return uploads.get(hash);
    }

    private static synchronized byte[] result(String hash) {
        return results.get(hash);
    }

    private static String text(byte[] part) {
        return part == null ? "" : new String(part, StandardCharsets.UTF_8);
    }
}
