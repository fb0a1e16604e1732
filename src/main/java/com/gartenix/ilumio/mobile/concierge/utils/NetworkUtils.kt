/*
 * Reads the Wi-Fi MAC address from the device policy API, then from the wlan0 interface, and
 * otherwise returns a fixed placeholder; also reports whether the active network is connected.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import java.net.NetworkInterface
import java.util.Collections

object NetworkUtils {
    /**
     * Method to get mac address of the device
     *
     * @return actual mac address, empty if wlan0 has no hardware address, or a default placeholder address
     */
    fun getMacAddress(context: Context): String {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24+, the policy MAC is returned as-is only if the admin built from a
                // fresh DeviceAdminReceiver is active and the value is non-empty; otherwise the
                // interface scan runs.
                DeviceAdminReceiver().run {
                    val who = getWho(context.applicationContext)
                    val manager = getManager(context.applicationContext)
                    if (manager.isAdminActive(who)) {
                        val macAddress = manager.getWifiMacAddress(who)
                        if (!TextUtils.isEmpty(macAddress)) {
                            return macAddress!!
                        }
                    }
                }
            }
            val all: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                // Only the first wlan0 interface counts: if it has no hardware address the result
                // is an empty string, not the placeholder.
                val macBytes = nif.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                for (b in macBytes) {
                    res1.append(String.format("%02X:", b))
                }

                // Drops the trailing colon, so bytes 1A 2B give "1A:2B", which is lowercased below
                // to "1a:2b".
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString().toLowerCase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no wlan0 interface exists or any exception is thrown.
        return "02:00:00:00:00:00"
    }
    fun isNetworkOn(context: Context): Boolean {
        val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The return inside run leaves isNetworkOn with isConnected; with no active network run is
        // skipped and null != null yields false.
        return conMgr.activeNetworkInfo?.run {
                    return isConnected
                } != null
    }
}
