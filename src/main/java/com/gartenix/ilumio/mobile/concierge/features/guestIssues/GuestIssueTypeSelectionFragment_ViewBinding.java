/*
 * ButterKnife binding that fills the fragment's three @BindView fields from the inflated view and
 * clears them again on unbind. The constructor looks each view up by id and casts it to the
 * field's type. unbind nulls the fields and may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class GuestIssueTypeSelectionFragment_ViewBinding implements Unbinder {
  private GuestIssueTypeSelectionFragment target;

  public GuestIssueTypeSelectionFragment_ViewBinding(GuestIssueTypeSelectionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // quoted field name identifies the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.guest_issue_type_selection_navigation, "field 'navigationView'", NavigationView.class);
    target.issueTypesView = Utils.findRequiredViewAsType(source, R.id.guest_issue_type_selection_list, "field 'issueTypesView'", RecyclerView.class);
    target.imagesView = Utils.findRequiredViewAsType(source, R.id.guest_issue_type_selection_images, "field 'imagesView'", PhotoSlideShow.class);
  }

  @Override
  public void unbind() {
    GuestIssueTypeSelectionFragment target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.issueTypesView = null;
    target.imagesView = null;
  }
}
