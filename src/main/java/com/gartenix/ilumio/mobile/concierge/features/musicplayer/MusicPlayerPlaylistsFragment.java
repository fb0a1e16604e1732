/*
 * Shows the playlists of a single music channel passed in as a fragment argument, and opens a song
 * screen for the tapped playlist. newInstance stores the channel as a Parcelable in the arguments
 * bundle, loadFragmentArguments reads it back under the same key, and onViewCreated fills the
 * adapter and header from it. No network call is made here: the playlists come entirely from the
 * passed channel.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.adapters.PlaylistsAdapter;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class MusicPlayerPlaylistsFragment extends BaseFragment {

	/**
	 * The key is shared by newInstance and loadFragmentArguments; if one is changed without the
	 * other, channel stays null.
	 */
	private static final String PARAM_SELECTED_CHANNEL = "MusicPlayerPlaylistsFragment:SelectedChannel";

	@BindView(R.id.music_player_playlists)
	PaddingRecyclerView playlistsView;

	@BindView(R.id.navigation_music_player)
	NavigationView navigationView;

	private MusicChannelModel channel;

	private PlaylistsAdapter.Adapter adapter;

	public static MusicPlayerPlaylistsFragment newInstance(MusicChannelModel channelModel) {
		Bundle args = new Bundle();
		args.putParcelable(PARAM_SELECTED_CHANNEL, channelModel);

		MusicPlayerPlaylistsFragment fragment = new MusicPlayerPlaylistsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void loadFragmentArguments(Bundle args) {
		super.loadFragmentArguments(args);

		this.channel = args.getParcelable(PARAM_SELECTED_CHANNEL);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_music_player_playlists;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		navigationView.setNavigationAction(this);

		adapter = new PlaylistsAdapter.Adapter(this::onItemClicked);
		playlistsView.setAdapter(adapter);
		playlistsView.setLayoutManager(new LinearLayoutManager(getContext()));

		// The empty state is hidden by default. If the channel or its playlists are null, the
		// block below is skipped, leaving both the list and the empty state blank and the header
		// untouched.
		noItemsVisibility(false);

		if (channel != null && channel.getPlaylists() != null) {
			adapter.update(channel.getPlaylists());
			// The subtitle shows the channel's localized title through MultiLang, and the title
			// shows the fixed playlists label.
			navigationView.setHeaderSubtitle(MultiLang.getValue(channel.getTitle()));
			navigationView.setHeaderTitle(getString(R.string.music_player_playlists_title));

			noItemsVisibility(channel.getPlaylists().size() == 0);
		}
	}

	private void onItemClicked(int position, View view) {
		if (channel == null) {
			return;
		}

		// The position indexes channel.getPlaylists(), the same list that was given to the
		// adapter.
		replaceFragment(MusicPlayerSongFragment.newInstance(channel.getPlaylists().get(position)));
	}
}
