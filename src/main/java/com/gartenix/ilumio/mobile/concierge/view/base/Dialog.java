/*
 * Abstract base for the app's full-screen dialogs. onCreateView places the subclass layout from
 * getLayoutId inside the shared dialog_base frame. onViewCreated binds the frame's views, makes
 * the window background transparent and sets its animation. It then shows or hides the title
 * image, title, subtitle and buttons through hook methods that subclasses override; every hook is
 * off by default. Save and cancel only dismiss. Close dismisses and also notifies the
 * DialogListener. Any dismissal posts CommonDialogEvent.Dismiss with requestCode.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonDialogEvent;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderContainer;

@SuppressWarnings({"java:S1214", "java:S1845"})
public abstract class Dialog extends EventBusDialog {
  // Always the name of Dialog itself, whatever the subclass. getFragmentTag gives the runtime
  // subclass name instead.
  public static final String TAG = Dialog.class.getName();
  // Value returned from the getBlurRadius override.
  private static final int BLUR_RADIUS = 5;

  @BindView(R2.id.title_image)
  ColorImageView imageViewTitleImage;

  @BindView(R2.id.text_view_title)
  TextView textViewTitle;
  @BindView(R2.id.text_view_subtitle)
  TextView textViewSubtitle;

  // Any of the three title setups may make this visible, but none of them hides it, so its initial
  // visibility comes from the layout.
  @BindView(R2.id.container_title)
  ViewGroup containerTitle;

  @BindView(R2.id.button_save)
  Button buttonSave;

  @BindView(R2.id.button_cancel)
  Button buttonCancel;

  @BindView(R2.id.button_close)
  CloseButton buttonClose;

  @BindView(R2.id.container_loader)
  LoaderContainer loaderContainer;

  private DialogListener dialogListener;
  // Carried in the Dismiss event so receivers can tell which dialog closed. It stays 0 unless a
  // subclass sets it.
  protected int requestCode = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The two-argument inflate attaches to container when that is non-null. With a null container,
    // it returns the base layout's root.
    View views = inflater.inflate(R.layout.dialog_base, container);
    FrameLayout containerDialog = views.findViewById(R.id.container_dialog);
    // The parent is passed so the subclass layout gets FrameLayout parameters, but it is attached
    // explicitly, not by inflate.
    containerDialog.addView(inflater.inflate(getLayoutId(), containerDialog, false));
    return views;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must precede the setup calls below, which dereference the bound fields.
    ButterKnife.bind(this, view);
    // A transparent window background leaves only the layout's own drawing visible.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().getWindow().getAttributes().windowAnimations = R.style.Dialog_Animations;

    setupTitleImage();
    setupTitle();
    setupSubtitle();
    setupOkButton();
    setupCancelButton();
  }

  public void setDialogListener(DialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  @NonNull
  @Override
  public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
    android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Window features must be requested before content is set, so this has to happen at dialog
    // creation.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Sizes the window to the full display width and height in pixels each time the fragment
    // starts.
    getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
  }

  protected BaseActivity getBaseActivity() {
    // Throws ClassCastException if the host activity is not a BaseActivity.
    return ((BaseActivity) getActivity());
  }

  // Static, so it returns Dialog's TAG even when reached through a subclass.
  public static String getName() {
    return TAG;
  }

  public String getFragmentTag() {
    return this.getClass().getName();
  }

  protected void setupTitle() {
    if (isTitleEnabled()) {
      containerTitle.setVisibility(View.VISIBLE);
      textViewTitle.setVisibility(View.VISIBLE);
      textViewTitle.setText(getTitle());
    } else {
      textViewTitle.setVisibility(View.GONE);
    }
  }

  private void setupSubtitle() {
    if (isSubtitleEnabled()) {
      containerTitle.setVisibility(View.VISIBLE);
      textViewSubtitle.setVisibility(View.VISIBLE);
      textViewSubtitle.setText(getSubtitle());
    } else {
      textViewSubtitle.setVisibility(View.GONE);
    }
  }

  private void setupTitleImage() {
    if (isTitleImageEnabled()) {
      containerTitle.setVisibility(View.VISIBLE);
      imageViewTitleImage.setVisibility(View.VISIBLE);
      imageViewTitleImage.setImageDrawable(getTitleImage());
      imageViewTitleImage.setColor(ContextCompat.getColor(getContext(), R.color.dialog_title_icon));
    } else {
      imageViewTitleImage.setVisibility(View.GONE);
    }
  }

  private void setupOkButton() {
    if (isSaveButtonEnabled()) {
      buttonSave.setVisibility(View.VISIBLE);
      buttonSave.setText(getSaveButtonText());
    } else {
      buttonSave.setVisibility(View.GONE);
    }
  }

  private void setupCancelButton() {
    if (isCancelButtonEnabled()) {
      buttonCancel.setVisibility(View.VISIBLE);
      buttonCancel.setText(getCancelButtonText());
    } else {
      buttonCancel.setVisibility(View.GONE);
    }
  }

  public void showLoader() {
    if (loaderContainer != null) {
      loaderContainer.show();
    }
  }

  public void hideLoader() {
    if (loaderContainer != null) {
      loaderContainer.hide();
    }
  }

  /*These methods can be override to provide screens specific interaction or on click logic*/

  @LayoutRes
  protected abstract int getLayoutId();

  // Hook defaults: no image, no title and no subtitle.
  protected Drawable getTitleImage() {
    return null;
  }

  protected String getTitle() {
    return null;
  }

  protected String getSubtitle() {
    return null;
  }

  // Each feature stays hidden unless a subclass overrides its isEnabled hook; for example,
  // ConfirmDialog turns on both buttons.
  protected boolean isTitleEnabled() {
    return false;
  }

  protected boolean isTitleImageEnabled() {
    return false;
  }

  protected boolean isSubtitleEnabled() {
    return false;
  }

  protected boolean isSaveButtonEnabled() {
    return false;
  }

  protected boolean isCancelButtonEnabled() {
    return false;
  }

  protected String getSaveButtonText() {
    return getResources().getString(R.string.global_save);
  }

  protected String getCancelButtonText() {
    return getResources().getString(R.string.calendar_cancel);
  }

  @OnClick(R2.id.button_save)
  protected void saveButtonClick() {
    // The state-loss variant dismisses even after the host has saved its state. Subclasses call
    // super to keep this dismissal.
    dismissAllowingStateLoss();
  }

  @OnClick(R2.id.button_close)
  protected void closeButtonClick() {
    dismissAllowingStateLoss();
    // Only the close button notifies the listener; save and cancel do not.
    if (dialogListener != null)
      dialogListener.onDialogClose();
  }

  @OnClick(R2.id.button_cancel)
  protected void cancelButtonClick() {
    dismissAllowingStateLoss();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Posted for every dismissal, whether it came from a button or a system cancel.
    new CommonDialogEvent.Dismiss(requestCode).post();
  }

  @Override
  protected boolean isDimmingEnable() {
    return true;
  }

  @Override
  protected int getBlurRadius() {
    return BLUR_RADIUS;
  }

  public interface DialogListener {
    void onDialogClose();
  }
}
