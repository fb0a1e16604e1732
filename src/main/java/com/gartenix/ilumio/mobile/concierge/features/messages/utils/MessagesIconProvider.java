/*
 * Maps a message type to the color, icon and label resources used to show it. The three methods
 * are independent lookups of the same shape: CHAT and ORDER share the chat resources, the other
 * named types get their own, and unlisted types fall to a default. The type must be non-null,
 * because a switch on a null enum throws NullPointerException.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;

public class MessagesIconProvider {

	/**
	 * DIGITAL_KEY and WELCOME are not listed here, so both get R.color.messages_type_default.
	 */
	public static int getColorResInt(BaseMessageType type) {
		switch (type) {
			case CHAT:
			case ORDER:
				return R.color.messages_type_chat;
			case SPECIAL_OFFER:
				return R.color.messages_type_special_offer;
			case BEACON:
				return R.color.messages_type_beacon;
			case REMINDER:
				return R.color.messages_type_reminder;
			case HAPPY_HOURS:
				return R.color.messages_type_happy_hours;
			default:
				return R.color.messages_type_default;
		}
	}

	public static int getIconResInt(BaseMessageType type) {
		switch (type) {
			case CHAT:
			case ORDER:
				return R.drawable.vector_message_chat;
			case SPECIAL_OFFER:
				return R.drawable.vector_message_special_offer;
			case BEACON:
				return R.drawable.vector_message_beacon;
			case REMINDER:
				return R.drawable.vector_message_reminder;
			case HAPPY_HOURS:
				return R.drawable.vector_message_happy_hour;
			default:
				return R.drawable.vector_message_default;
		}
	}

	/**
	 * Unlike color and icon, the label lookup covers DIGITAL_KEY and WELCOME. DIGITAL_KEY reuses
	 * the reminders text, so it yields R.string.messages_reminders.
	 */
	public static int getTypeStringResId(BaseMessageType type) {
		switch (type) {
			case CHAT:
			case ORDER:
				return R.string.messages_chat;
			case SPECIAL_OFFER:
				return R.string.messages_special_offers;
			case BEACON:
				return R.string.messages_beacon;
			case REMINDER:
				return R.string.messages_reminders;
			case HAPPY_HOURS:
				return R.string.messages_happy_hours;
			case DIGITAL_KEY:
				return R.string.messages_reminders;
			case WELCOME:
				return R.string.messages_welcome;
			default:
				return R.string.messages_normal;
		}
	}
}
