/*
 * Stores bottom menu items through the DAO and keeps the last saved or loaded list in memory.
 * getItems fills that cache only when the DAO returns items, save replaces both the stored rows
 * and the cache, and getItemPosition reads the cache alone.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database

import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.model.LoyaltyBottomMenuItem
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils
import javax.inject.Inject
import rx.Single
import rx.SingleSubscriber

class LoyaltyBottomMenuDatabaseImpl @Inject constructor(private val dao: LoyaltyBottomMenuItemsDao): LoyaltyBottomMenuDatabase{

    private var cache: List<BottomMenuItem>? = null

    override fun getItemPosition(action: ItemAction): Int? {
        // The cache is filled by save() and by a successful getItems(), so positions are null until then.
        val cache = this.cache ?: return null
        // Matching uses reference equality, so only the identical ItemAction instance is found; no
        // match yields null.
        return CollectionUtils.firstOrNull(cache) { bottomMenuItem -> bottomMenuItem.action === action }?.position
    }

    override fun getItems(): Single<List<BottomMenuItem>> {
        // The DAO is queried each time the Single is subscribed, not when getItems is called.
        return Single.create { subscriber: SingleSubscriber<in List<BottomMenuItem>> ->
            val items = dao.findAll()
            if (!items.isNullOrEmpty()) {
                cache = items
                subscriber.onSuccess(items)
            } else {
                // A null or empty result fails the Single and leaves any earlier cache in place.
                subscriber.onError(Exception("Empty bottom menu definition"))
            }
        }
    }

    override fun save(items: List<BottomMenuItem>) {
        // Deleting first makes the saved list replace the stored rows instead of adding to them.
        dao.deleteAll()
        cache = items
        dao.save(items as List<LoyaltyBottomMenuItem>)
    }
}
