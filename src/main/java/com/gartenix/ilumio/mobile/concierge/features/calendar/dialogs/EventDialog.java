/*
 * Shows the details of one calendar event: title, subtitle, time, image, HTML description and
 * contact buttons, plus one action button chosen by content type. Items of type Event get a
 * subscribe/unsubscribe button, and any other type gets a cancel-reservation button. Both buttons
 * report back by calling the target fragment's onActivityResult with the event in an Intent, so a
 * target fragment must be set for clicks to do anything.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventContentType;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventDateTimeFormatter;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventUtils;
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.HoursView;
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;

public class EventDialog extends Dialog {

  /**
   * Argument keys; the "forceShow" flag is set only by the single-argument newInstance.
   */
  private static String CATEGORY_KEY = "category";
  private static String EVENT_KEY = "event";
  private static String IS_OUTSIDE_CALENDAR = "forceShow";

  public static final String TAG = "EventDialog";
  public static final String SELECTED_EVENT = TAG + ":Event";
  /**
   * Result codes handed to the target fragment: 22 asks to cancel the reservation, 67 reports a
   * click on the subscribe or unsubscribe button.
   */
  public static final int REQUEST_CODE = 21;
  public static final int CANCEL_EVENT_RESULT_CODE = 22;
  public static final int OK_EVENT_RESULT_CODE = 67;

  @BindView(R.id.calendar_event_title)
  TextView eventTitleView;
  @BindView(R.id.calendar_event_subtitle)
  TextView eventSubtitleView;
  @BindView(R.id.hoursLayout)
  HoursView hoursView;
  @BindView(R.id.eventImage)
  ImageView eventImage;
  @BindView(R.id.eventDescription)
  HtmlTextView eventDescription;
  @BindView(R.id.cancel_button)
  Button cancelReservationButton;
  @BindView(R.id.subscribe_button)
  Button subscribeButton;
  @BindView(R.id.calendar_event_header_action_buttons)
  ContactActionButtonsView contactActionButtons;

  /**
   * Read from the arguments in onViewCreated and used afterwards by the click handlers and
   * button-state helpers.
   */
  private EventModel event;
  private AnalyticsServiceAdapter analyticsService = Singleton.analyticsService();

  /**
   * The category is only checked for null in onViewCreated; nothing else in this dialog reads it.
   */
  public static EventDialog newInstance(EventModel event, EventCategoryModel category) {
    EventDialog fragment = new EventDialog();

    Bundle bundle = new Bundle();
    bundle.putParcelable(EVENT_KEY, event);
    bundle.putParcelable(CATEGORY_KEY, category);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Marks the dialog as opened outside the calendar, which lets it show the event without a
   * category.
   */
  public static EventDialog newInstance(EventModel event) {
    EventDialog fragment = new EventDialog();

    Bundle bundle = new Bundle();
    bundle.putParcelable(EVENT_KEY, event);
    bundle.putBoolean(IS_OUTSIDE_CALENDAR, true);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_event;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With no arguments, or with an event that fails the check below, the views keep their layout
    // defaults and no analytics call is made.
    if (getArguments() != null) {
      EventCategoryModel category = getArguments().getParcelable(CATEGORY_KEY);

      event = getArguments().getParcelable(EVENT_KEY);
      // Without a category the event is shown only when opened outside the calendar
      if (event == null || (category == null && !getArguments().getBoolean(IS_OUTSIDE_CALENDAR))) {
        return;
      }

      String title = MultiLang.getValue(event.getTitle());
      eventTitleView.setText(HtmlUtils.parseHtml(title));
      ViewUtils.showIfNotEmpty(eventTitleView, title);
      String subtitle = MultiLang.getValue(event.getSubtitle());
      eventSubtitleView.setText(HtmlUtils.parseHtml(subtitle));
      ViewUtils.showIfNotEmpty(eventSubtitleView, subtitle);

      String time = EventDateTimeFormatter.getEventTime(getContext(), event);
      hoursView.setValue(time);

      eventImage.setImageUrl(event.getImageUrl());
      eventDescription.setHtml(getBaseActivity(), MultiLang.getValue(event.getDescription()));

      if (event.getContentType() == EventContentType.Event) {
        updateSubscribedButtonText(event.isSubscribed());

        // At most one of the two action buttons is visible, and the chosen one may still be hidden
        // by the EventUtils checks.
        cancelReservationButton.setVisibility(View.GONE);
        subscribeButton.setOnClickListener(v -> onEventActionClicked(event));
      } else {
        subscribeButton.setVisibility(View.GONE);
        cancelReservationButton.setVisibility(View.VISIBLE);

        cancelReservationButton.setOnClickListener(v -> onCancelButtonClick());
        updateCancelButtonEnabledState();
      }
      updateHeaderActions(event);
      // Runs on every view creation, so a recreated dialog logs the details display again.
      analyticsService.eventDetailsDisplayed(event.getContentId(), event.getStartDateTime().toString(), event.getName());
    }
  }

  /**
   * The text follows the subscription state, while visibility is decided separately by
   * EventUtils.canSubscribeToEvent.
   */
  private void updateSubscribedButtonText(boolean isSubscribed) {
    subscribeButton.setText(isSubscribed ? R.string.calendar_unsubscribe : R.string.calendar_subscribe);

    boolean canSubscribeToEvent = EventUtils.canSubscribeToEvent(event);
    ViewUtils.showIf(subscribeButton, canSubscribeToEvent);
  }

  private void updateCancelButtonEnabledState() {
    boolean canCancelEvent = EventUtils.canCancelEvent(event);
    ViewUtils.showIf(cancelReservationButton, canCancelEvent);
  }

  /**
   * Unlike the subscribe path, this leaves the dialog open; the target decides what follows.
   */
  private void onCancelButtonClick() {
    if (getTargetFragment() != null) {
      Intent intent = new Intent().putExtra(SELECTED_EVENT, event);
      getTargetFragment().onActivityResult(getTargetRequestCode(), CANCEL_EVENT_RESULT_CODE, intent);
    }
  }

  private void updateHeaderActions(EventModel event) {
    // contactActionButtons is null after unbind, so a late call does nothing.
    if (contactActionButtons == null) return;
    contactActionButtons.setContacts(getActivity(), event);
  }

  private void onEventActionClicked(EventModel event) {
    if (getTargetFragment() != null) {
      Intent intent = new Intent().putExtra(SELECTED_EVENT, event);
      getTargetFragment().onActivityResult(getTargetRequestCode(), OK_EVENT_RESULT_CODE, intent);
      // Dismissed only when a target received the result.
      dismiss();
    }
  }
}
