/*
 * Hosts a one-page login carousel with skip and next buttons. The host activity supplies a
 * SignInStayFormListener in onAttach, and it is dropped again in onDetach. Skip clicks and
 * carousel data changes go to that listener, while the next button posts a LoginRequestEvent
 * instead. onViewCreated makes this fragment the carousel's content provider and sets the
 * navigation view's back state from isBackAllowed, which subclasses may override.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global.form;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselParentFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public abstract class SingInStayFormFragment extends CarouselParentFragment {

    @BindView(R.id.carousel)
    public CarouselView carouselView;
    @BindView(R.id.login_navigation)
    public NavigationView navigationView;

    /**
     * Null when the activity does not implement the interface, and again after onDetach.
     */
    protected SignInStayFormListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SignInStayFormListener) {
            listener = (SignInStayFormListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes; listener is assigned again
        // on each onAttach.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carouselView.setContentProvider(getChildFragmentManager(), this);
        navigationView.setNavigationAction(this);
        navigationView.setIsBack(isBackAllowed());
    }

    @Override
    public void back() {
        // getActivity is null while the fragment is detached, so the back press is skipped then.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClicked() {
        listener.skipLoginProcess();
    }

    @OnClick(R.id.btn_next_step)
    public void onNextButtonSelected() {
        // Posts an event instead of calling the listener, so whatever handles login requests
        // reacts to it.
        new LoginRequestEvent().post();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onPageChanged(int position) {
        // do nothing - there is only one page
    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {
        // Only LoginCarouselData descriptors reach the listener; any other descriptor is ignored.
        if (inputDescriptor instanceof LoginCarouselData) {
            listener.onLoginButtonClicked(((LoginCarouselData) inputDescriptor));
        }
    }

    /**
     * By default back navigation is hidden; OperaSignInFormFragment asks the listener instead.
     */
    protected boolean isBackAllowed() {
        return false;
    }

    public interface SignInStayFormListener {
        boolean isBackNavigationEnabled(boolean isLoginPmsSelection);

        void skipLoginProcess();

        void onLoginButtonClicked(LoginCarouselData carouselData);

        void showNextLoginFragmentStep(BaseFragment newNextStep);

        void showNextLoginStep(boolean back);
    }
}
