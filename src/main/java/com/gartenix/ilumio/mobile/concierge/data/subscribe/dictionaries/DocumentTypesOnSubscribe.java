/*
 * Gives BaseOnSubscribe its hooks for the document types of the PMS service: the model class, the
 * PMS REST call, a read of the stored types, and a step that replaces the stored types with those
 * of the response. The response itself is iterated, and each DocumentTypeData becomes one saved
 * model.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dictionaries.DictionariesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.DocumentTypeData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.DocumentTypesResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * The PMS dictionary of document types, stored once loaded.
 */
public class DocumentTypesOnSubscribe extends BaseOnSubscribe<List<DocumentTypeModel>, DocumentTypesResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return DocumentTypeModel.class;
    }

    @Override
    protected Observable<DocumentTypesResponse> loadFromNetwork() {
        return ConciergeApplication.getPmsRestService().getDocumentTypes();
    }

    @Override
    protected List<DocumentTypeModel> loadDataFromDatabase() {
        return DictionariesManager.getInstance().getDocumentTypes();
    }

    @Override
    protected void handleNetworkResponse(DocumentTypesResponse response) {
        // Clearing and refilling run in one transaction; a save that throws leaves
        // setTransactionSuccessful unreached, so endTransaction rolls back and the old document
        // types stay stored.
        try {
            ActiveAndroid.beginTransaction();
            DictionariesManager.getInstance().deleteAllDocumentTypes();
            for (DocumentTypeData data : response) {
                DictionariesManager.getInstance().saveDocumentType(new DocumentTypeModel(data));
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
