/*
 * Chooses which message set MessagesListFragment loads and which title its header shows.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

public enum MessagesFilter {
  ALL,
  STANDARD,
  REMINDERS,
  SPECIAL_OFFERS,
  CHAT
}
