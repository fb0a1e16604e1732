/*
 * Combines an icon, a background and an optional label into one compound button inflated from
 * view_action_button. Every constructor runs init to inflate, bind the children and apply the
 * default icon tint. The attribute constructors then read an ActionButtonView_src drawable.
 * Callers can later swap the icon, recolor it or show a label.
 */
package com.gartenix.ilumio.mobile.concierge.view.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class ActionButtonView extends RelativeLayout {
    @BindView(3391)
    ColorImageView icon;
    @BindView(2939)
    RelativeLayout background;

    public ActionButtonView(Context context) {
        super(context);
        init();
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initFromAttrs(context, attrs);
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttrs(context, attrs);
    }

    private void init() {
        inflate(getContext(), R.layout.view_action_button, this);
        ButterKnife.bind(this);

        // These wrap-content params apply to views built in code; a parent that adds this view
        // with its own params replaces them.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        icon.setColor(ContextCompat.getColor(getContext(), R.color.button_action_icon));
    }


    private void initFromAttrs(Context context, AttributeSet attrs) {
        // Without a src attribute getDrawable returns null and the icon stays empty. Recycling in
        // finally returns the array even if reading throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ActionButtonView, 0, 0);
        try {
            setImageDrawable(ta.getDrawable(R.styleable.ActionButtonView_src));
        } finally {
            ta.recycle();
        }
    }

    public void setImageDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setImageColor(int color) {
        icon.setColor(color);
    }

    /**
     * The label view is looked up on each call instead of being bound, and it stays hidden until
     * this makes it visible.
     */
    public void setLabel(@StringRes int label) {
        TextView labelView = findViewById(R.id.action_button_label);
        labelView.setText(label);
        labelView.setVisibility(VISIBLE);
    }
}
