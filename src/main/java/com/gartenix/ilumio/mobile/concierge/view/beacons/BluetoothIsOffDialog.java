package com.gartenix.ilumio.mobile.concierge.view.beacons;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

/**
 * Tells the guest that Bluetooth is off (needed for the hotel's beacons) and offers to turn it on:
 * Yes asks the system to enable Bluetooth, No just closes.
 */
public class BluetoothIsOffDialog extends Dialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bluetooth_off;
    }

    @OnClick(R.id.dialog_bluetooth_off_yes_button)
    void onYesClick(Button button) {
        startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.dialog_bluetooth_off_no_button)
    void onNoClick(Button button) {
        dismissAllowingStateLoss();
    }
}
