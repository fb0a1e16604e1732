package kotlinx.android.synthetic.main.fragment_loyalty_name.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.gartenix.atp.mobile.loyalty.R

// Hand-written synthetic view accessors for layout fragment_loyalty_name (the Kotlin Android
// Extensions plugin cannot run in this build).
val View.et_first_name_input: EditText get() = findViewById(R.id.et_first_name_input)
val View.et_family_name_input: EditText get() = findViewById(R.id.et_family_name_input)
val View.checkbox_terms_acceptance: CheckBox get() = findViewById(R.id.checkbox_terms_acceptance)
val View.tv_name_error: TextView get() = findViewById(R.id.tv_name_error)
val View.tv_terms_acceptance_hint: TextView get() = findViewById(R.id.tv_terms_acceptance_hint)
val View.btn_next_step: Button get() = findViewById(R.id.btn_next_step)
