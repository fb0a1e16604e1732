/*
 * Stores a wayfinder category from the server: its id, its localized name (kept as title) and the
 * kind of tag target it applies to. toString returns MultiLang.getValue(title), so adapters that
 * show items through toString display the title text, not the object.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.TagTargetType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderCategoryData;

/**
 * A stored wayfinder category; shown by its localized title.
 */
@Table(name = "WayfinderCategoryModel")
public class WayfinderCategoryModel extends Model {
    @Column
    private int serverId;
    @Column
    private MultiLang title;
    @Column
    private TagTargetType targetType;

    public WayfinderCategoryModel() {
    }

    public WayfinderCategoryModel(WayfinderCategoryData data) {
        serverId = data.getId();
        // The server's name field is kept under the title column.
        title = data.getName();
        targetType = data.getTargetType();
    }

    public int getServerId() {
        return serverId;
    }

    public MultiLang getTitle() {
        return title;
    }

    public TagTargetType getTargetType() {
        return targetType;
    }

    @Override
    public String toString() {
        // Goes through MultiLang.getValue rather than title.toString(), so the text for one
        // language is shown.
        return MultiLang.getValue(title);
    }
}
