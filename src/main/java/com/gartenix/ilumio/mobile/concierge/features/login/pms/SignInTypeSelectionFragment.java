/*
 * Shows the sign-in types as carousel pages and opens the form that matches the chosen one. The
 * pages and their count come from SignInTypeSelectionHelper. Either the next button, using the
 * carousel's current index, or a click on an option, using that option's own index, hands an index
 * to the helper. The fragment the helper returns is passed to the host listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms;

import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionClickedEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment;

public class SignInTypeSelectionFragment extends SingInStayFormFragment {
    @BindView(R.id.btn_next_step)
    Button nextStepButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_type_selection;
    }

    @Override
    public int getCount() {
        return SignInTypeSelectionHelper.getNumberOfSteps();
    }

    @Override
    public Fragment getItem(int position) {
        return SignInTypeSelectionHelper.getSignInFragment(position);
    }

    @Override
    public void onNextButtonSelected() {
        handleLoginTypeSelection(carouselView.getCurrentIndex());
    }

    /**
     * Calls listener without a null check, so it relies on listener being set when a selection
     * happens.
     */
    private void handleLoginTypeSelection(final int index) {
        listener.showNextLoginFragmentStep(SignInTypeSelectionHelper.getNextStepFragment(index));
    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {
        // Other carousel inputs are ignored; only an option click moves to the next step.
        if (inputDescriptor instanceof CarouselSelectableOptionClickedEvent) {
            int index = ((CarouselSelectableOptionClickedEvent) inputDescriptor).getOptionIndex();
            handleLoginTypeSelection(index);
        }
    }
}
