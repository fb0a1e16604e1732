/*
 * Builds a database read and an API read of the contact info and passes both to getItem with a
 * callback that saves API results. It also reads the reception chat thread id from the threads
 * manager.
 */
package com.gartenix.ilumio.mobile.concierge.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositoryAbstract
import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoModel
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi

import rx.Single

class ContactRepositoryImpl(
    private val restService: RestApi,
    private val contactInfoManager: ContactInfoManager
) : BaseRepositoryAbstract(), ContactRepository {

    override fun getContactInfo(): Single<ContactInfoModel> {
        // fromCallable defers the database read until the single is subscribed.
        val dbSingle = Single.fromCallable { contactInfoManager.contactInfo }
        val apiSingle = restService.contactInfo
            .toSingle()
            .map { ContactInfoModel(it) }

        return getItem(dbSingle, apiSingle, { item: ContactInfoModel ->
            contactInfoManager.save(item)
            true
        })
    }

    override fun loadThreadDetailId() = ThreadsManager.getInstance().getReceptionChatThreadId()
}
