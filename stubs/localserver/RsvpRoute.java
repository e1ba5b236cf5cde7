/* Local replacement for the app's account and RSVP server (part of LocalServer, route /rsvp/). It answers each
 * endpoint of RSVP/Retrofit/APIInterface.kt: every request carries its JSON in the form field (or multipart part)
 * "raw_data"; every reply is {"code", "msg", "data"} with the code strings the app tests for (utils/Util.getErrorMsg).
 * It keeps its state in memory for the life of the run: users with their MD5 passwords, the codes it "mails"
 * (kept in an outbox, see mail(), and printed as a mail would carry them), sessions (token + req_hash),
 * events with their image, guests and their answers, and AI-image credits.
 * Guests answer an invitation on the event's page, the rsvp_link: GET /rsvp/invite/<id> shows a form that
 * posts back to the same address. Event images are served at /rsvp/image/<id>. */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class RsvpRoute implements HttpHandler {
    static final class User {
        String name, email, password, joinDate;
        boolean verified;
        String code;
        int credits;
    }

    static final class Session {
        final String email;
        long expires;

        Session(String email, long expires) {
            this.email = email;
            this.expires = expires;
        }
    }

    static final class Event {
        final String id, owner;
        final Map<String, String> fields = new LinkedHashMap<>();
        byte[] image;
        final List<Map<String, String>> guests = new ArrayList<>();

        Event(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private static final long SESSION_LIFE = 30L * 24 * 3600 * 1000;
    private static final String[] EVENT_FIELDS = {"event_title", "hosted_by", "event_type", "date_time", "location",
            "street_address", "city", "state"};

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Session> sessions = new HashMap<>();
    private static final Map<String, String> resets = new HashMap<>();
    private static final Map<String, Event> events = new LinkedHashMap<>();
    private static final Map<String, List<String>> outbox = new HashMap<>();
    private static final Random random = new Random();
    private static int nextId = 1;

    /** The mails the server sent to this address, oldest first. */
    public static synchronized List<String> mail(String email) {
        return new ArrayList<>(outbox.getOrDefault(email, new ArrayList<>()));
    }

    /** Ends every session of this user, as the server does when one outlives its life. */
    public static synchronized void expireSessions(String email) {
        sessions.values().removeIf(session -> session.email.equals(email));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/rsvp/".length());
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (RsvpRoute.class) {
                if (path.startsWith("invite/")) {
                    invite(exchange, path.substring("invite/".length()), body);
                } else if (path.startsWith("image/")) {
                    Event event = events.get(path.substring("image/".length()));
                    if (event == null || event.image == null) LocalServer.send(exchange, 404, "text/plain", "no image");
                    else LocalServer.send(exchange, 200, "image/jpeg", event.image);
                } else {
                    Map<String, byte[]> parts = parts(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                    byte[] raw = parts.get("raw_data");
                    JsonObject request = raw == null ? new JsonObject()
                            : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject reply = answer(path, request, parts.get("image"));
                    LocalServer.send(exchange, 200, "application/json", new Gson().toJson(reply));
                }
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String endpoint, JsonObject in, byte[] image) {
        switch (endpoint) {
            case "signup": return signup(in);
            case "resendCode": return resendCode(in);
            case "validateCode": return validateCode(in);
            case "login": return login(in);
            case "forgetpassword": return forgetPassword(in);
            default: break;
        }
        Session session = sessions.get(text(in, "token") + "/" + text(in, "req_hash"));
        if (session == null || session.expires < System.currentTimeMillis() || !users.containsKey(session.email)) {
            return reply("lo_105", "Session expired. Please sign in again.");
        }
        User user = users.get(session.email);
        switch (endpoint) {
            case "changePassword": return changePassword(in, user);
            case "deleteAccount":
                users.remove(user.email);
                expireSessions(user.email);
                events.values().removeIf(event -> event.owner.equals(user.email));
                return reply("li_200", "Account deleted.");
            case "updateCredits":
                user.credits += in.has("AIImageCredits") ? in.get("AIImageCredits").getAsInt() : 0;
                return reply("cr_200", "Credits updated.", userData(user, text(in, "token"), text(in, "req_hash")));
            case "addrsvp": return addRsvp(in, user, image);
            case "getallrsvp": return allRsvp(in, user);
            default: break;
        }
        Event event = events.get(text(in, "rsvpID"));
        if (text(in, "rsvpID").isEmpty()) return reply("su_143", "The event id is required.");
        if (event == null || !event.owner.equals(user.email)) return reply("li_116", "No record found.");
        switch (endpoint) {
            case "updateRSVP":
                for (String field : EVENT_FIELDS) if (in.has(field)) event.fields.put(field, text(in, field));
                event.fields.put("status", text(in, "status"));
                return reply("rs_200", "Event updated.");
            case "deleteRSVP":
                events.remove(event.id);
                return reply("rs_200", "Event deleted.");
            case "getGuestList": {
                if (event.guests.isEmpty()) return reply("pl_116", "No guests yet.", new JsonArray());
                return reply("gl_200", "Guests.", new Gson().toJsonTree(event.guests));
            }
            case "updateGUEST": {
                String guestId = text(in, "guestID");
                if (guestId.isEmpty()) return reply("su_145", "The guest id is required.");
                for (Map<String, String> guest : event.guests) {
                    if (guest.get("guest_id").equals(guestId)) {
                        guest.put("comming", text(in, "decision"));
                        guest.put("total_guest", text(in, "total_guest"));
                        if ("1".equals(text(in, "notify"))) {
                            send(guest.get("guest_email"), "Your answer to \"" + event.fields.get("event_title")
                                    + "\" is now: " + guest.get("comming") + ", " + guest.get("total_guest") + " guest(s).");
                        }
                        return reply("gu_200", "Guest updated.");
                    }
                }
                return reply("li_116", "No record found.");
            }
            default:
                return reply("su_107", "Unknown request.");
        }
    }

    private JsonObject signup(JsonObject in) {
        if (!"1".equals(text(in, "client_app"))) return reply("su_107", "Invalid App.");
        String name = text(in, "su_username"), email = text(in, "su_email").trim(), password = text(in, "su_password");
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) return reply("su_114", "Empty field.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply("su_101", "Invalid e-mail format.");
        if (users.containsKey(email)) return reply("su_301", "This e-mail has an account: check your e-mail.");
        User user = new User();
        user.name = name;
        user.email = email;
        user.password = password;
        user.joinDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        users.put(email, user);
        sendCode(user);
        return reply("su_200", "Registered. The activation code was sent to " + email + ".");
    }

    private JsonObject resendCode(JsonObject in) {
        User user = users.get(text(in, "li_email").trim());
        if (user == null) return reply("li_116", "No record found.");
        sendCode(user);
        return reply("rc_200", "A new code was sent.");
    }

    private JsonObject validateCode(JsonObject in) {
        User user = users.get(text(in, "li_email").trim());
        if (user == null) return reply("li_116", "No record found.");
        if (user.code == null || !user.code.equals(text(in, "activation_code").trim())) return reply("li_122", "Invalid code.");
        user.verified = true;
        user.code = null;
        return signIn(user);
    }

    private JsonObject login(JsonObject in) {
        String email = text(in, "li_email").trim();
        if (!in.has("social_medium")) {
            User user = users.get(email);
            if (user == null) return reply("li_116", "No record found.");
            if (!user.password.equals(text(in, "li_password"))) return reply("li_103", "Invalid password.");
            if (!user.verified) {
                sendCode(user);
                return reply("li_313", "Verify your account: a code was sent to " + email + ".");
            }
            return signIn(user);
        }
        // the sign-in service vouched for this account (its token is not checked here): first use signs it up
        if (email.isEmpty()) return reply("su_114", "Empty field.");
        User user = users.get(email);
        if (user == null) {
            user = new User();
            user.name = text(in, "social_username");
            user.email = email;
            user.password = "";
            user.joinDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            users.put(email, user);
        }
        user.verified = true;
        return signIn(user);
    }

    private JsonObject forgetPassword(JsonObject in) {
        if ("gen_req".equals(text(in, "act"))) {
            User user = users.get(text(in, "rp_email").trim());
            if (user == null) return reply("li_116", "No record found.");
            String hash = UUID.randomUUID().toString().replace("-", "");
            resets.put(hash, user.email);
            sendCode(user);
            JsonObject data = new JsonObject();
            data.addProperty("req_hash", hash);
            return reply("rp_200", "A reset code was sent.", data);
        }
        String email = resets.get(text(in, "req_hash"));
        User user = email == null ? null : users.get(email);
        if (user == null) return reply("li_138", "invalid req_hash");
        if (user.code == null || !user.code.equals(text(in, "code").trim())) return reply("rp_137", "Invalid code.");
        if (text(in, "new_password").isEmpty()) return reply("rp_104", "Password required.");
        user.password = text(in, "new_password");
        user.verified = true;
        user.code = null;
        resets.remove(text(in, "req_hash"));
        return reply("rp_200", "Password changed.");
    }

    private JsonObject changePassword(JsonObject in, User user) {
        if (!user.password.equals(text(in, "pre_password"))) return reply("rp_141", "Invalid previous password.");
        if (text(in, "new_password").isEmpty()) return reply("rp_104", "Password required.");
        user.password = text(in, "new_password");
        return reply("rp_200", "Password changed.");
    }

    private JsonObject addRsvp(JsonObject in, User user, byte[] image) {
        for (String field : EVENT_FIELDS) if (text(in, field).trim().isEmpty()) return reply("su_114", "Empty field.");
        if (image == null || image.length == 0) return reply("su_110", "Image is required.");
        Event event = new Event(String.valueOf(nextId++), user.email);
        for (String field : EVENT_FIELDS) event.fields.put(field, text(in, field));
        event.fields.put("status", text(in, "status").isEmpty() ? "1" : text(in, "status"));
        event.image = image;
        events.put(event.id, event);
        JsonObject data = new JsonObject();
        data.addProperty("rsvp_link", base() + "invite/" + event.id);
        return reply("rs_200", "Event created.", data);
    }

    private JsonObject allRsvp(JsonObject in, User user) {
        boolean future = !"past".equals(text(in, "rsvp_requires"));
        JsonArray list = new JsonArray();
        for (Event event : events.values()) {
            if (!event.owner.equals(user.email) || isPast(event.fields.get("date_time")) == future) continue;
            JsonObject item = new JsonObject();
            item.addProperty("rsvpID", event.id);
            item.addProperty("title", event.fields.get("event_title"));
            for (String field : new String[]{"hosted_by", "event_type", "location", "street_address", "city", "state",
                    "date_time", "status"}) {
                item.addProperty(field, event.fields.get(field));
            }
            int total = 0;
            for (Map<String, String> guest : event.guests) {
                if ("yes".equals(guest.get("comming"))) total += parse(guest.get("total_guest"));
            }
            item.addProperty("total_guest", String.valueOf(total));
            item.addProperty("img_link", base() + "image/" + event.id);
            item.addProperty("rsvp_link", base() + "invite/" + event.id);
            list.add(item);
        }
        if (list.isEmpty()) return reply("pl_116", "No record found.", list);
        return reply("pl_200", "Events.", list);
    }

    /** The invitation page: the event and a form for the guest's answer, which posts back here. */
    private void invite(HttpExchange exchange, String id, byte[] body) throws IOException {
        Event event = events.get(id);
        if (event == null) {
            LocalServer.send(exchange, 404, "text/html; charset=utf-8", "<p>This invitation no longer exists.</p>");
            return;
        }
        String note = "";
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
            Map<String, String> guest = new LinkedHashMap<>();
            guest.put("guest_id", String.valueOf(nextId++));
            guest.put("guest_name", form.getOrDefault("guest_name", ""));
            guest.put("guest_email", form.getOrDefault("guest_email", ""));
            guest.put("comming", form.getOrDefault("comming", "maybe"));
            guest.put("total_guest", String.valueOf(Math.max(1, parse(form.get("total_guest")))));
            guest.put("comment", form.getOrDefault("comment", ""));
            event.guests.add(guest);
            note = "<p>Thank you, your answer was sent.</p>";
        }
        Map<String, String> f = event.fields;
        LocalServer.send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>" + html(f.get("event_title"))
                + "</h1><p>Hosted by " + html(f.get("hosted_by")) + " &middot; " + html(f.get("event_type")) + "</p><p>"
                + html(f.get("date_time")) + "<br>" + html(f.get("location")) + ", " + html(f.get("street_address")) + ", "
                + html(f.get("city")) + ", " + html(f.get("state")) + "</p>"
                + ("0".equals(f.get("status")) ? "<p>This event was cancelled.</p>" : "") + note
                + "<img src=\"" + base() + "image/" + id + "\" width=\"300\"><form method=\"post\">"
                + "<input name=\"guest_name\" placeholder=\"Name\"> <input name=\"guest_email\" placeholder=\"E-mail\"> "
                + "<select name=\"comming\"><option>yes</option><option>no</option><option>maybe</option></select> "
                + "<input name=\"total_guest\" value=\"1\"> <input name=\"comment\" placeholder=\"Comment\"> "
                + "<button>Send</button></form></body></html>");
    }

    private static JsonObject signIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String hash = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token + "/" + hash, new Session(user.email, System.currentTimeMillis() + SESSION_LIFE));
        return reply("li_200", "Signed in.", userData(user, token, hash));
    }

    private static JsonObject userData(User user, String token, String hash) {
        JsonObject userData = new JsonObject();
        userData.addProperty("req_hash", hash);
        userData.addProperty("user_name", user.name);
        userData.addProperty("user_email", user.email);
        userData.addProperty("join_date", user.joinDate);
        userData.addProperty("AIImageCredits", user.credits);
        userData.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.add("userData", userData);
        return data;
    }

    private static void sendCode(User user) {
        user.code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        send(user.email, "Your Invitation Maker code is " + user.code);
    }

    private static void send(String email, String text) {
        outbox.computeIfAbsent(email, key -> new ArrayList<>()).add(text);
        System.out.println("[rsvp mail to " + email + "] " + text);
    }

    private static boolean isPast(String dateTime) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd-MM-yyyy HH:mm", "dd/MM/yyyy hh:mm a",
                "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(dateTime).getTime() < System.currentTimeMillis();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return false;
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject reply(String code, String msg, com.google.gson.JsonElement data) {
        JsonObject reply = reply(code, msg);
        reply.add("data", data);
        return reply;
    }

    private static String text(JsonObject in, String name) {
        return in.has(name) && !in.get(name).isJsonNull() ? in.get(name).getAsString() : "";
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number == null ? "" : number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String base() {
        return "http://localhost:" + LocalServer.PORT + "/rsvp/";
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** The fields of a form-urlencoded or multipart/form-data body, by name (SearchRoute reads its requests with it too). */
    static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            form(new String(body, StandardCharsets.UTF_8))
                    .forEach((name, value) -> parts.put(name, value.getBytes(StandardCharsets.UTF_8)));
            return parts;
        }
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*;\\s*name=\"([^\"]*)\".*", "$1");
            parts.put(name, java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
