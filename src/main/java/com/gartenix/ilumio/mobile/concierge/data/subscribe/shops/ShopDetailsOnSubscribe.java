/*
 * Supplies the shop-specific hooks for the cached loader in CachedOnSubscribe: the ActiveAndroid
 * model class, the REST call for one shop, the local read of its details, and the step that turns
 * a network response into stored details. The shop id given at construction keys all of them.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.shops;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.shop.ShopManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.response.shops.ShopResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.CachedOnSubscribe;

import rx.Observable;

public class ShopDetailsOnSubscribe extends CachedOnSubscribe<ShopDetails, ShopResponse> {

    private int shopId;

    public ShopDetailsOnSubscribe(int shopId) {
        this.shopId = shopId;
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return ShopDetails.class;
    }

    @Override
    protected Observable<ShopResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getShop(shopId);
    }

    @Override
    protected ShopDetails loadDataFromDatabase() {
        return ShopManager.getInstance().getShopDetails(shopId);
    }

    /**
     * Replaces the stored details for this shop in one transaction, deleting the old row before
     * saving the new one. If building or saving throws, endTransaction runs without the success
     * mark, so the delete is rolled back and the exception reaches the caller.
     */
    @Override
    protected ShopDetails getDataFromNetworkResponse(ShopResponse response) {
        ShopDetails shopDetails;
        try {
            ActiveAndroid.beginTransaction();
            ShopManager.getInstance().deleteShopDetails(shopId);
            shopDetails = new ShopDetails(response.getShop());
            ShopManager.getInstance().save(shopDetails);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
        return shopDetails;
    }

}
