package com.gartenix.ilumio.mobile.concierge.repository

/**
 * Marker of the repositories: each one serves one kind of content from the server and a local store.
 */
interface BaseRepository
