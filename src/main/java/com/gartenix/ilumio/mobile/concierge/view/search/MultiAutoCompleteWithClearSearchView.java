/*
 * Wraps an inflated MultiAutoCompleteTextView and a clear button in one FrameLayout. The
 * constructor reads the hint from XML and sets up comma-based completion and a text watcher. Every
 * text change, including the one made by clear(), shows or hides the button and reports the
 * comma-split values to the listener. Suggestions come from whatever adapter the caller passes to
 * setAdapter.
 */
package com.gartenix.ilumio.mobile.concierge.view.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;

import com.gartenix.ilumio.mobile.concierge.R;

import java.util.Arrays;
import java.util.List;

/**
 * Field for several comma separated values (tags) with suggestions and a clear button. The
 * listener gets the entered values after every change.
 */
public class MultiAutoCompleteWithClearSearchView extends FrameLayout {

    public interface TagsListener {
        void onTagsChanged(List<String> tags);
    }

    private MultiAutoCompleteTextView input;
    private View clearButton;
    private TagsListener listener;

    public MultiAutoCompleteWithClearSearchView(Context context) {
        this(context, null);
    }

    public MultiAutoCompleteWithClearSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_multi_auto_complete_with_clear_search, this);
        input = findViewById(R.id.multi_auto_complete_search_input);
        clearButton = findViewById(R.id.multi_auto_complete_search_clear);
        // attrs is null when the one-argument constructor is used, and the styled lookup then
        // yields no hint. The TypedArray is recycled as soon as the hint has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiAutoCompleteWithClearSearchView);
        input.setHint(a.getString(R.styleable.MultiAutoCompleteWithClearSearchView_macwcsv_hint));
        a.recycle();

        // Suggestions appear after one typed character, and the comma tokenizer makes completion
        // act on the current comma-separated token only.
        input.setThreshold(1);
        input.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    // String.split drops trailing empty pieces, so "a,b," reports two values.
                    listener.onTagsChanged(Arrays.asList(s.toString().split(",")));
                }
            }
        });
        clearButton.setOnClickListener(v -> clear());
        // The button starts hidden because the field is empty and no text change has happened yet.
        clearButton.setVisibility(GONE);
    }

    public void setListener(TagsListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        input.setAdapter(adapter);
    }

    public void clear() {
        input.setText("");
    }
}
