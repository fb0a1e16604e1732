/*
 * Base row view for one calendar event. A subclass picks the layout, and the constructor inflates
 * it, binds the child views and fills them from the event and its category. The category colour
 * tints the icon background, the connecting line and the empty circle's stroke. Clicks on the icon
 * or the text area pass the event to the listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventDateTimeFormatter;
import com.gartenix.ilumio.mobile.concierge.utils.ColorUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ImageUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public abstract class CalendarEventView extends RelativeLayout {

    protected final EventModel eventModel;
    protected final EventCategoryModel categoryModel;
    private OnEventClickListener onEventClickListener;

    @BindView(R.id.eventIcon)
    ImageView eventIcon;
    @BindView(R.id.eventTitle)
    TextView eventTitle;
    @BindView(R.id.hoursLayout)
    HoursView hoursView;
    @BindView(R.id.eventTextLayout)
    View eventTextLayout;
    @BindView(R.id.eventLine)
    View eventLine;
    @BindView(R.id.eventEmptyCircle)
    View eventEmptyCircle;

    /**
     * setPadding takes pixels, so this is 10 px on every screen density.
     */
    private static int PADDING_VALUE = 10;


    public CalendarEventView(Context context, EventModel eventModel,
                             EventCategoryModel categoryModel, OnEventClickListener onEventClickListener) {
        super(context);
        this.eventModel = eventModel;
        this.categoryModel = categoryModel;
        this.onEventClickListener = onEventClickListener;
        // init runs inside this constructor, before any subclass constructor body. getLayoutId
        // must therefore not rely on subclass fields.
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);

        // With no event the layout stays inflated but blank, and no click listeners are attached.
        if (eventModel == null) {
            return;
        }

        // Without a category, the icon, line and circle keep the looks set in the layout.
        if (categoryModel != null) {
            // mutate gives this row its own drawable state, so tinting it does not recolour other
            // rows built from the same resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.background_calendar_category).mutate());
            int color = ColorUtils.parseColor(categoryModel.getColor(), getResources().getColor(R.color.calendar_default_event_color));
            DrawableCompat.setTint(wrappedDrawable, color);
            eventIcon.setBackground(wrappedDrawable);
            eventIcon.setPadding(PADDING_VALUE, PADDING_VALUE, PADDING_VALUE, PADDING_VALUE);
            eventIcon.setImageUrl(categoryModel.getIconUrl(), ImageUtils.getOptions().build());
            eventLine.setBackgroundColor(color);
            setEmptyCircleStrokeColor(color);
        }
        eventTitle.setText(MultiLang.getValue(eventModel.getName()));
        String eventTime = EventDateTimeFormatter.getEventTime(getContext(), eventModel);
        hoursView.setValue(eventTime);

        // The listener is read when a click happens, so it must be non-null by then.
        eventIcon.setOnClickListener((v) -> onEventClickListener.onEventClick(eventModel));
        eventTextLayout.setOnClickListener((v) -> onEventClickListener.onEventClick(eventModel));
    }


    private void setEmptyCircleStrokeColor(int color) {
        // The empty circle's background must be a GradientDrawable or this cast fails. mutate
        // keeps the stroke change to this row only.
        GradientDrawable emptyCircleBackground = (GradientDrawable) eventEmptyCircle.getBackground().mutate();
        // Converts 2 dp to pixels, for example 6 px at density 3.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        emptyCircleBackground.setStroke(strokeWidth, color);
    }

    public abstract int getLayoutId();

}
