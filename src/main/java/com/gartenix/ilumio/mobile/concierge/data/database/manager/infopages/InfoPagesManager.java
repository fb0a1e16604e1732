/*
 * Stores the information-page tree, where each page row points to its parent through parentId, and
 * children keep their list order in an ordering column. replace(InfoPageItemData) swaps one page
 * and all its descendants inside a single transaction: it deletes the stored subtree, saves the
 * new page, then replaces each child recursively. The DAO's delete removes a page and walks down
 * through parentId to delete every descendant. Reads return the top-level hotel pages or the
 * children of one parent, sorted by ordering.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageItemData;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class InfoPagesManager extends BaseManager<InfoPageItemModel> {

    /**
     * The private replace methods call this field directly, so they rely on getInstance having set
     * it.
     */
    private static InfoPagesManager infoPagesManager;

    public static InfoPagesManager getInstance() {
        synchronized (InfoPagesManager.class) {
            if (infoPagesManager == null) {
                infoPagesManager = new InfoPagesManager();
            }
            return infoPagesManager;
        }
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase()
                .getInfoPagesDao()
                .deleteAll();
    }

    public void delete(int serverId) {
        ConciergeApplication.getDatabase()
                .getInfoPagesDao()
                .delete(serverId);
    }

    public List<InfoPageItemModel> getHotelInfoPages() {
        return ConciergeApplication.getDatabase()
                .getInfoPagesDao()
                .getHotelInfoPages();
    }

    public List<InfoPageItemModel> getInfoPagesByParent(int parentId) {
        return ConciergeApplication.getDatabase()
                .getInfoPagesDao()
                .getInfoPagesByParent(parentId);
    }

    public InfoPageItemModel getInfoPage(int serverId) {
        return ConciergeApplication.getDatabase()
                .getInfoPagesDao()
                .getInfoPage(serverId);
    }

    public void save(InfoPageItemModel model) {
        ConciergeApplication.getDatabase()
                .getInfoPagesDao()
                .save(model);
    }

    public void replace(InfoPageItemData infoPageItemData) {
        try {
            // The whole subtree is written in one transaction; an exception escaping the inner
            // replace skips setTransactionSuccessful, and endTransaction then rolls every change
            // back.
            ActiveAndroid.beginTransaction();
            replace(new InfoPageItemModel(infoPageItemData), infoPageItemData.getPages());
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Deletes the stored page with the same server id together with its subpages, then saves the page and its children again.
     */
    private void replace(InfoPageItemModel infoPageItemModel, List<InfoPageItemData> pages) {
        // Deleting first also removes the old descendants, so subpages absent from the new data do
        // not linger.
        infoPagesManager.delete(infoPageItemModel.getServerId());
        infoPagesManager.save(infoPageItemModel);

        // Children are saved only when the model reports that it has subpages.
        if (infoPageItemModel.isPages()) {
            saveChildInfoPages(pages);
        }
    }

    /**
     * Saves information pages and their subpages
     */
    private void saveChildInfoPages(List<InfoPageItemData> infoPageItemDatas) {
        try {
            // A null or empty list is raised here and caught below, so it is only logged and
            // nothing is saved.
            if (infoPageItemDatas == null || infoPageItemDatas.size() <= 0) {
                throw new NullPointerException();
            }

            int ordering = 0;

            for (InfoPageItemData infoPageData : infoPageItemDatas) {
                InfoPageItemModel infoPageItemModel = new InfoPageItemModel(infoPageData);
                // Order follows list position: three children get 0, 1 and 2, which the DAO
                // queries sort on.
                infoPageItemModel.setOrdering(ordering++);
                replace(infoPageItemModel, infoPageData.getPages());
            }
        } catch (Exception e) {
            // Any failure among the children is logged and swallowed, so the remaining siblings
            // are skipped while the outer transaction still commits.
            Timber.e(e);
        }
    }

    public static class InfoPagesDao {

        public void deleteAll() {
            new Delete().from(InfoPageItemModel.class)
                    .execute();
        }

        public void delete(int serverId) {
            // The page row goes first; its children are then found because their parentId equals
            // this serverId, and each is deleted recursively, so the recursion follows the depth
            // of the tree.
            new Delete().from(InfoPageItemModel.class)
                    .where("serverId = ?", serverId)
                    .execute();

            Observable.from(getInfoPagesByParent(serverId))
                    .subscribe(infoPageItemModel -> {
                        if (infoPageItemModel != null) {
                            delete(infoPageItemModel.getServerId());
                        }
                    }, Timber::e);
        }

        public List<InfoPageItemModel> getHotelInfoPages() {
            return new Select()
                    .from(InfoPageItemModel.class)
                    .where("parentId = ? AND visibilityHotel = ?", 0, 1)
                    .orderBy("ordering")
                    .execute();
        }

        public List<InfoPageItemModel> getInfoPagesByParent(int parentId) {
            return new Select()
                    .from(InfoPageItemModel.class)
                    .where("parentId = ?", parentId)
                    .orderBy("ordering")
                    .execute();
        }

        public InfoPageItemModel getInfoPage(int serverId) {
            return new Select()
                    .from(InfoPageItemModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        public void save(InfoPageItemModel model) {
            model.save();
        }
    }
}
