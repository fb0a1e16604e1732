/*
 * Scanner for platforms before Lollipop. It uses the legacy BluetoothAdapter LE scan with a single
 * callback object, which passes every advertisement, unfiltered, to the base class for UUID
 * matching and path loss ranking.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.oblevex.commons.util.LogUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

final class SaltoDeviceScannerJellyBean extends SaltoDeviceScannerBase {
	
	// Device scan callback.
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() { 
		@Override
		public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
			handleScanRecordOfDevice(rssi, device, scanRecord);
		}
	};
	
	public SaltoDeviceScannerJellyBean(final Context context) throws SaltoException {
		super(context);
		// Set here because the base class posts its polling to mHandler. The main looper means
		// polling runs on the UI thread.
		mHandler = new Handler(context.getMainLooper());
		
		// Overwrites the static TAG that is shared with the other scanner class.
		TAG = LogUtils.makeLogTag(SaltoDeviceScannerJellyBean.class);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void scanSaltoLocksByIntervalForApiLevel() {
		mBluetoothAdapter.startLeScan(mLeScanCallback);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void stopLeScan() {
		// Stopping must pass the same callback instance that started the scan.
		mBluetoothAdapter.stopLeScan(mLeScanCallback);
	}
}
