/*
 * Abstract base for the payment steps of the check-in and check-out carousel. onViewCreated wires
 * navigation, reads the payment model and pager index through handleBundle, attaches this fragment
 * as the carousel's content provider and labels the action button. onSaveInstanceState stores the
 * model and the current carousel index, and onViewStateRestored reads them back and moves the
 * carousel to the stored page. Subclasses extend handleBundle and updateViews and supply the
 * pages.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkinout.CheckFinalCarouselStepFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservations.events.BackEvent;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;

public abstract class PaymentSelectionStepFragment extends CheckFinalCarouselStepFragment {

    protected static final String PARAM_PAYMENT_KEY = "Payment";
    protected static final String VIEWPAGER_INDEX = "VIEWPAGER_INDEX";

    /**
     * Read from the arguments by handleBundle, and updateViews and getPersons assume it is set.
     */
    protected PaymentModel paymentModel;
    protected List<PersonModel> persons;
    /**
     * Carousel page to show after a restore, filled in by handleBundle.
     */
    protected int pagerIndex = 0;

    @BindView(R.id.v_navigation_view)
    NavigationView navigationView;

    @BindView(R.id.carousel_fragment)
    protected CarouselView carouselView;

    @BindView(R.id.bt_action_cancel)
    Button cancelButton;

    @BindView(R.id.bt_action_check_in)
    Button checkInButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in_empty_payment_card_data;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        // Must run before updateViews, which reads the payment purpose from paymentModel.
        handleBundle(getArguments());
        //Set provider only if adapter has not been set yet
        if (!carouselView.hasAdapter()) {
            carouselView.setContentProvider(getChildFragmentManager(), this);
        }
        updateViews();
    }

    protected void handleBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(PARAM_PAYMENT_KEY)) {
                paymentModel = getArguments().getParcelable(PARAM_PAYMENT_KEY);
            }
            // A stored index always replaces pagerIndex, so a stored 0 resets it to the first page.
            if (bundle.containsKey(VIEWPAGER_INDEX)) {
                pagerIndex = bundle.getInt(VIEWPAGER_INDEX, 0);
            }
        }
    }

    protected void updateViews() {
        // Example: a CHECK_IN model labels the button for check-in, while CHECK_OUT or any other
        // purpose gets the check-out label.
        int checkInButtonString = paymentModel.getPaymentPurposeType()==PaymentPurposeType.CHECK_IN?R.string.payment_check_in_button : R.string.payment_check_out_button;
        checkInButton.setText(checkInButtonString);
    }

    @OnClick(R.id.bt_action_cancel)
    public void onCancelButtonClicked() {
        // Cancel posts a BackEvent rather than removing the fragment itself.
        new BackEvent().post();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(PARAM_PAYMENT_KEY, paymentModel);
        // Stores 0 when the carousel view is already gone, so a restore then shows the first page.
        outState.putInt(VIEWPAGER_INDEX, carouselView != null ? carouselView.getCurrentIndex() : 0);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Order matters: the bundle refills the model and index, then the views are relabelled
            // from that model, and only then does the carousel move to the stored page.
            handleBundle(savedInstanceState);
            updateViews();
            carouselView.setCurrentIndex(pagerIndex);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onPageChanged(int position) {

    }

    @Override
    public List<PersonModel> getPersons() {
        // Persons come from the payment model, not from the persons field.
        return paymentModel.getPersons();
    }

    @Override
    public boolean isFinalStep() {
        return true;
    }
}
