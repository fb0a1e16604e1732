/*
 * Shows or hides a lost-connection view as the network changes, while the owning lifecycle is
 * resumed. One receiver, built once per observer, toggles the view's visibility. attach registers
 * it for connectivity broadcasts on resume, and detach unregisters it on pause, so the two calls
 * stay paired.
 */
package com.gartenix.ilumio.mobile.concierge.ui.lostConnection

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ConnectionObserver(
    private val lostConnectionView: LostConnectionView
) : LifecycleObserver {

    /**
     * The first lambda makes the view visible. The second sets it to GONE, so it takes no space
     * while the device is connected.
     */
    private var networkChangeReceiver = NetworkChangeReceiver(
        { lostConnectionView.visibility = View.VISIBLE },
        { lostConnectionView.visibility = View.GONE }
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun attach() {
        // Registers through the view's context, and a null context skips registration.
        lostConnectionView.context?.registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun detach() {
        lostConnectionView.context?.unregisterReceiver(networkChangeReceiver)
    }
}
