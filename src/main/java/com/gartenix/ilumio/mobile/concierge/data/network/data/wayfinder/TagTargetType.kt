package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

/**
 * What a wayfinder category tags: map markers or other content.
 */
enum class TagTargetType {
    MARKER, CONTENT
}
