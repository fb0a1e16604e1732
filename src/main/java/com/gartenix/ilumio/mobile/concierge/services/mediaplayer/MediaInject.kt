/*
 * Hands out a new MediaServiceGateway on each call, typed as the contract's gateway interface.
 */
package com.gartenix.ilumio.mobile.concierge.services.mediaplayer

object MediaInject {

    fun mediaServiceGateway(): MediaPlayerContract.MediaPlayerGateway = MediaServiceGateway()
}
