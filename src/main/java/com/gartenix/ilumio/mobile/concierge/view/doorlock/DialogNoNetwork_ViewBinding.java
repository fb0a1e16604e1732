/*
 * Binds DialogNoNetwork's text field and OK button handler to views in the inflated layout, on top
 * of the base dialog bindings, and releases them in unbind. The required lookups throw when an id
 * is missing from the layout, so the constructor must run against the dialog's own view. unbind
 * may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.view.doorlock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class DialogNoNetwork_ViewBinding extends Dialog_ViewBinding {
    private DialogNoNetwork target;

    private View okButtonView;

    public DialogNoNetwork_ViewBinding(DialogNoNetwork target, View source) {
        super(target, source);

        this.target = target;

        target.noNetworkText = Utils.findRequiredViewAsType(source, R.id.dialog_no_network_text, "field 'noNetworkText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_no_network_ok_button, "method 'onOkClick'");
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a Button before onOkClick receives it,
                // and the debouncing listener ignores rapid repeated clicks.
                target.onOkClick(Utils.castParam(p0, "doClick", 0, "onOkClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        DialogNoNetwork target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noNetworkText = null;


        // Clearing the listener drops the anonymous listener that holds the dialog.
        okButtonView.setOnClickListener(null);
        okButtonView = null;

        // The base bindings are cleared last, after this class's own references.
        super.unbind();
    }
}
