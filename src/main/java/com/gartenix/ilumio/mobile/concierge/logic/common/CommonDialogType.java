/*
 * Lists the success cases the common success dialog can confirm. Each constant is bound at compile
 * time to three string resource ids, read back through the getters. Because the constants hold ids
 * rather than text, the wording follows whatever language is in effect when the ids are resolved.
 */
package com.gartenix.ilumio.mobile.concierge.logic.common;

import androidx.annotation.StringRes;

import com.gartenix.ilumio.mobile.concierge.R;

/**
 * The kinds of success the CommonSuccessDialog confirms, each with its title, subtitle and centre
 * message.
 */
public enum CommonDialogType {
    /**
     * Each constant passes its ids in the order title, subtitle, centre message. Swapping two
     * would compile and just show the wrong text, since all three are plain ints.
     */
    CHECK_IN_SUCCESS(R.string.common_dialog_check_in_success_title, R.string.common_dialog_check_in_success_subtitle, R.string.common_dialog_check_in_success_message),
    CHECK_OUT_SUCCESS(R.string.common_dialog_check_out_success_title, R.string.common_dialog_check_out_success_subtitle, R.string.common_dialog_check_out_success_message),
    GUEST_ISSUE_SUBMITTED(R.string.common_dialog_guest_issue_submitted_title, R.string.common_dialog_guest_issue_submitted_subtitle, R.string.common_dialog_guest_issue_submitted_message),
    HOTEL_EVENT_SUBSCRIBE(R.string.common_dialog_hotel_event_subscribe_title, R.string.common_dialog_hotel_event_subscribe_subtitle, R.string.common_dialog_hotel_event_subscribe_message),
    HOTEL_EVENT_UNSUBSCRIBE(R.string.common_dialog_hotel_event_unsubscribe_title, R.string.common_dialog_hotel_event_unsubscribe_subtitle, R.string.common_dialog_hotel_event_unsubscribe_message),
    PROFILE_UPDATED(R.string.common_dialog_profile_updated_title, R.string.common_dialog_profile_updated_subtitle, R.string.common_dialog_profile_updated_message),
    RESERVATION_SERVICE_SUCCESS(R.string.common_dialog_reservation_service_success_title, R.string.common_dialog_reservation_service_success_subtitle, R.string.common_dialog_reservation_service_success_message),
    SHOP_ORDER_CANCELLED(R.string.common_dialog_shop_order_cancelled_title, R.string.common_dialog_shop_order_cancelled_subtitle, R.string.common_dialog_shop_order_cancelled_message),
    SURVEY_SENT(R.string.common_dialog_survey_sent_title, R.string.common_dialog_survey_sent_subtitle, R.string.common_dialog_survey_sent_message),
    /**
     * A new success case compiles only once its three strings exist as resources.
     */
    WAKE_UP_REQUEST_CREATED(R.string.common_dialog_wake_up_request_created_title, R.string.common_dialog_wake_up_request_created_subtitle, R.string.common_dialog_wake_up_request_created_message);

    @StringRes
    private final int titleResourceId;
    @StringRes
    private final int subtitleResourceId;
    @StringRes
    private final int centerMessageResourceId;

    /**
     * Enum constructors are implicitly private. Every constant supplies all three ids, and there
     * is no default.
     */
    CommonDialogType(@StringRes int titleResourceId, @StringRes int subtitleResourceId, @StringRes int centerMessageResourceId) {
        this.titleResourceId = titleResourceId;
        this.subtitleResourceId = subtitleResourceId;
        this.centerMessageResourceId = centerMessageResourceId;
    }

    /**
     * This and the other getters return resource ids, not text; resolve them with
     * Context.getString.
     */
    public int getTitleResourceId() {
        return titleResourceId;
    }

    public int getSubtitleResourceId() {
        return subtitleResourceId;
    }

    public int getCenterMessageResourceId() {
        return centerMessageResourceId;
    }
}
