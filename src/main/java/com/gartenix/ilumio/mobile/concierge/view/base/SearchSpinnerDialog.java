/*
 * A searchable picker dialog. newInstance packs the selectable data, title and hint into fragment
 * arguments, and onViewCreated reads them back to set the hint and fill the list. Typing in the
 * search view filters the list through the adapter's filter. Picking an entry reports its value
 * and key to the target fragment through onActivityResult, then hides the keyboard and closes; the
 * close button reports a cancel instead. The keyboard is also hidden whenever the dialog is
 * dismissed.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.dialog.SearchSpinnerData;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;

public class SearchSpinnerDialog extends Dialog {


    @BindView(R.id.dialog_search_view)
    SearchView searchView;

    @BindView(R.id.dialog_search_list_view)
    ListView listView;
    @BindView(R.id.dialog_search_list_container)
    RelativeLayout listContainer;

    public static final int REQUEST_CODE = 31239;
    /**
     * Same value as Activity.RESULT_OK (-1), so receivers can compare against either.
     */
    public static final int RESULT_OK = -1;
    public static final String SELECTED_KEY = "selectedKey";
    public static final String SELECTED_DATA = "selectedData";

    private static final String PARAM_DISPLAY_DATA = "data";
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_HINT = "hint";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_search_view;
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each argument is optional: a missing hint keeps the view's default and missing data
        // leaves the list empty.
        if (getArguments() != null) {
            if (getArguments().containsKey(PARAM_HINT)) {
                searchView.setQueryHint(getArguments().getString(PARAM_HINT));
            }
            if (getArguments().containsKey(PARAM_DISPLAY_DATA)) {
                setSearchSpinner(getArguments().getParcelable(PARAM_DISPLAY_DATA));
            }
        }
    }


    /**
     * Title and hint are stored even when null, so containsKey is then true and the null is passed
     * on to the view or title.
     */
    public static SearchSpinnerDialog newInstance(SearchSpinnerData data, String title, String hint) {
        SearchSpinnerDialog searchSpinnerDialog = new SearchSpinnerDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_DISPLAY_DATA, data);
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_HINT, hint);
        searchSpinnerDialog.setArguments(bundle);
        return searchSpinnerDialog;
    }

    private void setSearchSpinner(SearchSpinnerData data) {
        // Held as a local final so the query listener below filters the same adapter instance that
        // the list shows.
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.dialog_search_view_list_item, data.getSpinnerValues());
        listView.setAdapter(spinnerAdapter);
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener((parent, view, position, id) -> {
                    // Without a target fragment a click does nothing and the dialog stays open.
                    if (getTargetFragment() != null) {
                        Intent data1 = new Intent();
                        // Reads from the list's adapter rather than the original values, because
                        // after filtering the position refers to the filtered rows; with values A,
                        // B, C filtered down to C, position 0 gives C.
                        String selectedData = (String) listView.getAdapter().getItem(position);
                        data1.putExtra(SELECTED_DATA, selectedData);
                        data1.putExtra(SELECTED_KEY, data.getKeyByValue(selectedData));
                        getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, data1);
                        hideSearchViewKeyboard();
                        dismiss();
                    }
                }
        );

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit only hides the keyboard; returning true marks the submit as handled so
                // the search view takes no default action.
                hideSearchViewKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter runs asynchronously and refreshes the list when done; returning false
                // leaves the search view's default handling in place.
                Filter filter = spinnerAdapter.getFilter();
                filter.filter(newText);
                return false;
            }
        });
    }

    private void hideSearchViewKeyboard() {
        searchView.clearFocus();
        if (getActivity() != null) {
            SoftKeyboardUtils.INSTANCE.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Hides the keyboard before the base dismissal so it does not stay open over the screen
        // underneath.
        hideSearchViewKeyboard();
        super.onDismiss(dialogInterface);
    }

    @Override
    protected String getTitle() {
        // Falls back to the base title when no title argument exists.
        if (getArguments() != null && getArguments().containsKey(PARAM_TITLE)) {
            return getArguments().getString(PARAM_TITLE);
        }
        return super.getTitle();
    }

    @Override
    protected void closeButtonClick() {
        super.closeButtonClick();
        if (getTargetFragment() != null) {
            // A cancel carries null data, so receivers must check for null before reading extras.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
    }
}
