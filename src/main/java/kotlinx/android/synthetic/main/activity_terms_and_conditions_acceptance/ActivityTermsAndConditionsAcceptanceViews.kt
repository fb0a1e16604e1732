package kotlinx.android.synthetic.main.activity_terms_and_conditions_acceptance

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.gartenix.ilumio.mobile.concierge.R

// Hand-written view properties of layout activity_terms_and_conditions_acceptance (the Kotlin
// Android Extensions plugin cannot run in this build).
val Activity.checkbox_terms_acceptance: CheckBox get() = findViewById(R.id.checkbox_terms_acceptance)
val Activity.terms_and_conditions_checkbox_label: TextView get() = findViewById(R.id.terms_and_conditions_checkbox_label)
val Activity.next_button: View get() = findViewById(R.id.next_button)
