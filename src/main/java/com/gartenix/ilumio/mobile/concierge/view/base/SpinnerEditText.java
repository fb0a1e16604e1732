/*
 * A text field that opens a SpinnerDialog when it gains focus and receives the chosen item back
 * through EventBus. init supplies the host activity, an input key and parallel codes and names
 * arrays, and it must run before focus can open a dialog. The view is registered on the default
 * bus only while attached to a window. onSpinnerValueSelected accepts only events carrying this
 * view's inputKey, then stores the code and shows the label. The stored code also decides the
 * wheel's starting position.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SpinnerEditText extends EditText implements View.OnFocusChangeListener {

	/**
	 * Passed as the request code to every dialog this view opens.
	 */
	private static final int REQUEST_CODE = 1672;

	/**
	 * Parallel to names: codes[i] is the value stored when the label names[i] is chosen.
	 */
	private String[] codes;

	private String[] names;

	private String dialogTitle;

	/**
	 * A weak reference, so this view does not keep the activity reachable on its own.
	 */
	private WeakReference<BaseActivity> activity;

	/**
	 * Code of the last chosen item, set by a result event or by setCode.
	 */
	private String code;

	/**
	 * Must equal an event's key for this view to accept that selection, so several fields can
	 * share one bus.
	 */
	private String inputKey;

	public SpinnerEditText(Context context) {
		super(context);
	}

	public SpinnerEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttrs(context, attrs);
	}

	public SpinnerEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFromAttrs(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with the unregister in onDetachedFromWindow, so only attached views receive
		// results.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}

	public void init(BaseActivity a, String inputKey, String[] codes, String[] names) {
		activity = new WeakReference<>(a);
		this.inputKey = inputKey;
		this.codes = codes;
		this.names = names;

		setOnFocusChangeListener(this);
	}

	/**
	 * dialogTitle stays null when the attribute is absent, and onFocusChange then falls back to
	 * the global_select_value string.
	 */
	private void initFromAttrs(Context context, AttributeSet attrs) {
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpinnerEditText, 0, 0);
		try {
			dialogTitle = a.getString(R.styleable.SpinnerEditText_dialogTitle);
		} finally {
			a.recycle();
		}
	}

	public boolean isEmpty() {
		return StringUtils.isEmpty(getTrimmedValue());
	}

	@Override
	public void shake() {
		startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_horizontal));
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// No dialog opens until init has set the activity, or once the referenced activity has
		// been collected.
		if (hasFocus && activity != null && activity.get() != null) {

			// For example, codes {"A","B","C"} with code "C" give index 2, while an unknown or
			// null code gives 0.
			final int selIndex = getSelectedIndex(codes, getCode());

			final SpinnerDialog spinnerDialog = SpinnerDialog.newInstance(REQUEST_CODE, inputKey, StringUtils.ifEmpty(dialogTitle, getContext().getString(R.string.global_select_value)), CollectionUtils.asList(names), CollectionUtils.asList(codes), selIndex);

			activity.get().showDialog(spinnerDialog);
		}
	}

	/**
	 * A linear search where the first match wins and null entries are skipped. With no match it
	 * returns 0, so the wheel starts at the top.
	 */
	private int getSelectedIndex(String[] array, String item) {

		for (int i = 0; i < array.length; i++) {
			if (array[i] != null && array[i].equals(item)) {
				return i;
			}
		}

		return 0;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setDialogTitle(String dialogTitle) {
		this.dialogTitle = dialogTitle;
	}

	public String getDialogTitle() {
		return dialogTitle;
	}

	@Subscribe
	public void onSpinnerValueSelected(SpinnerDialog.SpinnerDialogResultEvent event) {

		// Ignores events for other inputs, and events with no key.
		if (event.getInputKey() == null || !event.getInputKey().equals(this.inputKey)) {
			return;
		}

		// The code and text come from the same index of the dialog's lists, or both are the wheel
		// label when the lists don't cover that index.
		setCode(event.getSelectedItemCode());

		setText(event.getSelectedItemValue());
	}
}
