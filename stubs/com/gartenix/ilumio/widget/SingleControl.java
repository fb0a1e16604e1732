// Stand-in for the in-house room-control (BMS) widget library (not in the tree): a row with the device name and an on/off switch.
package com.gartenix.ilumio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.gartenix.ilumio.bms.listeners.OnBMSItemChangedListener;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;

public class SingleControl extends LinearLayout {
    private final TextView name;
    private final Switch toggle;
    private BMSSingleDeviceResponse response;
    private OnBMSItemChangedListener listener;

    public SingleControl(Context context) {
        this(context, null);
    }

    public SingleControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = new TextView(context);
        toggle = new Switch(context);
        addView(name);
        addView(toggle);
        toggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (response != null && listener != null && checked != (response.getValue() > 0)) {
                listener.onResponseUpdate(response.withValue(checked ? 1 : 0));
            }
        });
    }

    public void setSingleDeviceResponse(BMSSingleDeviceResponse response) {
        this.response = response;
        name.setText(response == null ? null : response.getName());
        toggle.setChecked(response != null && response.getValue() > 0);
    }

    public BMSSingleDeviceResponse getSingleDeviceResponse() {
        return response;
    }

    public void setBmsItemClickListener(OnBMSItemChangedListener listener) {
        this.listener = listener;
    }
}
