/*
 * An edit text that, when built from XML, uses the app's common font and first-strong text
 * direction, can shake and take focus to flag bad input, drops focus when Back is pressed before
 * the keyboard handles it, and returns its text trimmed.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.gartenix.ilumio.mobile.concierge.R;

public class EditText extends AppCompatEditText {

  public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initFromAttrs(context, attrs);
  }

  public EditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initFromAttrs(context, attrs);
  }

  /**
   * Skips initFromAttrs, so a view built in code keeps the default font and text direction.
   */
  public EditText(Context context) {
    super(context);
  }

  private void initFromAttrs(Context context, AttributeSet attrs) {
    setTypeface(ResourcesCompat.getFont(getContext(), R.font.text_common));
    setTextDirection(TEXT_DIRECTION_FIRST_STRONG);
  }

  public void shake() {
    Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.shake_horizontal);
    this.startAnimation(a);
    // Focus follows the shake so the field the user must correct is the active one.
    requestFocus();
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Back reaches this hook before the keyboard consumes it; focus is cleared, and super still
    // runs so the keyboard closes as usual.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      clearFocus();
    }
    return super.onKeyPreIme(keyCode, event);
  }

  public String getTrimmedValue() {
    return getText().toString().trim();
  }
}
