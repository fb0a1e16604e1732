/*
 * Groups the wayfinder map's events as nested classes. MarkerAction carries what a callout's link
 * points to, as a link type, a content id and a title.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType;

/**
 * Events of the wayfinder map.
 */
public class WayfinderEvent {

    /** The guest opened the link of a marker's callout. */
    public static class MarkerAction extends BaseEvent {
        /**
         * The fields are final, so an event is filled once at creation and only read afterwards.
         */
        private final LinkType contentType;
        private final String contentId;
        private final String title;

        public MarkerAction(LinkType contentType, String contentId, String title) {
            this.contentType = contentType;
            this.contentId = contentId;
            this.title = title;
        }

        public LinkType getContentType() {
            return contentType;
        }

        public String getContentId() {
            return contentId;
        }

        public String getTitle() {
            return title;
        }
    }
}
