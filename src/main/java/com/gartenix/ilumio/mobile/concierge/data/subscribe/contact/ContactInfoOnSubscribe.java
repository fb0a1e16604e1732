/*
 * Gives BaseOnSubscribe its hooks for the contact-info record: the model class, the REST call, a
 * read of the stored record and a save of a model built from the response. The base class is
 * created through its no-argument constructor, so no network policy is chosen here.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.contact;

import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.contact.ContactInfoResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import rx.Observable;

public class ContactInfoOnSubscribe extends BaseOnSubscribe<ContactInfoModel, ContactInfoResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return ContactInfoModel.class;
    }

    @Override
    protected Observable<ContactInfoResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getContactInfo();
    }

    @Override
    protected ContactInfoModel loadDataFromDatabase() {
        return ContactInfoManager.getInstance().getContactInfo();
    }

    @Override
    protected void handleNetworkResponse(ContactInfoResponse response) {
        // A single save with no delete of the earlier row and no transaction around it.
        ContactInfoManager.getInstance().save(new ContactInfoModel(response));
    }
}
