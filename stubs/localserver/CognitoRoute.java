/* Plain stand-in for Amazon Cognito's identity service (a sign-in service, not rebuilt; part of LocalServer).
 * It answers the two calls of the AWS SDK's unauthenticated flow so that the SDK can sign its S3 requests:
 *   GetId                      a new identity id in the pool's region
 *   GetCredentialsForIdentity  fresh temporary keys for that identity, valid for an hour
 * Nothing checks the keys: the local S3 replacement serves every request. */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CognitoRoute implements HttpHandler {
    private static final String JSON = "application/x-amz-json-1.1";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (target.endsWith(".GetId")) {
                String pool = field(body, "IdentityPoolId");
                String region = pool.contains(":") ? pool.substring(0, pool.indexOf(':')) : "us-east-1";
                LocalServer.send(exchange, 200, JSON, "{\"IdentityId\":\"" + region + ":" + UUID.randomUUID() + "\"}");
            } else if (target.endsWith(".GetCredentialsForIdentity")) {
                long expiration = System.currentTimeMillis() / 1000 + 3600;
                LocalServer.send(exchange, 200, JSON, "{\"IdentityId\":\"" + field(body, "IdentityId") + "\",\"Credentials\":{"
                        + "\"AccessKeyId\":\"ASIA" + key(16) + "\",\"SecretKey\":\"" + key(40) + "\",\"SessionToken\":\""
                        + key(64) + "\",\"Expiration\":" + expiration + "}}");
            } else {
                LocalServer.send(exchange, 400, JSON, "{\"__type\":\"UnknownOperationException\",\"message\":\"" + target + "\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : "";
    }

    private static String key(int length) {
        StringBuilder key = new StringBuilder();
        while (key.length() < length) key.append(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return key.substring(0, length);
    }
}
