/*
 * Hosts the reservation-number sign-in carousel for one resort and adds QR scanning and a skip
 * path to the base form. Each carousel page is a PMSSignInFormCarouselOptionFragment carrying the
 * resort id. When a page reports a QRCodeRequestEvent, the QR reader created in onViewCreated
 * launches a scan; its result comes back through onActivityResult and is posted as a
 * QRCodeParsedEvent that the page uses to fill its fields. Skipping selects the hotel matching the
 * resort code instead of signing in.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.login.events.QRCodeParsedEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.events.QRCodeRequestEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.OperaSignInFormFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.QRReservationData;
import com.gartenix.ilumio.mobile.concierge.helpers.ReservationQRCodeReader;

public class PMSSignInFormFragment extends OperaSignInFormFragment {
    private static final String KEY_PMS_RESORT_ID = "PMS_RESORT_ID";

    private String pmsResortId;
    private HotelHelper hotelHelper = HotelHelper.getInstance();
    private ReservationQRCodeReader qrCodeReader;

    /**
     * Builds the form without a resort id, so pmsResortId ends up null.
     */
    public static BaseFragment newInstance() {
        final PMSSignInFormFragment fragment = new PMSSignInFormFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PMSSignInFormFragment newInstance(String pmsResort) {
        final PMSSignInFormFragment fragment = new PMSSignInFormFragment();

        final Bundle bundle = new Bundle();
        bundle.putString(KEY_PMS_RESORT_ID, pmsResort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reader exists only after the view is created, and both onCarouselDataChange and
        // onActivityResult use it, so they rely on this having run first.
        qrCodeReader = new ReservationQRCodeReader(this, new ReservationQRCodeReader.Listener() {
            @Override
            public void onSuccess(QRReservationData data) {
                // The parsed event is posted 100 ms later through a Handler on the current
                // thread's looper rather than at once.
                new Handler().postDelayed(() -> {
                    QRCodeParsedEvent event = new QRCodeParsedEvent(data.getLastName(), data.getNumber());
                    event.post();
                }, 100);
            }

            @Override
            public void onError(ReservationQRCodeReader.QrError error) {
                // Only the Empty and Invalid errors show a toast; any other error type is ignored
                // silently.
                if (error instanceof ReservationQRCodeReader.QrError.Empty) {
                    PMSSignInFormFragment.this.showToast(R.string.login_qr_code_content);
                } else if (error instanceof ReservationQRCodeReader.QrError.Invalid) {
                    PMSSignInFormFragment.this.showToast(R.string.login_qr_code_format_not_supported);
                }
            }
        });
    }

    @Override
    protected void loadFragmentArguments(Bundle bundle) {
        super.loadFragmentArguments(bundle);
        // A missing key yields null here.
        pmsResortId = bundle.getString(KEY_PMS_RESORT_ID);
    }

    @Override
    protected String getMainHeaderText() {
        return getString(R.string.login_enter_reservation_number_title);
    }

    @Override
    public void onCarouselDataChange(InputDescriptor event) {
        if (event instanceof QRCodeRequestEvent) {
            qrCodeReader.startQRScan();
        } else {
            super.onCarouselDataChange(event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The reader gets the first chance at every result; only results it does not consume reach
        // the base class.
        if (!qrCodeReader.readQRScan(requestCode, resultCode, intent))
            super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a new page for the same resort, whatever the position.
        return PMSSignInFormCarouselOptionFragment.newInstance(pmsResortId);
    }

    @Override
    public void onSkipClicked() {
        // The hotel is selected first, so it is already set when the listener is told to skip
        // login.
        hotelHelper.selectHotel(getHotelModel());
        listener.skipLoginProcess();
    }

    private HotelModel getHotelModel() {
        return hotelHelper.getHotelByReservationResortCode(pmsResortId);
    }
}
