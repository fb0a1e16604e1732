/*
 * Binds the next-step button of SignInTypeSelectionFragment on top of the parent form's bindings,
 * and clears it again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment_ViewBinding;

public class SignInTypeSelectionFragment_ViewBinding extends SingInStayFormFragment_ViewBinding {
    private SignInTypeSelectionFragment target;

    public SignInTypeSelectionFragment_ViewBinding(SignInTypeSelectionFragment target, View source) {
        super(target, source);

        this.target = target;

        // The lookup throws if the layout has no btn_next_step view of type Button.
        target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'nextStepButton'", Button.class);
    }

    @Override
    public void unbind() {
        SignInTypeSelectionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target is cleared first so that a second unbind throws instead of clearing twice; the
        // parent's fields are cleared last by super.unbind.
        this.target = null;

        target.nextStepButton = null;

        super.unbind();
    }
}
