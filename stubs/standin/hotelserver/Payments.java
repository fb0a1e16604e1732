// Stand-in hotel server, payment gateways (WsPay, PXP hosted pages, Adyen sessions): billing services are not rebuilt;
// every payment here is declined. Only a test may replace a page (HotelServer.route) with one that answers paid.
package standin.hotelserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import standin.hotelserver.HotelServer.Reply;

import static standin.hotelserver.HotelServer.API;

final class Payments {
    private Payments() {
    }

    static void register(HotelServer s, Store st) {
        // WsPay form posts (set the app's gateway address to HotelServer.url()): back to ReturnErrorURL, declined.
        HotelServer.Handler wsPay = r -> {
            Map<String, String> form = r.form();
            st.list("payments").add(st.gson().toJsonTree(form));
            String back = form.get("ReturnErrorURL");
            if (back == null || back.isEmpty()) return Reply.html("<html><body><h1>Payment declined</h1></body></html>");
            return Reply.redirect(back + (back.contains("?") ? "&" : "?") + "reason=PAYMENT_ERROR&Success=0&ErrorMessage=Declined&ShoppingCartID="
                    + java.net.URLEncoder.encode(String.valueOf(form.get("ShoppingCartID")), "UTF-8"));
        };
        s.route("POST", "/WsPayAuto.aspx", wsPay);
        s.route("POST", "/WsPayAutoServices.aspx", wsPay);

        // PXP: a session whose hosted page declines and sends the app to its failure link.
        s.route("POST", API + "payments/pxp/sessions", r -> {
            JsonObject session = r.json();
            session.addProperty("id", UUID.randomUUID().toString());
            st.list("payments").add(session);
            return ContentRoutes.wrap("redirect_url", new com.google.gson.JsonPrimitive(s.url() + "/pxp/pay/" + session.get("id").getAsString()));
        });
        s.route("GET", "/pxp/pay/{id}", r -> Store.find(st.list("payments"), "id", r.param("id")) == null
                ? Reply.error(404, 404, "No such session")
                : Reply.html("<html><body><form method=\"post\"><input name=\"card\"><button type=\"submit\">Pay</button></form></body></html>"));
        s.route("POST", "/pxp/pay/{id}", r -> Reply.redirect("ilumio://payment_failed?reason=PAYMENT_ERROR"));

        // Adyen: a session is opened; its verification answers Refused.
        s.route("POST", API + "payments/adyen/sessions", r -> {
            JsonObject session = r.json();
            session.addProperty("paymentSession", UUID.randomUUID().toString());
            st.list("payments").add(session);
            return ContentRoutes.wrap("paymentSession", session.get("paymentSession"));
        });
        s.route("POST", API + "payments/adyen/verify", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("resultCode", "Refused");
            o.addProperty("refusalReason", "Declined");
            return o;
        });
    }
}
