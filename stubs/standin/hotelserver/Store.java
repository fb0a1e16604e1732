// Stand-in hotel server, data part: the seed hotel (hotel-seed.json on the class path) and what the app sent since the start.
package standin.hotelserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All data is JSON in the app's own field names. Seed strings "@day+N" / "@day+NTHH:mm" become date-times N days from
 * today (the app's offset format), "@date+N" a plain date, so the seed reservation is always current.
 */
public class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final Pattern RELATIVE = Pattern.compile("@(day|date)([+-]\\d+)(?:T(\\d\\d):(\\d\\d))?");

    final JsonObject data;
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final JsonArray deviceNotifications = new JsonArray();
    private final AtomicInteger ids = new AtomicInteger(1000);
    SocketHub socket;

    public Store(JsonObject data) {
        this.data = resolve(data).getAsJsonObject();
    }

    public static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("hotel-seed.json")) {
            if (in == null) throw new IllegalStateException("hotel-seed.json is not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), resolve(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(Integer.parseInt(m.group(2)));
                if (m.group(1).equals("date")) return new JsonPrimitive(day.toString());
                int h = m.group(3) == null ? 0 : Integer.parseInt(m.group(3)), min = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
                return new JsonPrimitive(day.atTime(h, min).atZone(ZoneId.systemDefault()).format(DATE_TIME));
            }
        }
        return e;
    }

    public Gson gson() {
        return HotelServer.GSON;
    }

    /** The seed (and since-changed) object or list under a top-level key, e.g. "hotel", "reservations". */
    public JsonObject obj(String key) {
        if (!data.has(key)) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    public JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first element of the list whose field equals the value (compared as text), or null. */
    public static JsonObject find(JsonArray list, String field, Object value) {
        for (JsonElement e : list) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equalsIgnoreCase(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /**
     * A device report: a new access token for this device, keeping its sign-in. Its earlier token keeps
     * working (requests already under way when the app reports again still carry it).
     */
    public synchronized JsonObject report(String mac) {
        JsonObject device = null;
        for (Map.Entry<String, JsonObject> d : devices.entrySet()) {
            if (d.getValue().get("mac").getAsString().equals(mac)) {
                device = d.getValue();
                break;
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("mac", mac);
        }
        String token = UUID.randomUUID().toString();
        device.addProperty("token", token);
        devices.put(token, device);
        return device;
    }

    /** The device the token was given to, or null (then the app gets 419). */
    public JsonObject device(String token) {
        return token == null ? null : devices.get(token);
    }

    /** Takes a token back, as when the session expires. */
    public void expire(String token) {
        devices.remove(token);
    }

    /** The reservation signed in on the device of the token, or null. */
    public JsonObject reservationOf(String token) {
        JsonObject d = device(token);
        return d == null || !d.has("reservation") ? null : find(list("reservations"), "PMSReservationID", d.get("reservation").getAsString());
    }

    /** What the app sent over the socket as device notifications (TV-remote keys and the like). */
    public JsonArray deviceNotifications() {
        return deviceNotifications;
    }

    /** Pushes a socket notification (event_type, extras) to the app signed in with the token. */
    public int push(String token, String type, JsonElement extras) {
        return socket == null ? 0 : socket.push(token, type, extras);
    }

    /** Pushes to every device signed in to the reservation. */
    public void pushToReservation(String pmsReservationId, String type, JsonElement extras) {
        devices.forEach((token, d) -> {
            if (d.has("reservation") && d.get("reservation").getAsString().equals(pmsReservationId)) push(token, type, extras);
        });
    }
}
