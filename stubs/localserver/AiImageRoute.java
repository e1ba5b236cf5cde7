/* Stand-in for the AI image generator the app's AI image screen (editingwindow/ImageGenerateActivity) calls at
 * ai_image_api_url, which can't be had here: POST /ai/generate with the form field "raw_data" = {"prompt": ...}
 * answers a PNG made from the prompt alone: a square of a colour taken from the prompt's text with a disc of the
 * opposite colour whose size follows the prompt's length. An empty prompt gets 400. */
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class AiImageRoute implements HttpHandler {
    static final int SIZE = 256;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String prompt = "";
            for (String pair : body.split("&")) {
                if (!pair.startsWith("raw_data=")) continue;
                JsonObject in = JsonParser.parseString(URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8)).getAsJsonObject();
                if (in.has("prompt")) prompt = in.get("prompt").getAsString().trim();
            }
            if (!exchange.getRequestURI().getPath().equals("/ai/generate") || prompt.isEmpty()) {
                LocalServer.send(exchange, 400, "text/plain", "a prompt is required");
                return;
            }
            LocalServer.send(exchange, 200, "image/png", image(prompt));
        } finally {
            exchange.close();
        }
    }

    /** The picture for a prompt: its colour from the text's hash, a disc of the opposite colour sized by its length. */
    public static byte[] image(String prompt) throws IOException {
        int colour = prompt.hashCode() & 0xFFFFFF;
        int opposite = ~colour & 0xFFFFFF;
        double radius = SIZE / 2.0 * Math.min(1.0, 0.2 + prompt.length() / 40.0);
        BufferedImage picture = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                double dx = x + 0.5 - SIZE / 2.0, dy = y + 0.5 - SIZE / 2.0;
                picture.setRGB(x, y, dx * dx + dy * dy <= radius * radius ? opposite : colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }
}
