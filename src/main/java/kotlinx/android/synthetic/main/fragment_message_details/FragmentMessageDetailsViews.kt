/*
 * Exposes the views of the message details layout as extension properties on Fragment. Each read
 * runs a fresh findViewById on requireView(), so it throws while the fragment has no view. Two
 * ImageView classes are used: the imported platform one for the type icon and the app's base one,
 * written out in full, for the main image.
 */
package kotlinx.android.synthetic.main.fragment_message_details

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.HoursView
import com.gartenix.ilumio.mobile.concierge.view.base.Button
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.gartenix.ilumio.mobile.concierge.R

// Hand-written synthetic view accessors for layout fragment_message_details (the Kotlin Android
// Extensions plugin cannot run in this build).
val Fragment.message_details_navigation: NavigationView get() = requireView().findViewById(R.id.message_details_navigation)
val Fragment.message_details_type: TextView get() = requireView().findViewById(R.id.message_details_type)
/**
 * android.widget.ImageView, from the import above.
 */
val Fragment.message_details_type_icon: ImageView get() = requireView().findViewById(R.id.message_details_type_icon)
/**
 * The date is shown in the calendar feature's HoursView, not in a TextView.
 */
val Fragment.message_details_date: HoursView get() = requireView().findViewById(R.id.message_details_date)
val Fragment.message_details_image_container: FrameLayout get() = requireView().findViewById(R.id.message_details_image_container)
/**
 * Fully qualified because the short name ImageView is already bound by the import to the platform
 * class.
 */
val Fragment.message_details_image: com.gartenix.ilumio.mobile.concierge.view.base.ImageView get() = requireView().findViewById(R.id.message_details_image)
val Fragment.message_details_title: TextView get() = requireView().findViewById(R.id.message_details_title)
val Fragment.message_details_body: HtmlTextView get() = requireView().findViewById(R.id.message_details_body)
/**
 * Both buttons are the app's base Button; the getter's cast fails if the layout declares another
 * class under these ids.
 */
val Fragment.message_details_survey_btn: Button get() = requireView().findViewById(R.id.message_details_survey_btn)
val Fragment.message_details_delete_btn: Button get() = requireView().findViewById(R.id.message_details_delete_btn)
