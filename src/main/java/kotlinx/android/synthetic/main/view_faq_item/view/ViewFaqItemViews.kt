package kotlinx.android.synthetic.main.view_faq_item.view

import android.view.View
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.view.base.RawHtmlWebView

// Hand-written view properties of view_faq_item, in place of the kotlin-android-extensions
// plugin, which the Maven build cannot load. Only the properties the code uses.

val View.faqItemQuestion: TextView get() = findViewById(R.id.faqItemQuestion)
val View.faqItemAnswer: RawHtmlWebView get() = findViewById(R.id.faqItemAnswer)
val View.lastItemSeparator: View get() = findViewById(R.id.lastItemSeparator)
