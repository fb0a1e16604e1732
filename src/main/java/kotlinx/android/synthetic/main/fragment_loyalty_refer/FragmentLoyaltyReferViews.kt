package kotlinx.android.synthetic.main.fragment_loyalty_refer

import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.ui.phoneNumber.PhoneNumberInput

// Hand-written synthetic view accessors for layout fragment_loyalty_refer (the Kotlin Android
// Extensions plugin cannot run in this build).
val Fragment.loyaltyReferPhoneNumberInput: PhoneNumberInput get() = requireView().findViewById(R.id.loyaltyReferPhoneNumberInput)
val Fragment.loyaltyReferSendButton: Button get() = requireView().findViewById(R.id.loyaltyReferSendButton)
val Fragment.toolbar_back_button: ImageView get() = requireView().findViewById(R.id.toolbar_back_button)
