/*
 * Shows a dialog for editing a calendar events filter: a list of categories, each with an on/off
 * switch, and an optional hour range slider. The filter comes in through the arguments and is
 * edited in place as switches change. It survives recreation through StateSaver, and on apply it
 * takes its hour range from the slider before being posted in an EventFilterChangedEvent. Switch
 * changes are also posted as CategoryFilterUpdated events, and the dialog's own handler turns the
 * category with server id -1 into a switch for all categories.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.CalendarEvents;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.EventFilterChangedEvent;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ColorUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ImageUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ObjectUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.seekbar.TimeRangeSeekBar;
import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import org.greenrobot.eventbus.Subscribe;

public class CalendarEventsFilterDialog extends Dialog {
  /**
   * Argument keys written by newInstance and read back in loadArguments.
   */
  private static final String EVENTS_FILTER_KEY = "EventFilter";
  private static final String TIME_SELECTION_ENABLED_KEY = "TimeSelectionEnabled";

  @BindView(R.id.calendar_filter_categories)
  RecyclerView categoriesView;
  @BindView(R.id.apply_button)
  Button applyButton;
  @BindView(R.id.event_filter_time_range)
  TimeRangeSeekBar timeRangeSeekBar;
  @BindView(R.id.time_range_selection_container)
  LinearLayout timeRangeSelectionContainer;

  /**
   * Saved and restored by StateSaver, so switch changes made before a recreation survive it;
   * timeSelectionEnabled is instead reread from the arguments each time.
   */
  @State
  EventsFilter eventsFilter;
  private boolean timeSelectionEnabled = true;

  private CategoriesAdapter adapter;

  /**
   * The filter passes through ObjectUtils deepClone before being stored; the dialog then changes
   * the stored filter directly as switches and the slider move.
   */
  public static CalendarEventsFilterDialog newInstance(EventsFilter eventsFilter, boolean isTimeSelectionEnabled) {
    Bundle args = new Bundle();
    args.putParcelable(EVENTS_FILTER_KEY, ObjectUtils.INSTANCE.deepClone(eventsFilter));
    args.putBoolean(TIME_SELECTION_ENABLED_KEY, isTimeSelectionEnabled);
    CalendarEventsFilterDialog fragment = new CalendarEventsFilterDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments are loaded first and saved state second, so after a recreation the saved filter
    // wins over the one originally passed in.
    loadArguments(getArguments());

    if (savedInstanceState != null) {
      StateSaver.restoreInstanceState(this, savedInstanceState);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    StateSaver.saveInstanceState(this, outState);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    categoriesView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new CategoriesAdapter();
    categoriesView.setAdapter(adapter);

    // The slider works in minutes and the filter in whole hours: a fromHour of 9 sets 540 minutes.
    // With no filter the slider range is not set here.
    if (eventsFilter != null) {
      timeRangeSeekBar.setHourSteps(true);
      timeRangeSeekBar.setFromTimeInMinutes(eventsFilter.getFromHour() * 60);
      timeRangeSeekBar.setToTimeInMinutes(eventsFilter.getToHour() * 60);
    }

    ViewUtils.showIf(timeRangeSelectionContainer, timeSelectionEnabled);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_calendar_filter;
  }

  private void loadArguments(Bundle arguments) {
    if (arguments != null) {
      eventsFilter = arguments.getParcelable(EVENTS_FILTER_KEY);
      // Bundle.getBoolean gives false when the key is absent, so arguments lacking it hide the
      // time range, whereas no arguments at all leave the default true.
      timeSelectionEnabled = arguments.getBoolean(TIME_SELECTION_ENABLED_KEY);
    }
  }

  @OnClick(R.id.apply_button)
  public void onApplyButtonClicked() {
    // The dialog is dismissed before the filter is updated and posted; the event carries null when
    // there is no filter.
    dismiss();
    if (eventsFilter != null) {
      // Integer division drops partial hours: 570 minutes (9:30) becomes hour 9.
      eventsFilter.setFromHour(timeRangeSeekBar.getFromTimeInMinutes() / 60);
      eventsFilter.setToHour(timeRangeSeekBar.getToTimeInMinutes() / 60);
    }
    new EventFilterChangedEvent(eventsFilter).post();
  }

  @Subscribe
  public void onEvent(CalendarEvents.CategoryFilterUpdated event) {
    EventsFilter.EventCategoryFilterValueWrapper updatedCategory = event.getUpdatedCategory();
    // Only a category with server id -1 triggers this: its new state is copied to every category
    // in the filter, itself included, and the whole list is rebound to show it.
    if (updatedCategory != null && updatedCategory.getCategory() != null &&
      updatedCategory.getCategory().getServerId() == -1)
      if (eventsFilter != null) {
        CollectionUtils.forEach(eventsFilter.getCategories(), category ->
          category.setOn(event.isOn()));
        if (adapter != null) adapter.notifyDataSetChanged();
      }
  }

  private static class CategoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public SwitchCompat filterStatus;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.category_icon);
      title = itemView.findViewById(R.id.category_name);
      filterStatus = itemView.findViewById(R.id.category_enabled);
    }
  }

  /**
   * Binds one row per filter category; rows read eventsFilter directly, so toggles made in onEvent
   * show up after notifyDataSetChanged.
   */
  private class CategoriesAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<CategoryViewHolder> {
    /**
     * Padding for the icon in raw pixels, as View.setPadding takes pixels.
     */
    private int PADDING_VALUE = 10;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.view_calendar_category_filter_item, parent, false);
      return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
      if (eventsFilter == null) {
        return;
      }
      EventsFilter.EventCategoryFilterValueWrapper filterCategoryWrapper = eventsFilter.getCategories().get(position);
      EventCategoryModel category = filterCategoryWrapper.getCategory();

      holder.title.setText(MultiLang.getValue(category.getName()));

      Resources res = getResources();
      // mutate gives this row its own drawable state so the tint set in setIconColor does not
      // spread to other rows using the same background resource.
      Drawable drawable = DrawableCompat.wrap(res.getDrawable(R.drawable.background_calendar_category).mutate());
      setIconColor(holder, category, res, drawable);
      setIcon(holder, category);

      // The old listener is removed before setChecked so that rebinding, as after
      // notifyDataSetChanged, does not fire it and post another CategoryFilterUpdated for a
      // possibly different category held by a recycled row.
      holder.filterStatus.setOnCheckedChangeListener(null);
      holder.filterStatus.setChecked(filterCategoryWrapper.isOn());
      holder.filterStatus.setOnCheckedChangeListener((compoundButton, isChecked) -> {
        filterCategoryWrapper.setOn(isChecked);
        new CalendarEvents.CategoryFilterUpdated(filterCategoryWrapper, isChecked).post();
      });
    }

    private void setIcon(CategoryViewHolder holder, EventCategoryModel category) {
      holder.icon.setPadding(PADDING_VALUE, PADDING_VALUE, PADDING_VALUE, PADDING_VALUE);
      // Icon source order: URL, then drawable resource, otherwise cleared so a recycled row shows
      // no earlier icon.
      if (StringUtils.isNotEmpty(category.getIconUrl())) {
        holder.icon.setImageUrl(category.getIconUrl(), ImageUtils.getOptions().build());
      } else if (category.getIconRes() != 0) {
        Drawable icon = ContextCompat.getDrawable(getContext(), category.getIconRes());
        holder.icon.setImageDrawable(icon);
      } else {
        holder.icon.setImageDrawable(null);
      }
    }

    private void setIconColor(CategoryViewHolder holder, EventCategoryModel category, Resources res, Drawable drawable) {
      int color;
      // Color order: the category's color string, parsed with the default event color as fallback,
      // then its color resource, then the default; a result of 0 leaves tint and background
      // unchanged.
      if (StringUtils.isNotEmpty(category.getColor())) {
        color = ColorUtils.parseColor(category.getColor(), res.getColor(R.color.calendar_default_event_color));
      } else if (category.getColorRes() != 0) {
        color = ContextCompat.getColor(getContext(), category.getColorRes());
      } else {
        color = getResources().getColor(R.color.calendar_default_event_color);
      }
      if (color != 0) {
        DrawableCompat.setTint(drawable, color);
        holder.icon.setBackgroundDrawable(drawable);
      }
    }

    @Override
    public int getItemCount() {
      // Zero rows without a filter, which is why the null check in onBindViewHolder is only a
      // guard.
      return eventsFilter != null ? eventsFilter.getCategories().size() : 0;
    }
  }
}
