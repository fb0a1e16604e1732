/*
 * A RelativeLayout that always measures as a square, with an optional cap from the maxSize
 * attribute. onMeasure first clamps each dimension's size down to maxSize, keeping its mode. It
 * then measures the children with one spec for both sides, taking the width spec unless the height
 * spec is the tighter constrained one.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartenix.ilumio.mobile.concierge.R;

public class SquareRelativeLayout extends RelativeLayout {

	/**
	 * Pixel cap for both sides. Integer.MAX_VALUE means no cap, which is also the default when the
	 * attribute is missing.
	 */
	private int maxSize = Integer.MAX_VALUE;

	public SquareRelativeLayout(Context context) {
		super(context);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttrs(context, attrs);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initFromAttrs(context, attrs);
	}

	private void initFromAttrs(Context context, AttributeSet attrs) {
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareRelativeLayout, 0, 0);
		maxSize = a.getDimensionPixelSize(R.styleable.SquareRelativeLayout_maxSize, Integer.MAX_VALUE);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
		// Only the size is clamped and the mode is kept. For example, a width of 900 with maxSize
		// 600 becomes 600 in the same mode. A size of 0 is left alone.
		if (widthSize > 0 && maxSize < widthSize) {
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.getMode(widthMeasureSpec));
		}

		final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
		if (heightSize > 0 && maxSize < heightSize) {
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.getMode(heightMeasureSpec));
		}

		// Width wins when height is UNSPECIFIED, or when width is constrained and not larger than
		// height. For example, width EXACTLY 400 with height AT_MOST 700 picks width, so both
		// sides get EXACTLY 400.
		final boolean useWidth = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
				|| (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED
				&& View.MeasureSpec.getSize(widthMeasureSpec) <= View.MeasureSpec.getSize(heightMeasureSpec));
		int atMostWidth = useWidth ? widthMeasureSpec : heightMeasureSpec;
		// Using the same spec for both sides is what makes the result square.
		int atMostHeight = atMostWidth;

		super.onMeasure(atMostWidth, atMostHeight);
	}
}
