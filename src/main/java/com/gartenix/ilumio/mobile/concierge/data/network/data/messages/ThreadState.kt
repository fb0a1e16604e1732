package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

/**
 * State of a chat thread; stored by name, so SQL compares state = 'open'.
 */
enum class ThreadState {
    open, closed
}
