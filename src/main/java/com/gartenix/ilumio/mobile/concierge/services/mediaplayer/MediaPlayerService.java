/*
 * Plays audio from one URL or from a playlist through a single MediaPlayer, as a service that is
 * both started and bound, and acts as the view for a MediaPlayerPresenter that it creates in
 * onCreate. Player callbacks, audio focus changes, headphone unplug broadcasts, media session
 * buttons and notification actions are all handed to the presenter. The presenter calls back into
 * the View methods here to pause, resume, seek, stop or publish state, which goes out as local
 * "media_state" broadcasts and MediaPlayerEvent posts. Notification buttons restart this service
 * with an action string, so onStartCommand must set up focus, session and player before it
 * dispatches that action. stopPlayer tears down the session, player, focus, notification and
 * receiver.
 */
package com.gartenix.ilumio.mobile.concierge.services.mediaplayer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.events.MediaPlayerEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MediaPlayerService extends Service implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        AudioManager.OnAudioFocusChangeListener,
        MediaPlayerContract.View, MediaPlayerContract.CurrentPositionProvider {


        /**
         * Extra keys on the local "media_state" broadcasts; each broadcast carries only the keys
         * of its own kind, so receivers must check which key is present.
         */
        public static final String STATUS_TAG = "status";
        public static final String BUFFER_TAG = "buffer";
        public static final String DURATION_TAG = "duration";
        public static final String CURRENT_POSITION_TAG = "current_position";

        private static final int NOTIFICATION_ID = 64898;
        private static final String CHANNEL_ID = "mediaPlayerChannel";
        private static final int DELETE_NOTIFICATION_REQUEST_CODE = 3456;

        /**
         * Set only by play(List); stays null in single-URL mode, which makes getActiveAudio return
         * null there.
         */
        private List<Audio> playlist;
        /**
         * Position in playlist; starts at -1 and is set to 0 by both play methods, then moved by
         * the presenter on skip.
         */
        private int audioIndex = -1;
        /**
         * Notification title, filled from stream metadata in setPodcastData; it can be null when
         * the stream has no title tag.
         */
        private String title = "";
        private String podcastPath;
        private MediaSessionCompat mediaSession;
        private final IBinder binder = new LocalBinder();
        private MediaPlayerPresenter presenter;
        private MediaPlayer mediaPlayer;
        /**
         * Set by onError and cleared by the onCompletion that MediaPlayer calls right after it.
         */
        private boolean playbackErrorOccurred = false;

        private AudioManager audioManager;
        /**
         * Seek step handed to the presenter on every backward and forward call; public, so it can
         * be changed from outside the service.
         */
        public int seekChangeParam = 10000;

        /**
         * Initialised when the object is built, before onCreate passes it to the presenter.
         */
        private AnalyticsService analyticsService = Singleton.analyticsService();

        @Override
        public IBinder onBind(Intent intent) {
                return binder;
        }

        @Override
        public void onCreate() {
                Timber.v("onCreate");
                super.onCreate();
                // The service is passed twice, once as the view and once as the position provider
                // whose get() reads the live player position.
                presenter = new MediaPlayerPresenter(this, analyticsService, this, MediaInject.INSTANCE.mediaServiceGateway());
                // Registered once per service instance here and unregistered in stopPlayer.
                registerBecomingNoisyReceiver();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
                Timber.v("onStartCommand");

                // Called for every start, including each notification tap; the presenter receives
                // whether focus was granted. The session and player setup that follows returns
                // early when they already exist, so repeated starts reuse them.
                presenter.stopService(requestAudioFocus());
                initMediaSession();
                initMediaPlayer();
                // Runs last because the presenter's handling of an action reaches the player and
                // session created just above.
                handleIncomingActions(intent);
                // The system will not recreate the service with a null intent after it is killed.
                return START_NOT_STICKY;
        }

        @Override
        public void onTaskRemoved(Intent intent) {
                super.onTaskRemoved(intent);
                // Swiping the app away from recents stops playback and clears the notification.
                stopPlayer();
        }

        @Override
        public boolean onUnbind(Intent intent) {
                Timber.v("onUnbind");
                return super.onUnbind(intent);
        }

        @Override
        public void onDestroy() {
                Timber.v("onDestroy");
                super.onDestroy();

                // stopPlayer may already have run from onTaskRemoved; every step in it tolerates a
                // second call.
                stopPlayer();
        }

        public void removeMediaSession() {

                if (mediaSession != null) {
                        // The callback is cleared before release so no more presenter calls come
                        // from the session; nulling the field lets initMediaSession build a fresh
                        // one later.
                        mediaSession.setCallback(null);
                        mediaSession.release();
                        mediaSession = null;
                }
        }

        public void stopPlayer() {
                removeMediaSession();
                if (mediaPlayer != null) {
                        stopAndReleaseMedia();
                }
                // Relies on audioManager having been set by requestAudioFocus in onStartCommand.
                removeAudioFocus();
                removeNotification();
                try {
                        // Unregistering a receiver that is no longer registered throws
                        // IllegalArgumentException, which happens on the second stopPlayer call,
                        // so it is only logged.
                        unregisterReceiver(becomingNoisyReceiver);
                } catch (IllegalArgumentException e) {
                        Timber.w(e);
                }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
                Timber.v("onCompletion");

                // Rewinds so the next play starts from the beginning; the notification switches to
                // PAUSED and offers the play action. After an error the player is in its Error
                // state, where seekTo is not allowed, so there is no rewind.
                if (playbackErrorOccurred) {
                        playbackErrorOccurred = false;
                } else {
                        mediaPlayer.seekTo(0);
                }

                // The parameter shadows the field here, so both seekTo and this null check refer
                // to the player that finished, not to the service field.
                presenter.provideCompletion(mediaPlayer != null);
                buildNotification(MediaPlayerContract.PlaybackStatus.PAUSED);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                Timber.v("onBufferingUpdate:" + percent);
                // percent is how much of the stream is buffered, from 0 to 100.
                presenter.presentBufferingBroadcast(percent);
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Timber.v("onError");
                playbackErrorOccurred = true;
                presenter.handleError(what, extra);
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call onCompletion as well, which posts a PAUSED notification after every error.
                return false;
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                Timber.v("onInfo");
                // Returning false marks the info event as not handled; it has no effect on
                // playback.
                return false;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
                Timber.v("onPrepared");
                // Called after prepareAsync in playAudio finishes; duration and position are in
                // milliseconds, and the presenter decides what happens next.
                presenter.preparePlayer(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
        }

        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
                Timber.v("onSeekCompleted");
        }


        @Override
        public void onAudioFocusChange(int focusChange) {
                Timber.v("onAudioFocus changed");

                // A released player is recreated so isPlaying can be read; a new player is idle,
                // so the presenter then sees false.
                if (mediaPlayer == null) initMediaPlayer();
                presenter.presentAudioFocusChange(focusChange, mediaPlayer.isPlaying());
        }

        @Override
        public boolean requestAudioFocus() {
                Timber.v("requestAudioFocus");
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Returns true only for AUDIOFOCUS_REQUEST_GRANTED; any other result gives false.
                return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        @Override
        public boolean removeAudioFocus() {
                return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
        }

        @Override
        public void stopAndReleaseMedia() {
                if (mediaPlayer == null) return;
                mediaPlayer.stop();
                mediaPlayer.release();
                // Nulling the field makes playAudio return early and lets initMediaPlayer create a
                // new player on the next start.
                mediaPlayer = null;
        }

        @Override
        public void setMediaPlayerVolume(float left, float right) {
                mediaPlayer.setVolume(left, right);
        }

        @Override
        public void stopService() {
                stopSelf();
        }

        public void stopMedia() {
                Timber.v("stopMedia");

                try {
                        // Moves the player to Stopped; playAudio resets it afterwards. stop throws
                        // IllegalStateException in states where it is not allowed, such as Idle,
                        // and that is only logged.
                        mediaPlayer.stop();
                } catch(IllegalStateException e) {
                        Timber.w(e);
                } catch(NullPointerException e) { }
        }

        @Override
        public void pauseMedia() {
                Timber.v("pauseMedia");

                // Guarded so pause is only called on a player that is actually playing.
                if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                }
        }

        @Override
        public void resumeMedia(long duration) {
                Timber.v("resumeMedia");

                if (!mediaPlayer.isPlaying()) {
                        // The parameter is used as the start position in milliseconds, not as a
                        // length: 90000 seeks to 1:30 before start. A player that is already
                        // playing is left alone.
                        mediaPlayer.seekTo((int) duration);
                        mediaPlayer.start();
                }
        }

        public void skipToNext() {
                Timber.v("skipToNext");

                // The presenter computes the new index from the current one; the URL is then read
                // from the playlist at that index.
                audioIndex = presenter.provideNextIndex(audioIndex, null);

                stopMedia();
                //reset mediaPlayer
                playAudio(getActiveAudio() != null ? getActiveAudio().getUrl() : null);
        }


        public void skipToPrevious() {
                Timber.v("skipToPrevious");

                audioIndex = presenter.providePreviousIndex(audioIndex, null);

                stopMedia();
                //reset mediaPlayer
                playAudio(getActiveAudio() != null ? getActiveAudio().getUrl() : null);
        }

        public void play(String podcastPath, String title, int mediaIndex) {
                Timber.v("playPodcast");
                this.podcastPath = podcastPath;
                // Index 0 with the playlist left as it was; the title parameter shadows the field,
                // which is only set later from metadata.
                audioIndex = 0;

                presenter.startPresenting(mediaIndex, title, 0);
                playAudio(podcastPath);
        }

        public void play(List<Audio> playlist) {
                Timber.v("play");
                this.playlist = playlist;
                audioIndex = 0;

                // Reads playlist entry 0, so the list must hold at least one entry; a null list
                // throws before the presenter receives it.
                playAudio(getActiveAudio().getUrl());
                presenter.providePlaylist(playlist);
        }

        public void playAudio(String url) {
                // Does nothing before initMediaPlayer has run or after the player was released,
                // and for a null URL such as getActiveAudio gives in single-URL mode.
                if (mediaPlayer == null || url == null) return;

                presenter.presentPodcastData(url);

                // reset returns the player to Idle from any state, which setDataSource requires.
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                        mediaPlayer.setDataSource(url);
                } catch (Exception e) {
                        e.printStackTrace();
                        // On a bad source everything is torn down first; podcastThrowError then
                        // broadcasts ERROR and stops the service, whose onDestroy runs stopPlayer
                        // again.
                        stopPlayer();
                        podcastThrowError();
                        // the player has been released, nothing left to prepare
                        return;
                }

                // Returns at once; onPrepared or onError follows later on the listener thread.
                mediaPlayer.prepareAsync();
                // The notification already shows the playing state with its pause button while the
                // broadcast status is still PREPARING.
                buildNotification(MediaPlayerContract.PlaybackStatus.PLAYING);
                presenter.presentBroadcastWithPlaybackStatus(MediaPlayerContract.PlaybackStatus.PREPARING);
        }

        @Override
        public void initMediaPlayer() {
                Timber.v("initMediaPlayer");

                // Only a missing player is created, so a player in use is never replaced; this
                // service receives all six callback kinds.
                if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();

                        mediaPlayer.setOnCompletionListener(this);
                        mediaPlayer.setOnErrorListener(this);
                        mediaPlayer.setOnPreparedListener(this);
                        mediaPlayer.setOnBufferingUpdateListener(this);
                        mediaPlayer.setOnSeekCompleteListener(this);
                        mediaPlayer.setOnInfoListener(this);
                }
        }

        @Override
        public void podcastThrowError() {
                sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.ERROR);
                stopService();
        }

        @Override
        public void setPodcastData(String path) {
                // Opens the URL a second time, separately from MediaPlayer, only to read the
                // author and title tags.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                        final Map<String, String> headers = new HashMap<>();
                        // The two-argument form takes a URL with request headers; an empty map
                        // sends none. A failure is only logged, and extraction is still attempted.
                        mmr.setDataSource(path, headers);
                } catch (RuntimeException ex) {
                        Timber.v("Podcast error: %s", ex.getMessage());
                }

                String author = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR);
                // extractMetadata returns null for a missing tag, so title can become null and the
                // notification then has no title text.
                title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                try {
                        mmr.release();
                } catch (Exception e) {
                        Timber.w(e);
                }

                Timber.v("Metadata title: [%s]", title);
                // The retriever is released before the event is posted, so subscribers only
                // receive the two strings.
                new MediaPlayerEvent.TrackMetadata(title, author).post();
        }


        @Override
        public void next() {
                skipToNext();
        }

        @Override
        public void pause() {
                // The notification switches to the play button right after the presenter call,
                // whatever the presenter did.
                presenter.pausePlaying();
                buildNotification(MediaPlayerContract.PlaybackStatus.PAUSED);
        }

        @Override
        public void play() {
                presenter.startPlaying();
                buildNotification(MediaPlayerContract.PlaybackStatus.PLAYING);
        }

        @Override
        public void backward() {
                // The playing flag and the seek step are passed to the presenter, which calls back
                // to seek.
                presenter.backward(mediaPlayer.isPlaying(), seekChangeParam);
        }

        @Override
        public void forward() {
                presenter.forward(mediaPlayer.isPlaying(), seekChangeParam);
        }

        @Override
        public void back() {
                skipToPrevious();
        }

        @Override
        public void stop() {
                presenter.stopPlaying();
        }

        @Override
        public long get() {
                // Position in milliseconds, or 0 once the player has been released.
                return (mediaPlayer != null) ? mediaPlayer.getCurrentPosition() : 0;
        }

        /**
         * ACTION_AUDIO_BECOMING_NOISY is broadcast when audio output is about to move to the
         * speaker, such as when headphones are unplugged; playback is then paused through the
         * presenter.
         */
        private BroadcastReceiver becomingNoisyReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                        presenter.pausePlaying();
                }
        };

        public void registerBecomingNoisyReceiver() {

                IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
                registerReceiver(becomingNoisyReceiver, intentFilter);
        }

        /**
         * Lets clients in the same process get this instance directly and call play on it.
         */
        public class LocalBinder extends Binder {

                public MediaPlayerService getService() {
                        return MediaPlayerService.this;
                }
        }

        private Audio getActiveAudio() {
                // Null in single-URL mode; otherwise the entry at audioIndex.
                return (this.playlist != null) ? playlist.get(audioIndex) : null;
        }

        @Override
        public void initMediaSession() {
                Timber.v("initMediaSession");

                // A session is only created once per service instance, until removeMediaSession
                // clears it.
                if (mediaSession != null) return;

                Timber.v("initMediaSession part 2");
                // Must exist before any notification is built, since createMediaNotification reads
                // its token.
                mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlayer");

                mediaSession.setActive(true);
                mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

                // Lock screen, headset and other system media buttons arrive here and go to the
                // presenter like notification actions; seeking keeps the default handling.
                mediaSession.setCallback(new MediaSessionCompat.Callback() {

                        @Override
                        public void onPlay() {
                                presenter.startPlaying();
                        }

                        @Override
                        public void onPause() {
                                presenter.pausePlaying();
                        }

                        @Override
                        public void onSkipToNext() {
                                presenter.playNext();
                        }

                        @Override
                        public void onSkipToPrevious() {
                                presenter.playPrevious();
                        }

                        @Override
                        public void onStop() {
                                presenter.stopPlaying();
                        }

                        @Override
                        public void onSeekTo(long position) {
                                super.onSeekTo(position);
                        }
                });
        }

        @Override
        public void handleUnknownError(int reason) {
                // These error handlers only log the reason given by the presenter.
                Timber.d("MEDIA ERROR UNKNOWN " + reason);
        }

        @Override
        public void handleNotValidError(int reason) {
                Timber.d("MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + reason);
        }

        @Override
        public void handleServerDiedError(int reason) {
                Timber.d("MEDIA ERROR SERVER DIED " + reason);
        }

        @Override
        public void playAt(long position) {
                // Seeks here and again inside resumeMedia to the same position; resumeMedia then
                // starts the player unless it is already playing.
                mediaPlayer.seekTo((int) position);
                resumeMedia(position);
                buildNotification(MediaPlayerContract.PlaybackStatus.PLAYING);
        }

        @Override
        public void sendBufferingBroadcast(long buffer) {
                // Buffer, position and duration updates share the "media_state" action and differ
                // only in their extras.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("media_state").putExtra(BUFFER_TAG, buffer));
        }


        @Override
        public void sendBroadcastWithCurrentPosition(long position) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("media_state").putExtra(CURRENT_POSITION_TAG, position));
        }

        @Override
        public void sendBroadcastStatus(MediaPlayerContract.PlaybackStatus status) {
                // The status enum travels as a Serializable extra; the same status is also posted
                // as an event.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("media_state").putExtra(STATUS_TAG, status));
                new MediaPlayerEvent.StatusUpdated(status).post();
        }

        @Override
        public void sendBroadcastWithMediaDurationAndPosition(long duration, long position) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("media_state")
                        .putExtra(DURATION_TAG, duration)
                        .putExtra(CURRENT_POSITION_TAG, position));
                // Duration and position are cast to int for the event, while the broadcast keeps
                // them as long milliseconds.
                new MediaPlayerEvent.TrackLengthInfo((int) duration, (int) position).post();
        }

        private void buildNotification(MediaPlayerContract.PlaybackStatus playbackStatus) {
                Timber.v("buildNotification");
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                createChannelIfNotExists(nm);
                // Posting with the same id each time replaces the previous notification instead of
                // adding a new one.
                nm.notify(NOTIFICATION_ID, createMediaNotification(playbackStatus).build());
        }

        public NotificationCompat.Builder createMediaNotification(MediaPlayerContract.PlaybackStatus playbackStatus){

                PendingIntent play_pauseAction = null;
                int icon;

                //Build a new notification according to the current state of the MediaPlayer
                if (playbackStatus == MediaPlayerContract.PlaybackStatus.PLAYING) {
                        icon = R.drawable.ic_white_pause;
                        //create the pause action
                        play_pauseAction = playbackActionIntent(1);
                } else if (playbackStatus == MediaPlayerContract.PlaybackStatus.PAUSED) {
                        icon = R.drawable.ic_white_play;
                        //create the play action
                        play_pauseAction = playbackActionIntent(0);

                } else {
                        icon = R.drawable.ic_white_pause;
                }

                // Numbers map to actions in playbackActionIntent: 0 play, 1 pause, 2 backward, 3
                // forward.
                PendingIntent forward = playbackActionIntent(3);
                PendingIntent backward = playbackActionIntent(2);

                return new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setDefaults(0)
                        .setSound(null)
                        .setOnlyAlertOnce(true)
                        .setDeleteIntent(stopActionIntent())
                        .setShowWhen(false)
                        .setColorized(true)
                        .setColor(getResources().getColor(R.color.accent))
                        .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(mediaSession.getSessionToken())
                                .setShowActionsInCompactView(2, 0, 1, 3))
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(title)
                        .addAction(icon, "pause", play_pauseAction)
                        .addAction(R.drawable.ic_forward, "forward", forward)
                        .addAction(R.drawable.ic_backward, "backward", backward);
        }

        private void createChannelIfNotExists(NotificationManager notificationManager) {
                // Channels exist only from Android O; below that the check is skipped. The channel
                // is created once, with no sound.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
                        if (mChannel == null) {
                                mChannel = new NotificationChannel(CHANNEL_ID, "Media Player Channel", NotificationManager.IMPORTANCE_DEFAULT);
                                mChannel.setSound(null, null);
                                notificationManager.createNotificationChannel(mChannel);
                        }
                }
        }

        private PendingIntent playbackActionIntent(int actionNumber) {

                Timber.v("playbackActionIntent");

                // Each action restarts this service, where handleIncomingActions passes the action
                // string to the presenter.
                Intent playbackAction = new Intent(this, MediaPlayerService.class);
                switch (actionNumber) {
                        case 0:
                                playbackAction.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_PLAY");
                                // The action number doubles as the PendingIntent request code, so
                                // each action has its own code; numbers outside 0 to 5 give null.
                                return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                        case 1:
                                playbackAction.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_PAUSE");
                                return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                        case 2:
                                playbackAction.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_BACKWARD");
                                return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                        case 3:
                                playbackAction.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_FORWARD");
                                return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                        case 4:
                                playbackAction.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_NEXT");
                                return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                        case 5:
                                playbackAction.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_PREVIOUS");
                                return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                        default:
                                break;
                }
                return null;
        }

        private PendingIntent stopActionIntent() {
                Intent stop = new Intent(this, MediaPlayerService.class);
                stop.setAction("com.gartenix.ilumio.mobile.concierge.ACTION_STOP");
                // Has its own request code, apart from the 0 to 5 used by playback actions.
                return PendingIntent.getService(this, DELETE_NOTIFICATION_REQUEST_CODE, stop, 0);
        }

        public void removeNotification() {
                Timber.v("RemoveNotification");
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(NOTIFICATION_ID);
        }

        public void handleIncomingActions(Intent playbackAction) {
                Timber.v("handleIncomingActions");
                // Starts without an action only do the setup in onStartCommand.
                if (playbackAction == null || playbackAction.getAction() == null) return;

                Timber.v(playbackAction.getAction());
                presenter.handleNotificationIncomingAction(playbackAction.getAction());
        }

        /**
         * Playlist entry holding only the stream URL, fixed at construction.
         */
        public static class Audio {

                private final String url;

                public Audio(String url) {
                        this.url = url;
                }

                public String getUrl() {
                        return url;
                }
        }
}
