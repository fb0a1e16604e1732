/*
 * Shows one carousel input whose value is picked from a searchable list in a dialog rather than
 * typed. newInstance packs the list, title, current value and dialog hint into the arguments.
 * onViewCreated fills the label and field from them and, on each tap, opens a SearchSpinnerDialog
 * with the same list, title and hint, targeted back at this fragment. The dialog's result arrives
 * in onActivityResult, which shows the chosen name and hands it to the carousel listener as a
 * SingleInputDescriptor.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.dialog.SearchSpinnerData;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SingleInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper;
import com.gartenix.ilumio.mobile.concierge.view.base.SearchSpinnerDialog;

public class SearchSpinnerDataInputFragment extends CarouselFragment {
    private static final String PARAM_LIST_DATA = "paramList";
    private static final String PARAM_TITLE = "paramTitle";
    private static final String PARAM_INPUT_VALUE = "paramInputValue";
    private static final String PARAM_SEARCH_SPINNER_DIALOG_HINT = "paramSearchViewHint";
    /**
     * Identifies results from the search dialog in onActivityResult; any other request code
     * reaching this fragment is ignored here.
     */
    private static final int SEARCH_SPINNER_REQUEST_CODE = 31239;

    /**
     * Created anew on each tap around the current fragment manager, and used only to show the
     * dialog.
     */
    protected FragmentManagerHelper innerFragmentMessageHelper;

    @BindView(R.id.sp_data_input)
    TextView textView;

    @BindView(R.id.tv_label)
    TextView carouselLabel;

    /**
     * All four values must be put here, since areArgumentsValid requires every key; a null string
     * still passes because only the presence of the key is checked.
     */
    public static SearchSpinnerDataInputFragment newInstance(SearchSpinnerData dataList, String title, String inputValue, String searchSpinnerDialogHint) {
        SearchSpinnerDataInputFragment fragment = new SearchSpinnerDataInputFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_LIST_DATA, dataList);
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_INPUT_VALUE, inputValue);
        args.putString(PARAM_SEARCH_SPINNER_DIALOG_HINT, searchSpinnerDialogHint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_spinner_data_input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With any argument missing, the view keeps its layout defaults and no touch listener is
        // set, so the field never opens the dialog.
        if (!areArgumentsValid()) {
            return;
        }

        carouselLabel.setText(getArguments().getString(PARAM_TITLE));
        textView.setText(getArguments().getString(PARAM_INPUT_VALUE));
        // The picked value is kept in the view's own saved state when the page is recreated.
        textView.setFreezesText(true);
        // Returning true consumes the touch, so the field itself never reacts to it. The dialog
        // opens once per tap, when the finger is lifted.
        textView.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            SearchSpinnerDialog searchSpinnerDialog = SearchSpinnerDialog.newInstance(
                    (SearchSpinnerData) getArguments().getParcelable(PARAM_LIST_DATA),
                    getArguments().getString(PARAM_TITLE),
                    getArguments().getString(PARAM_SEARCH_SPINNER_DIALOG_HINT));
            searchSpinnerDialog.setTargetFragment(SearchSpinnerDataInputFragment.this, SEARCH_SPINNER_REQUEST_CODE);
            // getFragmentManager is read at tap time, so the dialog goes to whichever manager
            // holds this fragment at that moment.
            innerFragmentMessageHelper = new FragmentManagerHelper(getFragmentManager());
            innerFragmentMessageHelper.showDialog(searchSpinnerDialog, SearchSpinnerDialog.TAG);
            return true;
        });
    }

    /**
     * True only when arguments exist and hold all four keys written by newInstance; the values
     * themselves are not checked, so a bundle with null entries still passes.
     */
    private boolean areArgumentsValid() {
        return getArguments() != null &&
                getArguments().containsKey(PARAM_LIST_DATA) &&
                getArguments().containsKey(PARAM_TITLE) &&
                getArguments().containsKey(PARAM_INPUT_VALUE) &&
                getArguments().containsKey(PARAM_SEARCH_SPINNER_DIALOG_HINT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pick in the search dialog is handled (a cancel comes back without data). The
        // chosen name comes back in the "selectedData" extra and is shown before the listener is
        // told.
        if (requestCode == SEARCH_SPINNER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The descriptor carries only the picked name, not a key or an index, so the listener
            // sees the same string the field shows.
            String selectedSpinnerOptionName = data.getStringExtra("selectedData");
            SingleInputDescriptor singleInputDescriptor = new SingleInputDescriptor(selectedSpinnerOptionName);
            textView.clearFocus();
            textView.setText(selectedSpinnerOptionName);
            listener.onCarouselDataChange(singleInputDescriptor);
        }
    }
}
