/*
 * Runs the Adyen check-out payment screen. newInstance parcels an AdyenCheckOutPaymentModel into
 * the arguments under "PARAM_PAYMENT_MODEL", onAttach injects languageUtils, and onViewCreated
 * reads the model back to fill the carousel with the bill and country pages. Country values chosen
 * in the carousel go to the presenter, which is built from the same argument model with a
 * check-out result manager. The outcome callbacks show a success dialog, a check-out failure
 * dialog or a pending-payment message.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SingleInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.AdyenPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.AdyenPresenter;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes.AdyenCheckOutPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.manager.CheckOutAdyenResultManager;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.provider.AdyenProviderImpl;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.mvp.AdyenContract;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import javax.inject.Inject;

public class AdyenCheckOutPaymentFragment extends AdyenPaymentFragment<AdyenCheckOutPaymentModel> implements CarouselFragment.CarouselFragmentsListener {

    @BindView(R.id.adyen_carousel)
    public CarouselView adyenCarouselView;

    @BindView(R.id.adyen_navigation_view)
    public NavigationView navigationView;

    /**
     * The key written here must match the key read in onViewCreated and getAdyenPresenter, or both
     * reads get null.
     */
    public static AdyenPaymentFragment newInstance(AdyenCheckOutPaymentModel adyenCheckOutPaymentModel) {
        AdyenCheckOutPaymentFragment adyenCheckOutPaymentFragment = new AdyenCheckOutPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARAM_PAYMENT_MODEL", adyenCheckOutPaymentModel);
        adyenCheckOutPaymentFragment.setArguments(bundle);

        return adyenCheckOutPaymentFragment;
    }

    /**
     * Package-private so that the members injector in this package can assign it.
     * getAdyenPresenter passes it to the presenter, so injection must happen before that call.
     */
    @Inject
    LanguageUtilsMethods languageUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adyen_checkout;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so that languageUtils is already set for any later lifecycle
        // step that builds the presenter.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the navigation view's action handler.
        navigationView.setNavigationAction(this);

        // Without payment parameters the carousel gets no content provider and shows no pages.
        if (arePaymentParametersPresent()) {
            setCarouselViewsProvider((AdyenPaymentModel) getArguments().getParcelable("PARAM_PAYMENT_MODEL"));
        }
    }

    @Override
    protected AdyenContract.AdyenPresenterInterface<AdyenCheckOutPaymentModel> getAdyenPresenter() {
        // Each call builds a new presenter from the argument model, so the arguments must already
        // be set, as newInstance does.
        AdyenCheckOutPaymentModel paymentModel = getArguments().getParcelable("PARAM_PAYMENT_MODEL");
        return new AdyenPresenter<>(new AdyenProviderImpl(ConciergeApplication.getDataService(),
                getActivity()), paymentModel, new CheckOutAdyenResultManager(), languageUtils, Singleton.rxSchedulers());
    }

    @Override
    public void showProcessSuccessDialog() {
        Dialog successDialog = CommonSuccessDialog.newInstance(CommonDialogType.CHECK_OUT_SUCCESS);
        // Targeting this fragment lets the dialog send its result back here under this request
        // code.
        successDialog.setTargetFragment(this, 342);
        showDialog(successDialog);
    }

    @Override
    public void showProcessErrorDialog() {
        Dialog failedDialog = CheckOutFailedDialog.newInstance(getContext());
        failedDialog.setTargetFragment(this, 124);
        showDialog(failedDialog);
    }

    @Override
    public void showPendingPaymentDialog() {
        showMessageDialog(R.string.adyen_payment_pending_check_out);
    }

    private void setCarouselViewsProvider(AdyenPaymentModel adyenPaymentModel) {
        AdyenCheckOutCarouselViewPagerProvider provider = new AdyenCheckOutCarouselViewPagerProvider(adyenPaymentModel, getContext());
        // Uses the child fragment manager, so the page fragments are owned by this fragment.
        adyenCarouselView.setContentProvider(getChildFragmentManager(), provider);
    }

    @Override
    public void onCarouselDataFinish() {
    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {
        // Only a SingleInputDescriptor's value is sent to the presenter as the country code; any
        // other descriptor type is ignored.
        if (inputDescriptor instanceof SingleInputDescriptor) {
            adyenPresenter.setCountryCode(((SingleInputDescriptor) inputDescriptor).getValue());
        }
    }
}
