/*
 * Shows a single text message as a carousel page. newInstance stores the message in the arguments
 * bundle, and onViewCreated calls the base onViewCreated first, then reads the message back and
 * writes it to the bound message view.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class CheckInConfirmationMessageCarouselFragment extends CarouselFragment {

    private static final String MESSAGE_KEY = "message";

    private String message;

    @BindView(R.id.message) TextView messageView;

    public static CheckInConfirmationMessageCarouselFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);

        CheckInConfirmationMessageCarouselFragment fragment = new CheckInConfirmationMessageCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_only_message_carousel_option;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadArguments();
        loadData();
    }

    private void loadArguments() {
        // Bundle.getString with a default returns an empty string when the key is absent or the
        // stored message is null, so the view never receives null.
        message = getArguments().getString(MESSAGE_KEY, "");
    }

    private void loadData() {
        messageView.setText(message);
    }
}
