package com.gartenix.ilumio.mobile.concierge.features.shops;

import androidx.fragment.app.Fragment;

/**
 * The pages of the shop order wizard.
 */
public interface ShopOrderStepsAdapter {

    int getStepsCount();

    Fragment getStepView(int position);
}
