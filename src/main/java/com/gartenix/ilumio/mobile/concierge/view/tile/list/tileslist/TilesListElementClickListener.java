package com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist;

/**
 * Tap on a tile: the group (category) the tile belongs to, null for a top-level tile, and the
 * tile's own model.
 */
public interface TilesListElementClickListener {
    void onClick(TileActionModel category, TileActionModel item);
}
