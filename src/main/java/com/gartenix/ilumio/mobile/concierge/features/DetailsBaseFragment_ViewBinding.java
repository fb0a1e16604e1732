/*
 * Connects DetailsBaseFragment's six view fields to views found by id under a source view, and
 * clears them again on unbind. The constructor fails if any id is missing or has the wrong type,
 * and each binding can be unbound once.
 */
package com.gartenix.ilumio.mobile.concierge.features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.DetailsActionsView;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class DetailsBaseFragment_ViewBinding implements Unbinder {
    private DetailsBaseFragment target;

    public DetailsBaseFragment_ViewBinding(DetailsBaseFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or mismatched type throws instead of leaving
        // the field null; the quoted name labels the field in that error.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.details_navigation, "field 'navigationView'", NavigationView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.details_images, "field 'imageView'", PhotoSlideShow.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.details_description, "field 'description'", HtmlTextView.class);
        target.headerActionButtons = Utils.findRequiredViewAsType(source, R.id.details_contact_actions, "field 'headerActionButtons'", ContactActionButtonsView.class);
        target.actionsView = Utils.findRequiredViewAsType(source, R.id.details_actions, "field 'actionsView'", DetailsActionsView.class);
        target.reminderView = Utils.findRequiredViewAsType(source, R.id.details_reminder, "field 'reminderView'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsBaseFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old views.
        target.navigationView = null;
        target.imageView = null;
        target.description = null;
        target.headerActionButtons = null;
        target.actionsView = null;
        target.reminderView = null;
    }
}
