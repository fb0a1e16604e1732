/*
 * Plays the songs of the playlist passed in as an argument and mirrors playback in a controller
 * view. In onStart the fragment starts and binds a media player service. When the binder arrives,
 * it hands over the song URLs, hides the loader and begins a half-second position polling loop.
 * Playback state flows back through event bus handlers that run on the main thread and update the
 * controller, while controller taps come in through the callback methods and go to the bound
 * service. onStop unbinds and drops the service reference, so the next onStart binds again and
 * hands the playlist over anew.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer.PlaylistData;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.events.MediaPlayerEvent;
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.view.MusicPlayerController;
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerContract;
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerService;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * A fragment representing a single Playlist detail screen.
 */
public class MusicPlayerSongFragment extends BaseFragment implements MusicPlayerController.MusicPlayerControllerCallbacks {

    /**
     * Bundle key under which newInstance stores the playlist and loadFragmentArguments reads it
     * back; both must use this same constant.
     */
    private static final String PARAM_SELECTED_PLAYLIST = "MusicPlayerSongFragment::SelectedPlaylist";

    @BindView(R.id.navigation_music_player) NavigationView navigationView;
    @BindView(R.id.cover_photo) ImageView coverPhotoView;
    @BindView(R.id.music_player_controller) MusicPlayerController musicPlayerControllerView;

    /**
     * Read from the fragment arguments and may be null, which onViewCreated handles by passing a
     * null image URL.
     */
    private PlaylistData selectedPlaylist;
    /**
     * Active polling subscription, or null before the first start; stopPositionUpdates
     * unsubscribes it but leaves the field set.
     */
    private Subscription positionUpdatesSubscriptions;

    /**
     * Service instance taken from the local binder; null until connected and again after a
     * disconnect or onStop, which is why every control callback checks it.
     */
    private MediaPlayerService player;
    /**
     * Result of bindService; false when the system refused the bind, in which case onStop skips
     * unbinding.
     */
    private boolean serviceBound;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Timber.d("Service connected");
            // Casting to LocalBinder works because the service hands back an in-process binder,
            // which gives direct method calls on the service object.
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) service;
            player = binder.getService();
            // Runs only after player is set, so playAudio and the polling started below both see a
            // non-null service.
            playAudio();
            hideLoader();
            startPositionUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Timber.d("Service disconnected");
            // Android calls this when the connection is lost unexpectedly, not on unbind; clearing
            // player makes the control callbacks do nothing until the next bind.
            player = null;
            hideLoader();
            stopPositionUpdates();
        }
    };

    /**
     * Passes the playlist through fragment arguments, which Android keeps when it recreates the
     * fragment, instead of through a constructor parameter.
     */
    public static MusicPlayerSongFragment newInstance(PlaylistData playlist) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(PARAM_SELECTED_PLAYLIST, playlist);
        MusicPlayerSongFragment fragment = new MusicPlayerSongFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_player_song;
    }

    @Override
    protected void loadFragmentArguments(Bundle arguments) {
        super.loadFragmentArguments(arguments);
        selectedPlaylist = arguments.getParcelable(PARAM_SELECTED_PLAYLIST);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        // Registers this fragment for controller taps, which arrive at onPausePlayer, onNextSong,
        // onPlay and onBackSong.
        musicPlayerControllerView.setCallbacks(this);

        String photoUrlString = selectedPlaylist != null ? selectedPlaylist.getPhotoUrl() : null;
        coverPhotoView.setImageUrl(photoUrlString);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Binds only while no service reference is held; onStop clears it, so every onStart after
        // a stop binds again.
        if (player == null) {
            showLoader();
            Intent playerIntent = new Intent(getContext(), MediaPlayerService.class);
            // Starting the service as well as binding it keeps it alive after this fragment
            // unbinds, so playback can outlast the screen.
            getContext().startService(playerIntent);
            // BIND_AUTO_CREATE creates the service if needed; the loader shown above stays until a
            // connection callback or onStop hides it.
            serviceBound = getContext().bindService(playerIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unbinds whenever a binding was made, even if its connection has not arrived yet.
        if (serviceBound) {
            getContext().unbindService(serviceConnection);
            serviceBound = false;
            hideLoader();
            stopPositionUpdates();
            // Clearing player here matters because onServiceDisconnected does not fire after an
            // explicit unbind.
            player = null;
        }
    }

    private void playAudio() {
        Timber.v("Play audio");
        // Each song becomes an Audio holding just its URL, and the player receives the whole list
        // at once.
        List<MediaPlayerService.Audio> audioList = CollectionUtils.map(selectedPlaylist.getSongs(), (s) -> new MediaPlayerService.Audio(s.getUrl()));
        if (player != null) {
            player.play(audioList);
        }
        // Shows PREPARING until a TrackLengthInfo or StatusUpdated event moves the controller on.
        musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.PREPARING);
    }

    private void startPositionUpdates() {
        // Stopping first keeps a repeated connection from leaving two interval loops posting
        // positions.
        stopPositionUpdates();
        // The interval ticks on an RxJava background scheduler, so the position is posted as an
        // event and the main-thread handler below updates the view.
        positionUpdatesSubscriptions = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribe(tick -> new MediaPlayerEvent.TrackCurrentPosition((int) player.get()).post());
    }

    private void stopPositionUpdates() {
        if (positionUpdatesSubscriptions != null) {
            positionUpdatesSubscriptions.unsubscribe();
        }
    }

    /**
     * The length report switches the controller to PLAYING and sets both the length and the
     * position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackInfoEvent(MediaPlayerEvent.TrackLengthInfo event) {
        musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.PLAYING);
        // Values are divided by 1000 before display, so a length of 215000 reaches the controller
        // as 215.
        musicPlayerControllerView.setLength((event.getLength() / 1000));
        musicPlayerControllerView.setCurrentPosition((event.getCurrentPosition() / 1000));
    }

    /**
     * Receives the ticks that startPositionUpdates posts every 500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackInfoEvent(MediaPlayerEvent.TrackCurrentPosition event) {
        musicPlayerControllerView.setCurrentPosition((event.getCurrentPosition() / 1000));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBufforInfoEvent(MediaPlayerEvent.BufferStatus event) {
        musicPlayerControllerView.setBufferPosition(event.getBufferPercentage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackMetadataEvent(MediaPlayerEvent.TrackMetadata event) {
        musicPlayerControllerView.setTitle(StringUtils.ifEmpty(event.getTitle(), ""));
        musicPlayerControllerView.setAuthor(StringUtils.ifEmpty(event.getAuthor(), ""));
    }

    /**
     * Maps the service's playback status one to one onto controller states; any status not listed
     * falls back to PREPARING.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusUpdatedEvent(MediaPlayerEvent.StatusUpdated event) {
        MediaPlayerContract.PlaybackStatus status = event.getStatus();
        switch (status) {
            case PLAYING:
                musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.PLAYING);
                break;
            case PAUSED:
                musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.PAUSED);
                break;
            case PREPARING:
                musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.PREPARING);
                break;
            case STOPPED:
                musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.STOPPED);
                break;
            default:
                musicPlayerControllerView.setPlayerState(MusicPlayerController.PlayerState.PREPARING);
        }
    }

    /**
     * Each controller callback reaches the service only while it is connected; taps before the
     * connection or after onStop are ignored.
     */
    @Override
    public void onPausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onNextSong() {
        if (player != null) {
            player.next();
        }
    }

    @Override
    public void onPlay() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onBackSong() {
        if (player != null) {
            player.back();
        }
    }

}
