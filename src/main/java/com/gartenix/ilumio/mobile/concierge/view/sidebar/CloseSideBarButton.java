/*
 * Inflates the close-button layout into itself from every constructor and binds it with
 * ButterKnife. It declares no bound fields or click handlers, so all of its look comes from the
 * layout.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;

public class CloseSideBarButton extends FrameLayout {

    public CloseSideBarButton(Context context) {
        super(context);
        init();
    }

    public CloseSideBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CloseSideBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root adds the layout's views as children of this FrameLayout.
        inflate(getContext(), R.layout.view_sidebar_close_button, this);
        ButterKnife.bind(this);
    }

}
