/*
 * Shows a fixed label and value pair in the carousel. Both strings travel in the arguments. When
 * the view is created they are first copied into fields and then written to the two text views, so
 * the order of those two calls matters.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

/**
 * Carousel fragment containing read only data (label : value)
 */
public class ReadOnlyDataCarouselFragment extends CarouselFragment {

    private static final String LABEL_KEY = "label";
    private static final String VALUE_KEY = "value";

    @BindView(R.id.label_tv)
    TextView labelView;
    @BindView(R.id.value_tv)
    TextView valueView;

    private String label;
    private String value;

    public static ReadOnlyDataCarouselFragment newInstance(final String label, final String value) {
        final Bundle arguments = new Bundle();
        arguments.putString(LABEL_KEY, label);
        arguments.putString(VALUE_KEY, value);
        final ReadOnlyDataCarouselFragment fragment = new ReadOnlyDataCarouselFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_carousel_read_only_value;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadArguments();
        loadData();
    }

    private void loadArguments() {
        // getString returns null for a missing key, so an argument that was never set leaves its
        // field null.
        label = getArguments().getString(LABEL_KEY);
        value = getArguments().getString(VALUE_KEY);
    }

    private void loadData() {
        // Reads the fields rather than the arguments, so it shows whatever loadArguments last
        // stored.
        labelView.setText(label);
        valueView.setText(value);
    }

}
