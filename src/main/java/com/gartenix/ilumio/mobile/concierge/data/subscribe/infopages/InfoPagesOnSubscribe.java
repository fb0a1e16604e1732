/*
 * Gives BaseOnSubscribe its hooks for info pages: the model class, the REST call, a read of the
 * hotel's info pages from InfoPagesManager, and a step that clears all stored pages and hands each
 * page of the response to replace. The caller picks the NetworkPolicy through the only
 * constructor.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.infopages;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageItemData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.infopages.InfoPagesResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * The hotel's top-level info pages; the whole page tree is stored.
 */
public class InfoPagesOnSubscribe extends BaseOnSubscribe<List<InfoPageItemModel>, InfoPagesResponse> {

    public InfoPagesOnSubscribe(NetworkPolicy policy) {
        super(policy);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return InfoPageItemModel.class;
    }

    @Override
    protected Observable<InfoPagesResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getInfoPages();
    }

    @Override
    protected List<InfoPageItemModel> loadDataFromDatabase() {
        return InfoPagesManager.getInstance().getHotelInfoPages();
    }

    @Override
    protected void handleNetworkResponse(InfoPagesResponse response) {
        try {
            ActiveAndroid.beginTransaction();
            InfoPagesManager.getInstance().deleteAll();
            // A null page list still commits the deleteAll, leaving no pages stored.
            if (response.getPages() != null) {
                for (InfoPageItemData page : response.getPages()) {
                    // Passes the raw InfoPageItemData on; unlike the other loaders, no model is
                    // built here.
                    InfoPagesManager.getInstance().replace(page);
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
