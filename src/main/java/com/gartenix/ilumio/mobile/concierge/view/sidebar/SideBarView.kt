/*
 * Side menu panel that inflates an overridable layout and fills a RecyclerView with entries
 * through SideBarAdapter. It also shows a hotel logo, plus a tinted logo link and caption. Every
 * constructor runs init, which wires clicks, attaches the adapter and optional dividers, then
 * styles the logo, background and bottom area. Item taps flow from the adapter through
 * onItemClickListener and itemClicked to the registered OnSideBarItemClickListener.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper
import com.gartenix.ilumio.mobile.concierge.features.sidebar.adapters.SideBarAdapter
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.SidebarEvents
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView

open class SideBarView : LinearLayout {
    private var sideBarAdapter: SideBarAdapter? = null

    private var onSideBarItemClickListener: OnSideBarItemClickListener? = null
    private var onLogoButtonItemClickListener: OnLogoButtonItemClickListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Runs from the base constructors, so subclass overrides of the open getters and setupLogo run
     * before that subclass's own fields are initialized and must not rely on them.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(getLayout(), this, true)

        setupOnClicks()
        sideBarAdapter = SideBarAdapter(onItemClickListener, getItemLayout()).also {
            // Lookups here and below are null-safe, so a layout without the list, logo link,
            // caption or close button simply leaves that part unconfigured.
            findViewById<RecyclerView>(R.id.recycler_sidebar)?.apply {
                layoutManager = LinearLayoutManager(context)
                // Dividers are added only when the hotel settings ask for sidebar lines.
                if (HotelSettingsHelper.getInstance().addSidebarRecyclerViewLines()) {
                    addItemDecoration(SideBarDivider(context, getDivider()))
                }
                adapter = it
            }
        }

        setupLogo()
        setBackgroundColor(ContextCompat.getColor(context, getBackgroundColor()))
        setIlumioBottom()
    }

    protected open fun getDivider(): Int = R.drawable.divider_sidebar

    protected open fun getItemLayout(): Int = R.layout.view_sidebar_position_item

    protected open fun getLayout(): Int = R.layout.view_sidebar

    protected open fun getBackgroundColor(): Int {
        return R.color.sidebar_background
    }

    private fun setupOnClicks() {
        // The logo link and the caption both notify the logo listener; taps before a listener is
        // set do nothing.
        findViewById<ColorImageView>(R.id.ilumio_logo_link)?.setOnClickListener { onLogoButtonItemClickListener?.logoClicked() }
        findViewById<TextView>(R.id.text_powered_by)?.setOnClickListener { onLogoButtonItemClickListener?.logoClicked() }
        // The close button does not act on this view directly; it posts a SidebarEvents.Close
        // event.
        findViewById<CloseSideBarButton>(R.id.close_sidebar)?.setOnClickListener { SidebarEvents.Close().post() }
    }

    private fun setIlumioBottom() {
        // One color resource tints both the logo link image and the caption text.
        val iLumioColors = ContextCompat.getColor(context, getILumioColors())
        findViewById<ColorImageView>(R.id.ilumio_logo_link)?.setColor(iLumioColors)
        findViewById<TextView>(R.id.text_powered_by)?.setTextColor(iLumioColors)
    }

    protected open fun getILumioColors(): Int {
        return R.color.sidebar_item_text_color
    }

    fun setSidebarActions(sideBarItemList: List<SideBarItemWrapper>) {
        setupMenu(sideBarItemList)
    }

    /**
     * Unlike setSidebarActions, this also refreshes the logo, so a changed sidebar image is picked
     * up.
     */
    fun update(sideBarItemList: List<SideBarItemWrapper>) {
        setupMenu(sideBarItemList)
        setupLogo()
    }

    protected open fun setupLogo() {
        val sidebarImage = HotelHelper.getInstance().sidebarImage
        val logoIv = findViewById<ColorImageView>(R.id.logo_iv) ?: return

        // A non-empty image URL wins. Otherwise the view stays visible only if the layout already
        // gave it a drawable, and is hidden when it has none.
        when {
            StringUtils.isNotEmpty(sidebarImage) -> {
                logoIv.visibility = View.VISIBLE
                logoIv.setImageUrl(sidebarImage)
            }
            logoIv.drawable == null -> logoIv.visibility = View.GONE
            else -> logoIv.visibility = View.VISIBLE
        }
    }

    private fun setupMenu(sideBarItemList: List<SideBarItemWrapper>) {
        // In the layout editor preview, no items are passed to the adapter.
        if (isInEditMode) {
            return
        }

        sideBarAdapter?.setItems(sideBarItemList)
    }

    fun setOnSideBarItemClickListener(onSideBarItemClickListener: OnSideBarItemClickListener) {
        this.onSideBarItemClickListener = onSideBarItemClickListener
    }

    fun setOnLogoButtonItemClickListener(onLogoButtonItemClickListener: OnLogoButtonItemClickListener) {
        this.onLogoButtonItemClickListener = onLogoButtonItemClickListener
    }

    /**
     * Passed to the adapter in init; property initializers run before a secondary constructor
     * body, so this is already set when init reads it.
     */
    private val onItemClickListener = SideBarItemView.OnSideBarItemClickListener {
        itemClicked(it)
    }

    internal fun itemClicked(action: SideBarItem) {
        onSideBarItemClickListener?.itemClicked(action)
    }

    interface OnSideBarItemClickListener {
        fun itemClicked(action: SideBarItem)
    }

    interface OnLogoButtonItemClickListener {
        fun logoClicked()
    }
}
