/*
 * Binds the birth-date and last-name views of the hotel-stay form page on top of the base carousel
 * page bindings. On unbind it sets them to null so the fragment keeps no view references once its
 * view is gone.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.hotel;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText;
import com.gartenix.ilumio.mobile.concierge.features.login.global.options.CommonPartSignInCarouselFragment_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

public class PMSSignInStayFormCarouselOptionFragment_ViewBinding extends CommonPartSignInCarouselFragment_ViewBinding {
    private PMSSignInStayFormCarouselOptionFragment target;

    public PMSSignInStayFormCarouselOptionFragment_ViewBinding(PMSSignInStayFormCarouselOptionFragment target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups throw if the layout lacks the id or the view has another type, so the
        // layout must contain both views.
        target.birthDateView = Utils.findRequiredViewAsType(source, R.id.date_of_birth, "field 'birthDateView'", DateSignInEditText.class);
        target.lastNameView = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameView'", EditText.class);
    }

    @Override
    public void unbind() {
        PMSSignInStayFormCarouselOptionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a repeated unbind throw; the superclass then clears its own
        // fields.
        this.target = null;

        target.birthDateView = null;
        target.lastNameView = null;

        super.unbind();
    }
}
