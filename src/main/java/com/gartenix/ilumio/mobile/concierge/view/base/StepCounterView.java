/*
 * Draws a row of dot indicators with one dot highlighted as the current step. The dot count,
 * drawables and sizes come from XML attributes or from fallbacks. init then calls createLayout,
 * which builds a horizontal LinearLayout of inactive ImageViews and highlights index 0.
 * setActiveIndex (zero-based) and setActive (one-based) reset every dot through clearAll and then
 * give one dot the active drawable and scale. Setters that take an invalidate or enableAnim flag
 * rebuild the row only when that flag is true.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;

public class StepCounterView extends FrameLayout {
	private Drawable mActiveDrawable;
	private Drawable mInactiveDrawable;
	/**
	 * Scale applied to the highlighted dot. At 1.0 it matches the inactive dots.
	 */
	private float mActiveSize = 1.0F;
	/**
	 * Width and height in pixels of each dot view. At zero or less, createLayout removes the row
	 * and adds none.
	 */
	private int mInactiveSize;
	private int mCount;
	/**
	 * Zero-based index of the highlighted dot.
	 */
	private int mActiveIndex;
	/**
	 * The current row, kept so that a rebuild can remove it before adding a new one.
	 */
	private LinearLayout mLayout;

	public StepCounterView(Context context) {
		super(context);
		init(context, null);
	}

	public StepCounterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public StepCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs) {
		// Without attrs, mCount stays 0, so createLayout returns early and no dots appear until
		// setCount(n, true).
		if (attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StepCounterView, 0, 0);

			try {
				// Falls back to a single dot when the attribute is missing.
				mCount = ta.getInteger(R.styleable.StepCounterView_dotCount, 1);
				mActiveDrawable = ta.getDrawable(R.styleable.StepCounterView_dotActiveDrawable);
				if (mActiveDrawable == null) {
					mActiveDrawable = ContextCompat.getDrawable(context, R.drawable.stepcounter_circle_on);
				}

				mInactiveDrawable = ta.getDrawable(R.styleable.StepCounterView_dotInactiveDrawable);
				if (mInactiveDrawable == null) {
					mInactiveDrawable = ContextCompat.getDrawable(context, R.drawable.stepcounter_circle_off);
				}
				final int defDotSize = context.getResources().getDimensionPixelSize(R.dimen.carousel_dot_counter_size);

				setActiveSize(ta.getDimensionPixelSize(R.styleable.StepCounterView_dotSizeActive, defDotSize), false);
				setInactiveSize(ta.getDimensionPixelSize(R.styleable.StepCounterView_dotSizeInactive, defDotSize), false);
			} finally {
				ta.recycle();
			}
		} else {
			// Dots of 1 pixel when the view is built without attributes.
			setActiveSize(1, false);
			setInactiveSize(1, false);
		}
		createLayout();
	}

	public final void setActiveImageResource(int resource, boolean invalidate) {
		mActiveDrawable = ContextCompat.getDrawable(getContext(), resource);
		if (invalidate) {
			createLayout();
		}
	}

	public final void setInactiveImageResource(int resource, boolean invalidate) {
		mInactiveDrawable = ContextCompat.getDrawable(getContext(), resource);
		if (invalidate) {
			createLayout();
		}
	}

	private void createLayout() {
		// With zero dots the early return comes before removeView, so an existing row stays on
		// screen.
		if (mCount <= 0) {
			return;
		}

		if (mLayout != null) {
			removeView(mLayout);
		}

		if (mInactiveSize <= 0) {
			return;
		}

		final int margin = getContext().getResources().getDimensionPixelSize(R.dimen.carousel_dot_counter_margin);

		LinearLayout container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Every dot starts with the inactive drawable, and setActiveIndex(0) below then highlights
		// the first one.
		for (int i = 1; i <= mCount; i++) {
			ImageView image = new ImageView(getContext());
			FrameLayout.LayoutParams params = new LayoutParams(mInactiveSize, mInactiveSize);
			params.setMargins(margin, margin, margin, margin);
			image.setLayoutParams(params);
			image.setImageDrawable(mInactiveDrawable);

			container.addView(image);
		}
		addView(container);
		mLayout = container;
		setActiveIndex(0);
	}

	private final void setInactiveSize(int size, boolean invalidate) {
		mInactiveSize = size;
		if (invalidate) {
			createLayout();
		}
	}

	private final void setActiveSize(int size, boolean invalidate) {
		if (invalidate) {
			createLayout();
		}
	}

	/**
	 * A new count is stored but the row is rebuilt only when enableAnim is true. Passing the
	 * current count does nothing.
	 */
	public final void setCount(int count, boolean enableAnim) {
		if (count != mCount) {
			mCount = count;
			if (enableAnim) {
				createLayout();
			}
		}
	}

	private final void clearAll() {
		// Resets every dot to its inactive look. Does nothing when mLayout does not exist.
		if (mLayout == null) {
			return;
		}
		for (int i = 0; i < mLayout.getChildCount(); i++) {
			final ImageView v = (ImageView) mLayout.getChildAt(i);
			v.setScaleX(1.0F);
			v.setScaleY(1.0F);
			v.setImageDrawable(mInactiveDrawable);
		}
	}

	/**
	 * getChildAt returns null for an index with no child, so an out-of-range index leaves every
	 * dot inactive.
	 */
	public final void setActiveIndex(int index) {
		clearAll();
		mActiveIndex = index;
		ImageView view = null;

		if (mLayout != null) {
			view = (ImageView) mLayout.getChildAt(index);
		}

		if (view != null) {

			view.setScaleX(mActiveSize);
			view.setScaleY(mActiveSize);
			view.setImageDrawable(mActiveDrawable);
		}

	}

	/**
	 * One-based, so setActive(1) highlights the first dot and setActive(0) highlights none.
	 */
	public final void setActive(int index) {
		clearAll();
		setActiveIndex(index - 1);
	}
}
