/*
 * Drives the wayfinder search panel: start point, end point, a single marker and category tags are
 * chosen through autocomplete views and written into one shared WayfinderFilter. Each selection
 * path updates that filter and then calls notifyFilterChanged. That method reports the filter to
 * the registered listener, clears any input whose filter value is empty, and refreshes the
 * activated state of the two panel toggles. The path options panel and the filter options panel
 * are toggled so that opening one closes the other. setMarkers must run before setCurrentLocation,
 * and setTags must run before tags are picked, because those paths use the adapter and tag map
 * created there without a null check.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.adapters.MarkerListDropdownAdapter;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.WayfinderFilter;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.search.AutoCompleteWithClearSearchView;
import com.gartenix.ilumio.mobile.concierge.view.search.MultiAutoCompleteWithClearSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class WayfinderFilterView extends FrameLayout {
	/**
	 * The single filter instance that every handler edits in place; the marker adapter is handed
	 * this same object.
	 */
	private WayfinderFilter filter = new WayfinderFilter();

	@BindView(R.id.filters_container) View filtersContainer;

	@BindView(R.id.wayfinder_filter_toggle_path_options) View togglePathOptionsView;
	@BindView(R.id.wayfinder_path_options_container) View pathOptionsContainerView;

	@BindView(R.id.wayfinder_filter_toggle_filter_options) View filterOptionsView;
	@BindView(R.id.wayfinder_filter_options_container) View filterOptionsContainerView;

	@BindView(R.id.from_auto_complete) AutoCompleteWithClearSearchView fromSearchView;
	@BindView(R.id.to_auto_complete) AutoCompleteWithClearSearchView toSearchView;
	@BindView(R.id.marker_selection) AutoCompleteWithClearSearchView markerSelectionView;
	@BindView(R.id.wayfinder_filter_tags_selection) MultiAutoCompleteWithClearSearchView tagsSelectionView;
	@BindView(R.id.layout_navigate) LinearLayout layoutNavigatie;
	@BindView(R.id.button_navigate) Button buttonNavigate;
	@BindView(R.id.button_cancel) Button buttonCancel;

	private final AnalyticsService analyticsService = Singleton.analyticsService();

	public void setNavigateLayoutVisibility(boolean visibility) {
		ViewUtils.showIf(layoutNavigatie,visibility);
	}

	public void setCancelButtonActive(boolean enabled) {
		ViewUtils.setEnabledIf(buttonCancel,enabled);
	}

	public void setNavigateButtonActive(boolean enabled) {
		ViewUtils.setEnabledIf(buttonNavigate,enabled);
	}

	private void closeFilterOptions() {
		ViewUtils.hide(filterOptionsContainerView);
		filterOptionsView.setSelected(false);
	}

	private void closePathOptions() {
		ViewUtils.hide(pathOptionsContainerView);
		togglePathOptionsView.setSelected(false);
	}

	public interface WayfinderFilterListener {
		void onNavigateClicked();
		void onCancelClicked();
		void onFilterChanged(WayfinderFilter filter);
	}

	private WayfinderFilterListener listener;
	/**
	 * Shared by the from, to and marker inputs; null until setMarkers runs.
	 */
	private MarkerListDropdownAdapter adapter;
	/**
	 * Keyed by each tag's toString, which is the text the tag dropdown shows, so typed tokens can
	 * be resolved back to models; null until setTags runs.
	 */
	private HashMap<String, WayfinderCategoryModel> tagsMap;

	@OnClick(R.id.button_navigate) void onNavigateClick() {
		if (listener != null) {
			listener.onNavigateClicked();
		}
	}

	@OnClick(R.id.button_cancel) void onCancelClick() {
		closePathOptions();
		if (listener != null) {
			listener.onCancelClicked();
		}
	}

	public WayfinderFilterView(Context context) {
		super(context);
		init();
	}

	public WayfinderFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WayfinderFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		inflate(getContext(),R.layout.view_wayfinder_filter,this);
		ButterKnife.bind(this);

		// Touching the filter area while either route input is visible hides the keyboard and
		// collapses both panels; returning false leaves the touch unconsumed so child views still
		// receive it.
		filtersContainer.setOnTouchListener((v,event) -> {
			if (fromSearchView.getVisibility() == View.VISIBLE || toSearchView.getVisibility() == View.VISIBLE) {
				close();
			}
			return false;
		});

		fromSearchView.setListener(new AutoCompleteWithClearSearchView.WayfinderListener() {
			@Override public void onItemSelected(Object item) {
				// Identity check: choosing the object already stored as start point is ignored, so
				// no analytics event or change notification fires.
				if (item == filter.getFrom()) {
					return;
				}
				WayfinderLocation fromWayfinder = (WayfinderLocation) item;
				analyticsService.wayFinderSelectedStartPoint(MultiLang.getValue(fromWayfinder.getTitle()));
				filter.setFrom(fromWayfinder);

				fromSearchView.setCursorAtStart();
				notifyFilterChanged();
			}
			// Editing the text drops the stored start point without notifying, so a half-typed
			// name is not left paired with the old location.
			@Override public void onTextChange() {
				if (filter.getFrom() != null) {
					filter.setFrom(null);
				}
			}
		});

		toSearchView.setListener(new AutoCompleteWithClearSearchView.WayfinderListener() {
			@Override public void onItemSelected(Object item) {
				if (item == filter.getTo()) {
					return;
				}
				WayfinderLocation toWayfinder = (WayfinderLocation) item;
				analyticsService.wayFinderSelectedEndPoint(MultiLang.getValue(toWayfinder.getTitle()));
				filter.setTo(toWayfinder);

				toSearchView.setCursorAtStart();
				notifyFilterChanged();
			}
			@Override public void onTextChange() {
				if (filter.getTo() != null) {
					filter.setTo(null);
				}
			}
		});

		// Each token is trimmed, blank tokens are skipped, and tokens with no entry in tagsMap are
		// dropped; e.g. [" Cafe ", "", "Unknown"] resolves to just the Cafe model if only that key
		// exists. The Observable runs synchronously here, so tags is complete before the
		// comparison.
		tagsSelectionView.setListener(selectedTags -> {
			List<WayfinderCategoryModel> tags = new ArrayList<>();
			Observable.from(selectedTags)
					.filter(StringUtils::isNotEmptyWithTrim)
					.map(s -> tagsMap.get(s.trim()))
					.filter(w -> w != null)
					.subscribe(tags::add);

			// Notifies only when the resolved list differs from the current tags, so retyping the
			// same set stays silent.
			if (!CollectionUtils.same(tags,filter.getTags())) {
				filter.setTags(tags);
				notifyFilterChanged();
			}
		});

		// FilterListener's empty onTextChange means typing in the marker box leaves the selected
		// marker in place.
		markerSelectionView.setListener(new FilterListener() {
			@Override public void onItemSelected(Object item) {
				if (item == filter.getSelectedMarker()) {
					return;
				}

				filter.setSelectedMarker((WayfinderLocation) item);
				notifyFilterChanged();
			}
		});
	}

	/**
	 * Supplies a no-op onTextChange so subclasses handle only selection.
	 */
	public abstract class FilterListener implements AutoCompleteWithClearSearchView.WayfinderListener {
		@Override public abstract void onItemSelected(Object item);

		@Override public void onTextChange() { }
	}

	/**
	 * The listener hears first; then each input whose filter value is null or empty is cleared, so
	 * a value dropped by onTextChange also disappears from its box on the next notification.
	 */
	private void notifyFilterChanged() {
		if (filter == null) {
			return;
		}

		if (listener != null) {
			listener.onFilterChanged(filter);
		}

		if(this.filter.getTo() == null) {
			toSearchView.clear();
		}
		if (this.filter.getFrom() == null) {
			fromSearchView.clear();
		}
		if (this.filter.getSelectedMarker() == null) {
			markerSelectionView.clear();
		}
		if (this.filter.getTags() == null || this.filter.getTags().size() == 0) {
			tagsSelectionView.clear();
		}

		// Re-runs the shared adapter's filtering with an empty constraint; adapter is null until
		// setMarkers runs.
		if (adapter != null) {
			adapter.getFilter().filter("");
		}

		// A toggle stays activated while its panel holds any criterion; e.g. a start point alone
		// activates the path toggle.
		filterOptionsView.setActivated(filter.isCategorySelected() || filter.isSelectedMarker());
		togglePathOptionsView.setActivated(filter.getFrom() != null || filter.getTo() != null);
	}

	public void setMarkers(List<WayfinderLocation> markers) {
		// Sorts the caller's list in place by localized title, so the caller also sees the new
		// order.
		Collections.sort(markers, (m1,m2) -> {
			String name1 = MultiLang.getValue(m1.getTitle());
			String name2 = MultiLang.getValue(m2.getTitle());
			return name1.compareTo(name2);
		});
		// One adapter backs all three location inputs and receives the filter, so they share the
		// same list and filter state.
		adapter = new MarkerListDropdownAdapter(getContext(), markers, filter);
		fromSearchView.setAdapter(adapter);
		toSearchView.setAdapter(adapter);
		markerSelectionView.setAdapter(adapter);
	}

	public void setCurrentLocation(WayfinderLocation location) {
		// Precondition: setMarkers has run, since adapter is used here without a null check.
		if (location != null) {
			adapter.setCurrentLocation(location);
			// Fills the start point only when the box is empty and no start was entered; e.g. a
			// first location fix with an empty start box shows the current-location label and
			// stores the location as from.
			if (fromSearchView.isEmpty() && !filter.isFromEntered()) {
				fromSearchView.setText(MultiLang.getValue(new MultiLang(getContext().getString(R.string.wayfinder_current_location))));
				filter.setFrom(location);
			}
			notifyFilterChanged();
		} else {
			// && binds tighter than ||, so this reads (from has beacons) or (to has beacons).
			// Either case clears the start point; e.g. losing the location while only the end
			// point has beacons still empties the start box.
			if (filter.getFrom() != null && filter.getFrom().isHasBeacons() || filter.getTo() != null && filter.getTo().isHasBeacons()) {
				filter.setFrom(null);
				fromSearchView.clear();
			}
			adapter.setCurrentLocation(null);
			notifyFilterChanged();
		}
	}

	public void setTags(List<WayfinderCategoryModel> tags) {
		tagsMap = new HashMap<>();
		CollectionUtils.forEach(tags, t -> tagsMap.put(t.toString(),t));
		// The map is filled before the in-place sort; order does not affect lookups.
		Collections.sort(tags,(t1,t2) -> {
			String name1 = MultiLang.getValue(t1.getTitle());
			String name2 = MultiLang.getValue(t2.getTitle());
			return name1.compareTo(name2);
		});
		ArrayAdapter<WayfinderCategoryModel> tagsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,tags);
		tagsSelectionView.setAdapter(tagsAdapter);
	}

	@OnClick(R.id.wayfinder_filter_toggle_path_options) void togglePathOptions() {
		closeFilterOptions();
		togglePathOptionsView.setSelected(!togglePathOptionsView.isSelected());
		// Visibility is read before it changes, so visible being true means this click collapses
		// the panel.
		boolean visible = pathOptionsContainerView.getVisibility() != View.GONE;
		if (visible) {  // collapsed
			analyticsService.wayFinderFindWayMenuCollapsed();
		} else {  // expanded
			analyticsService.wayFinderFindWayMenuExpanded();
		}
		pathOptionsContainerView.setVisibility(visible ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.wayfinder_filter_toggle_filter_options) void toggleFilterOptions() {
		closePathOptions();
		// Selection follows the visibility after the toggle rather than simply being flipped.
		ViewUtils.toggle(filterOptionsContainerView);
		filterOptionsView.setSelected(ViewUtils.isVisible(filterOptionsContainerView));
	}

	public void setListener(WayfinderFilterListener listener) {
		this.listener = listener;
	}

	public void close() {
		SoftKeyboardUtils.INSTANCE.hideKeyboard(this);
		closePathOptions();
		closeFilterOptions();
	}

	public void clearSelectedMarker() {
		if (filter.getSelectedMarker() != null) {
			filter.setSelectedMarker(null);
			notifyFilterChanged();
		}
	}

	public void setToMarker(WayfinderLocation toMarker) {
		// Unlike the other setters this does not call notifyFilterChanged; it writes the end point
		// directly and expands the path panel.
		if (toMarker != filter.getTo()) {
			toSearchView.setText(MultiLang.getValue(toMarker.getTitle()));
			filter.setTo(toMarker);
			toSearchView.setCursorAtStart();
			ViewUtils.show(pathOptionsContainerView);
			togglePathOptionsView.setSelected(true);
		}
	}
}
