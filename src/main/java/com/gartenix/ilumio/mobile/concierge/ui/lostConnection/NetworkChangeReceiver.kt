/*
 * Turns each connectivity broadcast into a call to one of two callbacks, chosen by whether the
 * active network reports itself connected.
 */
package com.gartenix.ilumio.mobile.concierge.ui.lostConnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives CONNECTIVITY_ACTION and tells whether the device has lost or regained its network.
 */
class NetworkChangeReceiver(
    private val onDisconnected: () -> Unit,
    private val onConnected: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The as? cast gives null instead of throwing. A null manager, like a missing active
        // network, makes connected false, so onDisconnected runs.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        // Exactly one callback runs per broadcast, even when the state matches the previous
        // broadcast.
        if (connected) onConnected() else onDisconnected()
    }
}
