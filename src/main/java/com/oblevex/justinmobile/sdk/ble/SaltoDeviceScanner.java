/*
 * Chooses a platform scanner by Android version and forwards the scan and lifecycle calls to it. A
 * new scanner is built on every scanForSaltoLocksByInterval call, so onResume and onPause do
 * nothing until the first scan has been requested.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.oblevex.commons.util.UIUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

/* package */class SaltoDeviceScanner {

	private Context mContext;
	
	private SaltoDeviceScannerBase scanner;
	
	public interface MasterDeviceManagerDiscoverPeripheralsCallback {
		public void success(BluetoothDevice masterDevice);
	}
	
	// Constructor
	public SaltoDeviceScanner(final Context context) {
		mContext = context;
	}
	
	public void onResume() {
		if(scanner != null)
			scanner.onResume();
	}
	
	public void onPause() {
		if(scanner != null)
			scanner.onPause();
	}
	
	// The scan interval is given in milliseconds.
	public void scanForSaltoLocksByInterval(final int interval, final MasterDeviceManagerDiscoverPeripheralsCallback callback) throws SaltoException {
		
		// Either constructor throws SaltoException when Bluetooth is missing or disabled, and
		// scanner then keeps its previous value, because the assignment never happens.
		if(UIUtils.hasLollipop())
			scanner = new SaltoDeviceScannerLollipop(mContext);
		else
			scanner = new SaltoDeviceScannerJellyBean(mContext);
		
		scanner.scanForSaltoLocksByInterval(interval, callback);
	}
	
}
