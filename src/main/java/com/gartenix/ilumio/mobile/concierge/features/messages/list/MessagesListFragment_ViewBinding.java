/*
 * Binds the messages fragment's list and empty-state text view from an inflated layout with
 * ButterKnife, and clears them again on unbind. The constructor fills the target's fields at once,
 * and unbind drops both the views and the target.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;

public class MessagesListFragment_ViewBinding implements Unbinder {
    private MessagesListFragment target;

    public MessagesListFragment_ViewBinding(MessagesListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_messages, "field 'recyclerView'", RecyclerView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty_messages, "field 'emptyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MessagesListFragment target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyTextView = null;
    }
}
