/*
 * Sidebar open button made of a background view and a tinted icon from an inflated layout. Each
 * constructor calls init, which subclasses override to inflate another layout; the base version
 * applies the hamburger background and icon color right away.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class OpenSideBarButton extends FrameLayout {

    @BindView(R.id.sidebar_button_bg)
    View sidebarButtonBg;
    @BindView(R.id.button_bg)
    ColorImageView iconView;

    public OpenSideBarButton(Context context) {
        super(context);
        init();
    }

    public OpenSideBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenSideBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from the constructors, so subclass field initializers run after an override and
     * overwrite whatever it stored in those fields.
     */
    protected void init() {
        inflate(getContext(), R.layout.view_sidebar_button, this);
        ButterKnife.bind(this);
        setDefaultBackground();
    }

    /**
     * Also used by subclasses as the fallback when they have no image background.
     */
    protected void setDefaultBackground() {
        sidebarButtonBg.setBackground(ViewUtils.createHamburgerDrawable(getContext()));
        iconView.setColor(ContextCompat.getColor(getContext(), R.color.sidebar_hamburger_icon_color));
    }

}
