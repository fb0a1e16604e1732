/*
 * Hotel picker screen. Its dependencies are injected, then the base sets up the layout. When a
 * SelectedHotelChangedEvent arrives while the screen is started, it refreshes campaigns only if
 * the hotel really changed, and it always moves on to the router's main activity and finishes
 * itself.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.content.Intent;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.features.hotels.events.SelectedHotelChangedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelSelectionActivity extends BaseActivity {

    @Inject
    CampaignHelper campaignHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before base setup so campaignHelper is set before any event can reach the
        // subscriber.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_selection;
    }

    @Override
    protected int getFragmentContainerId() {
        // The hotel list's container: picking a hotel replaces the list with the dashboard there
        // while this screen hands over to the main activity.
        return R.id.hotel_selection_fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotelSelected(SelectedHotelChangedEvent selectedHotelChanged) {
        // Picking the hotel that was already selected skips the campaign update but still goes on
        // to the main activity.
        if (selectedHotelChanged.isSelectedHotelChanged()) {
            campaignHelper.updateCampaigns();
        }
        startMainActivity();
    }

    private void startMainActivity() {
        // The main activity class comes from the router. CLEAR_TOP together with finish leaves
        // this screen out of the task.
        final Intent intent = new Intent(this, ActivityRouterHelper.getInstance().getActivityRouter().getMainActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
