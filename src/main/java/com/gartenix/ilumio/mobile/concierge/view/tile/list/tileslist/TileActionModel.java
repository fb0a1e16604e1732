package com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist;

/**
 * Anything a tile can stand for and hand to a TilesListElementClickListener when tapped (list
 * elements, events, shop categories and products).
 */
public interface TileActionModel {
}
