/*
 * Groups chat thread events. Its one nested type, Action, pairs a chat message action with an
 * order id. Its setters let any holder of the same event instance replace either value after the
 * event has been created.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageActionData;
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

public class ThreadEvents {

  /**
   * Represents user actions triggered from chat message view.
   */
  public static class Action extends BaseEvent {

    private ChatMessageActionData action;
    private String orderId;

    public Action(ChatMessageActionData action, String orderId) {
      this.action = action;
      this.orderId = orderId;
    }

    public ChatMessageActionData getAction() {
      return action;
    }

    public String getOrderId() {
      return orderId;
    }

    /**
     * Setters mutate the shared instance, so every reference to this event object sees the new
     * value.
     */
    public void setAction(ChatMessageActionData action) {
      this.action = action;
    }

    public void setOrderId(String orderId) {
      this.orderId = orderId;
    }
  }

}
