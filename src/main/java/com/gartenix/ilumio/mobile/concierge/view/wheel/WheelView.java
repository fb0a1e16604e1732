/*
 * Builds the wheel from a ScrollView holding one vertical LinearLayout of fixed-height TextViews,
 * one for each entry of items. setStringItems rebuilds both lists and the rows. onScrollChanged
 * keeps selectedIndex in step with the scroll offset and recolours the rows. A snap posted after
 * the finger lifts settles the scroll on that index and calls the listener. The row height in
 * pixels ties together scroll offsets, the measured height and the row sizes.
 */
package com.gartenix.ilumio.mobile.concierge.view.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wheel picker: a vertical scroll list that shows the selected item in the middle with OFFSET items
 * above and below, and snaps to the nearest item when the finger is lifted.
 * Indexes given to setSelection and read from getSelectedIndex are 0-based positions in the values
 * set; the listener gets the index in getStringItems, which holds OFFSET empty entries at each end.
 */
public class WheelView extends ScrollView {

    public enum Mode {
        String
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int OFFSET = 1;
    /**
     * Rows visible at once: the selected one plus OFFSET on each side, which gives 3 with OFFSET
     * 1.
     */
    private static final int DISPLAY_ITEMS = OFFSET * 2 + 1;
    private static final int SELECTED_COLOR = Color.BLACK;
    private static final int OTHER_COLOR = Color.GRAY;

    private final LinearLayout container;
    private final List<String> values = new ArrayList<>();
    /**
     * values with OFFSET empty strings before and after; child i of container shows items.get(i).
     */
    private final List<String> items = new ArrayList<>();
    private Mode mode = Mode.String;
    /**
     * An index into values, not into items; its row is child selectedIndex + OFFSET.
     */
    private int selectedIndex;
    private int itemHeight;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        // Rows are 40dp tall, converted once to pixels for this screen; at density 3 that is
        // 120px.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setStringItems(List<?> list) {
        values.clear();
        if (list != null) {
            for (Object item : list) {
                // String.valueOf turns a null element into the text "null".
                values.add(String.valueOf(item));
            }
        }
        items.clear();
        items.addAll(Collections.nCopies(OFFSET, ""));
        items.addAll(values);
        items.addAll(Collections.nCopies(OFFSET, ""));
        container.removeAllViews();
        for (String item : items) {
            container.addView(createItemView(item));
        }
        // A new list always starts at its first value, scrolled to the top.
        selectedIndex = 0;
        refreshItems();
        scrollTo(0, 0);
        requestLayout();
    }

    /** The items shown, with the empty padding entries at both ends. */
    public List<String> getStringItems() {
        return items;
    }

    /** The values as set by setStringItems. */
    public List<String> getValues() {
        return values;
    }

    public void setSelection(int position) {
        if (values.isEmpty()) {
            return;
        }
        // Out-of-range positions are clamped: with 5 values, 9 becomes 4 and -2 becomes 0.
        selectedIndex = Math.max(0, Math.min(position, values.size() - 1));
        refreshItems();
        // Posted, so the wheel scrolls once it and its items are laid out.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedStringItem() {
        return values.isEmpty() ? null : values.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly DISPLAY_ITEMS rows whatever the parent offers, while the
        // width is measured as usual.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * DISPLAY_ITEMS, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Posted so the snap runs after ScrollView has finished handling this event.
            post(this::snap);
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Once settled, t equals selectedIndex * itemHeight, and rounding picks the nearest row.
        // With 120px rows, t=170 gives 1 and t=190 gives 2. The result is then clamped to the
        // range of values.
        int index = Math.round(t / (float) itemHeight);
        if (!values.isEmpty()) {
            index = Math.max(0, Math.min(index, values.size() - 1));
            if (index != selectedIndex) {
                selectedIndex = index;
                refreshItems();
            }
        }
    }

    private void snap() {
        if (values.isEmpty()) {
            return;
        }
        // The offset index * itemHeight puts that value in the middle row, because the leading
        // padding entry fills the row above it.
        smoothScrollTo(0, selectedIndex * itemHeight);
        if (listener != null) {
            // The reported index counts the leading padding, so the first value arrives as 1.
            listener.onSelected(selectedIndex + OFFSET, values.get(selectedIndex));
        }
    }

    private TextView createItemView(String item) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setGravity(Gravity.CENTER);
        view.setText(item);
        return view;
    }

    /**
     * Colours child selectedIndex + OFFSET black and every other row grey; the cast relies on
     * every child having come from createItemView.
     */
    private void refreshItems() {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex + OFFSET ? SELECTED_COLOR : OTHER_COLOR);
        }
    }
}
