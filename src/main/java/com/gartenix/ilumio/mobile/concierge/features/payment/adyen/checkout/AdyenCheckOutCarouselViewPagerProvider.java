/*
 * Supplies the two pages of the check-out payment carousel from one AdyenPaymentModel. Page 0
 * shows the bill, with the amount converted back from minor units. Every other position builds a
 * searchable country picker preset to the model's country code. The carousel asks getCount for the
 * page total and getItem for each page, and onPageChanged takes no action.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.dialog.TreeMapSearchSpinnerData;
import com.gartenix.ilumio.mobile.concierge.features.carousel.SearchSpinnerDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.BillCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeMap;

public class AdyenCheckOutCarouselViewPagerProvider implements FadingViewPager.FadingContentProvider {

    private static final int BILL_INDEX = 0;

    /**
     * Kept by reference and read on each getItem call, so a page built later sees the model's
     * current values.
     */
    private AdyenPaymentModel adyenPaymentModel;
    private Context context;

    public AdyenCheckOutCarouselViewPagerProvider(AdyenPaymentModel adyenPaymentModel, Context context) {
        this.adyenPaymentModel = adyenPaymentModel;
        this.context = context;
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case AdyenCheckOutCarouselViewPagerProvider.BILL_INDEX:
                // The second argument is true only for PaymentProcessingType.CHECK_OUT; for
                // example, a model built with amount 12.5 stores 1250.0, and the bill receives
                // 12.5.
                return BillCarouselFragment.newInstance(this.adyenPaymentModel.getTransactionAmountWithoutMultiplier(), adyenPaymentModel.getPaymentType() == PaymentProcessingType.CHECK_OUT);
            default: {
                TreeMap<String, String> countryCodes = createCountryCodesTreeMap();
                return SearchSpinnerDataInputFragment.newInstance(new TreeMapSearchSpinnerData(countryCodes),
                        context.getString(R.string.adyen_country_code),
                        adyenPaymentModel.getCountryCode(),
                        context.getString(R.string.adyen_hint_country_code));
            }
        }
    }

    /**
     * Maps each two-letter code from Locale.getISOCountries to itself, so the picker shows and
     * returns the same code, and the TreeMap keeps the keys in alphabetical order. A new map is
     * built on every call.
     */
    private TreeMap<String, String> createCountryCodesTreeMap() {
        ArrayList<String> isoCountries = new ArrayList<>(Arrays.asList(Locale.getISOCountries()));
        TreeMap<String, String> countryMap = new TreeMap<>();

        for (String temp : isoCountries) {
            countryMap.put(temp, temp);
        }

        return countryMap;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so getItem's default branch only serves position 1.
        return 2;
    }
}
