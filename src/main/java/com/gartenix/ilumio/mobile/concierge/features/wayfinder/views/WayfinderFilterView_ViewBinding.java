/*
 * Connects WayfinderFilterView's fields to the views of its inflated layout by id, and routes
 * clicks on the two toggles and the two buttons to the view's handler methods. Each lookup is
 * required, so a layout missing any of these ids fails during binding with the quoted description.
 * The binding keeps references to the four clickable views. After unbind has nulled every bound
 * field, it uses those references to detach the click listeners. unbind may run only once; a
 * second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.search.AutoCompleteWithClearSearchView;
import com.gartenix.ilumio.mobile.concierge.view.search.MultiAutoCompleteWithClearSearchView;

public class WayfinderFilterView_ViewBinding implements Unbinder {
  private WayfinderFilterView target;

  private View viewTogglePathOptions;

  private View viewToggleFilterOptions;

  private View viewButtonNavigate;

  private View viewButtonCancel;

  /**
   * The view is its own root, so it serves as both the target and the source searched for ids.
   */
  public WayfinderFilterView_ViewBinding(WayfinderFilterView target) {
    this(target, target);
  }

  public WayfinderFilterView_ViewBinding(final WayfinderFilterView target, View source) {
    this.target = target;

    View view;
    target.filtersContainer = Utils.findRequiredView(source, R.id.filters_container, "field 'filtersContainer'");
    view = Utils.findRequiredView(source, R.id.wayfinder_filter_toggle_path_options, "field 'togglePathOptionsView' and method 'togglePathOptions'");
    target.togglePathOptionsView = view;
    viewTogglePathOptions = view;
    // The debouncing listener drops rapid repeat clicks before they reach togglePathOptions; the
    // other three clickable views are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePathOptions();
      }
    });
    target.pathOptionsContainerView = Utils.findRequiredView(source, R.id.wayfinder_path_options_container, "field 'pathOptionsContainerView'");
    view = Utils.findRequiredView(source, R.id.wayfinder_filter_toggle_filter_options, "field 'filterOptionsView' and method 'toggleFilterOptions'");
    target.filterOptionsView = view;
    viewToggleFilterOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilterOptions();
      }
    });
    target.filterOptionsContainerView = Utils.findRequiredView(source, R.id.wayfinder_filter_options_container, "field 'filterOptionsContainerView'");
    target.fromSearchView = Utils.findRequiredViewAsType(source, R.id.from_auto_complete, "field 'fromSearchView'", AutoCompleteWithClearSearchView.class);
    target.toSearchView = Utils.findRequiredViewAsType(source, R.id.to_auto_complete, "field 'toSearchView'", AutoCompleteWithClearSearchView.class);
    target.markerSelectionView = Utils.findRequiredViewAsType(source, R.id.marker_selection, "field 'markerSelectionView'", AutoCompleteWithClearSearchView.class);
    target.tagsSelectionView = Utils.findRequiredViewAsType(source, R.id.wayfinder_filter_tags_selection, "field 'tagsSelectionView'", MultiAutoCompleteWithClearSearchView.class);
    target.layoutNavigatie = Utils.findRequiredViewAsType(source, R.id.layout_navigate, "field 'layoutNavigatie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_navigate, "field 'buttonNavigate' and method 'onNavigateClick'");
    // The raw view is looked up once, kept as a View for unbinding, and cast to Button for the
    // field; a wrong widget type fails at this cast.
    target.buttonNavigate = Utils.castView(view, R.id.button_navigate, "field 'buttonNavigate'", Button.class);
    viewButtonNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onCancelClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    viewButtonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets target be cleared first, so a repeated call hits the null check and
    // throws.
    WayfinderFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filtersContainer = null;
    target.togglePathOptionsView = null;
    target.pathOptionsContainerView = null;
    target.filterOptionsView = null;
    target.filterOptionsContainerView = null;
    target.fromSearchView = null;
    target.toSearchView = null;
    target.markerSelectionView = null;
    target.tagsSelectionView = null;
    target.layoutNavigatie = null;
    target.buttonNavigate = null;
    target.buttonCancel = null;

    // Listeners are detached through the saved views rather than the fields, because the fields
    // were nulled above.
    viewTogglePathOptions.setOnClickListener(null);
    viewTogglePathOptions = null;
    viewToggleFilterOptions.setOnClickListener(null);
    viewToggleFilterOptions = null;
    viewButtonNavigate.setOnClickListener(null);
    viewButtonNavigate = null;
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
  }
}
