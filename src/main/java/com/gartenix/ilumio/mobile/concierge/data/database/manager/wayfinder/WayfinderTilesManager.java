/*
 * Keeps wayfinder layer rows, addressable by layerId or areaId, in an ActiveAndroid table. Reads
 * return whole lists or a single layer; writes save items one by one, or delete one area or the
 * whole table. deleteAndInsert wraps clearTable and insertAll in one transaction so the table's
 * contents are replaced as a unit.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.wayfinder;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;

import java.util.List;

public class WayfinderTilesManager extends BaseManager<WayfinderLayerModel> {

    private static WayfinderTilesManager instance;

    public static WayfinderTilesManager getInstance() {
        if (instance == null) instance = new WayfinderTilesManager();
        return instance;
    }

    public List<WayfinderLayerModel> getAll() {
        return new Select()
                .from(WayfinderLayerModel.class)
                .execute();
    }

    /**
     * Returns the first layer with this layerId, or null if it is absent.
     */
    public WayfinderLayerModel getTile(int layerId) {
        return new Select()
                .from(WayfinderLayerModel.class)
                .where("layerId = ?", layerId)
                .executeSingle();
    }

    public List<WayfinderLayerModel> getFiltered() {
        return new Select()
                .from(WayfinderLayerModel.class)
                .execute();
    }

    /**
     * Each item is saved separately; outside a transaction every save commits on its own.
     */
    public void insertAll(List<WayfinderLayerModel> items) {
        for (WayfinderLayerModel item : items) item.save();
    }

    public void save(WayfinderLayerModel item) {
        item.save();
    }

    public void clearTable() {
        new Delete().from(WayfinderLayerModel.class).execute();
    }

    public void delete(WayfinderLayerModel transport) {
        transport.delete();
    }

    /**
     * If insertAll throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
     * the previous rows survive; an empty list leaves the table empty.
     */
    public void deleteAndInsert(final List<WayfinderLayerModel> items) {

        try {
            ActiveAndroid.beginTransaction();
            clearTable();
            insertAll(items);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * save updates items that already map to a stored row and inserts the rest.
     */
    public void update(List<WayfinderLayerModel> items) {
        for (WayfinderLayerModel item : items) {
            item.save();
        }
    }

    public List<WayfinderLayerModel> getByAreaId(int areaId) {
        // Sorted by level first, then layerId: rows (level 1, layer 2) and (level 0, layer 7) come
        // back with the level 0 row first.
        return new Select().from(WayfinderLayerModel.class).where("areaId = ?", areaId).orderBy("level, layerId").execute();
    }

    public void deleteByAreaId(int areaId) {
        new Delete().from(WayfinderLayerModel.class).where("areaId = ?", areaId).execute();
    }
}
