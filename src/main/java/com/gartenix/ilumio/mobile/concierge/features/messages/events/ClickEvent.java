package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * This class contains list of messages list events.
 */
public class ClickEvent {

  /**
   * Selected thread event.
   */
  public static class Thread extends BaseEvent {

    /**
     * Held as passed, including null. Subscribers read it through getThread.
     */
    private ThreadModel threadModel;

    public Thread(ThreadModel thread) {
      this.threadModel = thread;
    }

    public ThreadModel getThread() {
      return threadModel;
    }
  }

  /**
   * Selected message event.
   */
  public static class Message extends BaseEvent {

    private MessageModel messageModel;

    /**
     * Stores the message as passed, including null. The classes below carry no payload, so
     * subscribers act on the event type alone.
     */
    public Message(MessageModel messageModel) {
      this.messageModel = messageModel;
    }

    public MessageModel getMessage() {
      return messageModel;
    }
  }

  /**
   * Start new chat event.
   */
  public static class StartChat extends BaseEvent {

  }

  /**
   * Pager left arrow click event
   */
  public static class LeftArrow extends BaseEvent {

  }

  /**
   * Pager right arrow click event
   */
  public static class RightArrow extends BaseEvent {

  }

}
