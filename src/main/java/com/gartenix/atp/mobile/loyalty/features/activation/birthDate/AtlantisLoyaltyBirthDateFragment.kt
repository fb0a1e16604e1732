/*
 * Screen for the activation step that collects birth date and gender. It reads and writes the
 * shared activation data through the host activity, cast to ActivationWizardFlow. The presenter
 * wires the listeners once the view exists, and stored values are then put back into the widgets.
 * A picked date and a chosen gender each go to the presenter, which hands them back to be stored
 * in the flow. Pressing next saves the gender again, and the presenter then submits before the OTP
 * step is shown.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.birthDate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.ActivationWizardFlow
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils
import com.gartenix.ilumio.mobile.concierge.view.date.DatePickerDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.joda.time.DateTime

class AtlantisLoyaltyBirthDateFragment : BaseFragment(),
    AtlantisLoyaltyBirthDateContract.View {

    @Inject
    lateinit var presenter: AtlantisLoyaltyBirthDateContract.Presenter
    /**
     * Set in onCreate. The host activity must implement ActivationWizardFlow, or the cast throws
     * ClassCastException.
     */
    private lateinit var flow: ActivationWizardFlow

    companion object {
        fun newInstance() = AtlantisLoyaltyBirthDateFragment()
        private val DATE_PICKER_OK_RESPONSE = DatePickerDialog.RESPONSE_OK
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_birth_date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the next line reads presenter, or the lateinit property
        // throws.
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        flow = baseActivity as ActivationWizardFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setupView(flow.getActivationData())
        val gender = flow.getActivationData().gender
        val birthDate = flow.getActivationData().birthDate
        // The widgets are filled only when both values exist. If just one is stored, neither is
        // shown. check() fires the radio listener that setupView installed just before, so the
        // same gender is written to the flow again.
        if (gender != null && birthDate != null) {
            requireView().findViewById<DateSignInEditText>(R.id.et_loyalty_birth_day).setSelectedDate(birthDate)
            requireView().findViewById<RadioGroup>(R.id.rg_gender_selection).check(
                if (gender == Gender.MALE) {
                    R.id.cb_loyalty_gender_male
                } else {
                    R.id.cb_loyalty_gender_female
                }
            )
        }
    }

    override fun setNextButtonAction() {
        requireView().findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            val selectedId = requireView().findViewById<RadioGroup>(R.id.rg_gender_selection).checkedRadioButtonId
            // Any selection other than male counts as female, including no selection
            // (checkedRadioButtonId is -1). Pressing next therefore always stores a gender.
            val gender = if (selectedId == R.id.cb_loyalty_gender_male) Gender.MALE else Gender.FEMALE
            presenter.saveGender(gender)
            presenter.showNextStep()
        }
    }

    override fun setDatePickedOnClickListener() {
        val checkInDateDialogPickerTitle = resources.getString(R.string.atp_loyalty_signup_birth_day_field_hint)
        // The field's current text is passed so the dialog opens on the date already shown. The 6
        // is the request code; onActivityResult does not check it.
        requireView().findViewById<DateSignInEditText>(R.id.et_loyalty_birth_day).setOnClickListener { showDatePickerDialog(6, checkInDateDialogPickerTitle, "${requireView().findViewById<DateSignInEditText>(R.id.et_loyalty_birth_day).text}") }
    }

    override fun setOnCheckedListener() {
        requireView().findViewById<RadioGroup>(R.id.rg_gender_selection).setOnCheckedChangeListener { _, checkedId ->
            val gender = if (checkedId == R.id.cb_loyalty_gender_male) Gender.MALE else Gender.FEMALE
            presenter.saveGender(gender)
        }
    }

    private fun showDatePickerDialog(requestCode: Int, label: String, sentDate: String?) {
        val dateTime = OffsetDateTimeUtils.parseDayMonthYear(sentDate)
        // When parsing the text yields null, for example on an empty field, the dialog opens on
        // the current date and time.
        showDatePickerDialog(requestCode, label, dateTime ?: DateTime())
    }


    private fun showDatePickerDialog(requestCode: Int, label: String, date: DateTime) {
        val datePicker = DatePickerDialog.newInstance(label, date, true)
        datePicker.setTargetFragment(this, requestCode)
        // Show Dialog
        fragmentManager?.let {
            datePicker.show(it, "DatePickerDialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code other than OK clears the field. The date already saved in the flow is
        // left as it is, since clearDate does not call saveBirthDate.
        if (resultCode == DATE_PICKER_OK_RESPONSE) {
            // An OK result with no data, or with no dateValue extra, leaves the field and the flow
            // unchanged.
            val intentData = data ?: return
            val savedDate = intentData.getSerializableExtra("dateValue") as DateTime?
            if (savedDate != null) {
                setDate(savedDate)
            }
        } else {
            clearDate()
        }
    }


    private fun clearDate() {
        requireView().findViewById<DateSignInEditText>(R.id.et_loyalty_birth_day).text?.clear()
        requireView().findViewById<DateSignInEditText>(R.id.et_loyalty_birth_day).hint = getString(R.string.atp_loyalty_signup_birth_day_field_hint)
    }

    private fun setDate(dateTime: DateTime) {
        val dateFormatted = OffsetDateTimeUtils.formatDayMonthYear(dateTime)
        requireView().findViewById<DateSignInEditText>(R.id.et_loyalty_birth_day).setText(dateFormatted)
        // The presenter passes the date back to saveBirthDate below, which stores it in the flow.
        presenter.saveBirthDate(dateTime)
    }

    override fun showLoyaltyMainDashboardActivity() {
        // Replaces this fragment with the OTP verification fragment.
        replaceFragment(AtlantisLoyaltyOTPFragment.newInstance())
    }

    override fun saveBirthDate(birthDate: DateTime?) {
        // The flow holds the value; this fragment keeps no copy of its own.
        flow.setBirthDate(birthDate)
    }

    override fun saveGender(gender: Gender) {
        flow.setGender(gender)
    }
}
