/*
 * Row view that shows an item as a tile and expands to reveal contact buttons and extra content.
 * Each constructor inflates the row layout and binds its child views with ButterKnife.
 * setExpandableItem copies the item's data into those views, and a tap on the tile toggles the
 * row. The expanded state is stored on the item, so it carries over when the view is bound again.
 * The view listens on the default EventBus only while attached to a window, and expanding one row
 * posts a HotelExpandedEvent that makes other attached, expanded rows collapse.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.hotels.OnItemViewExpandedListener;
import com.gartenix.ilumio.mobile.concierge.features.hotels.events.HotelExpandedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.OrderReminderHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.AnimationsUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ExpandableListItemView extends FrameLayout {

    // =========================================================================
    // Constants
    // =========================================================================
    private final static int ANIMATION_BUTTONS_FADE_IN_DURATION = 500;
    /**
     * The fade-out is shorter than the fade-in (200 ms against 500 ms), and it starts with no
     * delay.
     */
    private static final int ANIMATION_BUTTONS_FADE_OUT_DURATION = 200;

    // =========================================================================
    // Fields
    // =========================================================================
    @BindView(R.id.expandable_list_item_collapse_container)
    ExpandableLayout relativeLayout;

    @BindView(R.id.expandable_list_item_contact_actions_buttons)
    ContactActionButtonsView contactActionsButtonsView;

    @BindView(R.id.expandable_list_item_countdown_time)
    TextView countDownTimeView;

    @BindView(R.id.expandable_list_item_description)
    TextView descriptionView;

    @BindView(R.id.expandable_list_item_select_button)
    Button buttonView;

    @BindView(R.id.expandable_list_item_tile)
    TileView tileView;

    private ExpandableItem item;
    private OnItemSelectedListener onItemSelectedListener;

    // =========================================================================
    // Constructor
    // =========================================================================
    public ExpandableListItemView(Context context) {
        super(context);
        init();
    }

    public ExpandableListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep the calls balanced. EventBus
        // throws if a subscriber registers twice, and detached rows stop getting collapse events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        inflate(getContext(), R.layout.view_expandable_list_item_row, this);
        ButterKnife.bind(this);
    }

    // =========================================================================
    // Functions
    // =========================================================================
    public void setExpandableItem(
            Activity activity,
            ExpandableItem item,
            OnItemViewExpandedListener listener
    ) {
        // A null item is ignored, so the view keeps its previous item and content.
        if (item == null) {
            return;
        }

        this.item = item;



        // Configure tile view
        final int titleBackgroundColor = getResources().getColor(R.color.tile_title_background);
        tileView.setTitle(MultiLang.getValue(item.getName()), titleBackgroundColor,
                HotelSettingsHelper.getInstance().getAdapterTileOptions().isTitleBackgroundVisible());
        // An empty or missing subtitle becomes a single space, the same value that expand() shows
        // while the row is open.
        tileView.setSubtitle(StringUtils.defaultIfEmpty(MultiLang.getValue(item.getSubtitle()), " "));
        tileView.setImage(item.getPhotoUrl());
        tileView.setOnClickListener(view -> toggleVisibility());
        tileView.setShadowGradient();

        String descriptionText = MultiLang.getValue(item.getDescription());
        descriptionView.setText(descriptionText);
        ViewUtils.showIfNotEmpty(descriptionView, descriptionText);

        // Expand / collapse description information row
        ViewUtils.showIf(contactActionsButtonsView, item.isExpanded());
        contactActionsButtonsView.setContacts(activity, item);
        relativeLayout.setExpanded(item.isExpanded(), false);
        // A new listener replaces the old one on every bind. The caller is told each time the
        // expansion reaches the EXPANDED state.
        relativeLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                if (state == ExpandableLayout.State.EXPANDED) {
                    listener.onExpanded(ExpandableListItemView.this);
                }
            }
        });

        buttonView.setText(item.getActionButtonLabel());

        // The countdown needs both a selected item and a date. In every other case it is hidden,
        // which also clears a countdown left on a recycled row.
        boolean showCountDown = item.isSelected() && item.getDate() != null;
        ViewUtils.showIf(countDownTimeView, showCountDown);
        if (showCountDown) {
            countDownTimeView.setText(OrderReminderHelper.orderReminderTextFormatter(getContext(), item.getDate()));
        }
    }

    private void toggleVisibility() {
        if (relativeLayout.isExpanded()) {
            collapse();
        } else {
            // The event is posted before expand(). If it is delivered at once, this row is still
            // collapsed when its own onHotelExpandedEvent runs, so only the other rows collapse.
            new HotelExpandedEvent().post();
            expand();
            item.setExpanded(true);
        }
    }

    private void collapse() {
        item.setExpanded(false);
        // The subtitle comes back only after the buttons have finished fading out (200 ms).
        AnimationsUtils.fadeOut(contactActionsButtonsView, ANIMATION_BUTTONS_FADE_OUT_DURATION, 0,
                () -> tileView.setSubtitle(StringUtils.defaultIfEmpty(MultiLang.getValue(item.getSubtitle()), " ")));
        relativeLayout.collapse();

    }

    private void expand() {
        item.setExpanded(true);
        // Example: the buttons wait 500 / 2 = 250 ms and then fade in over 500 ms. The subtitle is
        // blanked at once.
        AnimationsUtils.fadeIn(contactActionsButtonsView, ANIMATION_BUTTONS_FADE_IN_DURATION, ANIMATION_BUTTONS_FADE_IN_DURATION / 2);
        relativeLayout.expand();
        tileView.setSubtitle(" ");
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @OnClick(R.id.expandable_list_item_select_button)
    public void onHotelSelectButtonClicked() {
        // Without a listener the tap does nothing. Otherwise the listener receives the item from
        // the most recent bind.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotelExpandedEvent(HotelExpandedEvent event) {
        // Rows that are already collapsed ignore the event, so they do not replay the collapse
        // animation.
        if (relativeLayout.isExpanded()) {
            collapse();
        }
    }

    // =========================================================================
    // Classes, enums
    // =========================================================================
    public interface ExpandableItem extends ContactActionButtonsView.ContactData {
        @Override
        MultiLang getName();
        MultiLang getSubtitle();
        MultiLang getDescription();
        String getPhotoUrl();
        /**
         * setExpandableItem reads the expanded flag, and toggleVisibility, expand and collapse
         * write it back to the item.
         */
        boolean isExpanded();
        void setExpanded(boolean expanded);
        boolean isSelected();
        void setSelected(boolean selected);
        int getActionButtonLabel();
        /**
         * The date is shown as countdown text only when the item is also selected.
         */
        DateTime getDate();
        @Override
        String getEmailAddress();
        @Override
        String getLatitude();
        @Override
        String getLongitude();
        @Override
        String getPhoneNumber();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ExpandableItem item);
    }
}
