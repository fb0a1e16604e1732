/*
 * An image button for a TV remote that carries a TvButtonAction read from XML. It is tinted with
 * the primary color and switches to the dark primary color while pressed. Every constructor runs
 * init, but initFromAttrs runs only in the constructors that receive attributes.
 */
package com.gartenix.ilumio.mobile.concierge.view.tv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.logic.tv.TvButtonAction;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class TvButton extends ImageView {

	/**
	 * Stays null when the button is built without attributes, since only initFromAttrs assigns it.
	 */
	private TvButtonAction action;

	public TvButton(Context context) {
		super(context);
		init();
	}

	public TvButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		initFromAttrs(context, attrs);
	}

	public TvButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
		initFromAttrs(context, attrs);
	}

	private void init() {
		setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
		setClickable(true);
		// Tints the button darker while it is pressed.
		setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
					invalidate();
					break;
				// CANCEL also restores the normal tint, so a gesture that is cancelled does not
				// leave the button dark.
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
					invalidate();
					break;
			}
			// Returning false leaves the event unconsumed, so the view's normal touch handling
			// still runs and click listeners such as TvDialog's still fire.
			return false;
		});
	}

	private void initFromAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TvButton, 0, 0);
		try {
			// The attribute is an index into TvButtonAction.values() in declaration order, and a
			// missing attribute gives 0, the first constant. For example, a value of 2 selects the
			// third constant.
			action = TvButtonAction.values()[typedArray.getInt(R.styleable.TvButton_tv_button_action, 0)];
		} finally {
			typedArray.recycle();
		}
	}

	public TvButtonAction getAction() {
		return action;
	}
}
