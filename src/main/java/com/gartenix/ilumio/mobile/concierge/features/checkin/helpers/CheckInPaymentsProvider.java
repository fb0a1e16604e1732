/*
 * Lists the payment types that a hotel's transaction types allow, in a fixed order, and answers
 * questions about a position in that list. The constructor builds the list once: in-advance first,
 * then pre-authorisation. With both flags set, position 0 is IN_ADVANCE and position 1 is PREAUTH.
 * With null transaction types or neither flag, the list is empty.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.TransactionTypes;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;

import java.util.ArrayList;
import java.util.List;

public class CheckInPaymentsProvider {

    private List<PaymentType> paymentTypesList;

    public CheckInPaymentsProvider(TransactionTypes transactionTypes) {
        createPossiblePaymentTypesList(transactionTypes);
    }

    private void createPossiblePaymentTypesList(TransactionTypes transactionTypes) {
        if (paymentTypesList == null) {
            paymentTypesList = new ArrayList<>();
        }
        paymentTypesList.clear();
        if (transactionTypes != null) {
            if (transactionTypes.isInAdvancePaymentAvailable()) {
                paymentTypesList.add(PaymentType.IN_ADVANCE);
            }
            if (transactionTypes.isPreauthorizedPaymentAvailable()) {
                paymentTypesList.add(PaymentType.PREAUTH);
            }
        }
    }

    public List<PaymentType> getPaymentTypes() {
        // Returns the internal list itself, so changes made by a caller shift the positions later
        // lookups use.
        return paymentTypesList;
    }

    public boolean showPreAuthorizationDialog(int type) {
        // True only when the given position holds PREAUTH; a position outside the list throws
        // IndexOutOfBoundsException.
        return getPaymentAtPosition(type) == PaymentType.PREAUTH;
    }

    public PaymentType getPaymentAtPosition(int type) {
        return paymentTypesList.get(type);
    }
}
