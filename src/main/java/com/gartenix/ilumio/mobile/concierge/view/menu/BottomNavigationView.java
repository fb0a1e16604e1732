/*
 * Horizontal bottom menu that fills a container with equal-width BottomNavigationItemView cells
 * from a list. It keeps one selected index, which drives both the children's selected state and an
 * optional MenuSelectionView bar. A click travels from a cell to itemClicked and then to the outer
 * listener, whose boolean answer decides whether the selection moves. The index survives
 * recreation through StateSaver and is reapplied after first layout, after prepareItems and after
 * restore, because the bar needs each child's laid-out left edge and width.
 */
package com.gartenix.ilumio.mobile.concierge.view.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem;
import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import java.util.List;

public class BottomNavigationView extends LinearLayout implements BottomNavigationItemView.OnMenuItemClickListener {

    @BindView(R.id.container_layout)
    LinearLayout containerLayout;

    @Nullable
    @BindView(R.id.menu_selection_view)
    MenuSelectionView menuSelectionView;

    /**
     * -1 means nothing chosen yet; selectItem clamps it to 0 once children exist.
     */
    @State
    int selectedPosition = -1;

    private OnMenuItemClickListener listener;

    public BottomNavigationView(Context context) {
        super(context);
        init();
        initSelection();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initFromAttrs(context, attrs);
        initSelection();
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttrs(context, attrs);
        initSelection();
    }

    private void initSelection() {
        // Runs after the first global layout, when children have real positions, then removes
        // itself so the selection is applied only once this way.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                selectItem(selectedPosition);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void init() {
        // LinearLayout skips onDraw by default; clearing the flag lets this view draw.
        setWillNotDraw(false);
        LayoutInflater.from(getContext()).inflate(getLayout(), this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(this);
    }

    /**
     * Subclasses may return another layout; it must contain container_layout, while
     * menu_selection_view may be left out.
     */
    protected int getLayout() {
        return R.layout.view_menu;
    }

    private void initFromAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomNavigationView, 0, 0);
        try {
            // Falls back to the menu_selection_height dimension and to no animation; the
            // TypedArray is recycled in finally even if a setter throws.
            setSelectionHeight(array.getDimension(R.styleable.BottomNavigationView_menu_selection_height, getResources().getDimension(R.dimen.menu_selection_height)));
            setSelectionAnimation(array.getBoolean(R.styleable.BottomNavigationView_menu_selection_animation, false));
        } finally {
            array.recycle();
        }
    }

    public void prepareItems(List<BottomNavigationMenuItem> items) {
        // Null or empty lists are rejected, so a menu always has at least one cell.
        if (items == null || items.size() == 0) {
            throw new IllegalStateException("Menu items size cannot be 0");
        }

        // One params object serves every cell: width 0 with weight 1 splits the width evenly, e.g.
        // 3 cells in 360 px get 120 px each.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1f;

        for (BottomNavigationMenuItem item : items) {
            BottomNavigationItemView menuItem = getMenuItem(layoutParams, item);
            containerLayout.addView(menuItem);
        }

        invalidate();
        // Posted so selection runs after the new children are laid out; until then their left and
        // width are 0 and the bar would sit at the wrong place.
        post(() -> selectItem(getSelectedItemIndex()));
    }

    private BottomNavigationItemView getMenuItem(LayoutParams layoutParams, BottomNavigationMenuItem item) {
        BottomNavigationItemView menuItem = new BottomNavigationItemView(getContext(), item);
        menuItem.setListener(this);
        menuItem.setLayoutParams(layoutParams);
        return menuItem;
    }

    public void setOnMenuClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemIndex() {
        return selectedPosition;
    }

    private void setSelectionAnimation(boolean animation) {
        if (menuSelectionView != null) {
            menuSelectionView.setSelectionAnimation(animation);
        }
    }

    private void setSelectionHeight(float height) {
        if (menuSelectionView != null) {
            menuSelectionView.setSelectionHeight(height);
        }
    }

    public void selectItem(int position) {
        // Clamps into the child range: with 3 children, -1 becomes 0 and 5 becomes 2. With no
        // children, the index becomes 0 and the null child below skips the rest.
        this.selectedPosition = Math.max(0, Math.min(position, containerLayout.getChildCount() - 1));
        View child = containerLayout.getChildAt(selectedPosition);
        if (child != null) {
            if (menuSelectionView != null) {
                menuSelectionView.selectPosition(selectedPosition, child.getLeft(), child.getWidth());
            }
            // Clears the selected state of every child before marking one, so only the chosen cell
            // stays selected.
            containerLayout.dispatchSetSelected(false);
            child.setSelected(true);
        }
    }

    public void setMenuItemBadgeValue(String badgeValue, int position) {
        // getChildAt returns null for an out-of-range position, which is ignored; the cast assumes
        // every child is an item view.
        BottomNavigationItemView child = (BottomNavigationItemView) containerLayout.getChildAt(position);
        if (child != null) {
            child.setBadgeValue(badgeValue);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // StateSaver first restores selectedPosition and hands back the parent state for super;
        // selectItem then reapplies the index to the children and the bar.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
        selectItem(selectedPosition);
    }

    @Override
    public void itemClicked(BottomNavigationMenuItem item) {
        if (listener != null) {
            // A false answer leaves the current selection unchanged; with no listener, clicks
            // never move the selection.
            boolean changeActivated = listener.itemClicked(item);
            if (changeActivated) {
                selectItem(item.getPosition());
            }
        }
    }

    public interface OnMenuItemClickListener {
        boolean itemClicked(BottomNavigationMenuItem bottomNavigationMenuItem);
    }
}
