// Stand-in hotel server, guest issues: issues a stay reports, their status changes pushed over the socket.
package standin.hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.hotelserver.HotelServer.Reply;

import static standin.hotelserver.ContentRoutes.str;
import static standin.hotelserver.HotelServer.API;

/** Status numbers are positions in the seed's "guest_issue_statuses" (0 CREATED, 1 IN PROGRESS, ...). */
final class GuestIssues {
    private GuestIssues() {
    }

    static void register(HotelServer s, Store st) {
        s.route("GET", API + "guest_issues/statuses", r -> {
            String n = r.query("status");
            JsonArray statuses = st.list("guest_issue_statuses");
            if (n == null || !n.matches("\\d+") || Integer.parseInt(n) >= statuses.size()) return Reply.error(422, 422, "No such status");
            return statuses.get(Integer.parseInt(n));
        });
        s.route("GET", API + "guest_issues", r -> {
            JsonObject res = st.reservationOf(r.header("token"));
            JsonArray out = new JsonArray();
            java.util.List<String> wanted = r.query.get("statuses[]");
            for (JsonElement e : st.list("guest_issues")) {
                JsonObject i = e.getAsJsonObject();
                if (res != null && i.get("reservation_number").equals(res.get("ConfirmationNO"))
                        && (wanted == null || wanted.contains(String.valueOf(status(st, i.get("status").getAsString()))))) out.add(i);
            }
            return out;
        });
        s.route("GET", API + "reservations/{rid}/guest_issues/{id}", r -> {
            JsonObject i = Store.find(st.list("guest_issues"), "id", r.param("id"));
            return i == null ? Reply.error(404, 404, "No such issue") : i;
        });
        s.route("POST", API + "reservations/{rid}/guest_issues", r -> {
            JsonObject res = st.reservationOf(r.header("token")), in = r.json();
            if (res == null) return Reply.error(401, 401, "Not signed in");
            JsonObject service = null, code = null;
            for (JsonElement e : st.list("guest_services")) {
                JsonObject c = Store.find(e.getAsJsonObject().getAsJsonArray("pms_codes"), "id", str(in, "pms_code_id", ""));
                if (c != null) {
                    service = e.getAsJsonObject();
                    code = c;
                }
            }
            if (code == null) return Reply.error(422, 422, "No such issue type");
            JsonObject guest = res.getAsJsonArray("Guests").get(0).getAsJsonObject(), i = new JsonObject();
            i.addProperty("id", st.nextId());
            i.add("description", in.get("description"));
            i.addProperty("guest_first_name", str(guest, "FirstName", ""));
            i.addProperty("guest_last_name", str(guest, "LastName", ""));
            i.add("guest_service_id", service.get("id"));
            i.add("guest_service_type", service.get("type"));
            i.add("hotel_name", res.get("ResortName"));
            i.add("issue_code", code.get("issue_code"));
            i.add("issue_name", code.get("issue_name"));
            i.addProperty("maintenance_id", "M-" + i.get("id").getAsString());
            i.add("pure_reservation_number", res.get("ConfirmationNO"));
            i.add("reservation_number", res.get("ConfirmationNO"));
            i.add("room_number", res.get("RoomNumber"));
            i.add("status", st.list("guest_issue_statuses").get(0).getAsJsonObject().get("value"));
            st.list("guest_issues").add(i);
            st.pushToReservation(res.get("PMSReservationID").getAsString(), "Events::GuestIssue::Created", i);
            return i;
        });
        s.route("PUT", API + "reservations/{rid}/guest_issues/{id}", r -> {
            JsonObject i = Store.find(st.list("guest_issues"), "id", r.param("id"));
            int n = r.json().get("status").getAsInt();
            if (i == null || n < 0 || n >= st.list("guest_issue_statuses").size()) return Reply.error(422, 422, "No such issue or status");
            i.add("status", st.list("guest_issue_statuses").get(n).getAsJsonObject().get("value"));
            JsonObject res = Store.find(st.list("reservations"), "ConfirmationNO", i.get("reservation_number").getAsString());
            st.pushToReservation(res.get("PMSReservationID").getAsString(), "Events::GuestIssue::Updated", i);
            return i;
        });
    }

    private static int status(Store st, String value) {
        JsonArray statuses = st.list("guest_issue_statuses");
        for (int i = 0; i < statuses.size(); i++) if (statuses.get(i).getAsJsonObject().get("value").getAsString().equals(value)) return i;
        return -1;
    }
}
