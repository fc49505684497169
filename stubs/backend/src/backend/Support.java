/*
 * Stand-in for the backend's support mail endpoints (mailToConsumerSupport*): each ticket the app
 * sends is kept with its fields and, for the multipart forms, its attachments' names and sizes.
 * Also the speed test's payloads: random bytes to download, an upload that is counted.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Support {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");
    private static final int MAX_DOWNLOAD = 64 * 1024 * 1024;

    private Support() {
    }

    /**
     * Keeps a ticket: the JSON body, or for a multipart body the JSON of the part named formPart and
     * every file part as {name, size}. Answers the kept ticket.
     */
    static JsonObject keepTicket(State state, BackendServer.Call c, String formPart) {
        JsonObject ticket = new JsonObject();
        JsonArray attachments = new JsonArray();
        String type = c.contentType == null ? "" : c.contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            Matcher b = BOUNDARY.matcher(c.contentType);
            if (!b.find()) throw new BackendServer.Fail(400, "Multipart body without a boundary");
            // ISO-8859-1 keeps one char per byte, so part lengths are byte counts
            String body = new String(c.raw, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + b.group(1);
            for (String part : body.split(Pattern.quote(delimiter))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = NAME.matcher(head);
                Matcher file = FILENAME.matcher(head);
                if (file.find()) {
                    JsonObject a = new JsonObject();
                    a.addProperty("name", file.group(1));
                    a.addProperty("size", content.length());
                    attachments.add(a);
                } else if (name.find() && name.group(1).equals(formPart)) {
                    ticket = json(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            if (ticket.size() == 0) throw new BackendServer.Fail(400, "Part " + formPart + " is required");
        } else {
            ticket = c.json().deepCopy();
            if (ticket.size() == 0) throw new BackendServer.Fail(400, "Ticket body is required");
        }
        ticket.addProperty("ticketId", "t-" + (++state.seq));
        ticket.addProperty("path", c.path);
        if (c.user != null) ticket.addProperty("username", c.user.username);
        ticket.add("attachments", attachments);
        state.supportTickets.add(ticket);
        return ticket;
    }

    /** All kept tickets, oldest first. */
    static JsonArray tickets(State state) {
        JsonArray all = new JsonArray();
        state.supportTickets.forEach(all::add);
        return all;
    }

    /** size random bytes (the speed test's download). */
    static byte[] payload(int size) {
        if (size <= 0 || size > MAX_DOWNLOAD) throw new BackendServer.Fail(400, "size must be 1.." + MAX_DOWNLOAD);
        byte[] b = new byte[size];
        new Random().nextBytes(b);
        return b;
    }

    private static JsonObject json(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new BackendServer.Fail(400, "Malformed JSON ticket");
    }
}
