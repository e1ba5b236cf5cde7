/* Local replacement for the app's servers, which can't be had here: one small HTTP server on this machine
 * (http://localhost:8080/, the address that res/values/strings.xml gives), with a route prefix per service.
 *   /s3/       the S3 bucket (S3Route): objects and listings from stubs/content/s3/<bucket>/, also the public
 *              thumbnail URLs (s3url).
 *   /cognito/  a plain stand-in for the Cognito identity service (CognitoRoute), so the AWS SDK can sign.
 *   /rsvp/     the app's account and RSVP server (RsvpRoute).
 *   /search/   the search-tag server (SearchRoute): searched tags are logged, trending tags listed from them.
 *   /ai/       the AI image generator (AiImageRoute): an image made from the prompt.
 * The start command (StartApp) and the tests that need it call start(). */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class LocalServer {
    public static final int PORT = 8080;
    /** Sample content and state, relative to the project folder (the working directory of a run). */
    public static final File CONTENT = new File("stubs/content");

    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server once; when the port is already served (an earlier test's server), that one is used. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            created.createContext("/s3/", new S3Route(new File(CONTENT, "s3")));
            created.createContext("/cognito/", new CognitoRoute());
            created.createContext("/rsvp/", new RsvpRoute());
            created.createContext("/search/", new SearchRoute());
            created.createContext("/ai/", new AiImageRoute());
            created.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "local-server");
                thread.setDaemon(true);
                return thread;
            }));
            created.start();
            server = created;
        } catch (BindException alreadyServed) {
            // another class loader of this run (Robolectric gives each sandbox its own) started it
        } catch (IOException e) {
            throw new IllegalStateException("local server", e);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }
}
