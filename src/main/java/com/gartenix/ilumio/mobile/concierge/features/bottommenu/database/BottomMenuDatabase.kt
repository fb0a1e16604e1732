package com.gartenix.ilumio.mobile.concierge.features.bottommenu.database

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

/**
 * The stored bottom menu; also tells the position of the entry with a given action.
 */
interface BottomMenuDatabase : BaseDatabase<List<BottomMenuItem>> {
    fun getItemPosition(action: ItemAction): Int?
}
