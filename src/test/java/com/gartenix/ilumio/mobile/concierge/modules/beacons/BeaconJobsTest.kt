/*
 * Drives the beacon feature end to end on a signed-in MainActivity. The helper waits for the app
 * to start BeaconLocationsService with a given scan type and runs that service under Robolectric.
 * It then feeds a built scan result to every registered LE scan callback until the expected
 * notification or screen text shows. One test adds a beacon campaign to the server store and
 * expects its notification. The other opens the hotel map and expects its start field to read the
 * current location.
 */
package com.gartenix.ilumio.mobile.concierge.modules.beacons

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.tac.mobile.concierge.StandIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.ByteBuffer
import java.util.UUID

/** Beacon jobs: the signed-in guest's phone hears an iBeacon of the stand-in hotel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class BeaconJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @After fun close() = StandIn.closeAll()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The adapter comes from the system BluetoothManager; it is the one the shadow enables and
     * whose LE scanner holds the app's scan callbacks.
     */
    private val adapter get() = app.getSystemService(BluetoothManager::class.java).adapter!!
    private val uuid = UUID.fromString("f7826da6-4fa2-4e98-8024-bc5b71e0893e")

    /** A phone with Bluetooth on and location allowed; the guest signs in. */
    private fun signedIn(): MainActivity {
        // Location permissions and an enabled adapter are set before sign-in, ahead of the service
        // start that beaconSeen waits for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(true)
        return StandIn.signIn() as MainActivity
    }

    /**
     * Android runs the beacon service the app starts ([scanType]); then the phone keeps hearing the iBeacon frame of
     * [uuid] 1/[minor], as a scanner does, until [shown] holds.
     */
    private fun beaconSeen(scanType: Int, minor: Int, shown: () -> Boolean) {
        var intent: Intent? = null
        // Each poll takes the next started service intent, and an intent without a SCAN_TYPE extra
        // counts as CAMPAIGN. The loop ends holding the matching intent, which the service is then
        // built with.
        StandIn.waitUntil { intent = shadowOf(app).nextStartedService
            intent?.component?.className == BeaconLocationsService::class.java.name && intent!!.getIntExtra(BeaconLocationsService.SCAN_TYPE, BeaconLocationsService.CAMPAIGN) == scanType }
        Robolectric.buildService(BeaconLocationsService::class.java, intent).create().startCommand(0, 1)
        // Idling the main looper runs whatever the service posted while starting, before any scan
        // result is fed.
        shadowOf(Looper.getMainLooper()).idle()
        // The frame is 9 fixed bytes, then the UUID's two 8-byte halves, major 1, the minor as a
        // short and one last byte: 9+8+8+2+2+1 = 30, the buffer's size.
        val frame = ByteBuffer.allocate(30).put(byteArrayOf(2, 1, 6, 26, -1, 0x4C, 0, 2, 0x15))
            .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).putShort(1).putShort(minor.toShort()).put(-59).array()
        val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:77"), ScanRecord.parseFromBytes(frame), -60, 0)
        // The same result goes to every registered callback on each poll until shown() holds, so a
        // callback registered late still hears it.
        StandIn.waitUntil { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }; shown() }
    }

    @Test
    fun beaconSeenShowsItsLocationMessage() {
        StandIn.server.store().list("campaigns").add(JsonParser.parseString("""{"id": 9, "title": {"en": "Spa is open"}, "body": {"en": "Walk in."},
            "updated_at": "2026-01-01T09:00:00.000+0000", "category": "BEACON", "beacons": [{"proximity": "$uuid", "major": 1, "minor": 2}]}"""))
        signedIn()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        beaconSeen(BeaconLocationsService.CAMPAIGN, 2) { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Spa is open" } }
    }

    @Test
    fun wayfinderShowsMyLocationFromABeaconSeen() {
        val main = signedIn()
        StandIn.tap(main, "Services")
        StandIn.tap(main, "Hotel map")
        val from = { main.findViewById<View>(R.id.from_auto_complete).findViewById<AutoCompleteTextView>(R.id.auto_complete_search_input) }
        beaconSeen(BeaconLocationsService.NAVIGATION, 1) { from().text.toString() == "Current location" }
    }
}
