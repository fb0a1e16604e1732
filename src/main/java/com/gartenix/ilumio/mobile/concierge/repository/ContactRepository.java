package com.gartenix.ilumio.mobile.concierge.repository;

import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoModel;

import rx.Single;

/**
 * The hotel's contact information and the reception chat thread.
 */
public interface ContactRepository extends BaseRepository {
    Single<ContactInfoModel> getContactInfo();

    /**
     * Id of the stored chat thread with the reception, or null when there is none.
     */
    String loadThreadDetailId();
}
