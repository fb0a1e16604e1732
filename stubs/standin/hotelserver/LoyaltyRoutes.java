// Stand-in hotel server, loyalty: the loyalty content (base /admin/api/mobile/loyalty/) and the LucidPay member API
// (base /lucidpay/) over the seed's members: sign-up, one-time codes, sessions, tiers, transactions, offers, rewards.
package standin.hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.UUID;

import standin.hotelserver.HotelServer.Reply;
import standin.hotelserver.HotelServer.Req;

import static standin.hotelserver.ContentRoutes.str;
import static standin.hotelserver.ContentRoutes.wrap;
import static standin.hotelserver.HotelServer.API;
import static standin.hotelserver.HotelServer.LUCID_PAY;

/**
 * A one-time code goes to the member's phone by SMS: here it is the last 4 digits of the phone number, also kept in the
 * store's "otp_codes".
 * Calls with a session token the server did not give answer 401.
 */
final class LoyaltyRoutes {
    private LoyaltyRoutes() {
    }

    static void register(HotelServer s, Store st) {
        JsonObject loyalty = st.obj("loyalty");
        s.route("GET", API + "loyalty/dashboard", r -> Store.find(loyalty.getAsJsonArray("dashboards"), "kind", "main"));
        s.route("GET", API + "loyalty/dashboards/{id}", r -> ContentRoutes.byId(loyalty.getAsJsonArray("dashboards"), r.param("id")));
        s.route("GET", API + "loyalty/terms_and_condition", r -> wrap("body", loyalty.get("terms")));
        s.route("GET", API + "loyalty/tab_bar_items", r -> loyalty.get("tab_bar_items"));
        s.route("GET", API + "loyalty/profile_items", r -> loyalty.get("profile_items"));
        s.route("GET", "/loyalty", r -> Reply.html("<html><body>" + loyalty.getAsJsonObject("terms").get("en").getAsString() + "</body></html>"));

        // Sign-up: 200 a known member (a code is sent), 201 a new one, 405 an e-mail that belongs to another number.
        s.route("POST", LUCID_PAY + "account/quick_sign_up", r -> {
            JsonObject in = r.json();
            JsonObject byPhone = Store.find(st.list("members"), "phone_number", str(in, "phone_number", ""));
            JsonObject byEmail = Store.find(st.list("members"), "email", str(in, "email", ""));
            // The phone lookup and the e-mail lookup are compared as objects, so an e-mail passes
            // only when it is unused or belongs to the member found by phone; an unknown phone
            // with a known e-mail gives 405.
            if (byEmail != null && byEmail != byPhone) return fail(405, "E-mail belongs to another number");
            if (byPhone == null) return Reply.json(201, new JsonObject());
            sendCode(st, str(in, "guid", ""), byPhone);
            return new JsonObject();
        });
        s.route("POST", LUCID_PAY + "account/sign_up", r -> {
            JsonObject in = r.json();
            if (str(in, "phone_number", "").isEmpty() || str(in, "email", "").isEmpty()) return fail(400, "Phone and e-mail are required");
            JsonObject m = Store.find(st.list("members"), "phone_number", str(in, "phone_number", ""));
            boolean created = m == null;
            if (created) {
                m = new JsonObject();
                m.addProperty("profile_id", "P" + st.nextId());
                m.addProperty("creation_date", OffsetDateTime.now().format(Store.DATE_TIME));
                m.add("transactions", new JsonArray());
                // This stub's referral code is the next store id in base 36, upper-cased: for
                // example, id 1000 is 27·36 + 28, which gives "RS".
                m.addProperty("referral_code", Integer.toString(st.nextId(), 36).toUpperCase());
                st.list("members").add(m);
            }
            for (String k : new String[]{"first_name", "last_name", "birth_date", "phone_number", "gender", "email"}) m.add(k, in.get(k));
            sendCode(st, str(in, "guid", ""), m);
            return Reply.json(created ? 201 : 200, new JsonObject());
        });
        s.route("POST", LUCID_PAY + "account/validate_otp_code", r -> {
            JsonObject in = r.json(), code = Store.find(st.list("otp_codes"), "guid", str(in, "guid", ""));
            if (code == null || !code.get("code").getAsString().equals(str(in, "otp_code", ""))) return fail(404, "Invalid code");
            st.list("otp_codes").remove(code);
            JsonObject m = Store.find(st.list("members"), "profile_id", code.get("profile_id").getAsString());
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.add("profile_id", m.get("profile_id"));
            st.list("sessions").add(session);
            JsonObject o = new JsonObject();
            o.add("guid", m.get("profile_id"));
            o.add("session_token", session.get("token"));
            o.add("account_info", accountInfo(st, m));
            return o;
        });

        // The signed-in member's data.
        s.route("GET", LUCID_PAY + "account/data/{token}/{profile}", r -> member(st, r, m -> accountInfo(st, m)));
        // The tier data here is the whole seed tier list, the same for every member.
        s.route("GET", LUCID_PAY + "tier/data/{token}/{profile}", r -> member(st, r, m -> loyalty.get("tiers")));
        s.route("GET", LUCID_PAY + "user/profile/{token}/{profile}", r -> member(st, r, m -> {
            JsonObject p = new JsonObject();
            p.add("guid", m.get("profile_id"));
            for (String k : new String[]{"first_name", "last_name", "gender", "birth_date", "email", "phone_number", "creation_date"}) p.add(k, m.get(k));
            return p;
        }));
        s.route("GET", LUCID_PAY + "transactions/{token}/{profile}", r -> member(st, r, m -> m.get("transactions")));
        s.route("GET", LUCID_PAY + "offers/{token}/{profile}", r -> member(st, r, m -> forTier(loyalty.getAsJsonArray("offers"), tier(st, m))));
        s.route("GET", LUCID_PAY + "rewards/{token}/{profile}", r -> member(st, r, m -> forTier(loyalty.getAsJsonArray("rewards"), tier(st, m))));
        s.route("POST", LUCID_PAY + "account/profile/{token}/{profile}", r -> member(st, r, m -> {
            JsonObject in = r.json();
            for (String k : new String[]{"first_name", "last_name", "birth_date", "phone_number", "gender", "email"}) if (in.has(k)) m.add(k, in.get(k));
            return new JsonObject();
        }));
        s.route("POST", LUCID_PAY + "referrals/{token}/{profile}", r -> member(st, r, m -> {
            // The refer call sends the 9-digit number; sign-up keeps it with the country prefix "971".
            String phone = str(r.json(), "phone_number", "");
            // The "971" prefix is joined to the sent number before the lookup, so "501234567" is
            // matched against "971501234567"; an empty number is refused with 409 as well.
            if (phone.isEmpty() || Store.find(st.list("members"), "phone_number", "971" + phone) != null) {
                return fail(409, "Already a member");
            }
            JsonObject ref = r.json();
            ref.add("referrer", m.get("profile_id"));
            st.list("referrals").add(ref);
            return Reply.json(201, new JsonObject());
        }));
    }

    /** LucidPay's error body. */
    private static Reply fail(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("status", text);
        return Reply.json(status, o);
    }

    private interface MemberCall {
        Object answer(JsonObject member) throws Exception;
    }

    private static Object member(Store st, Req r, MemberCall call) throws Exception {
        JsonObject session = Store.find(st.list("sessions"), "token", r.param("token"));
        if (session == null || !session.get("profile_id").getAsString().equals(r.param("profile"))) return fail(401, "Session expired");
        return call.answer(Store.find(st.list("members"), "profile_id", r.param("profile")));
    }

    private static void sendCode(Store st, String guid, JsonObject member) {
        JsonObject code = new JsonObject();
        code.addProperty("guid", guid);
        code.add("profile_id", member.get("profile_id"));
        code.add("phone_number", member.get("phone_number"));
        String phone = member.get("phone_number").getAsString();
        code.addProperty("code", phone.substring(Math.max(0, phone.length() - 4)));
        st.list("otp_codes").add(code);
    }

    /** What the member spent: the sum of the transactions' amounts (on the wire: text scaled by 10^8). */
    private static java.math.BigDecimal spend(JsonObject m) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement t : m.getAsJsonArray("transactions")) sum = sum.add(t.getAsJsonObject().get("amount").getAsBigDecimal());
        return sum;
    }

    /** The tier whose range holds the member's spend. */
    private static JsonObject tier(Store st, JsonObject m) {
        java.math.BigDecimal spend = spend(m);
        JsonObject found = null;
        for (JsonElement t : st.obj("loyalty").getAsJsonArray("tiers")) {
            if (spend.compareTo(t.getAsJsonObject().get("min_amount").getAsBigDecimal()) >= 0) found = t.getAsJsonObject();
        }
        return found;
    }

    private static JsonArray forTier(JsonArray items, JsonObject tier) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            // Items without a tier_id go to every member; the others go to members whose tier id
            // is at least the item's. For example, a member in tier 2 gets items with tier_id 1
            // and 2.
            if (!i.has("tier_id") || i.get("tier_id").getAsLong() <= tier.get("id").getAsLong()) out.add(i);
        }
        return out;
    }

    private static JsonObject accountInfo(Store st, JsonObject m) {
        JsonObject summary = new JsonObject(), additional = new JsonObject(), o = new JsonObject();
        summary.addProperty("current_spend_amount", spend(m).toPlainString());
        // In this stub no tier rewards are ever listed as issued.
        summary.add("tier_rewards_issued", new JsonArray());
        additional.add("tier_data", tier(st, m));
        additional.add("tier_account_summary", summary);
        o.add("guid", m.get("profile_id"));
        o.add("address", m.get("address"));
        o.addProperty("description", str(m, "first_name", "") + " " + str(m, "last_name", ""));
        o.add("additional_info", additional);
        o.add("expiration_date", m.get("expiration_date"));
        return o;
    }
}
