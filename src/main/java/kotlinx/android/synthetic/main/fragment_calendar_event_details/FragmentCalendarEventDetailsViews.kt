/*
 * Exposes the views of the calendar event details layout as extension properties on any Fragment.
 * Every read calls requireView() and searches the fragment's view tree for the id again, so
 * nothing is cached between reads. Reading a property before the fragment has a view, or after
 * that view is destroyed, throws IllegalStateException from requireView().
 */
package kotlinx.android.synthetic.main.fragment_calendar_event_details

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.HoursView
import com.gartenix.ilumio.mobile.concierge.view.base.Button
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.gartenix.ilumio.mobile.concierge.R

// Hand-written synthetic view accessors for layout fragment_calendar_event_details (the Kotlin Android
// Extensions plugin cannot run in this build).
val Fragment.navigation_calendar_event: NavigationView get() = requireView().findViewById(R.id.navigation_calendar_event)
val Fragment.calendar_event_title: TextView get() = requireView().findViewById(R.id.calendar_event_title)
val Fragment.calendar_event_subtitle: TextView get() = requireView().findViewById(R.id.calendar_event_subtitle)
/**
 * Typed as the calendar feature's HoursView, so the read fails with a cast error if the layout
 * holds another view class under this id.
 */
val Fragment.calendar_event_hours_layout: HoursView get() = requireView().findViewById(R.id.calendar_event_hours_layout)
/**
 * This is the app's own base ImageView, not android.widget.ImageView.
 */
val Fragment.calendar_event_image: ImageView get() = requireView().findViewById(R.id.calendar_event_image)
val Fragment.calendar_event_description: HtmlTextView get() = requireView().findViewById(R.id.calendar_event_description)
val Fragment.calendar_event_header_action_buttons: ContactActionButtonsView get() = requireView().findViewById(R.id.calendar_event_header_action_buttons)
/**
 * Also the app's base Button class rather than the platform one.
 */
val Fragment.calendar_event_subscribe: Button get() = requireView().findViewById(R.id.calendar_event_subscribe)
