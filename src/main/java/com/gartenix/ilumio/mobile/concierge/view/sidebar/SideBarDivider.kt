/*
 * Sidebar list divider decoration built from a drawable resource id; setDrawable is called only
 * when the resource resolves to a non-null drawable.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar

import android.content.Context

import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView

class SideBarDivider (context: Context, dividerDrawable: Int) : RecyclerView.VerticalDividerItemDecoration(context) {
    init {
        ContextCompat.getDrawable(context, dividerDrawable)?.let {
            setDrawable(it)
        } 
    }
}
