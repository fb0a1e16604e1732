// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.detail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The detail levels of a map, by scale. For a scale the level used is the smallest one whose scale
 * is at least that scale, or the largest level.
 */
public class DetailLevelManager {

    private final List<DetailLevel> levels = new ArrayList<>();

    public void addDetailLevel(float scale, Object data, int tileWidth, int tileHeight) {
        levels.add(new DetailLevel(scale, data, tileWidth, tileHeight));
        Collections.sort(levels, (a, b) -> Float.compare(a.getScale(), b.getScale()));
    }

    public void resetDetailLevels() {
        levels.clear();
    }

    public DetailLevel getDetailLevelForScale(float scale) {
        for (DetailLevel level : levels) {
            if (level.getScale() >= scale) {
                return level;
            }
        }
        return levels.isEmpty() ? null : levels.get(levels.size() - 1);
    }
}
