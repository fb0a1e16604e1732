/*
 * Exposes the views of the newsletter form as extension properties on Fragment, looked up again on
 * each read through requireView(). The three text fields each have a matching TextInputLayout
 * wrapper property. Code that reads these before onCreateView has returned, or after the view is
 * destroyed, gets an IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_newsletter

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout

// Hand-written view properties of fragment_newsletter, in place of the kotlin-android-extensions
// plugin, which the Maven build cannot load. Only the properties the code uses.

val Fragment.navigation_newsletter: NavigationView get() = requireView().findViewById(R.id.navigation_newsletter)
/**
 * Unlike the other layouts, this is the platform android.widget.Button.
 */
val Fragment.submit_button: Button get() = requireView().findViewById(R.id.submit_button)
val Fragment.first_name: EditText get() = requireView().findViewById(R.id.first_name)
val Fragment.last_name: EditText get() = requireView().findViewById(R.id.last_name)
val Fragment.email: EditText get() = requireView().findViewById(R.id.email)
/**
 * Material TextInputLayout containers; in that library, hints and errors are set on the layout
 * rather than on the EditText inside it.
 */
val Fragment.first_name_wrapper: TextInputLayout get() = requireView().findViewById(R.id.first_name_wrapper)
val Fragment.last_name_wrapper: TextInputLayout get() = requireView().findViewById(R.id.last_name_wrapper)
val Fragment.email_wrapper: TextInputLayout get() = requireView().findViewById(R.id.email_wrapper)
