/*
 * Gives BaseOnSubscribe the REST call that fetches the privacy policy and the read of the stored
 * copy, and forwards the caller's NetworkPolicy to the base class. Each network response replaces
 * the stored policy in a single transaction, and reads take the first stored row.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.privacy;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.privacy.PrivacyPolicyManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.privacy.PrivacyPolicyModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.privacy.PrivacyPolicyResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import rx.Observable;

public class PrivacyPolicyOnSubscribe extends BaseOnSubscribe<PrivacyPolicyModel, PrivacyPolicyResponse> {

    public PrivacyPolicyOnSubscribe(NetworkPolicy policy) {
        super(policy);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return PrivacyPolicyModel.class;
    }

    @Override
    protected Observable<PrivacyPolicyResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getPrivacyPolicy();
    }

    @Override
    protected PrivacyPolicyModel loadDataFromDatabase() {
        return PrivacyPolicyManager.getInstance().getFirst();
    }

    @Override
    protected void handleNetworkResponse(PrivacyPolicyResponse response) {
        // deleteAll runs before save so that getFirst in loadDataFromDatabase finds the new policy
        // rather than an older row; if save throws, endTransaction rolls back both steps.
        try {
            ActiveAndroid.beginTransaction();
            PrivacyPolicyManager.getInstance().deleteAll();
            PrivacyPolicyManager.getInstance().save(new PrivacyPolicyModel(response));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
