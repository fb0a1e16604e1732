/*
 * A counter widget with minus and plus buttons around a count, whose value lives only as the
 * count's text and is read back by parsing it. ValueUpdater keeps the step and bounds, reads the
 * value through valueSupplier, writes it through valueConsumer and, through the View callbacks,
 * hides plus at the upper bound, minus at the lower bound and shows both in between. Bounds and an
 * optional toast message come from XML attributes, and the value is saved and restored as a string
 * across state changes.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

import timber.log.Timber;

public class NumberButton extends LinearLayout {
  private static final int DEFAULT_MIN_VALUE = 0;
  private static final int DEFAULT_MAX_VALUE = 10;
  private static final int DEFAULT_VALUE = 0;
  private TextView textCount;
  private TextView subButton;
  private TextView addButton;
  /**
   * Toast text shown when the plus button is hidden; null means no toast.
   */
  private String maxValueText;

  protected int minValue;
  protected int maxValue;

  /**
   * Parses the count's text each time, so the displayed text is the only store of the value.
   */
  protected final ValueUpdater.ValueSupplier valueSupplier = this::getValue;

  protected final ValueUpdater.ValueConsumer valueConsumer = value -> textCount.setText(String.valueOf(value));

  protected final ValueUpdater.View view = new ValueUpdater.View() {
    @Override
    public void upperThresholdReached() {
      hideIncrementButton();
    }

    @Override
    public void lowerThresholdReached() {
      hideDecrementButton();
    }

    @Override
    public void inBounds() {
      showButtons();
    }
  };
  /**
   * Step of 1; field initializers run before the constructor body, so the updater exists when init
   * uses it.
   */
  protected ValueUpdater valueUpdater = ValueUpdater.singleValueUpdater(valueSupplier, valueConsumer, view);


  /**
   * Skips init, so no layout is inflated and no buttons are wired.
   */
  public NumberButton(final Context context) {
    super(context, null);
  }

  public NumberButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs);
  }

  private void init(final Context context, final AttributeSet attrs) {
    // Subclasses may swap the layout, which must hold text_count, button_add and button_sub.
    LayoutInflater.from(context).inflate(getLayoutResourceId(), this);

    textCount = findViewById(R.id.text_count);

    addButton = findViewById(R.id.button_add);
    addButton.setOnClickListener(clickedView -> valueUpdater.increment());

    subButton = findViewById(R.id.button_sub);
    subButton.setOnClickListener(clickedView -> valueUpdater.decrement());

    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberButton);
    // -1 means unset; only a positive diameter sizes the three children as equal squares.
    final int diameter = a.getDimensionPixelSize(R.styleable.NumberButton_componentDiameter, -1);
    minValue = a.getInteger(R.styleable.NumberButton_minValue, DEFAULT_MIN_VALUE);
    maxValue = a.getInteger(R.styleable.NumberButton_maxValue, DEFAULT_MAX_VALUE);
    maxValueText = a.getString(R.styleable.NumberButton_maxValueText);
    a.recycle();

    if (diameter > 0) {
      LayoutParams params = new LayoutParams(diameter, diameter);
      subButton.setLayoutParams(params);
      textCount.setLayoutParams(params);
      addButton.setLayoutParams(params);
    }

    // Bounds first, then the current text is re-applied so button visibility matches it; with min
    // 1 and empty text, getValue gives 0, the value becomes 1 and minus is hidden.
    valueUpdater.changeBounds(minValue, maxValue);
    valueUpdater.setValue(getValue());
  }

  protected int getLayoutResourceId() {
    return R.layout.view_number_button;
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    final SavedState ss = new SavedState(super.onSaveInstanceState());
    // Empty text is saved as 0 directly, skipping getValue's parse and error log.
    final int value = TextUtils.isEmpty(textCount.getText()) ? 0 : getValue();
    ss.stateToSave = String.valueOf(value);
    return ss;
  }

  @Override
  protected void onRestoreInstanceState(final Parcelable state) {
    final SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    // Goes through the updater so button visibility is recomputed for the restored value.
    valueUpdater.setValue(Integer.parseInt(ss.stateToSave));
  }

  private static class SavedState extends BaseSavedState {
    String stateToSave;

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
      public SavedState createFromParcel(final Parcel in) {
        return new SavedState(in);
      }

      public SavedState[] newArray(final int size) {
        return new SavedState[size];
      }
    };

    SavedState(final Parcelable superState) {
      super(superState);
    }

    private SavedState(final Parcel in) {
      super(in);
      stateToSave = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
      super.writeToParcel(out, flags);
      out.writeString(stateToSave);
    }
  }

  public int getValue() {
    try {
      return Integer.parseInt(textCount.getText().toString());
    } catch (final NumberFormatException e) {
      Timber.e(e);
      return DEFAULT_VALUE;
    }
  }

  public void setValue(final int value) {
    valueUpdater.setValue(value);
  }

  public void setMin(final int min) {
    valueUpdater.setMin(min);
  }

  public void setMax(final int max) {
    valueUpdater.setMax(max);
  }

  public void hideIncrementButton() {
    if (maxValueText != null) {
      Toast.makeText(getContext(), maxValueText, Toast.LENGTH_SHORT).show();
    }
    addButton.setVisibility(INVISIBLE);
  }

  public void hideDecrementButton() {
    subButton.setVisibility(INVISIBLE);
  }

  public void showButtons() {
    addButton.setVisibility(VISIBLE);
    subButton.setVisibility(VISIBLE);
  }

  /**
   * Keeps bounds and step apart from the widget, seeing the value only through the supplier and
   * consumer.
   */
  abstract static class ValueUpdater {
    static final int DEFAULT_MIN_VALUE = 0;
    static final int DEFAULT_MAX_VALUE = 10;
    private final ValueConsumer valueConsumer;
    private final ValueSupplier valueSupplier;
    private final View view;
    /**
     * Step added or removed per click.
     */
    private final int diffValue;
    /**
     * Defaults of 0 to 10 until changeBounds or setMin/setMax is called.
     */
    private int minValue = DEFAULT_MIN_VALUE;
    private int maxValue = DEFAULT_MAX_VALUE;

    ValueUpdater(final int diffValue, final ValueSupplier valueSupplier, final ValueConsumer valueConsumer, final View view) {
      this.diffValue = diffValue;
      this.valueSupplier = valueSupplier;
      this.valueConsumer = valueConsumer;
      this.view = view;
    }

    /**
     * Acts only if a full step fits; with max 10 and value 9 it writes 10 and hides plus, while at
     * 10 nothing happens.
     */
    final void increment() {
      if (canIncrement()) {
        doIncrement();
        onIncrementExtra(valueSupplier.get());
      }
    }

    /**
     * No-op hook called with the new value after a step; subclasses may override it.
     */
    protected void onIncrementExtra(final int value) {
    }

    protected boolean canIncrement() {
      return valueSupplier.get() + diffValue <= maxValue;
    }

    private void doIncrement() {
      final int currentValue = valueSupplier.get();
      valueConsumer.apply(currentValue + diffValue);
      if (currentValue + diffValue >= maxValue) {
        view.upperThresholdReached();
      } else {
        // Showing both buttons also brings back a minus hidden at the lower bound.
        view.inBounds();
      }
    }

    final void decrement() {
      if (canDecrement()) {
        doDecrement();
        onDecrementExtra(valueSupplier.get());
      }
    }

    protected void onDecrementExtra(final int value) {
    }

    protected boolean canDecrement() {
      return valueSupplier.get() - diffValue >= minValue;
    }

    private void doDecrement() {
      final int currentValue = valueSupplier.get();
      valueConsumer.apply(currentValue - diffValue);
      // Mirrors doIncrement: reaching min hides minus, otherwise both are shown.
      if (currentValue - diffValue <= minValue) {
        view.lowerThresholdReached();
      } else {
        view.inBounds();
      }
    }

    /**
     * Writes the value as given and moves a bound to meet it rather than clamping; with min 2,
     * setValue(0) sets min to 0 and hides minus, and a value equal to a bound also goes through
     * setMin or setMax.
     */
    final void setValue(final int value) {
      this.valueConsumer.apply(value);
      if (value <= minValue) {
        setMin(value);
      } else if (value >= maxValue) {
        setMax(value);
      } else {
        view.inBounds();
      }
    }

    /**
     * Throws for min above max; a value outside the new range is pulled to the nearest bound, e.g.
     * min 3, max 8, value 10 becomes 8 with plus hidden.
     */
    final void changeBounds(final int min, final int max) {
      if (min > max) {
        throw new IllegalArgumentException("Min value cannot be grater than max.");
      }
      this.minValue = min;
      this.maxValue = max;
      // A value strictly inside the range leaves button visibility unchanged.
      if (valueSupplier.get() <= min) {
        setValue(min);
      } else if (valueSupplier.get() >= max) {
        setValue(max);
      }
    }

    final int getMax() {
      return maxValue;
    }

    final int getMin() {
      return minValue;
    }

    final void setMax(final int max) {
      final int currentValue = valueSupplier.get();
      // A max at or below the current value is replaced by that value, so the value never exceeds
      // max; with value 5, setMax(3) makes max 5 and hides plus.
      if (max <= currentValue) {
        maxValue = currentValue;
        view.upperThresholdReached();
      } else {
        maxValue = max;
        view.inBounds();
      }
    }

    final void setMin(final int min) {
      final int currentValue = valueSupplier.get();
      // A min at or above the current value is replaced by that value; with value 2, setMin(4)
      // makes min 2 and hides minus.
      if (min >= currentValue) {
        minValue = currentValue;
        view.lowerThresholdReached();
      } else {
        minValue = min;
        view.inBounds();
      }
    }

    static ValueUpdater singleValueUpdater(final ValueSupplier value, final ValueConsumer valueConsumer, final View view) {
      // Empty subclass, needed only because ValueUpdater is abstract.
      return new ValueUpdater(1, value, valueConsumer, view) {
      };
    }

    public interface ValueConsumer {
      void apply(final int value);
    }

    public interface ValueSupplier {
      int get();
    }

    public interface View {
      void upperThresholdReached();

      void lowerThresholdReached();

      void inBounds();
    }
  }
}
