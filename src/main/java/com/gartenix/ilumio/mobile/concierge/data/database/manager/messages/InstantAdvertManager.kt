/*
 * Stores and queries instant advert messages and their scheduled dates through ActiveAndroid
 * Select queries and Model save/delete. InstantAdvertManager keeps no state besides its DAO, and
 * every public member forwards straight to the nested InstantAdvertsDao. Dates for an advert sit
 * in AdvertDateModel rows, and each showing is recorded as an AdvertDisplayedDateModel row stamped
 * at start of day. getAdvertDates subtracts the second set from the first. A shared instance is
 * built in the companion object from the application database's DAO.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.messages

import com.activeandroid.query.Select
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.adverts.AdvertDateModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.adverts.AdvertDisplayedDateModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.InstantAdvertMessageModel

import org.joda.time.DateTime

class InstantAdvertManager(private val dao: InstantAdvertsDao) : BaseManager<InstantAdvertMessageModel>() {
    val adverts: List<InstantAdvertMessageModel>
        get() = dao.adverts

    override fun save(messageModel: InstantAdvertMessageModel) = dao.save(messageModel)

    fun getAdvert(serverId: Int): InstantAdvertMessageModel? {
        return dao.getAdvert(serverId)
    }

    fun deleteAdvert(serverID: Int) = dao.deleteAdvert(serverID)

    fun getAdvertDates(advertId: Int): MutableList<DateTime> = dao.getAdvertDates(advertId)

    fun deleteAdvertAllDates(advertId: Int) = dao.deleteAdvertAllDates(advertId)

    fun setAdvertDisplayed(advertId: Int, date: DateTime) = dao.setAdvertDisplayed(advertId, date)

    class InstantAdvertsDao {
        val adverts: List<InstantAdvertMessageModel>
            get() {
                // Returns only rows with isVisible true, newest createdTime first; any query
                // exception is printed and an empty list returned, so callers get a list either
                // way.
                val list = try {
                    Select()
                            .from(InstantAdvertMessageModel::class.java)
                            .where("isVisible = ?", true)
                            .orderBy("createdTime desc")
                            .execute<InstantAdvertMessageModel>()
                } catch (e: Exception) {
                    e.printStackTrace()
                    arrayListOf()
                }
                return list
            }

        fun save(messageModel: InstantAdvertMessageModel) {
            messageModel.save()
        }

        fun getAdvert(serverId: Int): InstantAdvertMessageModel? {
            // executeSingle yields at most one row; a query exception is swallowed and reported as
            // null, the same as no match.
            return try {
                Select()
                        .from(InstantAdvertMessageModel::class.java)
                        .where("serverId = ?", serverId)
                        .executeSingle<InstantAdvertMessageModel>()
            } catch (e: Exception) {
                null
            }
        }

        fun deleteAdvert(serverId: Int) {
            // Does nothing when no advert has this serverId, because the lookup then returns null.
            getAdvert(serverId)?.delete()
        }

        // Dates of the advert that have not been displayed yet
        fun getAdvertDates(advertId: Int): MutableList<DateTime> {
            val availableDates = mutableListOf<DateTime>()
            // These two queries are not wrapped in try, so a database error here reaches the
            // caller instead of giving an empty list.
            val dates = Select()
                    .from(AdvertDateModel::class.java)
                    .where("advertId = ?", advertId)
                    .execute<AdvertDateModel>()
            val displayedDates = Select()
                    .from(AdvertDisplayedDateModel::class.java)
                    .where("advertId = ?", advertId)
                    .execute<AdvertDisplayedDateModel>()

            // A date counts as displayed when any displayed row holds an equal DateTime, which
            // compares both the instant and the chronology with its zone. Example: dates [1 Mar, 2
            // Mar] and displayed [1 Mar] give [2 Mar]. The cost is the number of dates times the
            // number of displayed rows.
            dates.forEach { advertDate ->
                var isDateDisplayed = false
                displayedDates.forEach { advertDisplayedDate ->
                    if (advertDate.date == advertDisplayedDate.date)
                        isDateDisplayed = true
                }

                if (!isDateDisplayed)
                    advertDate.date?.let { availableDates.add(it) }
            }

            return availableDates
        }

        fun setAdvertDisplayed(advertId: Int, date: DateTime) {
            // Stored at midnight in the date's own zone, so 14:30 on 5 Mar is saved as 00:00 on 5
            // Mar. It only hides a scheduled date whose row also holds that exact midnight in the
            // same zone.
            AdvertDisplayedDateModel(advertId, date.toLocalDate().toDateTimeAtStartOfDay()).save()
        }

        fun deleteAdvertAllDates(advertId: Int) {
            // Loads every date row of the advert and deletes each one separately;
            // AdvertDisplayedDateModel rows for the advert are left in place.
            Select()
                    .from(AdvertDateModel::class.java)
                    .where("advertId = $advertId")
                    .execute<AdvertDateModel>()
                    .forEach { it.delete() }
        }
    }

    companion object {
        /**
         * Built when the companion is first accessed, so ConciergeApplication's database must
         * already be available by then.
         */
        @Deprecated("Should inject using dagger")
        val instance: InstantAdvertManager = InstantAdvertManager(ConciergeApplication.getDatabase().getInstantAdvertsDao())
    }
}
