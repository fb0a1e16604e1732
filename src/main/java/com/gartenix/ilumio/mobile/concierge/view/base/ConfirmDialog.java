/*
 * A confirmation dialog built on the base Dialog. newInstance stores title, message and drawable
 * id in the fragment arguments. onViewCreated reads them back after the base has bound its views,
 * then fills the title, the HTML message and an optional image. Pressing OK dismisses and posts a
 * Confirm event. Every dismissal also posts a Dismiss event, and a system cancel posts
 * CancelSelectEvent.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.event.dialog.ConfirmDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.profile.events.CancelSelectEvent;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

@SuppressWarnings({"java:S1214", "java:S3008"})
public class ConfirmDialog extends Dialog {
  protected static final String MESSAGE_KEY = "ConfirmDialog:message";
  protected static final String CONFIRMATION_TITLE_KEY = "ConfirmDialog:title";
  protected static final String IMAGE_KEY = "ConfirmDialog:image";
  // newInstance does not set this key, so imageUrl is null unless the arguments already hold it.
  protected static final String IMAGE_URL = "ConfirmDialog:imageUrl";
  protected String message;
  protected String title;
  protected int imageDrawableId;
  protected String imageUrl;

  @BindView(R2.id.confirmation_message)
  public TextView messageView;
  @BindView(R2.id.confirmation_image)
  public ColorImageView imageView;
  @BindView(R2.id.confirmation_title)
  public TextView titleView;

  // Arguments survive fragment re-creation, unlike constructor parameters, which is why values go
  // through the Bundle.
  public static ConfirmDialog newInstance(String title, String message, @DrawableRes int imageDrawableId) {
    Bundle args = new Bundle();
    args.putString(MESSAGE_KEY, message);
    args.putString(CONFIRMATION_TITLE_KEY, title);
    args.putInt(IMAGE_KEY, imageDrawableId);

    ConfirmDialog fragment = new ConfirmDialog();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected void saveButtonClick() {
    super.saveButtonClick();
    // Posted after the base class has requested dismissal.
    new ConfirmDialogEvent.Confirm().post();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs after the base posts its CommonDialogEvent.Dismiss, so both events fire on each
    // dismissal.
    new ConfirmDialogEvent.Dismiss().post();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // The cancel and close buttons dismiss directly, which does not call onCancel. This event
    // comes only from a system cancel such as back press or an outside touch.
    super.onCancel(dialog);
    new CancelSelectEvent().post();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The base must run first, because it binds the view fields that the setup methods below use.
    super.onViewCreated(view, savedInstanceState);

    if (getArguments() != null) {
      message = getArguments().getString(MESSAGE_KEY, "");
      title = getArguments().getString(CONFIRMATION_TITLE_KEY, "");
      // -1 means no drawable. newInstance always stores an int, so this default applies only when
      // the key is absent.
      imageDrawableId = getArguments().getInt(IMAGE_KEY, -1);
      imageUrl = getArguments().getString(IMAGE_URL);
    }

    setUpConfirmTitleView();
    setUpConfirmMessageView();
    setUpConfirmImageView();
  }

  protected void setUpConfirmImageView() {
    // The image view is bound as optional, so a layout without it is skipped here.
    if (imageView == null) {
      return;
    }
    // A non-empty URL wins over a drawable id. With no URL and an id of -1, the image is hidden.
    if (StringUtils.isNotEmpty(imageUrl)) {
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageUrl(imageUrl);
    } else if (imageDrawableId != -1) {
      Drawable imageDrawable = ContextCompat.getDrawable(getContext(), imageDrawableId);
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageDrawable(imageDrawable);
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  protected void setUpConfirmMessageView() {
    // The message is interpreted as HTML. Visibility is then decided from the raw string, not the
    // parsed text.
    messageView.setText(Html.fromHtml(message));
    ViewUtils.showIfNotEmpty(messageView, message);
  }

  // Uses this dialog's own titleView, not the base title, which stays disabled because
  // isTitleEnabled is not overridden.
  private void setUpConfirmTitleView() {
    if (isConfirmTitleEnabled()) {
      titleView.setText(title);
      ViewUtils.showIfNotEmpty(titleView, title);
    } else {
      titleView.setVisibility(View.GONE);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_confirmation;
  }

  @Override
  protected String getSaveButtonText() {
    // Replaces the base's Save label with OK.
    return getString(R.string.global_ok);
  }

  @Override
  protected boolean isCancelButtonEnabled() {
    return true;
  }

  // Subclasses override this to hide the title view entirely.
  protected boolean isConfirmTitleEnabled() {
    return true;
  }

  @Override
  protected boolean isSaveButtonEnabled() {
    return true;
  }

}
