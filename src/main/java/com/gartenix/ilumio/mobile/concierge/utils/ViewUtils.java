/*
 * View helpers that change visibility or enabled state while ignoring a null view, convert dp to
 * pixels, build GradientDrawable backgrounds and walk a ViewGroup's direct children. Corner
 * rounding is chosen through RadiiType bit flags, which createCustomCornerView tests against each
 * corner. createHamburgerDrawable combines resource colours and dimensions with that method. None
 * of the methods keeps state.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.helpers.RtlHelper;

public class ViewUtils {

    /**
     * GONE takes the view out of layout; showIfElseInvisible uses INVISIBLE, which keeps its
     * space.
     */
    public static void showIf(View view, boolean isVisible) {
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setEnabledIf(View view, boolean isEnabled) {
        if (view != null) {
            view.setEnabled(isEnabled);
        }
    }

    public static void showIfElseInvisible(View view, boolean isVisible) {
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The flag is inverted, so passing true hides the view.
     */
    public static void hideIf(View view, boolean isVisible) {
        showIf(view, !isVisible);
    }

    /**
     * Commons Lang isEmpty treats only null and "" as empty, so whitespace-only text still shows
     * the view.
     */
    public static void showIfNotEmpty(View view, String text) {
        showIf(view, !org.apache.commons.lang3.StringUtils.isEmpty(text));
    }

    public static void showIfNotEmptyElseInvisibile(View view, String text) {
        showIfElseInvisible(view, !org.apache.commons.lang3.StringUtils.isEmpty(text));
    }

    public static void showIfEmpty(View view, String text) {
        showIf(view, org.apache.commons.lang3.StringUtils.isEmpty(text));
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only GONE counts as hidden here, so an INVISIBLE view becomes GONE rather than VISIBLE.
     */
    public static void toggle(View view) {
        if (view != null) {
            view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: 24 dp at 480 dpi gives 24 * 3 = 72 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * GradientDrawable takes an x and y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left. Each pair gets radiiDp when that corner's bit is set in
     * radiiTypes, otherwise 0. For example TOP (12) sets the top-left bit (4) and the top-right
     * bit (8). The radius and border width are passed to GradientDrawable unchanged, and it reads
     * them as pixels.
     */
    public static Drawable createCustomCornerView(int bgColor, int outlineColor, RadiiType radiiTypes,
                                                  int radiiDp, int borderWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{
                (radiiTypes.getValue() & RadiiType.TOP_LEFT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.TOP_LEFT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.TOP_RIGHT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.TOP_RIGHT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.BOTTOM_RIGHT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.BOTTOM_RIGHT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.BOTTOM_LEFT.getValue()) != 0 ? radiiDp : 0,
                (radiiTypes.getValue() & RadiiType.BOTTOM_LEFT.getValue()) != 0 ? radiiDp : 0,
        });
        shape.setColor(bgColor);
        shape.setStroke(borderWidth, outlineColor);
        return shape;
    }

    public static Drawable createOval(int bgColor) {
        return createOval(bgColor, bgColor);
    }

    /**
     * The outline stroke is always 2 pixels wide, whatever the colours.
     */
    public static Drawable createOval(int bgColor, int outlineColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(bgColor);
        shape.setStroke(2, outlineColor);
        return shape;
    }

    /**
     * Fill and outline use the same colour. Only one bottom corner is rounded: bottom-left when
     * RtlHelper.isLtr returns true, otherwise bottom-right. The dimensions are read through the
     * application context and truncated to int.
     */
    public static Drawable createHamburgerDrawable(Context context) {
        int defaultColor = ContextCompat.getColor(context, R.color.navigation_button_background);
        int cornerRadii = (int) ConciergeApplication.getContext()
                .getResources()
                .getDimension(R.dimen.sidebar_open_button_radius);

        int borderWidth = (int) ConciergeApplication.getContext()
                .getResources()
                .getDimension(R.dimen.sidebar_open_button_border_width);

        return createCustomCornerView(defaultColor, defaultColor, RtlHelper.isLtr(context) ? RadiiType.BOTTOM_LEFT : RadiiType.BOTTOM_RIGHT, cornerRadii, borderWidth);
    }

    /**
     * Single corners are distinct bits and the composites are their ORs: ALL 15 = 1|2|4|8, BOTTOM
     * 3 = 1|2, TOP 12 = 4|8.
     */
    public enum RadiiType {
        BOTTOM_LEFT(1), BOTTOM_RIGHT(2), TOP_LEFT(4), TOP_RIGHT(8), ALL(15), BOTTOM(3), TOP(12);

        private int value;

        RadiiType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface Consumer<TElement> {
        void accept(TElement element);
    }

    /**
     * Visits only direct children, in index order, and reads the child count again on each pass of
     * the loop.
     */
    public static void forEachChild(ViewGroup viewGroup, Consumer<View> consumer) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            consumer.accept(viewGroup.getChildAt(i));
        }
    }
}
