package com.gartenix.ilumio.mobile.concierge.data.network.response.infopages

import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageItemData

/**
 * One info page with its sub-pages.
 */
class InfoPageResponse : InfoPageItemData()
