/*
 * Binds info-page items to tile rows in a list. Each row inflates the tile layout, and its root
 * view is cast to a TileView. Binding reads the item at that position and resolves its
 * multilingual name. It then fills the tile's title, subtitle, image and shadow. The click
 * listener goes to the base adapter in the constructor, and the base binding runs before the tile
 * is filled.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.logic.Constant;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

public class InfoPagesAdapter extends BaseAdapter<InfoPagesAdapter.ViewHolder, InfoPageItemModel> {

	public InfoPagesAdapter(BaseAdapter.OnItemClickListener listener) {
		super(listener);
	}

	@NonNull
	@Override
	public InfoPagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.view_tile_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull InfoPagesAdapter.ViewHolder holder, int position) {
		// The base binding runs first, before any tile fields are set.
		super.onBindViewHolder(holder, position);

		final InfoPageItemModel infoPageItem = getItem(position);
		String title = MultiLang.getValue(infoPageItem.getName());

		// An empty resolved name hides the title with INVISIBLE, which keeps its layout space. A
		// null name is not treated as empty, so it takes the else branch and reaches setTitle as
		// null.
		if (title != null && title.isEmpty()) {
			holder.tileView.setTitleVisibility(View.INVISIBLE);
		} else {
			holder.tileView.setTitleVisibility(View.VISIBLE);
			holder.tileView.setTitle(title, Constant.INFO_PAGE_TITLE_DEFAULT_COLOR, isTitleBackgroundVisible());
		}
		holder.tileView.setSubtitle(infoPageItem.getSubtitle());
		holder.tileView.setImage(infoPageItem.getImage());
		holder.tileView.setShadowGradient();
	}

	public static class ViewHolder extends BaseViewHolder {
		TileView tileView;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			// The cast requires the root of view_tile_item to be a TileView; any other root makes
			// construction throw ClassCastException.
			tileView = (TileView) itemView;
		}
	}

}
