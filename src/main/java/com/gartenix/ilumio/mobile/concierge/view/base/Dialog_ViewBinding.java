/*
 * Binds the views of a Dialog's layout to the dialog's fields and sends clicks on the save, cancel
 * and close buttons to its matching methods, using ButterKnife helpers. The constructor looks up
 * each required id in source, casts it to the field's type, and keeps the three button views so
 * unbind can later detach their listeners. unbind nulls every bound field and listener and works
 * once only; a second call throws IllegalStateException. A missing id or a view of the wrong type
 * makes the lookup throw with a message naming the field.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderContainer;

public class Dialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private Dialog target;

  /**
   * Each button view is kept only so unbind can remove its click listener.
   */
  private View saveButtonView;

  private View cancelButtonView;

  private View closeButtonView;

  public Dialog_ViewBinding(final Dialog target, View source) {
    this.target = target;

    View view;
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", ViewGroup.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textViewTitle'", TextView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textViewSubtitle'", TextView.class);
    // One view backs both a field and a click method, so it is found once, then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'saveButtonClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    saveButtonView = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a double tap
    // calls saveButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'cancelButtonClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'closeButtonClick'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", CloseButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClick();
      }
    });
    target.imageViewTitleImage = Utils.findRequiredViewAsType(source, R.id.image_title_image, "field 'imageViewTitleImage'", ColorImageView.class);
    target.loaderContainer = Utils.findRequiredViewAsType(source, R.id.loader_container, "field 'loaderContainer'", LoaderContainer.class);
  }

  @Override
  public void unbind() {
    Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance counts as unbound even though the field nulling below follows.
    this.target = null;

    target.containerTitle = null;
    target.textViewTitle = null;
    target.textViewSubtitle = null;
    target.buttonSave = null;
    target.buttonCancel = null;
    target.buttonClose = null;
    target.imageViewTitleImage = null;
    target.loaderContainer = null;

    // Removing listeners drops the anonymous classes' references to the dialog, so views that
    // outlive it do not keep it reachable.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
