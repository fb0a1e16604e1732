/*
 * Supplies pager pages by forwarding each position and the page count to a
 * FadingViewPager.FadingContentProvider, while FragmentStatePagerAdapter handles creating the
 * fragments and saving their state.
 */
package com.gartenix.ilumio.mobile.concierge.ui.pager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager

class FadingAdapter(
        fragmentManager: FragmentManager,
        private val mProvider: FadingViewPager.FadingContentProvider
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return mProvider.getItem(position)
    }

    override fun getCount(): Int {
        return mProvider.getCount()
    }
}
