package kotlinx.android.synthetic.main.view_loyalty_preferences_item.view

import android.view.View
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.ui.Button

// Hand-written synthetic view accessor for layout view_loyalty_preferences_item (the Kotlin
// Android Extensions plugin cannot run in this build).
val View.preferencesItemButton: Button get() = findViewById(R.id.preferencesItemButton)
