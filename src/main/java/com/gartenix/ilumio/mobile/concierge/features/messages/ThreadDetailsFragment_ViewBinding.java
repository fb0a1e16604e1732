/*
 * Binds the ThreadDetailsFragment view fields to views found by id and wires the send button to
 * sendMessage. The constructor fills every field at once, and unbind reverses it. A missing view
 * or a view of the wrong type fails in the constructor. Calling unbind a second time throws,
 * because target is cleared on the first call.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;
import com.gartenix.ilumio.mobile.concierge.view.messages.MessageHeaderItemView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ThreadDetailsFragment_ViewBinding implements Unbinder {
  private ThreadDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View sendMessageBtnView;

  public ThreadDetailsFragment_ViewBinding(final ThreadDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has an
    // unexpected class; the string names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_thread_details, "field 'navigationView'", NavigationView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.thread_header, "field 'headerView'", MessageHeaderItemView.class);
    target.chatMessagesList = Utils.findRequiredViewAsType(source, R.id.chatMessagesList, "field 'chatMessagesList'", RecyclerView.class);
    target.newMessageText = Utils.findRequiredViewAsType(source, R.id.newMessageText, "field 'newMessageText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendMessageBtn, "field 'sendMessageBtn' and method 'sendMessage'");
    target.sendMessageBtn = Utils.castView(view, R.id.sendMessageBtn, "field 'sendMessageBtn'", AppCompatButton.class);
    sendMessageBtnView = view;
    // The debounced listener drops rapid repeat clicks, so one tap triggers at most one
    // sendMessage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendMessage();
      }
    });
    target.newMessageLayout = Utils.findRequiredViewAsType(source, R.id.newMessageLayout, "field 'newMessageLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThreadDetailsFragment target = this.target;
    // A null target means unbind already ran, so repeated unbinding fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.headerView = null;
    target.chatMessagesList = null;
    target.newMessageText = null;
    target.sendMessageBtn = null;
    target.newMessageLayout = null;

    // Removing the listener stops the button from holding a reference back to the fragment after
    // unbinding.
    sendMessageBtnView.setOnClickListener(null);
    sendMessageBtnView = null;
  }
}
