/*
 * Fragment that only shows the empty placeholder layout, handed to BaseFragment through
 * getLayoutId; newInstance creates it without arguments.
 */
package com.gartenix.ilumio.mobile.concierge.features

import com.gartenix.ilumio.mobile.concierge.R

class EmptyPlaceholderFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_empty_placeholder

    companion object {

        fun newInstance(): EmptyPlaceholderFragment {
            return EmptyPlaceholderFragment()
        }
    }
}
