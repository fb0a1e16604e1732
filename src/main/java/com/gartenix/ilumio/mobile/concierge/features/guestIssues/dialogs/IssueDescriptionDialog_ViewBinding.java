/*
 * Adds the description field to the view bindings of the base Dialog. The constructor binds the
 * base views first and then looks up guest_issue_description as a DescriptionEditText. unbind
 * clears this class's field before the base bindings, and throws if it is called twice.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.views.DescriptionEditText;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class IssueDescriptionDialog_ViewBinding extends Dialog_ViewBinding {
  private IssueDescriptionDialog target;

  public IssueDescriptionDialog_ViewBinding(IssueDescriptionDialog target, View source) {
    super(target, source);

    this.target = target;

    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.guest_issue_description, "field 'descriptionView'", DescriptionEditText.class);
  }

  @Override
  public void unbind() {
    IssueDescriptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionView = null;

    // The subclass field is cleared first; the base unbind then releases the views it bound.
    super.unbind();
  }
}
