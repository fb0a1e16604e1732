package com.gartenix.ilumio.mobile.concierge.features.login.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted by the form's Next button; the visible form page answers by trying to log in.
 */
public class LoginRequestEvent extends BaseEvent {
}
