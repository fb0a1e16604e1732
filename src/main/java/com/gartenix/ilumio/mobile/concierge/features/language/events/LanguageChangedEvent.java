package com.gartenix.ilumio.mobile.concierge.features.language.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted after the app language was changed.
 */
public class LanguageChangedEvent extends BaseEvent {
}
