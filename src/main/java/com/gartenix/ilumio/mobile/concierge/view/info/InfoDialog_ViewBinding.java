/*
 * Binds InfoDialog's four text fields and its OK button to views in the inflated dialog layout and
 * routes OK clicks to okClick, after Dialog_ViewBinding has bound the base fields. Every lookup is
 * required, so a layout lacking any of these ids fails at construction. unbind reverses the work:
 * it clears the target, nulls every field, detaches the click listener and then unbinds the base.
 * A second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.view.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class InfoDialog_ViewBinding extends Dialog_ViewBinding {
    private InfoDialog target;

    private View okButtonView;

    public InfoDialog_ViewBinding(InfoDialog target, View source) {
        super(target, source);

        this.target = target;

        // The quoted descriptions name the field in the error that is raised when a view is
        // missing or has the wrong type.
        target.deviceIdText = Utils.findRequiredViewAsType(source, R.id.dialog_info_device_id_text, "field 'deviceIdText'", TextView.class);
        target.deviceUuidText = Utils.findRequiredViewAsType(source, R.id.dialog_info_device_uuid_text, "field 'deviceUuidText'", TextView.class);
        target.appVersionText = Utils.findRequiredViewAsType(source, R.id.dialog_info_app_version_text, "field 'appVersionText'", TextView.class);
        target.endpointIdText = Utils.findRequiredViewAsType(source, R.id.dialog_info_device_endpoint_text, "field 'endpointIdText'", TextView.class);
        View view;
        // One lookup serves both the okButton field and the click listener, so its description
        // names both.
        view = Utils.findRequiredView(source, R.id.dialog_info_ok_button, "field 'okButton' and method 'okClick'");
        target.okButton = Utils.castView(view, R.id.dialog_info_ok_button, "field 'okButton'", Button.class);
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a Button before okClick receives it.
                target.okClick(Utils.castParam(p0, "doClick", 0, "okClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        InfoDialog target = this.target;
        // target is read into a local first, so the fields can still be cleared after this.target
        // is set to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceIdText = null;
        target.deviceUuidText = null;
        target.appVersionText = null;
        target.endpointIdText = null;
        // Nulling the fields leaves the dialog with no references to its old views.
        target.okButton = null;


        okButtonView.setOnClickListener(null);
        okButtonView = null;

        // The base unbind runs last and clears the bindings made by the super constructor.
        super.unbind();
    }
}
