/*
 * Hosts the building-management screen. When the view is created it asks its presenter to fetch
 * device data. It then either swaps the device list fragment into its inner frame, or hides that
 * frame and shows an error layout. Back handling follows the child fragment back stack: while more
 * than one child entry exists, back pops a child instead of leaving the screen.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.wrapper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.bms.list.BMSControlFragment;
import com.gartenix.ilumio.mobile.concierge.features.bms.single.BMSSingleControlFragment;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;

public class BMSFragment extends BaseMVPFragment<BMSMVPView, MvpPresenter<BMSMVPView>>
        implements BMSMVPView {

    public static BMSFragment newInstance() {
        return new BMSFragment();
    }

    @BindView(R.id.bms_control_error_layout)
    LinearLayout bmsErrorLayout;

    @BindView(R.id.bms_frame)
    FrameLayout bmsFrame;

    BMSPresenter bmsPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bms;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The cast holds because createPresenter below always builds a BMSPresenter; getFreshData
        // does nothing if the presenter has no view at that moment.
        bmsPresenter = (BMSPresenter)presenter;
        bmsPresenter.getFreshData();
    }

    @Override
    public void showError(){
        // Both fields become null when the bindings are cleared, so these checks let an error that
        // arrives late do nothing instead of throwing.
        if (bmsFrame != null) {
            this.bmsFrame.setVisibility(View.GONE);
        }
        if(bmsErrorLayout != null) {
            this.bmsErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dataDownloaded() {
       this.showListFragment();
    }

    @Override
    protected MvpPresenter<BMSMVPView> createPresenter() {
        return new BMSPresenter(Singleton.rxSchedulers());
    }

    @Override
    protected int getInnerFragmentsContainer() {
        return R.id.bms_frame;
    }

    @Override
    public boolean isHandlingBack() {
        // With two or more child entries, one is popped and true consumes the event; with one or
        // none, false leaves back handling to the host.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            back();
            return true;
        }
        return false;
    }

    @Override
    public void back() {
        // The same count rule as isHandlingBack, so a direct call to back() never pops the last
        // child and falls through to the base behaviour instead.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            super.back();
        }
    }

    public void showListFragment(){
        // If the helper is null, no fragment is placed and the frame stays as it was.
        if(innerFragmentManagerHelper != null) {
            innerFragmentManagerHelper.replaceFragment(BMSControlFragment.newInstance());
        }
    }
    /**
     * The chosen device's response is handed to the detail fragment, which replaces whatever the
     * inner frame currently shows.
     */
    public void showDetailsFragment(BMSSingleDeviceResponse singleDeviceResponse){
        if(innerFragmentManagerHelper != null) {
            innerFragmentManagerHelper.replaceFragment(BMSSingleControlFragment.newInstance(singleDeviceResponse));
        }
    }

}
