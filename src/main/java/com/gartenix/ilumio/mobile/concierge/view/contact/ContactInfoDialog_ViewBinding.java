/*
 * Binds the contact dialog's view fields to views in its layout and clears them again. The
 * constructor lets the base binding run first, then looks up each view by id with
 * findRequiredViewAsType, which throws if the id is absent or the view is of another type. unbind
 * reverses this and may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.view.contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ActionButtonView;

public class ContactInfoDialog_ViewBinding extends Dialog_ViewBinding {
    /**
     * Kept so unbind can reach the dialog; null after unbind marks the binding as cleared.
     */
    private ContactInfoDialog target;

    public ContactInfoDialog_ViewBinding(ContactInfoDialog target, View source) {
        super(target, source);

        this.target = target;

        target.photoSlideShowView = Utils.findRequiredViewAsType(source, R.id.contact_info_photos, "field 'photoSlideShowView'", PhotoSlideShow.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.contact_info_description, "field 'descriptionView'", TextView.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.contact_info_phone_container, "field 'phoneContainer'", ViewGroup.class);
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.contact_info_phone_text, "field 'phoneTextView'", TextView.class);
        target.phoneButton = Utils.findRequiredViewAsType(source, R.id.contact_info_phone_button, "field 'phoneButton'", ActionButtonView.class);
        target.emailContainer = Utils.findRequiredViewAsType(source, R.id.contact_info_email_container, "field 'emailContainer'", ViewGroup.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.contact_info_email_text, "field 'emailTextView'", TextView.class);
        target.emailButton = Utils.findRequiredViewAsType(source, R.id.contact_info_email_button, "field 'emailButton'", ActionButtonView.class);
    }

    @Override
    public void unbind() {
        ContactInfoDialog target = this.target;
        // A second unbind throws rather than nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.photoSlideShowView = null;
        target.descriptionView = null;
        target.phoneContainer = null;
        target.phoneTextView = null;
        target.phoneButton = null;
        target.emailContainer = null;
        target.emailTextView = null;
        target.emailButton = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
