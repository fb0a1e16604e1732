/*
 * Scanner for Lollipop and later. It uses BluetoothLeScanner in low-latency mode with an empty
 * filter list, so every advertisement arrives here and is filtered in code. A single or batched
 * result is kept only if its scan record lists the lock service UUID. Its raw bytes then go to the
 * base class, which checks the 128-bit UUID again and computes the path loss. Start and stop both
 * fetch the scanner from the adapter each time and do nothing when none is returned.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;

import com.oblevex.commons.util.LogUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SaltoDeviceScannerLollipop extends SaltoDeviceScannerBase {
	
	private ScanCallback scanCallback = new ScanCallback() {
		
		@Override
		public void onScanResult(final int callbackType, final ScanResult result) {
			super.onScanResult(callbackType, result);
			processScanResult(result);
		}

		@Override
		public void onBatchScanResults(final List<ScanResult> results) {
			Iterator<ScanResult> scanResultIterator = results.iterator();
			while(scanResultIterator.hasNext()) {
				ScanResult scanResult = scanResultIterator.next();
				processScanResult(scanResult);
			}
		}

		// Drops results that have no record bytes or no list of service UUIDs.
		private void processScanResult(ScanResult scanResult) {
			int rssi = scanResult.getRssi();
			BluetoothDevice device = scanResult.getDevice();
			ScanRecord scanRecord = scanResult.getScanRecord();
			if(scanRecord != null && scanRecord.getBytes() != null) {
				List<ParcelUuid> serviceUUIDList = scanRecord.getServiceUuids();
				
				if(serviceUUIDList == null) {
					return;
				}
				
				boolean foundInList = false;
				for(int i = 0; i < serviceUUIDList.size() && !foundInList; i++) {
					// This is the same UUID that SaltoGattAttributes names as the lock service. It
					// is parsed again on every comparison.
					if(serviceUUIDList.get(i).equals(ParcelUuid.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17"))) {
						foundInList = true;
					}
				}
				
				if(foundInList) {
					handleScanRecordOfDevice(rssi, device, scanRecord.getBytes());
				}
			}
		}

		@Override
		public void onScanFailed(final int errorCode) {
			// Failures go only to the superclass. The polling runnable still ends the scan on its
			// timer and reports null if nothing was found.
			super.onScanFailed(errorCode);
		}
	};

	public SaltoDeviceScannerLollipop(final Context context) throws SaltoException {
		super(context);
		mHandler = new Handler(mContext.getMainLooper());
		
		TAG = LogUtils.makeLogTag(SaltoDeviceScannerLollipop.class);
	}

	@Override
	public void scanSaltoLocksByIntervalForApiLevel() {
		BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
		ScanSettings settings = (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
		
		// An empty filter list means the platform filters nothing.
		List<ScanFilter> filters = new ArrayList<ScanFilter>();
		if (scanner != null) {
			// When no scanner is returned, no scan starts, but the polling queued by the base
			// class still runs out and reports null.
			scanner.startScan(filters, settings, scanCallback);
		}
	}

	@Override
	public void stopLeScan() {
		BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
		
	    if (scanner != null) {
	        // stopScan needs the same callback object that was given to startScan.
	        scanner.stopScan(scanCallback);
	    }
	}
}
