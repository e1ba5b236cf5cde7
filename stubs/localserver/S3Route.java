/* Local replacement for the S3 bucket the app reads (part of LocalServer): answers the path-style requests that
 * the AWS SDK sends for what S3Utils does, from the folder root/<bucket>/<key>:
 *   GET  /s3/<bucket>/<key>            the object (a "Range: bytes=n-" request gets the rest from n), or NoSuchKey
 *   GET  /s3/<bucket>?prefix=&marker=&max-keys=   ListObjects (version 1) of the keys under prefix
 * The public thumbnail URLs (s3url) are the same object paths. */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class S3Route implements HttpHandler {
    private final File root;

    S3Route(File root) {
        this.root = root;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getResponseHeaders().set("x-amz-request-id", UUID.randomUUID().toString());
            String path = exchange.getRequestURI().getRawPath().substring("/s3/".length());
            int slash = path.indexOf('/');
            String bucket = decode(slash < 0 ? path : path.substring(0, slash));
            String key = slash < 0 ? "" : decode(path.substring(slash + 1));
            File bucketDir = new File(root, bucket);
            if (bucket.isEmpty() || !bucketDir.isDirectory()) {
                error(exchange, 404, "NoSuchBucket", "The specified bucket does not exist", bucket);
            } else if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
                // Every method other than GET and HEAD gets 405 here, while S3 itself also accepts
                // writes such as PUT and DELETE on objects.
                error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
            } else if (key.isEmpty()) {
                list(exchange, bucket, bucketDir);
            } else {
                object(exchange, bucketDir, key);
            }
        } finally {
            exchange.close();
        }
    }

    private void object(HttpExchange exchange, File bucketDir, String key) throws IOException {
        File file = new File(bucketDir, key);
        if (!file.isFile() || !file.getCanonicalPath().startsWith(bucketDir.getCanonicalPath() + File.separator)) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.", key);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        exchange.getResponseHeaders().set("Last-Modified", httpDate(new Date(file.lastModified())));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        int status = 200;
        // Only the open-ended "bytes=n-" form is honoured; any other Range, such as "bytes=0-99"
        // or "bytes=-500", is ignored and the whole object comes back with 200, whereas S3 serves
        // those ranges with 206.
        if (range != null && range.matches("bytes=\\d+-")) {
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= body.length) {
                error(exchange, 416, "InvalidRange", "The requested range is not satisfiable", key);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            body = java.util.Arrays.copyOfRange(body, from, body.length);
            status = 206;
        }
        // The Content-Type is guessed from the key's extension, whereas S3 returns the type that
        // was stored with the object.
        LocalServer.send(exchange, status, contentType(key), body);
    }

    private void list(HttpExchange exchange, String bucket, File bucketDir) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String prefix = query.getOrDefault("prefix", "");
        String marker = query.getOrDefault("marker", "");
        // S3 returns at most 1000 keys per page even when max-keys is larger; no such cap is
        // applied here.
        int maxKeys = Integer.parseInt(query.getOrDefault("max-keys", "1000"));
        List<String> keys;
        try (Stream<java.nio.file.Path> files = Files.walk(bucketDir.toPath())) {
            // A delimiter parameter is ignored, so keys are never grouped into CommonPrefixes as
            // S3 does.
            keys = files.filter(Files::isRegularFile)
                    .map(p -> bucketDir.toPath().relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(k -> k.startsWith(prefix) && k.compareTo(marker) > 0)
                    .sorted()
                    .collect(Collectors.toList());
        }
        boolean truncated = keys.size() > maxKeys;
        if (truncated) keys = keys.subList(0, maxKeys);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">")
                .append("<Name>").append(escape(bucket)).append("</Name>")
                .append("<Prefix>").append(escape(prefix)).append("</Prefix>")
                .append("<Marker>").append(escape(marker)).append("</Marker>")
                .append("<MaxKeys>").append(maxKeys).append("</MaxKeys>")
                .append("<IsTruncated>").append(truncated).append("</IsTruncated>");
        // NextMarker is sent on every truncated page, whereas S3 version 1 includes it only when a
        // delimiter was given.
        if (truncated) xml.append("<NextMarker>").append(escape(keys.get(keys.size() - 1))).append("</NextMarker>");
        for (String key : keys) {
            File file = new File(bucketDir, key);
            xml.append("<Contents><Key>").append(escape(key)).append("</Key>")
                    .append("<LastModified>").append(isoDate(new Date(file.lastModified()))).append("</LastModified>")
                    .append("<ETag>&quot;").append(md5(Files.readAllBytes(file.toPath()))).append("&quot;</ETag>")
                    .append("<Size>").append(file.length()).append("</Size>")
                    .append("<StorageClass>STANDARD</StorageClass></Contents>");
        }
        xml.append("</ListBucketResult>");
        LocalServer.send(exchange, 200, "application/xml", xml.toString());
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String resource) throws IOException {
        LocalServer.send(exchange, status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + message + "</Message><Resource>" + escape(resource) + "</Resource><RequestId>"
                + exchange.getResponseHeaders().getFirst("x-amz-request-id") + "</RequestId></Error>");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) values.put(decode(pair), "");
            else values.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return values;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String contentType(String key) {
        if (key.endsWith(".json")) return "application/json";
        if (key.endsWith(".png")) return "image/png";
        if (key.endsWith(".ttf")) return "font/ttf";
        if (key.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static String isoDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
