/*
 * Binds OrderMessageView's divider and action views on top of the base text and date bindings, and
 * clears all four fields on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages.chat;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class OrderMessageView_ViewBinding extends BaseChatMessageView_ViewBinding {
    private OrderMessageView target;

    public OrderMessageView_ViewBinding(OrderMessageView target) {
        this(target, target);
    }

    public OrderMessageView_ViewBinding(OrderMessageView target, View source) {
        // The base constructor binds the text and date fields first. This class keeps its own
        // typed reference to the same target.
        super(target, source);

        this.target = target;

        target.dividerView = Utils.findRequiredView(source, R.id.action_divider, "field 'dividerView'");
        target.actionView = Utils.findRequiredViewAsType(source, R.id.action, "field 'actionView'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderMessageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dividerView = null;
        target.actionView = null;

        // The subclass fields are cleared first, then the base unbind clears the text and date. A
        // second call throws at the check above.
        super.unbind();
    }
}
