/*
 * Stores and queries wayfinder category rows, either all at once or filtered by tag target type.
 * This singleton runs its ActiveAndroid queries itself rather than through a DAO object.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.wayfinder;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.TagTargetType;

import java.util.List;

public class WayfinderCategoriesManager extends BaseManager<WayfinderCategoryModel> {

    private static WayfinderCategoriesManager instance;

    /**
     * Creates the instance lazily on first call, without any locking.
     */
    public static WayfinderCategoriesManager getInstance() {
        if (instance == null) instance = new WayfinderCategoriesManager();
        return instance;
    }

    public List<WayfinderCategoryModel> getAll() {
        return new Select()
                .from(WayfinderCategoryModel.class)
                .execute();
    }

    /**
     * Deletes every category row in a single statement.
     */
    public void clearTable() {
        new Delete().from(WayfinderCategoryModel.class).execute();
    }

    public void save(WayfinderCategoryModel model) {
        model.save();
    }

    /**
     * The targetType column is compared with targetType.toString(), so stored values must hold
     * exactly that text; a null argument throws NullPointerException before any query runs.
     */
    public List<WayfinderCategoryModel> getAllByTargetType(TagTargetType targetType) {
        return new Select()
                .from(WayfinderCategoryModel.class)
                .where("targetType = ?", targetType.toString())
                .execute();
    }
}
