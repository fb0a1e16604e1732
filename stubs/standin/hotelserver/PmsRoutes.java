// Stand-in hotel server, reservation system (PMS) calls (base /admin/api/mobile/): sign-in, guest profiles,
// check-in and check-out of the seed reservations, answered with the PMS's "Status".
package standin.hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import standin.hotelserver.HotelServer.Reply;
import standin.hotelserver.HotelServer.Req;

import static standin.hotelserver.ContentRoutes.str;
import static standin.hotelserver.ContentRoutes.wrap;
import static standin.hotelserver.HotelServer.API;

final class PmsRoutes {
    private PmsRoutes() {
    }

    static void register(HotelServer s, Store st) {
        // By reservation number and last name, or by stay data (last name, room, dates).
        s.route("POST", API + "guests/GuestSignIn", r -> {
            JsonObject in = r.json(), res = null;
            for (JsonElement e : st.list("reservations")) {
                JsonObject c = e.getAsJsonObject();
                boolean byNumber = in.has("ConfirmationNO") && str(in, "ConfirmationNO", "").equalsIgnoreCase(str(c, "ConfirmationNO", ""));
                boolean byStay = !in.has("ConfirmationNO") && sameDay(in, c, "Arrival") && sameDay(in, c, "Departure")
                        && (!in.has("RoomNumber") || str(in, "RoomNumber", "").equals(str(c, "RoomNumber", "")));
                // The loop does not stop at a match, so when several reservations match, the last
                // one in the seed list wins.
                if ((byNumber || byStay) && hasGuest(c, str(in, "LastName", ""))) res = c;
            }
            if (res == null) return status("NotFound");
            JsonObject o = status("OK");
            o.addProperty("Token", signIn(st, r, res));
            JsonArray list = new JsonArray();
            list.add(res);
            o.add("Reservations", list);
            return o;
        });
        s.route("POST", API + "guests/GetGuestProfile", r -> {
            JsonObject p = profile(st, str(r.json(), "PMSGuestID", ""));
            if (p == null) return status("NotFound");
            JsonObject o = p.deepCopy();
            o.addProperty("Status", "OK");
            return o;
        });
        s.route("PUT", API + "guests/{id}", r -> {
            JsonObject p = profile(st, r.param("id"));
            if (p == null) return status("NotFound");
            return saveProfile(st, p, r.json());
        });
        s.route("POST", API + "guests", r -> {
            JsonObject in = r.json(), res = Store.find(st.list("reservations"), "PMSReservationID", str(in, "PMSReservationID", ""));
            if (res == null) return status("NotFound");
            JsonObject g = new JsonObject();
            g.addProperty("id", st.nextId());
            g.addProperty("PMSGuestID", "G" + g.get("id").getAsString());
            g.add("PMSReservationID", res.get("PMSReservationID"));
            g.add("FirstName", in.get("FirstName"));
            g.add("LastName", in.get("LastName"));
            g.addProperty("MasterGuest", "NO");
            res.getAsJsonArray("Guests").add(g);
            JsonObject p = new JsonObject();
            p.add("PMSGuestID", g.get("PMSGuestID"));
            st.obj("profiles").add(g.get("PMSGuestID").getAsString(), p);
            return saveProfile(st, p, in);
        });
        s.route("POST", API + "transactions/{id}/start", r -> {
            JsonObject started = new JsonObject();
            started.addProperty("shopping_cart_id", r.param("id"));
            started.addProperty("status", "started");
            st.list("payments").add(started);
            return ContentRoutes.ok();
        });

        // Check-in: allowed on the arrival day (EARLY before it), by the app unless the stay is for the reception.
        s.route("POST", API + "guests/CanCheckIn", r -> canCheckIn(st, r));
        s.route("POST", API + "guests/transactions", r -> canCheckIn(st, r));
        s.route("GET", API + "guests/check_in_info", r -> {
            JsonObject res = st.reservationOf(r.header("token")), o = new JsonObject();
            if (res == null) return Reply.error(401, 401, "Not signed in");
            o.add("amount", res.get("Deposit"));
            o.add("currency_code", st.obj("hotel").get("currency_code"));
            return o;
        });
        s.route("POST", API + "guests/CheckIn", r -> {
            boolean full = r.header("content-type") != null && r.header("content-type").startsWith("multipart");
            String id = full ? multipartField(r, "PMSReservationID") : str(r.json(), "PMSReservationID", "");
            JsonObject res = Store.find(st.list("reservations"), "PMSReservationID", id);
            if (res == null) return status("NotFound");
            // One full check-in request per guest: the stay's later guests find it checked in already.
            String refusal = full && "CHECKED_IN".equals(str(res, "ResvStatus", "")) ? null : checkInRefusal(res);
            if (refusal != null) return status(refusal);
            if (!full) { // pre check-in: the stay stays RESERVED, done in the app (the app's "pre-checked-in")
                res.addProperty("CheckInBy", "MOBILEAPP");
                return status("OK");
            }
            JsonObject document = new JsonObject(); // the guest's document photo as the app sent it
            document.add("PMSReservationID", res.get("PMSReservationID"));
            // The file part is read as ISO-8859-1 text, so encoding it back with the same charset
            // restores its original bytes before Base64.
            document.addProperty("Passport", java.util.Base64.getEncoder().encodeToString(multipartField(r, "Passport").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
            st.list("documents").add(document);
            res.addProperty("ResvStatus", "CHECKED_IN");
            // When the stay has no room, one is made from the next id: for example, id 57 gives
            // "1057" and id 5 gives "105".
            if (!res.has("RoomNumber") || res.get("RoomNumber").isJsonNull()) res.addProperty("RoomNumber", "10" + (st.nextId() % 100));
            command(st, res, "CHECK_IN");
            JsonObject o = status("OK");
            o.add("AssignedRoom", res.get("RoomNumber"));
            o.addProperty("InvoiceID", "INV-" + st.nextId());
            return o;
        });
        s.route("POST", API + "guests/CheckOut", r -> {
            JsonObject res = Store.find(st.list("reservations"), "PMSReservationID", str(r.json(), "PMSReservationID", ""));
            if (res == null) return status("NotFound");
            if (!"CHECKED_IN".equals(str(res, "ResvStatus", ""))) return status("ERR");
            if (balance(st, res) > 0.005) return status("ERR");
            res.addProperty("ResvStatus", "CHECKED_OUT");
            res.addProperty("InvoiceTo", str(r.json(), "Email", str(res, "Email", "")));
            command(st, res, "CHECK_OUT");
            JsonObject o = status("OK");
            o.addProperty("Message", "Checked out, invoice to " + res.get("InvoiceTo").getAsString());
            return o;
        });
        s.route("POST", API + "guests/PrepareCheckOut", r -> {
            JsonObject res = Store.find(st.list("reservations"), "PMSReservationID", str(r.json(), "PMSReservationID", ""));
            if (res == null) return status("NotFound");
            JsonObject o = status("OK");
            o.remove("Status");
            o.addProperty("status", "OK");
            double balance = balance(st, res);
            o.addProperty("invoice_balance", balance);
            // Minor units: a balance of 123.45 gives 12345.
            o.addProperty("total_amount", Math.round(balance * 100)); // WsPay amounts are in minor units
            o.addProperty("preauth_amount", 0);
            o.addProperty("shop_id", st.obj("hotel").get("wspay_shop_id").getAsString());
            o.addProperty("shopping_cart_id", "CO-" + res.get("PMSReservationID").getAsString() + "-" + st.nextId());
            // This stub's signature is the hex String.hashCode of the cart id followed by the
            // balance text. Nothing in this stub checks it.
            o.addProperty("signature", Integer.toHexString((o.get("shopping_cart_id").getAsString() + balance).hashCode()));
            o.addProperty("return_url", s.url() + "/payment/success");
            o.addProperty("return_error_url", s.url() + "/payment/error");
            o.addProperty("send_invoice", r.query("send_invoice"));
            o.addProperty("number_of_checkout", 0);
            JsonObject due = new JsonObject(); // the WsPay payment of what is left, as the app reads it
            for (String k : new String[]{"total_amount", "shop_id", "shopping_cart_id", "signature"}) due.add(k, o.get(k));
            due.addProperty("return_url", "ilumio://payment_success");
            due.addProperty("return_error_url", "ilumio://payment_failed");
            JsonObject transactions = new JsonObject();
            transactions.add("remaining", due);
            o.add("transactions", transactions);
            return o;
        });
        s.route("POST", API + "guests/prepare_check_out", r -> {
            JsonObject res = Store.find(st.list("reservations"), "PMSReservationID", str(r.json(), "PMSReservationID", ""));
            if (res == null) return status("NotFound");
            JsonObject o = new JsonObject();
            o.addProperty("status", "OK");
            o.addProperty("invoice_balance", balance(st, res));
            return o;
        });

        // Dictionaries of the check-in form.
        for (String d : new String[]{"document_types", "countries", "nationalities", "guest_preferences"}) {
            s.route("GET", API + "dictionaries/" + d, r -> wrap("items", st.obj("dictionaries").get(d)));
        }

        // Extras of the stay (arrival time, car plates, membership card, additional services).
        s.route("POST", API + "ows/reservations/eta", r -> stayUpdate(st, r, "arrival_time"));
        s.route("POST", API + "ows/reservations/add_car_plates", r -> stayUpdate(st, r, "car_plate"));
        s.route("POST", API + "ows/reservations/update_camping_card", r -> stayUpdate(st, r, "camping_card_type"));
        s.route("POST", API + "ows/services/update_list", r -> stayUpdate(st, r, "service_list"));
        s.route("GET", API + "ows/services", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", "OK");
            o.add("service_list", st.list("additional_services"));
            return o;
        });
    }

    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        // error_code is 0 only for "OK" and 1 for any other status.
        o.addProperty("error_code", "OK".equals(status) ? 0 : 1);
        return o;
    }

    static boolean hasGuest(JsonObject res, String lastName) {
        for (JsonElement g : res.getAsJsonArray("Guests")) {
            if (str(g.getAsJsonObject(), "LastName", "").equalsIgnoreCase(lastName.trim())) return true;
        }
        return false;
    }

    private static boolean sameDay(JsonObject in, JsonObject res, String key) {
        String sent = str(in, key, null);
        // Only the first 10 characters, the date part, are compared, so the times may differ. A
        // sent value shorter than 10 characters never matches.
        return sent != null && sent.length() >= 10 && sent.substring(0, 10).equals(str(res, key, "").substring(0, 10));
    }

    /** Binds the stay to the device of the request (a new device session when it sent no token); returns the token. */
    static String signIn(Store st, Req r, JsonObject res) {
        JsonObject d = st.device(r.header("token"));
        if (d == null) d = st.report(r.header("uuid") != null ? r.header("uuid") : "pms-" + st.nextId());
        d.add("reservation", res.get("PMSReservationID"));
        return d.get("token").getAsString();
    }

    /** The guest's PMS profile: the seed's, else the one the reservation names. */
    private static JsonObject profile(Store st, String pmsGuestId) {
        JsonObject profiles = st.obj("profiles");
        if (profiles.has(pmsGuestId)) return profiles.getAsJsonObject(pmsGuestId);
        for (JsonElement r : st.list("reservations")) {
            JsonObject g = Store.find(r.getAsJsonObject().getAsJsonArray("Guests"), "PMSGuestID", pmsGuestId);
            if (g != null) {
                JsonObject p = new JsonObject();
                p.add("FirstName", g.get("FirstName"));
                p.add("LastName", g.get("LastName"));
                profiles.add(pmsGuestId, p);
                return p;
            }
        }
        return null;
    }

    /** Stores the sent fields on the profile; the PMS refuses an e-mail or birth date it can't take. */
    private static JsonObject saveProfile(Store st, JsonObject profile, JsonObject in) {
        String email = str(in, "Email", null);
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return status("ERR");
        String birth = str(in, "BirthDate", null);
        if (birth != null && birth.matches("\\d{4}-\\d{2}-\\d{2}.*") && LocalDate.parse(birth.substring(0, 10)).isAfter(LocalDate.now())) return status("ERR");
        in.entrySet().forEach(e -> {
            if (!e.getValue().isJsonNull()) profile.add(e.getKey(), e.getValue());
        });
        JsonObject o = status("OK");
        o.add("PMSGuestID", profile.has("PMSGuestID") ? profile.get("PMSGuestID") : in.get("PMSGuestID"));
        return o;
    }

    private static String checkInRefusal(JsonObject res) {
        if (!"RESERVED".equals(str(res, "ResvStatus", ""))) return "ERR";
        if ("RECEPTION".equals(str(res, "CheckInBy", ""))) return "RECEPTION";
        if (LocalDate.parse(str(res, "Arrival", "").substring(0, 10)).isAfter(LocalDate.now())) return "EARLY";
        return null;
    }

    private static Object canCheckIn(Store st, Req r) {
        JsonObject res = Store.find(st.list("reservations"), "PMSReservationID", str(r.json(), "PMSReservationID", ""));
        if (res == null) return status("NotFound");
        String refusal = checkInRefusal(res);
        if (refusal != null) return status(refusal);
        JsonObject o = status("OK");
        double deposit = res.has("Deposit") ? res.get("Deposit").getAsDouble() : 0;
        o.addProperty("TotalAmount", Math.round(deposit * 100)); // WsPay amounts are in minor units
        o.addProperty("Amount", Math.round(deposit * 100));
        o.add("ShopID", st.obj("hotel").get("wspay_shop_id"));
        o.addProperty("ShoppingCartID", "CI-" + res.get("PMSReservationID").getAsString() + "-" + st.nextId());
        o.addProperty("Signature", Integer.toHexString((o.get("ShoppingCartID").getAsString() + deposit).hashCode()));
        o.addProperty("ReturnSuccessURL", "ilumio://payment_success");
        o.addProperty("ReturnErrorURL", "ilumio://payment_failed");
        o.addProperty("PaymentType", str(r.json(), "PaymentType", ""));
        return o;
    }

    /** What is still to pay: the bill's lines plus the stay's shop orders, less what was paid. */
    static double balance(Store st, JsonObject res) {
        double sum = 0;
        if (res.has("bill")) for (JsonElement e : res.getAsJsonArray("bill")) {
            JsonObject l = e.getAsJsonObject();
            sum += Double.parseDouble(l.get("price").getAsString()) * l.get("quantity").getAsInt();
        }
        for (JsonElement e : st.list("shop_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("reservation").equals(res.get("PMSReservationID")) && !"cancelled".equals(str(o, "status", ""))) sum += o.get("total").getAsDouble();
        }
        // The result is rounded to cents. For example, bill lines of 100.00, a shop order of 20.50
        // and 70 paid give 50.5; cancelled orders are left out.
        return Math.round((sum - (res.has("Paid") ? res.get("Paid").getAsDouble() : 0)) * 100) / 100.0;
    }

    /** Tells the stay's devices over the socket that the reception changed the stay (COMMANDS CHECK_IN / CHECK_OUT). */
    private static void command(Store st, JsonObject res, String name) {
        JsonObject command = new JsonObject();
        command.addProperty("name", name);
        st.pushToReservation(res.get("PMSReservationID").getAsString(), "COMMANDS", wrap("command", command));
    }

    private static Object stayUpdate(Store st, Req r, String field) {
        JsonObject res = st.reservationOf(r.header("token"));
        if (res == null) return Reply.error(401, 401, "Not signed in");
        res.add(field, r.json().get(field));
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        return o;
    }

    /** A field of a multipart/form-data body (a file part as ISO-8859-1 text). */
    private static String multipartField(Req r, String name) {
        String body = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        int i = body.indexOf("name=\"" + name + "\"");
        if (i < 0) return "";
        // The value starts after the blank line that ends the part's headers and runs to the next
        // boundary line.
        int start = body.indexOf("\r\n\r\n", i) + 4;
        return body.substring(start, body.indexOf("\r\n--", start)).trim();
    }
}
