/*
 * Language choice screen. After base setup, it either goes straight to the router's next activity
 * and finishes, or it shows the language fragment as the container's first fragment.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.language.carousel.CarouselLanguageSelection;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;

public class LanguageSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no choice is needed, no fragment is added and this activity finishes at once.
        if (LanguageUtils.isLanguageSelectionNotNecessary()) {
            startNextActivityAndFinishCurrent(ActivityRouterHelper.getInstance().getActivityRouter().getActivityAfterLanguageSelection());
        } else {
            fragmentManagerHelper.addInitFragment(getLanguageSelectionFragment());
        }
    }

    /**
     * Subclasses can override this to supply another fragment. The default is the carousel built
     * with true.
     */
    protected BaseFragment getLanguageSelectionFragment() {
        return CarouselLanguageSelection.newInstance(true);
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.language_fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language_selection;
    }
}
