/*
 * Shows one device in a SingleDetailsControl. newInstance stores the device as JSON in the
 * fragment arguments. onViewCreated decodes it, fills the control and sends changes made on the
 * control to the presenter; if the argument is missing, it shows the error layout. Status changes
 * come back through updateItem, which applies only one for the device on screen. Back pops the
 * parent fragment's child back stack.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.single;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.widget.SingleDetailsControl;
import com.google.gson.Gson;

public class BMSSingleControlFragment extends BaseMVPFragment<BMSSingleControlMVPView, MvpPresenter<BMSSingleControlMVPView>> implements BMSSingleControlMVPView {
    /**
     * Argument key under which newInstance stores the device JSON.
     */
    private static final String PARAM_DEVICE = "PARAM_DEVICE";

    @BindView(R.id.navigation_bms)
    NavigationView navigationView;

    private SingleDetailsControl singleDetailsControl;
    private LinearLayout bmsErrorLayout;

    private BMSSingleControlPresenter bmsSingleControlPresenter;


    public static BMSSingleControlFragment newInstance(BMSSingleDeviceResponse bmsSingleDeviceResponse) {
        Bundle args = new Bundle();

        // Storing the device as a Gson string keeps it in the arguments Bundle, so it is still
        // there when the fragment is recreated from its arguments.
        String json = new Gson().toJson(bmsSingleDeviceResponse);
        args.putString(PARAM_DEVICE, json);

        BMSSingleControlFragment fragment = new BMSSingleControlFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bms_single_control;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);

        navigationView.setIsBack(true);

        singleDetailsControl = view.findViewById(R.id.bms_single_details_control);

        bmsErrorLayout = view.findViewById(R.id.bms_control_error_layout);

        bmsSingleControlPresenter = (BMSSingleControlPresenter) presenter;

        // If the key is present but its value is null, neither branch acts: the control stays
        // empty and no error is shown.
        if (getArguments() != null && getArguments().containsKey(PARAM_DEVICE)) {
            String json = getArguments().getString(PARAM_DEVICE);

            if (json != null) {
                // Decoding creates a new object, separate from the one the list screen holds.
                BMSSingleDeviceResponse singleDeviceResponse = new Gson().fromJson(json, BMSSingleDeviceResponse.class);

                singleDetailsControl.setSingleDeviceResponse(singleDeviceResponse);

                // Each change made on the control goes to the presenter; the control itself is not
                // updated here.
                singleDetailsControl.setBmsItemClickListener(response -> bmsSingleControlPresenter.updateState(response));
            }
        } else {
            showError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Switches back to the content view on every resume, so an error shown earlier is hidden
        // when the fragment returns.
        if (singleDetailsControl != null) {
            singleDetailsControl.setVisibility(View.VISIBLE);
        }

        if (bmsErrorLayout != null) {
            bmsErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        if (singleDetailsControl != null) {
            singleDetailsControl.setVisibility(View.GONE);
        }

        if (bmsErrorLayout != null) {
            bmsErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MvpPresenter<BMSSingleControlMVPView> createPresenter() {
        return new BMSSingleControlPresenter(Singleton.rxSchedulers());
    }

    @Override
    public void updateItem(BMSSingleDeviceResponse bmsSingleDeviceResponse) {
        if (getActivity() instanceof MainActivity) {
            // While a device is shown, only a response with the same id replaces it; a status
            // change for any other device is ignored.
            if (singleDetailsControl != null && singleDetailsControl.getSingleDeviceResponse() != null && bmsSingleDeviceResponse != null) {
                if (singleDetailsControl.getSingleDeviceResponse().getDeviceId() == bmsSingleDeviceResponse.getDeviceId()) {
                    getActivity().runOnUiThread(() -> singleDetailsControl.setSingleDeviceResponse(bmsSingleDeviceResponse));
                }
            } else if (singleDetailsControl != null && singleDetailsControl.getSingleDeviceResponse() == null) {
                getActivity().runOnUiThread(() -> singleDetailsControl.setSingleDeviceResponse(bmsSingleDeviceResponse));
            }
        }
    }

    @Override
    public void back() {
        // Leaves this screen by popping the parent's child back stack, and does nothing when there
        // is no parent fragment.
        if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean isHandlingBack() {
        return true;
    }
}
