/*
 * An app bar that inflates its own toolbar layout, with a navigation button, an action button and
 * a title, and sets them up from XML attributes. Each constructor runs init once, which inflates
 * the layout, binds the views, and only then applies attributes, because the attribute handling
 * touches the bound views. The height field is set only by setFixedAppBarHeight and read only by
 * onMeasure; while it keeps the sentinel value the bar measures like a normal AppBarLayout. At
 * runtime, callers wire the clicks and the title through the public setters.
 */
package com.gartenix.ilumio.mobile.concierge.view.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FlexAppBarLayout extends AppBarLayout implements ToolbarView {

	/**
	 * Sentinel for "no fixed height": while height equals it, onMeasure passes the parent's height
	 * spec through unchanged.
	 */
	private static final int FLEXIBLE_HEIGHT = -1;

	@BindView(R.id.flex_toolbar_navigation_icon)
	ImageButton navigationButton;
	@BindView(R.id.flex_toolbar_action_icon)
	ImageButton actionButton;
	@BindView(R.id.flex_toolbar_title)
	TextView titleTextView;
	@BindView(R.id.flex_toolbar)
	Toolbar toolbar;

	/**
	 * Starts flexible and becomes fixed only if setFixedAppBarHeight resolves the theme attribute.
	 */
	private int height = FLEXIBLE_HEIGHT;

	public FlexAppBarLayout(Context context) {
		super(context);
		init(context, null);
	}

	public FlexAppBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Attaching to this view makes the inflated widgets its descendants, which
		// ButterKnife.bind on the next line needs in order to find them by id.
		LayoutInflater.from(this.getContext()).inflate(R.layout.view_toolbar_flex, this, true);
		ButterKnife.bind(this);
		ViewCompat.setElevation(this, ViewUtils.convertDpToPixel(2f, this.getContext()));

		// Without attributes (the code-only constructor), only the fixed height is applied, and
		// the icons and title keep the visibility the inflated layout gives them.
		if (attrs != null) {
			TypedArray typedArray = context.getTheme()
					.obtainStyledAttributes(attrs, R.styleable.FlexAppBarLayout, 0, 0);
			// The finally block recycles the TypedArray even if a getter throws.
			try {
				// Each optional attribute is applied only when present, and setting an icon or
				// title also makes that view visible.
				if (typedArray.hasValue(R.styleable.FlexAppBarLayout_flex_action_icon)) {
					Drawable icon = typedArray.getDrawable(R.styleable.FlexAppBarLayout_flex_action_icon);
					actionButton.setImageDrawable(icon);
					actionButton.setVisibility(VISIBLE);
				}
				if (typedArray.hasValue(R.styleable.FlexAppBarLayout_flex_navigation_icon)) {
					Drawable icon = typedArray.getDrawable(R.styleable.FlexAppBarLayout_flex_navigation_icon);
					navigationButton.setImageDrawable(icon);
					navigationButton.setVisibility(VISIBLE);
				}
				if (typedArray.hasValue(R.styleable.FlexAppBarLayout_flex_title)) {
					titleTextView.setText(typedArray.getString(R.styleable.FlexAppBarLayout_flex_title));
					titleTextView.setVisibility(VISIBLE);
				}
				if (typedArray.hasValue(R.styleable.FlexAppBarLayout_flex_title_color)) {
					int titleColor = typedArray.getColor(R.styleable.FlexAppBarLayout_flex_title_color, Color.WHITE);
					titleTextView.setTextColor(titleColor);
				}
				if (typedArray.hasValue(R.styleable.FlexAppBarLayout_flex_background_color)) {
					int backgroundColor = typedArray
							.getColor(R.styleable.FlexAppBarLayout_flex_background_color, Color.WHITE);
					this.setBackgroundColor(backgroundColor);
				}
				// This runs after the background color, so when both attributes are set the
				// drawable replaces the color.
				if (typedArray.hasValue(R.styleable.FlexAppBarLayout_flex_background_drawable)) {
					Drawable backgroundDrawable = typedArray
							.getDrawable(R.styleable.FlexAppBarLayout_flex_background_drawable);
					this.setBackground(backgroundDrawable);
				}
				// Defaults to true, so leaving the attribute out still fixes the height; it must
				// be set to false to get a flexible bar.
				if (typedArray.getBoolean(R.styleable.FlexAppBarLayout_flex_fixed_height, true)) {
					setFixedAppBarHeight(context);
				}
				// Applied after both background attributes, so transparency replaces any
				// background color or drawable set above.
				if (typedArray.getBoolean(R.styleable.FlexAppBarLayout_flex_transparent, false)) {
					this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
				}
				// Runs after flex_navigation_icon, so the back arrow replaces a custom navigation
				// icon.
				if (typedArray.getBoolean(R.styleable.FlexAppBarLayout_flex_back_arrow, false)) {
					showBackArrow();
				}
			} finally {
				typedArray.recycle();
			}
		} else {
			setFixedAppBarHeight(context);
		}
		// Clearing the state list animator stops AppBarLayout from changing elevation by state,
		// and the zero set next replaces the 2dp applied earlier, so the bar ends construction
		// with no elevation.
		this.setStateListAnimator(null);
		ViewCompat.setElevation(this, 0f);
	}

	/**
	 * Replaces whatever navigation icon was set before and forces the button visible.
	 */
	public void showBackArrow() {
		navigationButton.setImageResource(R.drawable.ic_back_arrow);
		navigationButton.setVisibility(VISIBLE);
	}

	public void setNavigationOnClick(View.OnClickListener onClickListener) {
		navigationButton.setOnClickListener(onClickListener);
	}

	/**
	 * Adapts a Kotlin no-argument function into a click listener; the clicked view is ignored.
	 */
	@Override
	public void setNavigationOnClick(Function0<Unit> onClickListener) {
		navigationButton.setOnClickListener(v -> onClickListener.invoke());
	}

	public void setActionOnClick(View.OnClickListener onClickListener) {
		actionButton.setOnClickListener(onClickListener);
	}

	/**
	 * INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
	 */
	public void setActionVisible(boolean visible) {
		actionButton.setVisibility(visible ? VISIBLE : INVISIBLE);
	}

	@Override
	public void setTitle(String title) {
		titleTextView.setText(title);
		ViewUtils.showIf(titleTextView, title != null && !title.isEmpty());
	}

	// Action bar height plus the status bar height.
	private void setFixedAppBarHeight(Context context) {
		// If the theme does not define actionBarSize, height stays as it was, so the bar remains
		// flexible. For example, a 56dp action bar at density 2 gives 112px, and a status bar
		// dimension of 48px makes height 160.
		TypedValue tv = new TypedValue();
		if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
			height = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
			height += context.getResources().getDimensionPixelSize(R.dimen.navigation_status_bar_height);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A fixed height replaces the parent's height spec with an EXACTLY spec, ignoring the
		// parent's height limit; the width spec is always passed through.
		if (height == FLEXIBLE_HEIGHT) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}
}
