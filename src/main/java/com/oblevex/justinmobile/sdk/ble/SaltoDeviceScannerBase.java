/*
 * Runs a timed BLE scan for locks that advertise the service UUID held in Config. Found devices
 * are kept in a list sorted by path loss, which is advertised TX power minus RSSI. Subclasses
 * start and stop the platform scan and feed each advertisement to handleScanRecordOfDevice, which
 * adds matches on the main thread. scanRunnable polls that list every LoopCheckInterval ms and
 * ends the scan by passing the first entry, the lowest path loss, or null to the callback.
 * Subclasses must set mHandler in their constructor before a scan starts.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.oblevex.commons.model.tuple.Tuple;
import com.oblevex.commons.util.LogUtils;
import com.oblevex.justinmobile.sdk.Config;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

abstract class SaltoDeviceScannerBase {
	/**
	 * Static and reassigned by each subclass constructor, so it holds the tag of the most recently
	 * built scanner.
	 */
	protected static String TAG = LogUtils.makeLogTag(SaltoDeviceScannerLollipop.class);
	/**
	 * TX power used for the path loss when an advertisement carries no type-10 record.
	 */
	private final int TX_DEFAULT_POWER_LEVEL = -8;
	
	// 500 ms delay for each loop; after 3000 ms a found lock is connected even above the threshold
	protected float LoopCheckInterval = 500;
	protected final float timerMaxForConnectIfFound = 3000;
	/**
	 * Number of polls before a found lock is reported regardless of threshold: 3000 / 500 = 6. It
	 * is computed once at field initialisation, so a later change to LoopCheckInterval does not
	 * update it.
	 */
	protected float timerMaxForConnectIfFoundCount = timerMaxForConnectIfFound / LoopCheckInterval;
	
	// This is the pathloss threshold limit in order to determine if a 
	// Scanned LE peripheral is closed enough to start a connect
	protected float threshold = 50;
	
	protected LeDeviceListAdapter mLeDeviceListAdapter;
	protected boolean mScanning;
	protected Handler mHandler;
	/**
	 * Total polls allowed for the requested interval, as a float. For example, 10000 ms / 500
	 * gives 20.
	 */
	protected float timerMaxCount;
	protected int timerCount;
	
	protected SaltoDeviceScanner.MasterDeviceManagerDiscoverPeripheralsCallback discoverPeripheralsCallback;
	/**
	 * Remembers whether a scan was running at pause time, so that onResume can restart it.
	 */
	private boolean mPausedDuringScan;
	
	protected BluetoothAdapter mBluetoothAdapter;
	protected Context mContext;
	
	/**
	 * Error 403 means the device has no Bluetooth adapter, and 405 means the adapter is off. The
	 * list adapter is always null at this point, so a new one is created.
	 */
	public SaltoDeviceScannerBase(final Context context) throws SaltoException {
		mContext = context;
		// Initializes Bluetooth adapter.
		final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();
		if (mBluetoothAdapter == null) {
			throw new SaltoException(403);
		}
		
		if(!mBluetoothAdapter.isEnabled()) {
			throw new SaltoException(405);
		}
		
		// Initializes list view adapter.
		if(mLeDeviceListAdapter == null)
			mLeDeviceListAdapter = new LeDeviceListAdapter();
		else
			mLeDeviceListAdapter.clear();
		
	}
	
	// The scan interval is given in milliseconds.
	public void scanForSaltoLocksByInterval(final int interval, final SaltoDeviceScanner.MasterDeviceManagerDiscoverPeripheralsCallback discoverPeripheralsCallback) {
		
		this.discoverPeripheralsCallback = discoverPeripheralsCallback;
			
		if(mLeDeviceListAdapter != null)
			mLeDeviceListAdapter.clear();
		
		timerCount = 0;
		// This is float division. An interval of 1200 ms gives 2.4, so the scan ends at the third
		// poll, when timerCount first reaches 3.
		timerMaxCount = interval / LoopCheckInterval;
		
		// Polling is queued before the platform scan starts. mHandler must already be set by the
		// subclass constructor, or this call throws.
		mHandler.postDelayed(scanRunnable, (int)LoopCheckInterval);
		
		mScanning = true;
		
		scanSaltoLocksByIntervalForApiLevel();
	}
	
	/**
	 * Each poll checks the current list. One device at or under the threshold ends the scan.
	 * Otherwise the poll counts itself and then either ends the scan on a timeout or reschedules
	 * itself.
	 */
	protected Runnable scanRunnable = new Runnable() {

		@Override
		public void run() {
			
			LogUtils.LOGD(TAG, "CALLED RUNNABLE: " + timerCount);
			
			boolean foundUnderThreshold = false;
			for(int i = 0; i < mLeDeviceListAdapter.getCount(); i++) {
				int pathLossOfEntry = mLeDeviceListAdapter.getDevicePathLoss(i);
				if(pathLossOfEntry <= threshold) {
					LogUtils.LOGD(TAG, "FOUND OVER THRESHOLD: " + pathLossOfEntry + " Address: " + mLeDeviceListAdapter.getDevice(i).getAddress());
					foundUnderThreshold = true;
				}
				else
					LogUtils.LOGD(TAG, "FOUND UNDER THRESHOLD: " + pathLossOfEntry + " Address: " + mLeDeviceListAdapter.getDevice(i).getAddress());
			}
			
			if(foundUnderThreshold) {
				finishScanningAndCallSuccess();
			}
			else {
				// Only polls with no device under the threshold are counted. After 6 such polls
				// (3000 ms) with any device listed, the best device is reported even though it is
				// above the threshold.
				timerCount ++;
				
				// Do not wait until the whole "interval" is over if at least 1 lock is found: after
				// timerMaxForConnectIfFound connect to the first lock of the list (lowest pathloss)
				// even when the pathloss is still over the given threshold.
				if(timerCount >= timerMaxForConnectIfFoundCount && mLeDeviceListAdapter.getCount() > 0) {
					LogUtils.LOGD(TAG, "FOUND peripherals OVER pathloss and connecting to the highest after 2s");
					finishScanningAndCallSuccess();
				}
				else if(timerCount >= timerMaxCount) {
					
					// This branch is reached when the list is empty or fewer than 6 polls have
					// run. With a 1000 ms interval, timerMaxCount is 2, so devices found above the
					// threshold are discarded at the second poll and null is reported.
					LogUtils.LOGD(TAG, "NO peripherals FOUND BELOW pathloss");
					
					// No locks found under threshold, clear list so we don't connect to any locks whatsoever.
					mLeDeviceListAdapter.clear();
					
					finishScanningAndCallSuccess();
				}
				else
					mHandler.postDelayed(this, (int)LoopCheckInterval);
			}
			
		}
		
		// Stops the platform scan and removes pending polls before reporting index 0, the lowest
		// path loss, or null. Nothing is reported when no callback was given.
		private void finishScanningAndCallSuccess() {
			mScanning = false;
			LogUtils.LOGD(TAG, "Finished Scanning");
			stopLeScan();
			mHandler.removeCallbacks(this);
			if(discoverPeripheralsCallback != null) {
				if(mLeDeviceListAdapter != null && mLeDeviceListAdapter.getCount() > 0) {
					discoverPeripheralsCallback.success(mLeDeviceListAdapter.getDevice(0));
				}
				else
					discoverPeripheralsCallback.success(null);
			}
		}
	};
	
	abstract public void scanSaltoLocksByIntervalForApiLevel();
	
	/**
	 * Stops scanning and polling and empties the list, so any devices found before the pause are
	 * lost.
	 */
	public void onPause() {
		mPausedDuringScan = mScanning;
		mScanning = false;
		stopLeScan();
		mHandler.removeCallbacks(scanRunnable);
		mLeDeviceListAdapter.clear();
	}
	
	/**
	 * The list is replaced, but timerCount is not reset. Resumed polling therefore continues the
	 * count from where the pause left it.
	 */
	public void onResume() {
		// Initializes list view adapter.
		mLeDeviceListAdapter = new LeDeviceListAdapter();
		if (mPausedDuringScan) {
			mPausedDuringScan = false;
			mScanning = true;
			mHandler.postDelayed(scanRunnable, (int)LoopCheckInterval);
			scanSaltoLocksByIntervalForApiLevel();
		}
	}
	
	/**
	 * Ignores advertisements while no scan is running, and readings with an RSSI of zero or more.
	 */
	protected void handleScanRecordOfDevice(final int rssi, final BluetoothDevice device, final byte[] bytes) {
		if (mScanning && rssi < 0) {

			LogUtils.LOGD(TAG, String.format("New LE Device: %s @ %d", device.getName(), rssi));

			int devicePower = TX_DEFAULT_POWER_LEVEL;

			List<AdRecord> scanRecord = AdRecord.parseScanRecord(bytes);
			if (scanRecord.size() == 0) {
				LogUtils.LOGD(TAG, "Scan Record Empty");
			} 
			else {
				LogUtils.LOGD(TAG, "Scan Record: " + TextUtils.join(",", scanRecord));
			}

			boolean foundInList = false;
			for(AdRecord adRecord : scanRecord) {
				// 7: complete list of 128 bit service UUIDs
				if (adRecord.getType() == 7) {
					// A device counts only if one type-7 record holds the 128-bit UUID that
					// matches Config.SALTO_GATT_SERVICE_RAW byte for byte.
					byte[] serviceUUID = AdRecord.getServiceUUID128(adRecord);
					if(Arrays.equals(Config.SALTO_GATT_SERVICE_RAW,serviceUUID)) {
							foundInList = true;
					}
				}
				// 10: TX power level
				else if (adRecord.getType() == 10) {
					// Overrides the default TX power. If several type-10 records are present, the
					// last one wins.
					devicePower = AdRecord.getTransmitPower(adRecord);
				}
			}

			LogUtils.LOGD(TAG, "Found: " + foundInList);

			if (foundInList && mScanning) {

				// For example, TX -8 and RSSI -60 give a path loss of 52, which is above the
				// threshold of 50.
				final int pathLoss = devicePower - rssi;

				// Add to our main thread to prevent concurrent modification
				// of the lock list
				(new Handler(mContext.getMainLooper())).post(new Runnable() {

					@Override
					public void run() {
						// Checked again because the scan may have finished or paused between the
						// post and this run.
						if (mScanning) {
							mLeDeviceListAdapter.addDevice(pathLoss, device);
							// Sorts ascending by path loss so that index 0 is always the closest
							// device, which is the one reported.
							mLeDeviceListAdapter.sort(new Comparator<Tuple<Integer, BluetoothDevice>>() {
								public int compare(Tuple<Integer, BluetoothDevice> device1, Tuple<Integer, BluetoothDevice> device2) {
									return device1.x.compareTo(device2.x);
								}
							});
							mLeDeviceListAdapter.notifyDataSetChanged();
							LogUtils.LOGD(TAG, "Added device: " + device.getName());
						}
					}
				});
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	public abstract void stopLeScan();
}
