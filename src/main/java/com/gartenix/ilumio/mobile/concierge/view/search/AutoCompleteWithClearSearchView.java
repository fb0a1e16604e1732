/*
 * Wraps an AutoCompleteTextView and a clear button inflated from
 * view_auto_complete_with_clear_search. The constructor reads the hint attribute and sets
 * suggestions to open after one typed character. It forwards a picked suggestion and every text
 * change to the listener, and shows the clear button only while there is text. setText and clear
 * replace the text with filtering off, so no suggestion list opens; the text watcher still fires,
 * so the listener and the clear button follow those changes too.
 */
package com.gartenix.ilumio.mobile.concierge.view.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.gartenix.ilumio.mobile.concierge.R;

/**
 * Search field with suggestions and a clear button. The listener hears every text change and the
 * suggestion the guest picks.
 */
public class AutoCompleteWithClearSearchView extends FrameLayout {

    public interface WayfinderListener {
        void onItemSelected(Object item);

        void onTextChange();
    }

    private AutoCompleteTextView input;
    private View clearButton;
    private WayfinderListener listener;

    public AutoCompleteWithClearSearchView(Context context) {
        this(context, null);
    }

    public AutoCompleteWithClearSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_auto_complete_with_clear_search, this);
        input = findViewById(R.id.auto_complete_search_input);
        clearButton = findViewById(R.id.auto_complete_search_clear);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteWithClearSearchView);
        // If the attribute is absent, getString returns null and no hint is shown.
        input.setHint(a.getString(R.styleable.AutoCompleteWithClearSearchView_acwcsv_hint));
        a.recycle();

        // Suggestions are filtered from the first typed character on.
        input.setThreshold(1);
        input.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // Passes on the adapter's item at the picked position, whatever type the adapter
                // holds, hence Object.
                listener.onItemSelected(parent.getItemAtPosition(position));
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears with the first character and hides again when the field
                // becomes empty.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    // Fires for every change, including those made by setText and clear.
                    listener.onTextChange();
                }
            }
        });
        clearButton.setOnClickListener(v -> clear());
        // Starts hidden because the field starts empty.
        clearButton.setVisibility(GONE);
    }

    public void setListener(WayfinderListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        input.setAdapter(adapter);
    }

    /** Shows the text without opening the suggestions. */
    public void setText(String text) {
        // The false argument turns filtering off for this change, so no suggestion list opens.
        input.setText(text, false);
    }

    public void clear() {
        // Also runs the text watcher, which hides the clear button and notifies the listener.
        input.setText("", false);
    }

    public boolean isEmpty() {
        return input.getText().length() == 0;
    }

    public void setCursorAtStart() {
        // Puts the cursor before the first character.
        input.setSelection(0);
    }
}
