/*
 * Builds the pages of a payment carousel that collects card details and billing data, and writes
 * what the user enters back into a shared CreditCardModel. getItem turns a page position into a
 * fragment, prefilled from the card model so a rebuilt page shows what was already entered. Input
 * fragments report changes as key/value pairs to onInputDataUpdated, which routes each key to the
 * matching setter. Expiration-date events arrive through onDateUpdated and are formatted as MM/YY
 * text before taking the same route.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.providers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.AppVersionUtils;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.features.carousel.EditTextDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateMapper;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.BillCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.ExpirationDateInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.PaymentCountrySpinnerDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.SelectionFragment;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class PaymentCardDataInputFragmentProvider extends PaymentDataInputFragment.PaymentDataInputFragmentProvider {
    private PaymentModel payment;
    private PaymentType paymentType;

    /**
     * Page positions used by getItem paired with the keys that input pages report back, so each
     * index/key pair must stay in step with both switch statements.
     */
    private static class CardDataSteps {
        private static final int BILL_INDEX = 0;
        private static final String BILL_KEY = "bill";
        private static final int CARD_NAME_INDEX = 1;
        private static final String CARD_NAME_KEY = "cardName";
        private static final int CARD_NUMBER_INDEX = 2;
        public static final String CARD_NUMBER_KEY = "cardNumber";
        private static final int CARD_CVV_INDEX = 3;
        public static final String CARD_CVV_KEY = "cardCvv";
        private static final int CARD_EXPIRATION_DATE_INDEX = 4;
        private static final String CARD_EXPIRATION_DATE_KEY = "cardExpirationDate";
        private static final int FIRST_NAME_INDEX = 5;
        private static final String FIRST_NAME_KEY = "firstname";
        private static final int LAST_NAME_INDEX = 6;
        private static final String LAST_NAME_KEY = "lastname";
        private static final int ADDRESS_INDEX = 7;
        private static final String ADDRESS_KEY = "address";
        private static final int CITY_INDEX = 8;
        private static final String CITY_KEY = "city";
        private static final int POSTAL_CODE_INDEX = 9;
        private static final String POSTAL_CODE_KEY = "postalCode";
        private static final int COUNTRY_INDEX = 10;
        private static final String COUNTRY_KEY = "country";
        private static final int EMAIL_INDEX = 11;
        private static final String EMAIL_KEY = "email";
        private static final int PHONE_INDEX = 12;
        private static final String PHONE_KEY = "phone";

    }

    /**
     * Shared with the input pages: onInputDataUpdated writes into it and getItem reads from it to
     * prefill, so edits survive a page being recreated.
     */
    private CreditCardModel cardModel;
    private List<CountryModel> countries;
    private Context context;

    public PaymentCardDataInputFragmentProvider(Context context, CreditCardModel cardModel, PaymentModel payment, PaymentType paymentType, List<CountryModel> countries) {
        this.context = context;
        this.cardModel = cardModel;
        this.payment = payment;
        this.paymentType = paymentType;
        this.countries = countries;
    }

    /**
     * Page count comes from the card model rather than from CardDataSteps, so the two must
     * describe the same number of steps.
     */
    @Override
    public int getCount() {
        return CreditCardModel.getFieldsCount();
    }

    /**
     * Pages that only need a text field set key, hint, text and type and break to the shared
     * EditTextDataInputFragment at the end; the bill, card-name, country and expiration-date pages
     * return their own fragment types directly.
     */
    @Override
    public Fragment getItem(int position) {
        String key;
        String hint;
        String text;
        // Names, address, city and postal code keep DEFAULT; only card number, CVV, email and
        // phone override it.
        DataInputDescriptor.DataType type = DataInputDescriptor.DataType.DEFAULT;
        switch (position) {
            case CardDataSteps.BILL_INDEX:
                return BillCarouselFragment.newInstance(getAmountForBill(payment), payment.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT, paymentType);
            case CardDataSteps.CARD_NAME_INDEX:
                // LinkedHashMap keeps insertion order, so the choices appear as AMEX (demo only),
                // MASTERCARD, VISA; each key is the value stored through CARD_NAME_KEY and each
                // value is the localized label.
                LinkedHashMap<String, String> inputs = new LinkedHashMap<>();
                if (AppVersionUtils.getInstance().isDemoOn()) {
                    inputs.put("AMEX", getString(R.string.payment_card_american_express));
                }
                inputs.put("MASTERCARD", getString(R.string.payment_card_mastercard));
                inputs.put("VISA", getString(R.string.payment_card_visa));
                // The model's getCreditCardNameIndex value is handed over as the current
                // selection.
                return SelectionFragment.newInstance(inputs, getString(R.string.check_in_edit_hint_card_name_selection), CardDataSteps.CARD_NAME_KEY, getString(R.string.payment_card_type), cardModel.getCreditCardNameIndex());
            case CardDataSteps.CARD_NUMBER_INDEX:
                key = CardDataSteps.CARD_NUMBER_KEY;
                hint = getString(R.string.check_in_edit_hint_card_number);
                text = cardModel.getCreditCardNumber();
                type = DataInputDescriptor.DataType.CARD_NUMBER;
                break;
            case CardDataSteps.CARD_CVV_INDEX:
                key = CardDataSteps.CARD_CVV_KEY;
                hint = getString(R.string.check_in_edit_hint_card_cvv);
                text = cardModel.getCardVerificationData();
                type = DataInputDescriptor.DataType.CVV;
                break;
            case CardDataSteps.FIRST_NAME_INDEX:
                key = CardDataSteps.FIRST_NAME_KEY;
                hint = getString(R.string.check_in_edit_hint_firstname);
                text = cardModel.getCustomerFirstName();
                break;
            case CardDataSteps.LAST_NAME_INDEX:
                key = CardDataSteps.LAST_NAME_KEY;
                hint = getString(R.string.check_in_edit_hint_lastname);
                text = cardModel.getCustomerLastName();
                break;
            case CardDataSteps.ADDRESS_INDEX:
                key = CardDataSteps.ADDRESS_KEY;
                hint = getString(R.string.check_in_edit_hint_address);
                text = cardModel.getCustomerAddress();
                break;
            case CardDataSteps.CITY_INDEX:
                key = CardDataSteps.CITY_KEY;
                hint = getString(R.string.check_in_edit_hint_city);
                text = cardModel.getCustomerCity();
                break;
            case CardDataSteps.POSTAL_CODE_INDEX:
                key = CardDataSteps.POSTAL_CODE_KEY;
                hint = getString(R.string.check_in_edit_hint_postal_code);
                text = cardModel.getCustomerZIP();
                break;
            case CardDataSteps.COUNTRY_INDEX:
                // Codes and names are both mapped from the same countries list in the same order,
                // so the entry at position i in one list matches position i in the other.
                return PaymentCountrySpinnerDataInputFragment.newInstance(
                        new SpinnerDataInputDescriptor(CardDataSteps.COUNTRY_KEY,
                                cardModel.getCustomerCountry(),
                                getString(R.string.check_in_edit_hint_country),
                                CollectionUtils.map(countries, CountryModel::getCode),
                                CollectionUtils.map(countries, CountryModel::getName),
                                getString(R.string.check_in_select_country)));
            case CardDataSteps.EMAIL_INDEX:
                key = CardDataSteps.EMAIL_KEY;
                hint = getString(R.string.check_in_edit_hint_email);
                text = cardModel.getCustomerEmail();
                type = DataInputDescriptor.DataType.EMAIL;
                break;
            case CardDataSteps.PHONE_INDEX:
                key = CardDataSteps.PHONE_KEY;
                hint = getString(R.string.check_in_edit_hint_phone);
                text = cardModel.getCustomerPhone();
                type = DataInputDescriptor.DataType.PHONE;
                break;
            // Expiration date shares its branch with default, so any position not matched above,
            // including one past the last step, yields the expiration-date page. Because every
            // path reaching the final return has assigned key, hint and text, the method compiles
            // without initial values for them.
            case CardDataSteps.CARD_EXPIRATION_DATE_INDEX:
            default:
                return ExpirationDateInputFragment.newInstance(CardDataSteps.CARD_EXPIRATION_DATE_KEY, getString(R.string.check_in_edit_hint_card_expiration_date), CardExpirationDateMapper.mapToExpirationDateInputFragment(cardModel.getExpirationDate()));
        }
        return EditTextDataInputFragment.newInstance(new DataInputDescriptor(key, text, hint, 0, type));
    }

    /**
     * Keys with no case here, such as the bill key, are ignored with no error.
     */
    @Override
    public void onInputDataUpdated(String key, String value) {
        switch (key) {
            case CardDataSteps.FIRST_NAME_KEY:
                cardModel.setCustomerFirstName(value);
                break;
            case CardDataSteps.LAST_NAME_KEY:
                cardModel.setCustomerLastName(value);
                break;
            case CardDataSteps.ADDRESS_KEY:
                cardModel.setCustomerAddress(value);
                break;
            case CardDataSteps.CITY_KEY:
                cardModel.setCustomerCity(value);
                break;
            case CardDataSteps.POSTAL_CODE_KEY:
                cardModel.setCustomerZIP(value);
                break;
            case CardDataSteps.COUNTRY_KEY:
                cardModel.setCustomerCountry(value);
                break;
            case CardDataSteps.EMAIL_KEY:
                cardModel.setCustomerEmail(value);
                break;
            case CardDataSteps.PHONE_KEY:
                cardModel.setCustomerPhone(value);
                break;
            case CardDataSteps.CARD_NUMBER_KEY:
                cardModel.setCreditCardNumber(value);
                break;
            case CardDataSteps.CARD_CVV_KEY:
                cardModel.setCardVerificationData(value);
                break;
            case CardDataSteps.CARD_NAME_KEY:
                cardModel.setCreditCardName(value);
                break;
            case CardDataSteps.CARD_EXPIRATION_DATE_KEY:
                cardModel.setExpirationDate(value);
                break;
        }
    }

    /**
     * The month index is zero-based and the year is taken from the third character on, e.g. month
     * index 0 and year "2027" give "01/27". Locale.US keeps the padded digits ASCII, and a year
     * string shorter than two characters makes substring throw.
     */
    @Override
    public void onDateUpdated(CardExpirationDateUpdatedEvent event) {
        String date = String.format(Locale.US, "%02d", event.getMonthIndex() + 1);
        onInputDataUpdated(CardDataSteps.CARD_EXPIRATION_DATE_KEY, date +"/" + event.getYearValue().substring(2));
    }

    private String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Tells the payment screen that this flow collects card data, unlike the token and
     * pre-authorization providers.
     */
    @Override
    public boolean isCardInputPresent() {
        return true;
    }
}
