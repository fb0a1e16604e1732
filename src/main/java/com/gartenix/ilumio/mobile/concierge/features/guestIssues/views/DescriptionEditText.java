/*
 * An EditText subclass that changes only the editor info handed to the input method; its
 * constructors pass straight through to the base class.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

public class DescriptionEditText extends EditText {

    public DescriptionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DescriptionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // Android sets IME_FLAG_NO_ENTER_ACTION for multi-line text, so Enter inserts a new line.
        // Clearing the flag after the super call makes the keyboard show its editor action key
        // instead.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return target;
    }

}
