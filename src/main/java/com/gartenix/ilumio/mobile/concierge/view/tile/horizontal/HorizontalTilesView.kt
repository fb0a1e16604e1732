/*
 * Shows a titled horizontal strip of tiles with a dot page indicator, built from a RecyclerView, a
 * HorizontalTilesLayoutManager and a SubTilesAdapter. Construction inflates the layout, derives
 * spacing and page size, then attaches the manager, adapter and decoration. setSubItems recomputes
 * the page size, replaces the layout manager, sizes the dots and feeds the adapter. Each scroll
 * then maps the last visible tile to a dot.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.common.LinearLayoutPagerManager
import com.gartenix.ilumio.mobile.concierge.adapter.common.VerticalSpaceItemDecoration
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener
import kotlinx.android.synthetic.main.view_horizontal_tiles.view.*

open class HorizontalTilesView : RelativeLayout {

	companion object {
		private const val DEFAULT_ITEMS_PER_PAGE_COUNT = 3
	}

	private var adapter: SubTilesAdapter? = null
	private var itemClicked: TilesListElementClickListener? = null
	// Kept here as well as in the adapter because the page size and dot math read this copy.
	var subItems: List<TilesListElement> = mutableListOf()
	private var itemsPerPage = DEFAULT_ITEMS_PER_PAGE_COUNT
	// Overwritten in init by getPaddingDim(), then doubled into the layout manager's item spacing.
	private var verticalItemsMargin = 2

	constructor(context: Context) : super(context) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init()
	}

	protected fun init() {
		inflate(context, R.layout.view_horizontal_tiles, this)
		layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		verticalItemsMargin = getPaddingDim()
		// subItems is still empty at this point, so itemsPerPage becomes 0 until setSubItems runs.
		calculateItemsPerPage()
		setLayoutManager()
		setSubItemsAdapter()
	}

	protected open fun getPaddingDim() = resources.getDimensionPixelSize(R.dimen.tileview_horizontal_padding)

	protected open fun getSubItemsAdapter() = SubTilesAdapter()

	protected open fun getDefaultItemDecoration(): RecyclerView.ItemDecoration = VerticalSpaceItemDecoration(verticalItemsMargin)

	private fun isScrollable(): Boolean {
		// Elvis binds tighter than >, so a missing adapter counts as 0 items. Because itemsPerPage
		// is min(size, resource count), this is true only when items outnumber the resource count,
		// e.g. 5 items against a count of 3.
		return adapter?.itemCount ?: 0 > itemsPerPage
	}

	private fun setSubItemsAdapter() {
		adapter = getSubItemsAdapter()

		horizontal_tiles_recycler.adapter = adapter
		// Added once at construction, so later changes to verticalItemsMargin do not reach this
		// decoration.
		horizontal_tiles_recycler.addItemDecoration(getDefaultItemDecoration())
		horizontal_tiles_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				getSubItemsScrollListener(recyclerView)
			}
		})
	}

	protected open fun getSubItemsScrollListener(recyclerView: RecyclerView) {
		// Reads the view's own recycler rather than the passed one, and a manager of another type
		// leaves the dots unchanged.
		val layoutManager = horizontal_tiles_recycler.layoutManager as? LinearLayoutPagerManager
		layoutManager?.let {
			setDotIndicatorPosition(it.findLastVisibleItemPosition())
		}
	}

	private fun setDotIndicatorPosition(lastVisibleItemPosition: Int) {
		if (subItems.isEmpty()) return
		// Modulo keeps the position inside the list, then division picks the page: with 7 items at
		// 3 per page, last visible 5 gives floor(5/3) = dot 1.
		val lastDotIndex = Math.floor((lastVisibleItemPosition % subItems.size).toDouble() / itemsPerPage).toInt()
		horizontal_tiles_dots.selectTab(lastDotIndex)
	}

	private fun setLayoutManager() {
		val itemsSpacing = verticalItemsMargin * 2
		// A new manager is built on each call so it carries the current itemsPerPage.
		horizontal_tiles_recycler.layoutManager = HorizontalTilesLayoutManager(context, itemsPerPage, itemsSpacing)
	}

	open fun setTileTitle(title: String) {
		horizontal_tiles_title.text = title
		ViewUtils.showIfNotEmpty(horizontal_tiles_title, title)
	}

	open fun setSubItems(category: TilesListElement, subItems: List<TilesListElement>) {
		this.subItems = subItems
		adapter?.let { adapter ->
			calculateItemsPerPage()
			setLayoutManager()
			// Ceiling counts a partial last page: 7 items at 3 per page gives 3 dots. An empty
			// list gives 0/0 = NaN, which toInt() turns into 0.
			val indicatorsCount = Math.ceil(subItems.size.toDouble() / itemsPerPage).toInt()
			horizontal_tiles_dots.setIndicatorsCount(indicatorsCount)
			// category is assigned before subItems because the subItems setter triggers the rebind
			// that reads it.
			adapter.category = category
			adapter.subItems = subItems
			adapter.itemClicked = itemClicked
			horizontal_tiles_recycler.setHorizontalScrollEnabled(isScrollable())
		}
	}

	fun setItemClickedListener(itemClicked: TilesListElementClickListener) {
		// Stored so that a later setSubItems also hands it to the adapter.
		this.itemClicked = itemClicked
		adapter?.let {
			it.itemClicked = itemClicked
		}
	}

	protected open fun calculateItemsPerPage() {
		val resourceItemsPerPage = resources.getInteger(R.integer.dashboard_subitems_count)
		// The page size never exceeds the item count, so 2 items with a resource count of 3 give 2
		// per page.
		this.itemsPerPage = Math.min(subItems.size, resourceItemsPerPage)
	}

	fun setItemsPerPage(itemsPerPage: Int) {
		// Nothing is rebuilt here, and setSubItems recomputes the value through
		// calculateItemsPerPage before using it.
		this.itemsPerPage = itemsPerPage
	}
}
