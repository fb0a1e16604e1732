/*
 * Hosts a list of ActionButtonView items inside the LinearLayout from
 * view_action_buttons_container. Callers describe each button with an ActionButton holder: an icon
 * resource plus optional click and long-click listeners. addActionButton turns that holder into a
 * view appended after the existing ones. Subclasses use the container field directly, for example
 * to clear it.
 */
package com.gartenix.ilumio.mobile.concierge.view.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;

public class ActionButtonsContainerView extends RelativeLayout {

    @BindView(3933)
    LinearLayout actionButtonsContainer;

    public ActionButtonsContainerView(Context context) {
        super(context);
        init();
    }

    public ActionButtonsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActionButtonsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_action_buttons_container, this);
        ButterKnife.bind(this);
    }

    public ActionButtonView addActionButton(ActionButton actionButton){
        // The one-argument constructor reads no XML attributes, so the icon comes only from the
        // next line. The icon must be a real drawable resource; the default 0 of a new
        // ActionButton is not one.
        ActionButtonView actionButtonView = new ActionButtonView(getContext());
        actionButtonView.setImageDrawable(ContextCompat.getDrawable(getContext(), actionButton.getIcon()));

        // Null listeners are skipped, leaving the view without that handler.
        if(actionButton.getOnClickListener() != null){
            actionButtonView.setOnClickListener(actionButton.getOnClickListener());
        }

        if(actionButton.getOnLongClickListener() != null){
            actionButtonView.setOnLongClickListener(actionButton.getOnLongClickListener());
        }

        actionButtonsContainer.addView(actionButtonView);
        // Returned so callers can adjust the view further, such as adding a label.
        return actionButtonView;
    }

    /**
     * Plain mutable holder read once by addActionButton; changing it after that call does not
     * affect the created view.
     */
    public static class ActionButton {
        private int icon;
        private View.OnClickListener onClickListener;
        private View.OnLongClickListener onLongClickListener;

        public int getIcon() {
            return icon;
        }

        public OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public OnLongClickListener getOnLongClickListener() {
            return onLongClickListener;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
            this.onLongClickListener = onLongClickListener;
        }
    }
}
