/*
 * A text view that parses an HTML string off the main thread and shows the result, with clickable
 * links and widened line spacing. Both setHtml overloads parse on the io scheduler, deliver on the
 * main thread and bind to the owner's lifecycle, so a result arriving after the owner ends is not
 * applied. If parsing fails the error is logged and the raw string is shown. A null owner returns
 * at once and leaves the text unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HtmlTextView extends AppCompatTextView {
  public HtmlTextView(Context context) {
    super(context);

    init();
  }

  public HtmlTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  private void init() {
    // No extra spacing; lines are 1.4 times the font's normal height.
    setLineSpacing(0.0f, 1.4f);
    // Lets taps on link spans in the parsed text open them.
    setMovementMethod(LinkMovementMethod.getInstance());
  }

  public void setHtml(BaseActivity activity, String html) {
    if (activity == null) return;

    Observable.fromCallable(() -> HtmlUtils.parseHtml(html))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindToLifecycle())
        .subscribe(this::setText, e -> {
          // On failure the unparsed string is shown, tags included, so the text is never left
          // blank.
          Timber.e(e);

          setText(html);
        });
  }

  public void setHtml(BaseFragment fragment, String html) {
    if (fragment == null) return;

    Observable.fromCallable(() -> HtmlUtils.parseHtml(html))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(fragment.bindToLifecycle())
        .subscribe(this::setText, e -> {
          Timber.e(e);

          setText(html);
        });
  }

}
