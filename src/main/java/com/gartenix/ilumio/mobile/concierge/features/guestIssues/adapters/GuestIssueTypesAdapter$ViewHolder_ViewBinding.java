/*
 * Binds the three views of a guest issue type row holder to their layout ids and clears them again
 * later. The constructor looks up each view in the source view by id and casts it to the field's
 * type. ButterKnife's required lookup throws if an id is missing. unbind sets the holder reference
 * to null, so a second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class GuestIssueTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestIssueTypesAdapter.ViewHolder target;

  public GuestIssueTypesAdapter$ViewHolder_ViewBinding(GuestIssueTypesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestIssueTypesAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first call, a repeated unbind ends here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleView = null;
    target.descriptionView = null;
  }
}
