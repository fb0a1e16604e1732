package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps

/**
 * The check-in steps a hotel can configure; the declaration order is the default flow order.
 */
enum class CheckInStepProto {
    VerifyPossibilityStep,
    TypeSelectionStep,
    GuestDetailsStep,
    PreferencesStep,
    TransactionTypeStep,
    PaymentStep,
    CheckInGuestStep
}
