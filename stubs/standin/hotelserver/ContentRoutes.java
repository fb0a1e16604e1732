// Stand-in hotel server, content server calls (base /admin/api/mobile/): hotel content from the seed, the device's
// session, inbox, chat, calendar, orders and requests from what the app sent.
package standin.hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.UUID;

import standin.hotelserver.HotelServer.Reply;
import standin.hotelserver.HotelServer.Req;

import static standin.hotelserver.HotelServer.API;

/**
 * Registers the content routes on HotelServer, each a lambda that reads and changes the JSON held
 * in Store: hotel content comes from the seed's lists and objects, while sessions, inboxes, chat
 * threads, subscriptions, orders, bookings and requests are built from what the app sends. A
 * request is tied to its device through the "token" header: device() looks it up in Store, and
 * mine() keeps the stored entries whose "token" matches. A device's inbox and threads are created
 * on first use, and sendMessage, openThread and say push their events through Store. Successful
 * writes answer {"error_code": 0}.
 */
public final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(HotelServer s, Store st) {
        // Session: the device report gives the token the app sends as header "token"; the guests of a signed-in stay come with it.
        s.route("POST", API + "devices/report", r -> {
            String mac = str(r.json(), "mac", r.header("uuid"));
            JsonObject d = st.report(mac == null ? "unknown" : mac);
            JsonObject res = d.has("reservation") ? st.reservationOf(d.get("token").getAsString()) : null;
            JsonObject o = new JsonObject();
            o.addProperty("access_token", d.get("token").getAsString());
            o.addProperty("box_mac", mac);
            JsonArray guests = new JsonArray();
            if (res != null) {
                o.add("room_number", res.get("RoomNumber"));
                for (JsonElement g : res.getAsJsonArray("Guests")) {
                    JsonObject gd = new JsonObject(), go = g.getAsJsonObject();
                    gd.add("id", go.get("id"));
                    gd.addProperty("name", go.get("FirstName").getAsString() + " " + go.get("LastName").getAsString());
                    gd.add("arrival_date", res.get("Arrival"));
                    gd.add("departure_date", res.get("Departure"));
                    gd.addProperty("main_guest", "YES".equals(str(go, "MasterGuest", "NO")));
                    guests.add(gd);
                }
                o.add("digital_key", res.get("digital_key"));
            }
            o.add("guests", guests);
            return o;
        });
        s.route("POST", API + "guests/sign_in", r -> {
            JsonObject in = r.json();
            JsonObject res = null;
            for (JsonElement e : st.list("reservations")) {
                JsonObject c = e.getAsJsonObject();
                if (PmsRoutes.hasGuest(c, str(in, "surname", "")) && str(in, "room_number", "").equals(str(c, "RoomNumber", ""))) res = c;
            }
            if (res == null) return Reply.error(404, 404, "Reservation not found");
            PmsRoutes.signIn(st, r, res);
            JsonObject o = new JsonObject();
            JsonObject main = res.getAsJsonArray("Guests").get(0).getAsJsonObject();
            o.add("guest_id", main.get("PMSGuestID"));
            o.addProperty("arrival_date", res.get("Arrival").getAsString().substring(0, 10));
            o.addProperty("departure_date", res.get("Departure").getAsString().substring(0, 10));
            o.add("hotel_name", res.get("ResortName"));
            o.add("resort_id", res.get("Resort"));
            o.add("reservation_id", res.get("PMSReservationID"));
            o.add("reservation_number", res.get("ConfirmationNO"));
            o.add("room_number", res.get("RoomNumber"));
            JsonArray guests = new JsonArray();
            for (JsonElement g : res.getAsJsonArray("Guests")) {
                JsonObject go = g.getAsJsonObject(), gd = new JsonObject();
                gd.add("id", go.get("id"));
                gd.add("first_name", go.get("FirstName"));
                gd.add("surname", go.get("LastName"));
                gd.addProperty("main_guest", "YES".equals(str(go, "MasterGuest", "NO")));
                guests.add(gd);
            }
            o.add("guests", guests);
            return o;
        });

        // Hotel content: the seed's documents, lists by id, and the settings as the app's key/value list.
        s.route("GET", API + "settings", r -> {
            JsonArray list = new JsonArray();
            st.obj("settings").entrySet().forEach(e -> {
                JsonObject o = new JsonObject();
                JsonPrimitive v = e.getValue().getAsJsonPrimitive();
                o.addProperty("key", e.getKey());
                o.addProperty("value_type", v.isBoolean() ? "boolean" : v.isNumber() ? "integer" : "string");
                o.addProperty("val_string", v.isString() ? v.getAsString() : null);
                o.addProperty("val_boolean", v.isBoolean() && v.getAsBoolean());
                o.addProperty("val_integer", v.isNumber() ? v.getAsInt() : 0);
                list.add(o);
            });
            return wrap("settings", list);
        });
        s.route("GET", API + "hotels", r -> wrap("items", st.list("hotels")));
        s.route("GET", API + "hotels/{id}", r -> found(wrap("hotel", byId(st.list("hotels"), r.param("id")))));
        s.route("GET", API + "dashboard", r -> Store.find(st.list("dashboards"), "kind", "main"));
        s.route("GET", API + "services_dashboard", r -> Store.find(st.list("dashboards"), "kind", "services"));
        s.route("GET", API + "dashboards/{id}", r -> byId(st.list("dashboards"), r.param("id")));
        s.route("GET", API + "info_pages", r -> wrap("pages", st.list("info_pages")));
        s.route("GET", API + "info_pages/{id}", r -> page(st.list("info_pages"), r.param("id")));
        s.route("GET", API + "sidebar_items", r -> wrap("sidebar_items", st.list("sidebar_items")));
        s.route("GET", API + "tab_bar_items", r -> st.obj("tab_bar"));
        s.route("GET", API + "brands", r -> st.list("brands"));
        s.route("GET", API + "weather", r -> st.obj("weather"));
        s.route("GET", API + "terms_and_condition", r -> wrap("body", st.obj("texts").get("terms")));
        s.route("GET", API + "privacy_policy", r -> wrap("body", st.obj("texts").get("privacy")));
        s.route("GET", API + "gdpr", r -> found(wrap("body", st.obj("texts").get("gdpr"))));
        s.route("GET", API + "welcome_message", r -> wrap("message", Store.find(inbox(st, device(st, r)), "message_type", "WELCOME")));
        s.route("GET", API + "contact_info", r -> st.obj("contact_info"));
        s.route("GET", API + "faq", r -> st.obj("faq"));
        s.route("GET", API + "music_player", r -> wrap("items", st.list("music_channels")));
        s.route("GET", API + "campaigns", r -> wrap("advertising_messages", st.list("campaigns")));
        s.route("GET", API + "event_categories", r -> wrap("items", st.list("event_categories")));
        s.route("GET", API + "restaurant_menus/{id}", r -> byId(st.list("restaurant_menus"), r.param("id")));
        s.route("GET", API + "shops/{id}", r -> found(wrap("shop", byId(st.list("shops"), r.param("id")))));
        s.route("GET", API + "wake_up_services/{id}", r -> byId(st.list("wake_up_services"), r.param("id")));
        s.route("GET", API + "guest_issue_services/{id}", r -> byId(st.list("guest_issue_services"), r.param("id")));
        s.route("GET", API + "guest_services", r -> st.list("guest_services"));
        s.route("GET", API + "reservation_services/{id}", r -> found(wrap("reservation_service", byId(st.list("reservation_services"), r.param("id")))));
        s.route("GET", API + "surveys/{id}", r -> {
            JsonObject survey = byId(st.list("surveys"), r.param("id"));
            if (survey == null) return Reply.error(404, 404, "No such survey");
            JsonObject o = survey.deepCopy();
            o.addProperty("answered", answer(st, survey.get("id"), r) != null);
            return o;
        });
        s.route("GET", API + "wayfinder/categories", r -> wrap("items", st.obj("wayfinder").get("categories")));
        s.route("GET", API + "wayfinder/maps", r -> {
            JsonArray layers = new JsonArray();
            for (JsonElement l : st.obj("wayfinder").getAsJsonArray("layers")) {
                if (r.query("area_id") == null || r.query("area_id").equals(str(l.getAsJsonObject(), "area_id", ""))) layers.add(l);
            }
            return wrap("items", layers);
        });
        s.route("GET", API + "wayfinder/path", r -> Wayfinder.path(st.obj("wayfinder"), r.query("from"), r.query("to"), "true".equals(r.query("disabled"))));
        s.route("GET", API + "instagram/{user}/media/recent", r -> {
            JsonArray posts = new JsonArray();
            for (JsonElement p : st.list("instagram_posts")) if (r.param("user").equals(str(p.getAsJsonObject(), "user_id", ""))) posts.add(p);
            return wrap("data", posts);
        });
        // A podcast of an info page (its "audio"): what it is about, for the app's availability check.
        s.route("GET", "/podcasts/{id}", r -> {
            JsonObject p = page(st.list("info_pages"), r.param("id"));
            if (p == null || !p.has("audio")) return null;
            JsonObject o = wrap("title", p.get("title"));
            o.add("audio", p.get("audio"));
            return o;
        });
        // The PDF of an info page's action (the Restaurant's wine list), kept beside the seed.
        s.route("GET", "/wine-list.pdf", r -> {
            try (InputStream in = ContentRoutes.class.getResourceAsStream("wine-list.pdf")) {
                return new Reply(200, "application/pdf", new String(HotelServer.read(in), StandardCharsets.US_ASCII), null);
            }
        });
        s.route("GET", API + "search", r -> wrap("results", search(st, r.query("search"), r.query("locale"))));
        s.route("POST", API + "newsletter", r -> {
            String email = str(r.json(), "email", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(422, 422, "Invalid e-mail");
            r.json().addProperty("hotel_id", r.header("hotel-id"));
            st.list("newsletter").add(r.json());
            return wrap("status", new JsonPrimitive("subscribed"));
        });
        s.route("POST", API + "recommend_to_friend", r -> add(st.list("recommendations"), r.json()));
        s.route("POST", API + "surveys/answers", r -> {
            JsonObject a = r.json();
            if (answer(st, a.get("survey_id"), r) != null) return Reply.error(422, 422, "Survey already sent");
            a.addProperty("token", r.header("token"));
            return add(st.list("survey_answers"), a);
        });

        // Inbox and chat of the signed-in device.
        s.route("GET", API + "messages", r -> {
            JsonObject d = device(st, r);
            JsonObject o = new JsonObject();
            JsonArray listed = new JsonArray(); // the welcome message comes from welcome_message only
            for (JsonElement m : inbox(st, d)) if (!"WELCOME".equals(str(m.getAsJsonObject(), "message_type", ""))) listed.add(m);
            o.add("messages", listed);
            o.add("threads", threads(d));
            JsonArray users = st.list("chat_users").deepCopy();
            JsonObject you = new JsonObject();
            you.addProperty("id", guestUser(d));
            you.addProperty("role", "guest");
            you.addProperty("you", true);
            users.add(you);
            o.add("chat_users", users);
            return o;
        });
        s.route("POST", API + "messages/{id}/read", r -> {
            JsonObject m = Store.find(inbox(st, device(st, r)), "id", r.param("id"));
            if (m == null) return Reply.error(404, 404, "No such message");
            m.addProperty("read_time", OffsetDateTime.now().format(Store.DATE_TIME));
            return ok();
        });
        s.route("DELETE", API + "messages/{id}", r -> {
            JsonArray inbox = inbox(st, device(st, r));
            JsonObject m = Store.find(inbox, "id", r.param("id"));
            if (m == null || !m.get("deletable").getAsBoolean()) return Reply.error(422, 422, "Message can not be deleted");
            inbox.remove(m);
            return ok();
        });
        s.route("POST", API + "chat/messages", r -> {
            JsonObject d = device(st, r), in = r.json();
            JsonObject thread = Store.find(threads(d), "thread_id", str(in, "thread_id", ""));
            if (thread == null) thread = openThread(st, d, null);
            JsonObject msg = say(st, d, thread, guestUser(d), str(in, "message_text", ""));
            JsonObject o = new JsonObject();
            o.add("thread_id", thread.get("thread_id"));
            o.add("message_id", msg.get("id"));
            return o;
        });
        s.route("POST", API + "chat/messages/read", r -> {
            JsonObject thread = Store.find(threads(device(st, r)), "thread_id", str(r.json(), "thread_id", ""));
            if (thread == null) return Reply.error(404, 404, "No such thread");
            thread.addProperty("last_event_id", str(r.json(), "message_id", ""));
            return ok();
        });

        // Calendar: the hotel's events between start and end, with this device's subscriptions.
        s.route("GET", API + "calendar_events", r -> {
            ZonedDateTime from = time(r.query("start"), null), to = time(r.query("end"), null);
            java.util.Map<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonElement e : st.list("events")) {
                ZonedDateTime start = time(str(e.getAsJsonObject(), "start", null), null);
                if ((from == null || !start.isBefore(from)) && (to == null || start.isBefore(to))) {
                    days.computeIfAbsent(start.toLocalDate().toString(), k -> new JsonArray()).add(event(st, r, e.getAsJsonObject()));
                }
            }
            // The device's bookings are reservations on its calendar (content_id = the booking, see reservations/{id}/cancel).
            for (JsonElement b : mine(st.list("bookings"), r)) {
                JsonObject bo = b.getAsJsonObject(), e = new JsonObject();
                ZonedDateTime start = time(str(bo, "start", null), null);
                if (start == null || (from != null && start.isBefore(from)) || (to != null && !start.isBefore(to))) continue;
                e.addProperty("id", "booking-" + str(bo, "id", ""));
                e.add("title", wrap("en", new JsonPrimitive("Reservation")));
                for (JsonElement sv : st.list("reservation_services")) {
                    JsonObject type = Store.find(sv.getAsJsonObject().getAsJsonArray("types"), "id", str(bo, "reservation_type_id", ""));
                    if (type != null) {
                        e.add("title", type.get("name"));
                        e.add("category", sv.getAsJsonObject().get("category"));
                        e.add("category_id", sv.getAsJsonObject().get("category_id"));
                    }
                }
                e.addProperty("start", start.format(Store.DATE_TIME));
                e.addProperty("end", start.plusHours(1).format(Store.DATE_TIME));
                e.addProperty("content_type", "Reservation");
                e.addProperty("subscribed", true);
                e.add("content_id", bo.get("id"));
                days.computeIfAbsent(start.toLocalDate().toString(), k -> new JsonArray()).add(e);
            }
            JsonArray items = new JsonArray();
            days.forEach((day, events) -> {
                JsonObject d = wrap("day", new JsonPrimitive(day));
                d.add("events", events);
                items.add(d);
            });
            return wrap("items", items);
        });
        s.route("GET", API + "calendar_events/{id}", r -> {
            JsonObject e = byId(st.list("events"), r.param("id"));
            return e == null ? Reply.error(404, 404, "No such event") : event(st, r, e);
        });
        s.route("POST", API + "calendar_events/subscribe", r -> {
            JsonObject e = byId(st.list("events"), str(r.json(), "calendar_event_id", ""));
            if (e == null) return Reply.error(404, 404, "No such event");
            JsonArray subs = subscribers(e);
            if (e.has("subscriptionLimit") && subs.size() >= e.get("subscriptionLimit").getAsInt()) return Reply.error(422, 422, "Event is full");
            subs.add(device(st, r).get("mac"));
            return ok();
        });
        s.route("POST", API + "calendar_events/unsubscribe", r -> {
            JsonObject e = byId(st.list("events"), str(r.json(), "calendar_event_id", ""));
            if (e == null || !subscribers(e).remove(device(st, r).get("mac"))) return Reply.error(422, 422, "Not subscribed");
            return ok();
        });

        // Bookings, orders and requests of the signed-in stay.
        s.route("GET", API + "bills/{number}", r -> {
            JsonObject res = Store.find(st.list("reservations"), "ConfirmationNO", r.param("number"));
            if (res == null) res = Store.find(st.list("reservations"), "PMSReservationID", r.param("number"));
            if (res == null) return Reply.error(404, 404, "Reservation not found");
            JsonArray items = res.has("bill") ? res.getAsJsonArray("bill").deepCopy() : new JsonArray();
            for (JsonElement e : st.list("shop_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("reservation").equals(res.get("PMSReservationID")) && !"cancelled".equals(str(o, "status", ""))) {
                    JsonObject line = new JsonObject();
                    line.add("name", o.get("shop_name"));
                    line.addProperty("quantity", 1);
                    line.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", o.get("total").getAsDouble()));
                    line.add("date_time", o.get("created"));
                    items.add(line);
                }
            }
            return wrap("items", items);
        });
        s.route("POST", API + "shop_orders", r -> {
            JsonObject res = st.reservationOf(r.header("token")), in = r.json();
            if (res == null || !"CHECKED_IN".equals(str(res, "ResvStatus", ""))) return Reply.error(422, 422, "Guest is not checked in");
            JsonObject shop = byId(st.list("shops"), str(in, "shop_id", "0"));
            if (shop == null) return Reply.error(404, 404, "No such shop");
            double total = 0;
            for (JsonElement p : in.getAsJsonArray("products")) {
                JsonObject pos = p.getAsJsonObject(), item = shopItem(shop, pos.get("id").getAsInt());
                if (item == null) return Reply.error(422, 422, "No such item " + pos.get("id"));
                double price = item.get("price").getAsDouble();
                if (pos.has("modifiers")) for (JsonElement m : pos.getAsJsonArray("modifiers")) price += optionPrice(item, m);
                total += price * pos.get("quantity").getAsDouble();
            }
            JsonObject config = shop.getAsJsonObject("config");
            if (config != null && config.get("service_fee_enabled").getAsBoolean() && "per_order".equals(str(config, "service_fee_type", ""))) {
                total += config.get("service_fee").getAsDouble();
            }
            JsonObject order = in.deepCopy();
            order.addProperty("uuid", UUID.randomUUID().toString());
            order.add("reservation", res.get("PMSReservationID"));
            order.add("shop_name", shop.getAsJsonObject("name").get("en"));
            order.addProperty("total", total);
            order.addProperty("status", "created");
            order.addProperty("created", OffsetDateTime.now().format(Store.DATE_TIME));
            st.list("shop_orders").add(order);
            return wrap("order_id", order.get("uuid"));
        });
        s.route("POST", API + "shop_orders/{uuid}/cancel", r -> {
            JsonObject order = Store.find(st.list("shop_orders"), "uuid", r.param("uuid"));
            if (order == null || !"created".equals(str(order, "status", ""))) return Reply.error(422, 422, "Order can not be cancelled");
            order.addProperty("status", "cancelled");
            return ok();
        });
        s.route("GET", API + "reservation_types/{type}/free_slots", r -> wrap("dates", freeSlots(st, r.param("type"))));
        s.route("POST", API + "reservation_services/reservations", r -> {
            JsonObject in = r.json();
            int wanted = in.has("number_of_guests") && !in.get("number_of_guests").isJsonNull() ? in.get("number_of_guests").getAsInt() : 1;
            String resource = str(in, "resource_id", ""), start = str(in, "start", "");
            JsonObject slot = null;
            for (JsonElement t : st.list("reservation_types")) for (JsonElement sl : t.getAsJsonObject().getAsJsonArray("slots")) {
                JsonObject so = sl.getAsJsonObject();
                if (resource.equals(str(so, "resource_id", "")) && time(start, null) != null && time(start, null).isEqual(time(str(so, "start", null), null))) slot = so;
            }
            if (slot == null) return Reply.error(404, 404, "No such slot");
            if (booked(st, slot) + wanted > slot.get("capacity").getAsInt()) return Reply.error(422, 422, "Slot is full");
            in.addProperty("token", r.header("token"));
            in.addProperty("id", st.nextId());
            return add(st.list("bookings"), in);
        });
        s.route("POST", API + "reservations", r -> add(st.list("bookings"), r.json()));
        s.route("GET", API + "reservations/{number}", r -> {
            JsonObject res = Store.find(st.list("reservations"), "ConfirmationNO", r.param("number"));
            if (res == null) return Reply.error(404, 404, "Reservation not found");
            java.util.Map<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonElement b : mine(st.list("bookings"), r)) {
                String start = str(b.getAsJsonObject(), "start", "");
                days.computeIfAbsent(start.substring(0, Math.min(10, start.length())), k -> new JsonArray()).add(wrap("start_date", new JsonPrimitive(start)));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(r.param("number").replaceAll("\\D", "0")));
            JsonArray dates = new JsonArray();
            days.forEach((day, slots) -> {
                JsonObject d = wrap("day", new JsonPrimitive(time(slots.get(0).getAsJsonObject().get("start_date").getAsString(), null).toLocalDate().atStartOfDay(java.time.ZoneId.systemDefault()).format(Store.DATE_TIME)));
                d.add("slots", slots);
                dates.add(d);
            });
            o.add("dates", dates);
            return o;
        });
        s.route("POST", API + "reservations/{id}/cancel", r -> {
            JsonObject b = Store.find(st.list("bookings"), "id", r.param("id"));
            if (b == null) return Reply.error(404, 404, "No such booking");
            st.list("bookings").remove(b);
            return ok();
        });
        s.route("GET", API + "wake_up_services/{id}/requests", r -> wrap("items", mine(st.list("wake_up_requests"), r)));
        // One wake-up call a day from from_date to to_date (yyyy-MM-dd) at time (HH:mm), inside the service's hours.
        s.route("POST", API + "wake_up_services/{id}/requests", r -> {
            JsonObject in = r.json(), service = byId(st.list("wake_up_services"), r.param("id"));
            if (service == null) return Reply.error(404, 404, "No such service");
            java.time.LocalTime at = java.time.LocalTime.parse(str(in, "time", ""));
            if (at.isBefore(java.time.LocalTime.parse(str(service, "min_time", "00:00"))) || at.isAfter(java.time.LocalTime.parse(str(service, "max_time", "23:59")))) {
                return Reply.error(422, 422, "Time outside the service hours");
            }
            java.time.LocalDate to = java.time.LocalDate.parse(str(in, "to_date", "").substring(0, 10));
            for (java.time.LocalDate d = java.time.LocalDate.parse(str(in, "from_date", "").substring(0, 10)); !d.isAfter(to); d = d.plusDays(1)) {
                JsonObject q = new JsonObject();
                q.addProperty("id", st.nextId());
                q.addProperty("date_time", d.atTime(at).atZone(java.time.ZoneId.systemDefault()).format(Store.DATE_TIME));
                q.addProperty("service_id", Integer.parseInt(r.param("id")));
                q.addProperty("token", r.header("token"));
                st.list("wake_up_requests").add(q);
            }
            return ok();
        });
        s.route("POST", API + "wake_up_services/{id}/requests/delete", r -> {
            JsonObject q = Store.find(mine(st.list("wake_up_requests"), r), "id", str(r.json(), "content_id", ""));
            if (q == null) return Reply.error(404, 404, "No such request");
            st.list("wake_up_requests").remove(q);
            return ok();
        });
        s.route("POST", API + "guest_issue_services/{id}/reports", r -> {
            JsonObject in = r.json();
            in.addProperty("service_id", Integer.parseInt(r.param("id")));
            in.addProperty("token", r.header("token"));
            return add(st.list("guest_issue_reports"), in);
        });
        GuestIssues.register(s, st);

        // Door keys and payments (the gateways answer declined).
        s.route("POST", API + "digital_keys/endpoint", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("endpoint_id", "endpoint-" + st.nextId());
            o.addProperty("invitation_code", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            return o;
        });
        s.route("POST", API + "digital_keys/issue", r -> {
            JsonObject res = st.reservationOf(r.header("token"));
            if (res == null || !"CHECKED_IN".equals(str(res, "ResvStatus", ""))) return Reply.error(422, 422, "Guest is not checked in");
            res.addProperty("issued_key_endpoint", str(r.json(), "endpoint_id", ""));
            return ok();
        });
        Payments.register(s, st);
    }

    // ---- helpers ----

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", 0);
        return o;
    }

    static JsonObject add(JsonArray list, JsonObject item) {
        list.add(item);
        return ok();
    }

    /** 404 for a wrapped lookup that found nothing. */
    private static Object found(JsonObject wrapped) {
        return wrapped.entrySet().iterator().next().getValue().isJsonNull() ? Reply.error(404, 404, "Not found") : wrapped;
    }

    static JsonObject byId(JsonArray list, String id) {
        return Store.find(list, "id", id);
    }

    private static JsonObject page(JsonArray pages, String id) {
        for (JsonElement e : pages) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsString().equals(id)) return p;
            JsonObject sub = p.has("pages") ? page(p.getAsJsonArray("pages"), id) : null;
            if (sub != null) return sub;
        }
        return null;
    }

    static ZonedDateTime time(String text, ZonedDateTime def) {
        if (text == null || text.isEmpty()) return def;
        try {
            return ZonedDateTime.parse(text, Store.DATE_TIME);
        } catch (Exception e) {
            if (text.length() == 16) { // the app's CMS form "yyyy-MM-dd HH:mm", in the hotel's zone, which the seed's dates take too
                return java.time.LocalDateTime.parse(text.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault());
            }
            return ZonedDateTime.parse(text);
        }
    }

    /** The device of the request's token (an anonymous one when the app sent none). */
    static JsonObject device(Store st, Req r) {
        JsonObject d = st.device(r.header("token"));
        return d != null ? d : new JsonObject();
    }

    private static String guestUser(JsonObject d) {
        return "guest-" + str(d, "mac", "anonymous");
    }

    /** The device's inbox: the hotel's messages (from the seed) plus those sent to it, with its read and delete state. */
    static JsonArray inbox(Store st, JsonObject d) {
        if (!d.has("messages")) d.add("messages", st.list("messages").deepCopy());
        return d.getAsJsonArray("messages");
    }

    static JsonArray threads(JsonObject d) {
        if (!d.has("threads")) d.add("threads", new JsonArray());
        return d.getAsJsonArray("threads");
    }

    /** Sends a message to the device's inbox and pushes it (NEW_MESSAGE). */
    public static JsonObject sendMessage(Store st, String token, JsonObject message) {
        JsonObject d = st.device(token);
        message.addProperty("id", st.nextId());
        message.addProperty("created_time", OffsetDateTime.now().format(Store.DATE_TIME));
        inbox(st, d).add(message);
        JsonObject extras = new JsonObject();
        extras.add("message", message);
        extras.add("message_id", message.get("id"));
        st.push(token, "NEW_MESSAGE", extras);
        return message;
    }

    /** Opens a chat thread with reception (about an order when given) and pushes THREAD_OPENED. */
    static JsonObject openThread(Store st, JsonObject d, JsonObject order) {
        JsonObject t = new JsonObject();
        t.addProperty("thread_id", "thread-" + st.nextId());
        t.addProperty("state", "open");
        t.addProperty("messages_count", 0);
        if (order != null) t.add("order", order);
        t.add("participants", st.list("chat_users").deepCopy());
        t.add("chat_messages", new JsonArray());
        threads(d).add(t);
        st.push(str(d, "token", ""), "THREAD_OPENED", t);
        return t;
    }

    /** A chat message in the thread from the sender (the guest, or "reception"); pushed as NEW_CHAT_MESSAGE. */
    public static JsonObject say(Store st, JsonObject d, JsonObject thread, String senderId, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "msg-" + st.nextId());
        m.addProperty("type", "NORMAL");
        m.addProperty("text", text);
        m.addProperty("sender_id", senderId);
        m.addProperty("timestamp", OffsetDateTime.now().format(Store.DATE_TIME));
        m.add("data", new JsonObject());
        thread.getAsJsonArray("chat_messages").add(m);
        thread.addProperty("messages_count", thread.getAsJsonArray("chat_messages").size());
        thread.addProperty("last_message_text", text);
        thread.add("last_message_timestamp", m.get("timestamp"));
        JsonObject extras = new JsonObject();
        extras.add("thread_id", thread.get("thread_id"));
        extras.add("event_id", m.get("id"));
        extras.add("message", m);
        st.push(str(d, "token", ""), "NEW_CHAT_MESSAGE", extras);
        return m;
    }

    /** Reception answers in the device's latest thread (for tests of the chat). */
    public static JsonObject receptionSays(Store st, String token, String text) {
        JsonObject d = st.device(token);
        JsonArray threads = threads(d);
        JsonObject thread = threads.size() == 0 ? openThread(st, d, null) : threads.get(threads.size() - 1).getAsJsonObject();
        return say(st, d, thread, st.list("chat_users").get(0).getAsJsonObject().get("id").getAsString(), text);
    }

    private static JsonArray subscribers(JsonObject event) {
        if (!event.has("subscribers")) event.add("subscribers", new JsonArray());
        return event.getAsJsonArray("subscribers");
    }

    private static JsonObject event(Store st, Req r, JsonObject e) {
        JsonObject o = e.deepCopy();
        o.remove("subscribers");
        o.addProperty("subscribed", subscribers(e).contains(device(st, r).get("mac")));
        return o;
    }

    /** This device's answer to the survey, or null. */
    private static JsonObject answer(Store st, JsonElement surveyId, Req r) {
        for (JsonElement e : mine(st.list("survey_answers"), r)) if (e.getAsJsonObject().get("survey_id").equals(surveyId)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray mine(JsonArray list, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (String.valueOf(r.header("token")).equals(str(e.getAsJsonObject(), "token", ""))) out.add(e);
        return out;
    }

    private static JsonObject shopItem(JsonObject shop, int id) {
        for (JsonElement c : shop.getAsJsonArray("categories")) for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
            if (i.getAsJsonObject().get("id").getAsInt() == id) return i.getAsJsonObject();
        }
        return null;
    }

    /** The price of the options chosen in a position's modifier ({uuid, value: [option uuids]}). */
    private static double optionPrice(JsonObject item, JsonElement chosen) {
        JsonObject m = item.has("modifiers") ? Store.find(item.getAsJsonArray("modifiers"), "uuid", str(chosen.getAsJsonObject(), "uuid", "")) : null;
        double sum = 0;
        if (m != null && chosen.getAsJsonObject().has("value")) for (JsonElement v : chosen.getAsJsonObject().getAsJsonArray("value")) {
            JsonObject opt = Store.find(m.getAsJsonArray("options"), "uuid", v.getAsString());
            if (opt != null) sum += opt.get("price").getAsDouble();
        }
        return sum;
    }

    private static int booked(Store st, JsonObject slot) {
        int n = 0;
        for (JsonElement b : st.list("bookings")) {
            JsonObject bo = b.getAsJsonObject();
            if (str(slot, "resource_id", "").equals(str(bo, "resource_id", null)) && time(str(bo, "start", null), ZonedDateTime.now()).isEqual(time(str(slot, "start", null), null))) {
                n += bo.has("number_of_guests") && !bo.get("number_of_guests").isJsonNull() ? bo.get("number_of_guests").getAsInt() : 1;
            }
        }
        return n;
    }

    /** The type's slots by day, each with its free capacity (capacity less what was booked). */
    private static JsonArray freeSlots(Store st, String type) {
        JsonObject t = Store.find(st.list("reservation_types"), "type", type);
        JsonArray dates = new JsonArray();
        if (t == null) return dates;
        for (JsonElement e : t.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject(), out = new JsonObject();
            String day = str(slot, "start", "").substring(0, 10);
            out.add("resource_id", slot.get("resource_id"));
            out.add("start", slot.get("start"));
            out.add("end", slot.get("end"));
            out.add("date", slot.get("start"));
            JsonArray caps = new JsonArray();
            for (int free = slot.get("capacity").getAsInt() - booked(st, slot), i = 1; i <= free; i++) caps.add(i);
            out.add("capacities", caps);
            JsonObject date = null;
            for (JsonElement d : dates) if (str(d.getAsJsonObject(), "date", "").startsWith(day)) date = d.getAsJsonObject();
            if (date == null) {
                date = new JsonObject();
                date.add("date", slot.get("start"));
                date.add("slots", new JsonArray());
                dates.add(date);
            }
            date.getAsJsonArray("slots").add(out);
        }
        return dates;
    }

    /** Info pages and events whose title (in the locale, else English) holds the text. */
    private static JsonArray search(Store st, String text, String locale) {
        JsonArray out = new JsonArray();
        String q = text == null ? "" : text.toLowerCase();
        String[][] kinds = {{"info_pages", "InfoPage"}, {"events", "Event"}};
        for (String[] k : kinds) for (JsonElement e : st.list(k[0])) {
            JsonObject o = e.getAsJsonObject(), title = o.getAsJsonObject("title");
            String t = title.has(String.valueOf(locale)) ? title.get(locale).getAsString() : title.get("en").getAsString();
            if (q.isEmpty() || !t.toLowerCase().contains(q)) continue;
            JsonObject hit = new JsonObject();
            hit.addProperty("id", o.get("id").getAsInt());
            hit.addProperty("type", k[1]);
            hit.addProperty("title", t);
            hit.addProperty("description", "");
            hit.addProperty("link", k[0] + "/" + o.get("id").getAsString());
            hit.addProperty("api_version", "V2");
            hit.addProperty("image_url", "");
            hit.add("extras", new JsonObject());
            out.add(hit);
        }
        return out;
    }
}
