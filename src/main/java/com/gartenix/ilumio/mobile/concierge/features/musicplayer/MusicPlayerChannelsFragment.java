/*
 * Shows the list of music channels and opens a channel's playlists when one is tapped.
 * onViewCreated wires the navigation header and the adapter, then loadData fetches channels from
 * the application's data service. On success, both the adapter and the channels field get the same
 * list. onChannelSelected indexes that field with the tapped position, so the two must stay in
 * step.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.adapters.ChannelsAdapter;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayerChannelsFragment extends BaseFragment {

	@BindView(R.id.music_player_channels)
	PaddingRecyclerView channelsListView;

	@BindView(R.id.navigation_music_player)
	NavigationView navigationView;

	private List<MusicChannelModel> channels = new ArrayList<>();

	private ChannelsAdapter.Adapter adapter;

	public static MusicPlayerChannelsFragment newInstance() {
		return new MusicPlayerChannelsFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_music_player_channels;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		navigationView.setNavigationAction(this);

		// The adapter must exist before loadData runs, because the success callback calls
		// adapter.update.
		adapter = new ChannelsAdapter.Adapter(this::onChannelSelected);
		channelsListView.setAdapter(adapter);
		channelsListView.setLayoutManager(new LinearLayoutManager(getContext()));

		loadData();
	}

	private void loadData() {
		showLoader();
		// The empty state is hidden while loading so it does not show alongside the loader.
		// Whichever callback runs sets it again.
		noItemsVisibility(false);

		ConciergeApplication
				.getDataService()
				.getMusicPlayerChannels()
				.compose(bindToLifecycle())
				.subscribe(channels -> {
							hideLoader();
							adapter.update(channels);
							MusicPlayerChannelsFragment.this.channels = channels;
							// For example, an empty result list shows the empty state, while three
							// channels hide it.
							noItemsVisibility(channels.size() == 0);
						}, throwable -> {
							hideLoader();
							handleError(throwable);
							// On failure the empty-state view is shown, so an error leaves the
							// same screen as zero channels, plus whatever handleError does.
							noItemsVisibility(true);
						}
				);
	}

	public void onChannelSelected(int position, View view) {
		if (this.channels == null) {
			return;
		}

		replaceFragment(MusicPlayerPlaylistsFragment.newInstance(this.channels.get(position)));
	}
}
