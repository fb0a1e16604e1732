/*
 * Resolves each CheckInStepProto value to the injected FlowStep that carries it out, so a check-in
 * flow written as a sequence of proto values can be turned into runnable steps. The factory holds
 * one instance per step kind and returns that same instance on every call for a given value.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep

import javax.inject.Inject

class CheckInStepFactory @Inject constructor(
    private val verifyCheckInPossibilityStep: VerifyCheckInPossibilityStep,
    private val typeSelectionStep: CheckInTypeSelectionStep,
    private val guestDetailsStep: CheckInGuestDetailsStep,
    private val preferencesStep: CheckInPreferencesStep,
    private val transactionTypeStep: TransactionTypeSelectionStep,
    private val paymentStep: PaymentStep,
    private val checkInGuestStep: CheckInGuestStep
) {

    /**
     * The when is an expression with no else branch, so it must cover every CheckInStepProto
     * value, and a new value fails compilation until it is mapped here. The star projection lets
     * steps with different result types share one return type.
     */
    operator fun invoke(checkInStepProto: CheckInStepProto): FlowStep<*> = with(checkInStepProto) {
        when (this) {
            CheckInStepProto.VerifyPossibilityStep -> verifyCheckInPossibilityStep
            CheckInStepProto.TypeSelectionStep -> typeSelectionStep
            CheckInStepProto.GuestDetailsStep -> guestDetailsStep
            CheckInStepProto.PreferencesStep -> preferencesStep
            CheckInStepProto.TransactionTypeStep -> transactionTypeStep
            CheckInStepProto.PaymentStep -> paymentStep
            CheckInStepProto.CheckInGuestStep -> checkInGuestStep
        }
    }
}
