package com.gartenix.ilumio.mobile.concierge.repository

/**
 * The local store had nothing to serve (no row or an empty list) when the network failed.
 */
class EmptyCollectionException : Exception("Empty collection")
