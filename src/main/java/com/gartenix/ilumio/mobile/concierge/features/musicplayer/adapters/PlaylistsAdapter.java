/*
 * Shows playlists as tiles in a RecyclerView, following the channel adapter's pattern with
 * PlaylistData as the item type. The nested Adapter inflates one tile layout per row and fills it
 * with the title and photo of the playlist at that position. The nested ViewHolder keeps the tile
 * so it can be bound again.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer.PlaylistData;
import com.gartenix.ilumio.mobile.concierge.logic.Constant;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

public class PlaylistsAdapter {

    public static class Adapter extends BaseAdapter<ViewHolder, PlaylistData> {

        public Adapter(BaseAdapter.OnItemClickListener onItemClickListener) {
            super(onItemClickListener);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tile_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            PlaylistData playlist = getItem(position);

            String titleString = MultiLang.getValue(playlist.getTitle());
            // Playlist titles reuse the channel title color constant, so both lists show titles in
            // the same color.
            holder.tileView.setTitle(titleString, Constant.MUSIC_PLAYER_CHANNEL_TITLE_DEFAULT_COLOR, isTitleBackgroundVisible());
            holder.tileView.setImage(playlist.getPhotoUrl());
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TileView tileView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Keeps the row's root view as a TileView, so the root of the layout must be a
            // TileView.
            tileView = (TileView) itemView;
        }

    }

}
