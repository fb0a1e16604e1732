/*
 * Looks up the details frame and the list pager in a MessagesFragment's root view with
 * ButterKnife, and assigns them to the fragment. unbind nulls both fields and can be called only
 * once.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.duolingo.open.rtlviewpager.RtlViewPager;

/**
 * Contains View injection code. (using ButterKnife)
 */
public final class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id, instead of throwing, so
    // code reading these fields must allow for null.
    target.messageDetailsFrameLayout = Utils.findOptionalViewAsType(source, R.id.message_details, "field 'messageDetailsFrameLayout'", FrameLayout.class);
    target.messagesListPager = Utils.findOptionalViewAsType(source, R.id.messagesListPager, "field 'messagesListPager'", RtlViewPager.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageDetailsFrameLayout = null;
    target.messagesListPager = null;
  }
}
