/*
 * Read-only model of one entry in a tile list: localized name and description, optional short
 * text, image URL, display type and reminder time, plus, for groups, nested entries of the same
 * type.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist;

import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType;

import java.util.List;

import org.joda.time.DateTime;

public interface TilesListElement extends TileActionModel {
    MultiLang getName();
    Integer getNameColor();
    MultiLang getDescription();
    @Nullable
    String getShortDescription();
    @Nullable
    String getImageUrl();
    Boolean isGroup();
    @Nullable
    MenuDisplayType getMenuDisplayType();
    @Nullable
    List<? extends TilesListElement> getChildren();
    @Nullable
    DateTime getReminderDateTime();
}
