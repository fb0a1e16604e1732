/*
 * Answers device capability queries through the application context and the default Bluetooth
 * adapter.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;

public class DeviceUtils {

	public static boolean hasBluetooth() {
		// Checks for Bluetooth Low Energy support specifically, not classic Bluetooth.
		return ConciergeApplication.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
	}

	public static String getFirmwareVersion() {
		return Build.VERSION.RELEASE;
	}

	public static boolean isBleOn() {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// A device without any adapter reports false.
		return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
	}
}
