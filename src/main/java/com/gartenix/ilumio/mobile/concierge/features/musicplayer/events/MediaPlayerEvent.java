/*
 * Immutable event payloads of the music player: each nested class extends BaseEvent, so it is sent
 * with post(), and carries values fixed in its constructor, such as track length and position,
 * buffering, title and author, or the playback status.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerContract;

/**
 * Holds the media player event classes. Times are in milliseconds.
 */
public class MediaPlayerEvent {

    /**
     * Sends the length and the current position together, so a receiver can size and place a
     * progress bar from one event; a track of 3 min 25 s at its start gives length 205000 and
     * position 0.
     */
    public static class TrackLengthInfo extends BaseEvent {
        private final int length;
        private final int currentPosition;

        public TrackLengthInfo(int length, int currentPosition) {
            this.length = length;
            this.currentPosition = currentPosition;
        }

        public int getLength() {
            return length;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }
    }

    /**
     * Carries the position alone, so a receiver needs the length from an earlier TrackLengthInfo
     * to turn it into a fraction of the track.
     */
    public static class TrackCurrentPosition extends BaseEvent {
        private final int currentPosition;

        public TrackCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }
    }

    /**
     * Buffer fill given as a percentage, not as a time in milliseconds.
     */
    public static class BufferStatus extends BaseEvent {
        private final int bufferPercentage;

        public BufferStatus(int bufferPercentage) {
            this.bufferPercentage = bufferPercentage;
        }

        public int getBufferPercentage() {
            return bufferPercentage;
        }
    }

    public static class TrackMetadata extends BaseEvent {
        private final String title;
        private final String author;

        public TrackMetadata(String title, String author) {
            this.title = title;
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }
    }

    public static class StatusUpdated extends BaseEvent {
        private final MediaPlayerContract.PlaybackStatus status;

        public StatusUpdated(MediaPlayerContract.PlaybackStatus status) {
            this.status = status;
        }

        public MediaPlayerContract.PlaybackStatus getStatus() {
            return status;
        }
    }
}
