package com.gartenix.ilumio.mobile.concierge.features.checkin.events

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent

/**
 * Posted when a guest preference option is switched, so the option page with the same index
 * shows the new state.
 */
class PreferenceStateChangedEvent(val index: Int, val isChecked: Boolean) : BaseEvent()
