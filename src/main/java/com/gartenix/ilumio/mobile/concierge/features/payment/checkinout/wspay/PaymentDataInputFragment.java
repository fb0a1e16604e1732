/*
 * Payment step where the guest enters or confirms card data before a WSPay payment. Unless the
 * model already carries a card token, the country list is loaded first. Only then does the base
 * view setup run, so the carousel is built from a provider given the card model, payment model,
 * payment type and countries. Carousel input events go to that provider, and the check-in button
 * validates the card when the provider has card input. finalStep hands the model, card and
 * tokenize choice to the WSPay proxy fragment.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.FetchingGuestProfileFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.SelectionUpdatedDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider;
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.PaymentDataInputProviderFactory;
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidator;
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidatorResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentProxyFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.PaymentHelper;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PaymentDataInputFragment extends PaymentSelectionStepFragment {

    /**
     * The payment type is stored in its string form and parsed back with valueOf.
     */
    private static final String PAYMENT_TYPE = "PARAM_PAYMENT_TYPE";
    private static final String PARAM_PAYER_CARD = "PARAM_PAYER_CARD";

    @Inject
    CreditCardProvider creditCardProvider;
    @Inject
    CardValidator cardValidator;

    @BindView(R.id.bt_action_change_card)
    Button changeCardButton;

    @BindView(R.id.cb_tokenize_card)
    CheckBox tokenizeCardCheckBox;

    private AnalyticsService analyticsService = Singleton.analyticsService();

    /**
     * Card data being edited, created lazily from the payment model and kept across recreation
     * under PARAM_PAYER_CARD.
     */
    private CreditCardModel mCardModel;
    private PaymentType paymentType;
    /**
     * Built once, on first use by getProvider, and then reused for the page count, the pages and
     * input updates.
     */
    private PaymentDataInputFragmentProvider provider;
    /**
     * Stays null when the country load is skipped because a token is available.
     */
    private List<CountryModel> countryModels;

    public static PaymentDataInputFragment getInstance(PaymentModel paymentModel, PaymentType paymentType) {
        PaymentDataInputFragment fragment = new PaymentDataInputFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_PAYMENT_KEY, paymentModel);
        bundle.putString(PAYMENT_TYPE, paymentType.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        // Fields are injected before the base attach logic runs, so creditCardProvider and
        // cardValidator are ready for later lifecycle steps.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_data_input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(PARAM_PAYMENT_KEY)) {
            paymentModel = getArguments().getParcelable(PARAM_PAYMENT_KEY);
        }
        // On a first creation paymentModel is still null here, because handleBundle only runs
        // inside the base onViewCreated, so this check takes the country-loading path.
        if (paymentModel == null || !paymentModel.isTokenAvailable()) {
            // The loader is shown on subscribe and hidden on completion, and results are handled
            // on the main thread while the activity is alive. A failure shows the
            // guest-profile-failed dialog and never reaches onDataLoaded, so the carousel is not
            // set up.
            ConciergeApplication.getDataService().getCountries()
                    .compose(getBaseActivity().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoader)
                    .doOnCompleted(this::hideLoader)
                    .subscribe(countryModels -> {
                        this.countryModels = countryModels;
                        onDataLoaded(view, savedInstanceState);
                    }, e -> showFailedDialog(FetchingGuestProfileFailedDialog.newInstance(getContext())));
        } else {
            onDataLoaded(view, savedInstanceState);
        }
    }

    protected void onDataLoaded(View view, Bundle savedInstanceState) {
        // The base setup is delayed until now so the carousel, which asks getProvider for pages,
        // is built only once the countries are known. It also reads paymentModel and paymentType,
        // which getProvider needs.
        super.onViewCreated(view, savedInstanceState);
        getProvider();
        // Any purpose other than CHECK_IN is reported as the start of a check-out.
        if (PaymentPurposeType.CHECK_IN.equals(paymentModel.getPaymentPurposeType())) {
            analyticsService.checkInTransactionStarted();
        } else {
            analyticsService.checkOutTransactionStarted();
        }


    }

    protected PaymentDataInputFragmentProvider getProvider() {
        if (provider == null) {
            PaymentDataInputProviderFactory factory = new PaymentDataInputProviderFactory();
            // getCardModel creates the card model here if saved state did not restore one.
            provider = factory.factory(getContext(), getCardModel(), paymentModel, paymentType, countryModels);
        }
        return provider;
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        carouselView.setMainHeaderText(getString(R.string.payment_card_data_title));
        tokenizeCardCheckBox.setChecked(showTokenButton());
        ViewUtils.showIf(changeCardButton, showChangeCardButton());
        ViewUtils.showIf(tokenizeCardCheckBox, showTokenButton());
    }

    /**
     * Shown only when a token exists and PaymentHelper says a payment is still needed.
     */
    private boolean showChangeCardButton() {
        return paymentModel.isTokenAvailable() && PaymentHelper.isPaymentNeeded(paymentModel);
    }

    /**
     * Example: no token, a payment type other than PREAUTH and a CHECK_IN purpose show the box,
     * checked, while a CHECK_OUT purpose, a PREAUTH type or an existing token hide it.
     */
    private boolean showTokenButton() {
        return !paymentModel.isTokenAvailable() && paymentType!=PaymentType.PREAUTH && paymentModel.getPaymentPurposeType() != PaymentPurposeType.CHECK_OUT;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // The base reads the payment model and pager index first, and this adds the saved card and
        // the payment type.
        super.handleBundle(bundle);
        if (bundle != null) {
            if (bundle.containsKey(PARAM_PAYER_CARD)) {
                mCardModel = bundle.getParcelable(PARAM_PAYER_CARD);
            }
            if (bundle.containsKey(PAYMENT_TYPE)) {
                paymentType = PaymentType.valueOf(bundle.getString(PAYMENT_TYPE));
            }
        }
    }

    private CreditCardModel getCardModel() {
        // Built by the injected provider from paymentModel, so injection must be done and
        // paymentModel set before the first call.
        if (mCardModel == null) {
            mCardModel = creditCardProvider.createCreditCard(paymentModel);
        }
        return mCardModel;
    }

    @OnClick(R.id.bt_action_check_in)
    public void onCheckInButtonClicked() {
        // When the provider's pages hold no card input, the step advances without validation.
        if (getProvider().isCardInputPresent()) {
            CardValidatorResult result = cardValidator.validate(getCardModel());
            // Only a Valid result advances. An empty field shows the all-fields toast, and an
            // invalid field shows a message chosen by which field failed. Any other result or
            // field does nothing and leaves the guest on this step.
            if (result instanceof CardValidatorResult.Valid) {
                executeNextStep();
            } else if (result instanceof CardValidatorResult.EmptyField) {
                showToast(R.string.global_all_fields_required);
            } else if (result instanceof CardValidatorResult.InvalidField) {
                switch (result.getCardModelField()) {
                    case CARD_NUMBER:
                        showToast(R.string.payment_invalid_card_number);
                        break;
                    case CARD_NAME:
                        showToast(R.string.payment_invalid_card_type);
                        break;
                    case CARD_CCV:
                        showToast(R.string.payment_invalid_ccv);
                        break;
                    case EMAIL:
                        showToast(R.string.check_in_invalid_email_address);
                        break;
                    default:
                        break;
                }
            }
        } else {
            executeNextStep();
        }
    }

    @OnClick(R.id.bt_action_change_card)
    public void onChangeCardButtonClicked() {
        // Only a check-out lets the guest change the card, which runs the WSPay check-out
        // verification with the change flag set. Check-in and any other type only log an error.
        if (paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_IN) {
            Timber.e("Payment type is invalid. Something is wrong with fragment data");
        } else if (paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT) {
            Timber.d("change card check out");
            verifyIfCanCheckOutWsPay(true);
        } else {
            Timber.e("Payment type is invalid. Something is wrong with fragment data");
        }
    }

    @Override
    public void finalStep() {
        // Attach card model to payment model.
        paymentModel.setCreditCard(mCardModel);
        // The box is read even when hidden, and in that case it holds the unchecked state that
        // updateViews gave it.
        paymentModel.setGenerateTokenForCreditCard(tokenizeCardCheckBox.isChecked());
        // Replaces this step with the WSPay proxy fragment, which receives the updated model and
        // the payment type.
        replaceFragment(WsPayPaymentProxyFragment.newInstance(paymentModel, paymentType));
    }

    @Override
    public void onPageChanged(int position) {
        provider.onPageChanged(position);
    }

    @Override
    public int getCount() {
        return getProvider().getCount();
    }

    @Override
    public Fragment getItem(int position) {
        return getProvider().getItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The card input survives recreation, and the base then saves the payment model and the
        // carousel index.
        outState.putParcelable(PARAM_PAYER_CARD, mCardModel);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCarouselDataFinish() {
        if (!carouselView.handleNext()) {
            //next action at check in button
            hideKeyboard();
        }
    }

    @Override
    public void onCarouselDataChange(InputDescriptor descriptor) {
        // Each descriptor kind goes to the matching provider callback, and other kinds reach only
        // the base handler.
        super.onCarouselDataChange(descriptor);
        if (descriptor instanceof DataInputDescriptor) {
            onEditTextUpdate((DataInputDescriptor) descriptor);
        } else if (descriptor instanceof SelectionUpdatedDescriptor) {
            onSelectionUpdated((SelectionUpdatedDescriptor) descriptor);
        } else if (descriptor instanceof CardExpirationDateUpdatedEvent) {
            onExpirationCardUpdates((CardExpirationDateUpdatedEvent) descriptor);
        }
    }


    public void onEditTextUpdate(DataInputDescriptor dataDescriptor) {
        if (dataDescriptor != null) {
            // Null descriptors are ignored, and the others pass their key and value to the
            // provider.
            getProvider().onInputDataUpdated(dataDescriptor.getKey(), dataDescriptor.getValue());
        }
    }

    public void onSelectionUpdated(SelectionUpdatedDescriptor selectionUpdatedDescriptor) {
        getProvider().onInputDataUpdated(selectionUpdatedDescriptor.getKeyName(), selectionUpdatedDescriptor.getKeyValue());
    }

    public void onExpirationCardUpdates(CardExpirationDateUpdatedEvent dateUpdatedEvent) {
        getProvider().onDateUpdated(dateUpdatedEvent);
    }

    /**
     * Base for the carousel content providers made by PaymentDataInputProviderFactory. Subclasses
     * supply the pages and say whether card input is among them. They may override the no-op hooks
     * for page changes, text or selection input and expiry-date updates.
     */
    public static abstract class PaymentDataInputFragmentProvider implements FadingViewPager.FadingContentProvider {

        public abstract boolean isCardInputPresent();

        @Override
        public void onPageChanged(int position) {
        }

        public void onInputDataUpdated(String keyName, String keyValue) {

        }

        public void onDateUpdated(CardExpirationDateUpdatedEvent dateUpdatedEvent) {

        }

        protected double getAmountForBill(PaymentModel model) {
            return PaymentHelper.getBillSum(model);
        }
    }
}
