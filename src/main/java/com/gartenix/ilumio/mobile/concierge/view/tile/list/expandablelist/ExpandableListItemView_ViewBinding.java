/*
 * Connects ExpandableListItemView to the views in its inflated layout. The constructor looks up
 * each of the six annotated fields by id from a source view and attaches a click listener to the
 * select button that calls onHotelSelectButtonClicked. unbind clears those fields and the
 * listener, and it may be called only once.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableListItemView_ViewBinding implements Unbinder {
  private ExpandableListItemView target;

  private View selectButtonView;

  public ExpandableListItemView_ViewBinding(ExpandableListItemView target) {
    // The view itself serves as the source, because its layout is inflated into it.
    this(target, target);
  }

  public ExpandableListItemView_ViewBinding(final ExpandableListItemView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view there has the
    // wrong type.
    target.tileView = Utils.findRequiredViewAsType(source, R.id.expandable_list_item_tile, "field 'tileView'", TileView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.expandable_list_item_description, "field 'descriptionView'", TextView.class);
    // The select button is looked up only once and serves both as a field value and as the click
    // source. It is kept in selectButtonView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.expandable_list_item_select_button, "field 'buttonView' and method 'onHotelSelectButtonClicked'");
    target.buttonView = Utils.castView(view, R.id.expandable_list_item_select_button, "field 'buttonView'", Button.class);
    selectButtonView = view;
    // The debouncing listener ignores further clicks that arrive right after one has been handled,
    // so a double tap calls onHotelSelectButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHotelSelectButtonClicked();
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.expandable_list_item_collapse_container, "field 'relativeLayout'", ExpandableLayout.class);
    target.contactActionsButtonsView = Utils.findRequiredViewAsType(source, R.id.expandable_list_item_contact_actions_buttons, "field 'contactActionsButtonsView'", ContactActionButtonsView.class);
    target.countDownTimeView = Utils.findRequiredViewAsType(source, R.id.expandable_list_item_countdown_time, "field 'countDownTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableListItemView target = this.target;
    // A second call finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileView = null;
    target.descriptionView = null;
    target.buttonView = null;
    target.relativeLayout = null;
    target.contactActionsButtonsView = null;
    target.countDownTimeView = null;

    // Removing the listener stops a later button click from reaching a view whose fields are now
    // null.
    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
  }
}
