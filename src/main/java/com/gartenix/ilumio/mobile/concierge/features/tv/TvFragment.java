/*
 * Shows a TV remote-control screen whose buttons send commands through the application-wide socket
 * client. The layout supplies a navigation view set up in back mode, and ButterKnife wires each of
 * the thirteen remote buttons to buttonClick. Each press reads the button's TvButtonAction, sends
 * its notification type over the socket, then gives a short vibration as feedback.
 */
package com.gartenix.ilumio.mobile.concierge.features.tv;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.logic.tv.TvButtonAction;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tv.TvButton;

public class TvFragment extends BaseFragment {

    /**
     * Vibration length in milliseconds for each press, passed to Vibrator.vibrate(long).
     */
    private static final long VIBRATE_TIME = 25L;

    public static TvFragment newInstance() {
        return new TvFragment();
    }

    @BindView(R.id.navigation_tv)
    NavigationView navigationView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        navigationView.setIsBack(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, before any button can be pressed again, so presses after
        // returning to the screen go through a freshly reconnected client.
        ConciergeApplication.getSocketIOClient().reconnect();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tv;
    }

    @OnClick({
            R.id.button_power,
            R.id.button_mute,
            R.id.button_vol_up,
            R.id.button_vol_down,
            R.id.button_ch_up,
            R.id.button_ch_down,
            R.id.button_home,
            R.id.button_back,
            R.id.button_ok,
            R.id.button_up,
            R.id.button_left,
            R.id.button_right,
            R.id.button_down
    })
    protected void buttonClick(TvButton button) {
        // The pressed TvButton carries its own command, so one handler serves all thirteen
        // buttons.
        TvButtonAction action = button.getAction();
        ConciergeApplication.getSocketIOClient()
                .sendDeviceNotification(action.getSocketNotificationType());
        ((Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE))
                .vibrate(VIBRATE_TIME);
    }
}
