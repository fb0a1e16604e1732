/*
 * Extends the base dialog binding to also bind SearchSpinnerDialog's search view, list view and
 * list container by id, and clears them again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class SearchSpinnerDialog_ViewBinding extends Dialog_ViewBinding {
    private SearchSpinnerDialog target;

    public SearchSpinnerDialog_ViewBinding(SearchSpinnerDialog target, View source) {
        // Base bindings are made first, so inherited fields are set before these ones.
        super(target, source);

        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.dialog_search_view, "field 'searchView'", SearchView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_search_list_view, "field 'listView'", ListView.class);
        target.listContainer = Utils.findRequiredViewAsType(source, R.id.dialog_search_list_container, "field 'listContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchSpinnerDialog target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a second unbind throw rather than clear the fields twice.
        this.target = null;

        target.searchView = null;
        target.listView = null;
        target.listContainer = null;

        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
