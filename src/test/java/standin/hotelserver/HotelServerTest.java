package standin.hotelserver;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.LoyaltySessionResponse;
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody;
import com.gartenix.atp.mobile.loyalty.data.network.signUp.request.QuickSignUpRequestBody;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotelServerTest {

    /** The app's LucidPay interface against the stand-in: a member signs in with the code sent to her phone. */
    @Test
    public void memberSignsInWithTheSentCodeAndGetsHerTiersOffers() throws Exception {
        HotelServer server = HotelServer.start(0);
        try {
            Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, type, context) ->
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(json.getAsString())).create();
            LucidPayApi api = new Retrofit.Builder().baseUrl(server.lucidPayUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(LucidPayApi.class);

            assertEquals(405, api.quickSignUp(new QuickSignUpRequestBody("g0", "971509999999", "anna@guest.example")).toBlocking().value().code());
            assertEquals(200, api.quickSignUp(new QuickSignUpRequestBody("g1", "971500000001", "anna@guest.example")).toBlocking().value().code());
            String code = server.store().list("otp_codes").get(0).getAsJsonObject().get("code").getAsString();
            assertEquals(404, api.validateOTP(new OTPRequestBody("g1", code.equals("0000") ? "1111" : "0000")).toBlocking().value().code());

            Response<LoyaltySessionResponse> session = api.validateOTP(new OTPRequestBody("g1", code)).toBlocking().value();
            LoyaltySessionResponse s = session.body();
            assertEquals("Silver", s.getAccountInfo().getAdditionalInfo().getTierData().getName());
            assertEquals(2, api.getOffers(s.getSessionToken(), s.getGuid()).toBlocking().value().size());
        } finally {
            server.stop();
        }
    }
}
