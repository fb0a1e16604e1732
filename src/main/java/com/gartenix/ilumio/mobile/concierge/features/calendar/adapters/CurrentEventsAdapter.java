/*
 * Shows events as sticky-headed sections, one per event category, with categories ordered by
 * localized name ignoring case. update rebuilds three maps that must stay in step: category to its
 * events, section index to category, and section index to how many rows are visible. Each section
 * shows at most three events plus a "show more" row, and tapping that row expands the section to
 * its full list. Reminders are matched to events at bind time, and a one-minute timer started by
 * startUpdates rebinds all rows until stopUpdates is called.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.orderreminder.OrderReminderModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventDateTimeFormatter;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventUtils;
import com.gartenix.ilumio.mobile.concierge.logic.EmptyListImpl;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;
import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentEventsAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> implements StickyHeaderHandler {

    /**
     * Extra view type for the "show more" row; it must differ from the base class's item and
     * header types, which onCreateViewHolder checks first.
     */
    private static final int VIEW_TYPE_SHOW_MORE_ITEMS = 2;
    private static final int VISIBLE_ELEMENTS_COUNT = 3;
    private Context context;
    /**
     * Keys compare only by localized name ignoring case, so two categories whose names differ only
     * in letter case share one section.
     */
    private Map<EventCategoryModel, List<EventModel>> sectionEventsByCategory = new TreeMap<>((lhs, rhs) -> String.CASE_INSENSITIVE_ORDER.compare(MultiLang.getValue(lhs.getName()), MultiLang.getValue(rhs.getName())));
    /**
     * Section index to category; filled in the key order of sectionEventsByCategory, so section 0
     * is the alphabetically first category.
     */
    private Map<Integer, EventCategoryModel> sectionEventsCategoryByCategoryIndex = new HashMap<>();
    /**
     * Section index to the number of events to show; update resets every section to three, so any
     * expanded section collapses again.
     */
    private Map<Integer, Integer> sectionVisibleElementsByCategoryIndex = new HashMap<>();
    private Subscription orderReminderSubscription;

    private OnItemClickListener onItemClickListener;
    private List<OrderReminderModel> reminders = new ArrayList<>();


    public CurrentEventsAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * stopUpdates runs first so that at most one timer is active. Each tick rebinds every row on
     * the main thread, which also picks up reminders set since the last bind.
     */
    public void startUpdates() {
        stopUpdates();
        orderReminderSubscription = Observable.interval(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> notifyDataSetChanged());
    }

    public void stopUpdates() {
        if (orderReminderSubscription != null && !orderReminderSubscription.isUnsubscribed()) {
            orderReminderSubscription.unsubscribe();
        }
    }

    /**
     * The three steps must run in this order: empty lists are created per category first, then
     * filled, then indexed by their sorted position.
     */
    public void update(List<EventModel> events, List<EventCategoryModel> categories) {
        sectionEventsByCategory.clear();
        sectionEventsCategoryByCategoryIndex.clear();
        sectionVisibleElementsByCategoryIndex.clear();

        createNotEmptySortedCategories(events, categories, sectionEventsByCategory);
        assignEventsToCategories(events, categories);
        createCategoriesIndexes();

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            return new ViewHolderItem(new TileView(context));
        }
        if (viewType == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(R.layout.view_list_section_header, parent, false);
            return new ViewHolderHeader(view);
        }
        if (viewType == VIEW_TYPE_SHOW_MORE_ITEMS) {
            View view = inflater.inflate(R.layout.view_list_show_more_item, parent, false);
            return new ViewHolderShowMore(view);
        }
        return null;
    }

    @Override
    public int getSectionCount() {
        return sectionEventsByCategory != null ? sectionEventsByCategory.size() : 0;
    }

    /**
     * Example: a category with five events and three visible gives four rows, the fourth being
     * "show more". After expansion the stored count is five, so there are five rows and no "show
     * more".
     */
    @Override
    public int getItemCount(int section) {
        int visibleElements = getVisibleElementsCount(section);
        int showMorePlaceholder = getCategoryItemsList(section).size() > visibleElements ? 1 : 0;
        return visibleElements + showMorePlaceholder;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Any row past the visible events is the "show more" row, which exists only when the
        // section has more events than it shows.
        int maxVisiblePosition = getVisibleElementsCount(section);
        if (relativePosition >= maxVisiblePosition) {
            return VIEW_TYPE_SHOW_MORE_ITEMS;
        }
        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        EventCategoryModel category = getCategoryBySectionIndex(section);
        // With no category for the section, the header keeps whatever text the recycled view
        // already had.
        if (category != null) {
            ViewHolderHeader headerViewHolder = (ViewHolderHeader) holder;
            String categoryName = MultiLang.getValue(category.getName());
            headerViewHolder.textView.setText(categoryName);
        }
    }

    public void onBindItemViewHolder(ViewHolderItem holder, int section, int relativePosition, int absolutePosition) {
        EventCategoryModel category = getCategoryBySectionIndex(section);
        EventModel item = getCategoryItemsList(section).get(relativePosition);
        String title = MultiLang.getValue(item.getTitle());

        // INVISIBLE rather than GONE, so a tile without a title keeps the same layout as the
        // others.
        if (StringUtils.isEmpty(title)) {
            holder.tileView.setTitleVisibility(View.INVISIBLE);
        } else {
            holder.tileView.setTitleVisibility(View.VISIBLE);
            int categoryColor = EventUtils.getEventCategoryColor(category);
            holder.tileView.setTitle(title, categoryColor, HotelSettingsHelper.getInstance().getAdapterTileOptions().isTitleBackgroundVisible());
            holder.tileView.setShadowGradient();
        }

        String eventDateTime = EventDateTimeFormatter.getEventDateTime(context, item);
        holder.tileView.setEventDate(eventDateTime);

        holder.tileView.setSubtitle(MultiLang.getValue(item.getSubtitle()));

        holder.tileView.setImage(item.getImageUrl());

        // The lambda captures this row's event, so a recycled view always reports the event it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(item);
            }
        });

        OrderReminderModel reminder = reminderForEvent(item);
        // Resetting to null clears a reminder left over from the event this recycled tile showed
        // before.
        if (reminder != null) {
            holder.tileView.setReminder(reminder.getDate());
        } else {
            holder.tileView.setReminder(null);
        }
    }

    public void onBindShowMoreViewHolder(ViewHolderShowMore holder, int section, int relativePosition, int absolutePosition) {
        EventCategoryModel category = getCategoryBySectionIndex(section);
        if (category != null) {
            String title = MultiLang.getValue(category.getName());
            holder.categoryNameTextView.setText(title);
        }

        // The section index is captured at bind time. The click stores the category's full event
        // count, or zero when the category is not found, as that section's visible count.
        holder.itemView.setOnClickListener(v -> {
            int count = 0;
            if (sectionEventsByCategory != null && sectionEventsByCategory.containsKey(category)) {
                count = sectionEventsByCategory.get(category).size();
            }
            sectionVisibleElementsByCategoryIndex.put(section, count);
            notifyDataSetChanged();
        });
    }

    /**
     * Headers are bound through onBindHeaderViewHolder, so only event tiles and "show more" rows
     * arrive here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        if (holder instanceof ViewHolderItem) {
            onBindItemViewHolder((ViewHolderItem) holder, section, relativePosition, absolutePosition);
        } else if (holder instanceof ViewHolderShowMore) {
            onBindShowMoreViewHolder((ViewHolderShowMore) holder, section, relativePosition, absolutePosition);
        }
    }

    /**
     * A section with no category yields a fresh empty list, so callers can read its size without a
     * null check.
     */
    private List<EventModel> getCategoryItemsList(int section) {
        EventCategoryModel category = getCategoryBySectionIndex(section);
        if (sectionEventsByCategory != null && sectionEventsByCategory.containsKey(category)) {
            return sectionEventsByCategory.get(category);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The stored count is capped by the real list size, so a stored three on a category with two
     * events shows two. Sections with no stored count show nothing.
     */
    private Integer getVisibleElementsCount(int section) {
        if (sectionVisibleElementsByCategoryIndex != null && sectionVisibleElementsByCategoryIndex.containsKey(section)) {
            return Math.min(getCategoryItemsList(section).size(), sectionVisibleElementsByCategoryIndex.get(section));
        }
        return 0;
    }

    private EventCategoryModel getCategoryBySectionIndex(int section) {
        if (sectionEventsCategoryByCategoryIndex != null && sectionEventsCategoryByCategoryIndex.containsKey(section)) {
            return sectionEventsCategoryByCategoryIndex.get(section);
        }
        return null;
    }

    /**
     * Only events with a positive category id whose id equals a category's server id count. Each
     * such category gets an empty list here, so the map's keys are exactly the categories that
     * have events.
     */
    private void createNotEmptySortedCategories(List<EventModel> events, List<EventCategoryModel> eventCategories, Map<EventCategoryModel, List<EventModel>> groupedEvents) {
        TreeSet<EventCategoryModel> categories = new TreeSet<>();
        for (EventModel eventModel : events) {
            if (eventModel.getCategoryId() > 0) {
                EventCategoryModel category = CollectionUtils.firstOrNull(eventCategories, eventCategoryModel -> eventModel.getCategoryId() == eventCategoryModel.getServerId());
                if (category != null) {
                    categories.add(category);
                }
            }
        }

        for (EventCategoryModel eventCategoryModel : categories) {
            groupedEvents.put(eventCategoryModel, new ArrayList<>());
        }
    }

    /**
     * Iterating the sorted map's keys gives consecutive indexes 0, 1, 2 in name order, and every
     * section starts showing three events.
     */
    private void createCategoriesIndexes() {
        int categoryIndex = 0;
        for (EventCategoryModel eventCategoryModel : sectionEventsByCategory.keySet()) {
            sectionEventsCategoryByCategoryIndex.put(categoryIndex, eventCategoryModel);
            sectionVisibleElementsByCategoryIndex.put(categoryIndex, VISIBLE_ELEMENTS_COUNT);
            categoryIndex++;
        }
    }

    private void assignEventsToCategories(List<EventModel> events, List<EventCategoryModel> categories) {
        for (EventModel event : events) {
            // Uses the same id match as createNotEmptySortedCategories. Events with no matching
            // category are left out of every section.
            if (event.getCategoryId() > 0) {
                EventCategoryModel category = CollectionUtils.firstOrNull(categories, eventCategoryModel -> event.getCategoryId() == eventCategoryModel.getServerId());
                if (category != null) {
                    if (!sectionEventsByCategory.containsKey(category)) {
                        sectionEventsByCategory.put(category, new ArrayList<>());
                    }
                    sectionEventsByCategory.get(category).add(event);
                }
            }
        }
    }

    /**
     * The new list is used from the next bind onward; no refresh is sent here.
     */
    public void setReminders(List<OrderReminderModel> reminders) {
        this.reminders = reminders;
    }

    /**
     * A reminder belongs to an event when its order resource id, written as text, equals the
     * event's server id and both have the same non-null category. The first match in list order
     * wins.
     */
    private OrderReminderModel reminderForEvent(EventModel eventModel) {
        for (OrderReminderModel reminderModel : this.reminders) {
            String eventServerId = String.valueOf(reminderModel.getOrderResourceId());
            if (eventServerId.equals(eventModel.getServerId())) {
                if (reminderModel.getCategory() != null && eventModel.getCategory() != null) {
                    if (reminderModel.getCategory().equals(eventModel.getCategory())) {
                        return reminderModel;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<?> getAdapterData() {
        return new EmptyListImpl<Object>() {

            @Override
            public int size() {
                return getItemCount();
            }

            @Override
            public Object get(int position) {
                int viewType = getItemViewType(position);
                if (viewType == VIEW_TYPE_HEADER) {
                    return new StickyHeaderImpl();
                }
                return new Object();
            }
        };
    }

    private static class StickyHeaderImpl implements StickyHeader {
    }

    static class ViewHolderItem extends BaseViewHolder {
        TileView tileView;

        /**
         * The view passed in must be a TileView, as onCreateViewHolder creates it.
         */
        public ViewHolderItem(View view) {
            super(view);
            tileView = (TileView) view;
        }
    }

    static class ViewHolderShowMore extends BaseViewHolder {
        TextView categoryNameTextView;

        public ViewHolderShowMore(View view) {
            super(view);
            categoryNameTextView = view.findViewById(R.id.show_more_category_name);
        }
    }

    static class ViewHolderHeader extends BaseViewHolder {
        TextView textView;

        /**
         * The header layout's root view itself must be the TextView, since it is cast directly.
         */
        public ViewHolderHeader(View view) {
            super(view);
            textView = (TextView) view;
        }
    }

    public interface OnItemClickListener {

        void onItemClicked(EventModel item);
    }

}
