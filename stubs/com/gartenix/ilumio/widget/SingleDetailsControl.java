// Stand-in for the in-house room-control (BMS) widget library (not in the tree): the details control of one device.
package com.gartenix.ilumio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SingleDetailsControl extends SingleControl {
    public SingleDetailsControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
