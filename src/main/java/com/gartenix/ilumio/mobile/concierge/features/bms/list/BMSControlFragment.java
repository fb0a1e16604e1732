/*
 * Lists building-management devices and reacts to the user. Tapping a row that is not a switch
 * asks the parent BMSFragment to open that device's details. A control changed on a row goes to
 * the presenter, which passes it on to the controller. At view creation the adapter is built on an
 * empty list, then the presenter is asked for the last known devices. Lists come back through
 * updateItems, which stores them and refreshes the adapter on the UI thread, while showError
 * replaces the list with an error layout.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.list;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.bms.listeners.OnBMSItemChangedListener;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceType;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.bms.wrapper.BMSFragment;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class BMSControlFragment extends BaseMVPFragment<BMSControlMVPView, MvpPresenter<BMSControlMVPView>> implements BMSControlMVPView, BaseAdapter.OnItemClickListener, OnBMSItemChangedListener {
    private BMSControlAdapter adapter;
    private RecyclerView bmsControlRecyclerView;

    @BindView(R.id.navigation_bms)
    NavigationView navigationView;

    private LinearLayout bmsErrorLayout;
    /**
     * Holds the list last given to the adapter, so onClick can map a row position to its device.
     */
    private List<BMSSingleDeviceResponse> responseList = new ArrayList<>();
    private BMSControlPresenter bmsControlPresenter;

    public static BMSControlFragment newInstance() {
        return new BMSControlFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bms_control;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);

        navigationView.setIsBack(true);

        bmsControlRecyclerView = view.findViewById(R.id.bms_control_recyclerview);

        bmsErrorLayout = view.findViewById(R.id.bms_control_error_layout);


        // Must run before getLastData, because a list pushed back at once calls adapter.update on
        // the adapter created here.
        initData();

        // The cast relies on createPresenter returning a BMSControlPresenter. The null check
        // covers a presenter that has not been set.
        bmsControlPresenter = (BMSControlPresenter)presenter;
        if (bmsControlPresenter != null) {
            bmsControlPresenter.getLastData();
        }
    }

    private void initData() {
        adapter = new BMSControlAdapter(this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        bmsControlRecyclerView.setLayoutManager(layoutManager);
        bmsControlRecyclerView.setAdapter(adapter);

        adapter.update(responseList);
    }

    @Override
    public void onClick(int pos, View view) {
        // Ignores a position past the current list, for example pos 3 when the list has 3 items.
        if (responseList != null && responseList.size() > pos) {
            Fragment parentFragment = getParentFragment();

            BMSSingleDeviceResponse response = responseList.get(pos);

            // Switch rows never open a details screen; their state is changed directly on the row.
            if (parentFragment instanceof BMSFragment && response.getDeviceType() != BMSSingleDeviceType.SWITCH) {
                ((BMSFragment) parentFragment).showDetailsFragment(response);
            }
        }
    }

    @Override
    public void onResponseUpdate(BMSSingleDeviceResponse response) {
        if (bmsControlPresenter != null) {
            bmsControlPresenter.updateState(response);
        }
    }

    @Override
    public void showError() {
        if (bmsControlRecyclerView != null) {
            bmsControlRecyclerView.setVisibility(View.GONE);
        }

        if (bmsErrorLayout != null) {
            bmsErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MvpPresenter<BMSControlMVPView> createPresenter() {
        return new BMSControlPresenter(Singleton.rxSchedulers());
    }

    @Override
    public void updateItems(List<BMSSingleDeviceResponse> items) {
        // Stores the presenter's own list object, so status changes the presenter later writes
        // into that list are seen here too.
        this.responseList = items;

        // Updates only while hosted by MainActivity. runOnUiThread lets a call made off the main
        // thread still update the adapter on it.
        if (getActivity() instanceof MainActivity) {
            getActivity().runOnUiThread(() -> adapter.update(responseList));
        }
    }

    @Override
    public void back() {
        super.back();
    }
}
