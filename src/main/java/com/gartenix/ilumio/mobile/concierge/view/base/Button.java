/*
 * Styles a button from a small set of looks chosen by the button_style XML attribute. Each
 * constructor first reads the attribute when attributes exist, then calls applyStyle. PRIMARY and
 * SECONDARY get a normal and a pressed background combined into one state drawable, plus a text
 * colour. SPECIAL leaves whatever background and text colour the layout or theme gave.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.DrawableUtils;

public class Button extends AppCompatButton {
  /**
   * Default for buttons created in code, which never read attributes.
   */
  private ButtonStyle buttonStyle = ButtonStyle.PRIMARY;

  public Button(@NonNull Context context) {
    super(context);
    applyStyle();
  }

  public Button(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initFromAttrs(context, attrs, 0);
    applyStyle();
  }

  public Button(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initFromAttrs(context, attrs, defStyleAttr);
    applyStyle();
  }

  /**
   * An absent button_style attribute reads as 0 and therefore maps to PRIMARY.
   */
  public void initFromAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray styles = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, 0);


    try {
      buttonStyle = ButtonStyle.byEnumValue(styles.getInt(R.styleable.Button_button_style, 0));
    } finally {
      styles.recycle();
    }
  }


  /**
   * The numbers are the integer values the button_style attribute yields, matched in byEnumValue.
   */
  public enum ButtonStyle {
    PRIMARY(0),
    SECONDARY(1),
    SPECIAL(2),;

    private int attributeEnumValue;

    ButtonStyle(int attributeEnumValue) {
      this.attributeEnumValue = attributeEnumValue;
    }

    /**
     * Linear search over the three constants. Any unmatched value falls back to PRIMARY; for
     * example, 5 returns PRIMARY.
     */
    public static ButtonStyle byEnumValue(int attributeEnumValue) {
      for (ButtonStyle buttonStyle : ButtonStyle.values()) {
        if (buttonStyle.attributeEnumValue == attributeEnumValue) {
          return buttonStyle;
        }
      }
      return PRIMARY;
    }
  }

  public void applyStyle() {
    // SPECIAL returns before anything is set, so its look comes entirely from XML or the theme.
    if (buttonStyle == ButtonStyle.SPECIAL) {
      return;
    }
    final Drawable normalBackground;
    final Drawable pressedBackground;
    final int textColor;
    switch (buttonStyle) {
      case SECONDARY:
        normalBackground = ContextCompat.getDrawable(getContext(), R.drawable.button_secondary_background);
        pressedBackground = ContextCompat.getDrawable(getContext(), R.drawable.button_secondary_background_pressed);
        textColor = ContextCompat.getColor(getContext(), R.color.button_secondary_text);
        break;
      case PRIMARY:
      // The default branch also lets the final locals be definitely assigned for the compiler.
      default:
        normalBackground = ContextCompat.getDrawable(getContext(), R.drawable.button_primary_background);
        pressedBackground = ContextCompat.getDrawable(getContext(), R.drawable.button_primary_background_pressed);
        textColor = ContextCompat.getColor(getContext(), R.color.button_primary_text);
        break;
    }
    // The normal background serves every state except pressed, which gets the pressed drawable.
    Drawable selector = new DrawableUtils.DrawableSelectorBuilder(normalBackground)
        .setPressed(pressedBackground)
        .build();
    setBackground(selector);
    setTextColor(textColor);
  }
}
