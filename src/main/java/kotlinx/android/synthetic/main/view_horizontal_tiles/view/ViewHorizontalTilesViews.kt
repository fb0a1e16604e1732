package kotlinx.android.synthetic.main.view_horizontal_tiles.view

import android.view.View
import android.widget.TextView
import com.gartenix.ilumio.mobile.concierge.ui.indicators.DotsIndicator
import com.gartenix.ilumio.mobile.concierge.view.tile.list.HorizontalRecyclerView
import com.gartenix.ilumio.mobile.concierge.R

// Hand-written synthetic view accessors for layout view_horizontal_tiles (the Kotlin Android
// Extensions plugin cannot run in this build).
val View.horizontal_tiles_title: TextView get() = findViewById(R.id.horizontal_tiles_title)
val View.horizontal_tiles_recycler: HorizontalRecyclerView get() = findViewById(R.id.horizontal_tiles_recycler)
val View.horizontal_tiles_dots: DotsIndicator get() = findViewById(R.id.horizontal_tiles_dots)
