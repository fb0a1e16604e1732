package com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard

/**
 * Kind of content a CONTENT_CHANGED socket event reports.
 */
enum class ContentType {
    DASHBOARD, INFO_PAGES, ADVERTISING_MESSAGE
}
