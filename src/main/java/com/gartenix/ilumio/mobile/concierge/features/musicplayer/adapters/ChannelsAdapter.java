/*
 * Shows music channels as tiles in a RecyclerView. The outer class only groups the nested Adapter,
 * which gets channel models from BaseAdapter, and the ViewHolder that wraps one tile. For each
 * position the adapter resolves the channel's title through MultiLang, sets it with a fixed color
 * and loads the channel photo into the tile.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.logic.Constant;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

public class ChannelsAdapter {

    public static class Adapter extends BaseAdapter<ViewHolder, MusicChannelModel> {

        public Adapter(BaseAdapter.OnItemClickListener onItemClickListener) {
            super(onItemClickListener);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row inflates the same tile layout, so viewType is ignored.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tile_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The base class binding runs before the tile is filled in.
            super.onBindViewHolder(holder, position);
            MusicChannelModel channel = getItem(position);

            String titleString = MultiLang.getValue(channel.getTitle());
            // BaseAdapter decides whether the title gets a background, for the whole list rather
            // than per channel.
            holder.tileView.setTitle(titleString, Constant.MUSIC_PLAYER_CHANNEL_TITLE_DEFAULT_COLOR, isTitleBackgroundVisible());
            holder.tileView.setImage(channel.getPhotoUrl());
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TileView tileView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of view_tile_item to be a TileView; any other root throws
            // ClassCastException here.
            tileView = (TileView) itemView;
        }

    }

}
