/*
 * A dialog that shows the TV remote layout. When any of its thirteen listed buttons is clicked, it
 * sends that button's action notification type through the application's socket client and gives a
 * short vibration.
 */
package com.gartenix.ilumio.mobile.concierge.view.tv;

import android.content.Context;
import android.os.Vibrator;

import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.logic.tv.TvButtonAction;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

public class TvDialog extends Dialog {

	/**
	 * Vibration length in milliseconds, as Vibrator.vibrate(long) takes.
	 */
	private static final long VIBRATE_TIME = 25L;

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_tv;
	}

	@OnClick({
			R.id.button_power, R.id.button_mute, R.id.button_vol_up, R.id.button_vol_down, R.id.button_ch_up,
			R.id.button_ch_down, R.id.button_home, R.id.button_back, R.id.button_ok, R.id.button_up, R.id.button_left,
			R.id.button_right, R.id.button_down
	})
	protected void buttonClick(TvButton button) {
		// The button arrives already cast to TvButton by the binding class, so every listed id
		// must be a TvButton in the layout.
		TvButtonAction action = button.getAction();
		ConciergeApplication.getSocketIOClient().sendDeviceNotification(action.getSocketNotificationType());
		((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_TIME);
	}
}
