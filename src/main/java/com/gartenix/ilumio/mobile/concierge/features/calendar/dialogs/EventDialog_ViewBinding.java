/*
 * Looks up each of the event dialog's views by id in its layout and assigns it to the matching
 * field, and unbind sets those fields back to null. No click listeners are bound here; EventDialog
 * attaches its button listeners itself in onViewCreated.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.HoursView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;

public class EventDialog_ViewBinding extends Dialog_ViewBinding {
  private EventDialog target;

  @UiThread
  public EventDialog_ViewBinding(EventDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message; the title and subtitle use android.widget.TextView, matching the
    // import in EventDialog.
    target.eventTitleView = Utils.findRequiredViewAsType(source, R.id.calendar_event_title, "field 'eventTitleView'", TextView.class);
    target.eventSubtitleView = Utils.findRequiredViewAsType(source, R.id.calendar_event_subtitle, "field 'eventSubtitleView'", TextView.class);
    target.hoursView = Utils.findRequiredViewAsType(source, R.id.hoursLayout, "field 'hoursView'", HoursView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.eventImage, "field 'eventImage'", ImageView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.eventDescription, "field 'eventDescription'", HtmlTextView.class);
    target.cancelReservationButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelReservationButton'", Button.class);
    target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribe_button, "field 'subscribeButton'", Button.class);
    // Because this lookup is required, contactActionButtons can only be null in EventDialog before
    // binding or after unbind.
    target.contactActionButtons = Utils.findRequiredViewAsType(source, R.id.calendar_event_header_action_buttons, "field 'contactActionButtons'", ContactActionButtonsView.class);
  }

  @Override
  public void unbind() {
    EventDialog target = this.target;
    // Calling unbind twice fails here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventTitleView = null;
    target.eventSubtitleView = null;
    target.hoursView = null;
    target.eventImage = null;
    target.eventDescription = null;
    target.cancelReservationButton = null;
    target.subscribeButton = null;
    target.contactActionButtons = null;

    // Base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
