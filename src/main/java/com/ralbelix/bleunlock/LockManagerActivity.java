/*
 * Runs one unlock attempt against a Bluetooth LE lock: it reads a hex key from the launching
 * intent, makes sure location and Bluetooth are usable, and scans for advertisements with the
 * expected manufacturer id and a supported lock type, keeping the strongest. It then connects
 * through the bound BluetoothLeService. A chain of broadcasts drives the GATT exchange: door
 * service lookup, a random nonce write, a read back, enabling notifications, and a write of the
 * key XORed with the derived response. The receiver, the 100 ms poller and the timeout task share
 * the status, errorCode, lockFound and finished fields on one Handler. Outcomes end in
 * finishWithResult, which reports once to the static callback.
 */
package com.ralbelix.bleunlock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ActivityTracker;
import unnamed.LockStatus;
import unnamed.LockType;

@SuppressLint({"newApi"})
@SuppressWarnings("all")
public class LockManagerActivity extends Activity
{
    // Package-visible static flag: set true in onCreate and cleared in finishWithResult, so it
    // stays true while an attempt is in progress.
    static boolean activityRunning = false;
    private static final String logTag = LockManagerActivity.class.getSimpleName() + " ";
    // Manufacturer id expected in the lock's advertisement data
    private static int manufacturerId = 44718;
    // minRssi is the negated value derived in onCreate from the key's ninth hex digit, and scan
    // results weaker than it are dropped. errorCode holds the result code reported with
    // COMMUNICATION_FAULT: finishWithResult maps 3 and 13 to their own messages and rewrites any
    // other value to 128.
    private int minRssi, errorCode;
    // finished guards finishWithResult so the callback fires once. scanning gates
    // handleBluetoothDevice. lockFound becomes true once a connect call succeeds; it stops the
    // poller and changes what the timeout reports.
    private boolean finished = false, scanning = false, lockFound = false;
    private ScanSettings scanSettings;
    private List<ScanFilter> scanFilters;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    private BluetoothLeService service;
    private String lockAddress, keyData;
    // keyBytes is keyData decoded from hex. nonce is the random value written to the lock and
    // later transformed in place. response is the lock's read value XORed with the MD5 of that
    // transformed nonce, and it is combined with keyBytes for the final write.
    private byte[] keyBytes, nonce, response;
    // Replaced with the type from the winning advertisement; its requiredCount sets the success
    // threshold, and PROGRAMMATOR changes how a disconnect and the timeout are treated.
    private LockType lockType = unnamed.LockType.UNKNOWN;
    private boolean awaitingEnable = false;
    // Created only in startBluetoothScan, which is why finishWithResult wraps removeCallbacks in a
    // try: finishing before the scan started leaves it null.
    private Handler handler;

    // gattConnected follows the connect and disconnect broadcasts. disconnectRequested is set when
    // a success triggers the disconnect, and it is only written into log strings.
    private boolean gattConnected = false, disconnectRequested = false;
    // Starts as LOCK_NOT_FOUND, so any finish before another status is assigned reports that the
    // lock was not found.
    private LockStatus status = LockStatus.LOCK_NOT_FOUND;
    // Strongest advertising lock seen so far; both scan callbacks replace it only on a strictly
    // higher RSSI.
    private FoundDevice bestDevice;

    // On binding, stores the service and sets up its BluetoothManager and adapter from here. If no
    // adapter can be obtained, it finishes with whatever status is already set.
    private final ServiceConnection serviceConnection = new ServiceConnection()
    {
        @SuppressLint("newApi")
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        public final void onServiceConnected(ComponentName name,
                                             IBinder binder)
        {
            LockManagerActivity.this.service = ((BluetoothLeService.LocalBinder)binder).getService();
            BluetoothLeService bleService = LockManagerActivity.this.service;
            boolean initialized = false;
            // Cleared because finishWithResult sets stopped on the service, and the
            // services-discovered branch refuses to continue while it is set.
            bleService.stopped = false;
            if (bleService.bluetoothManager == null)
            {
                bleService.bluetoothManager = (BluetoothManager) bleService.getSystemService("bluetooth");
            }
            if (bleService.bluetoothManager != null)
            {
                bleService.bluetoothAdapter = bleService.bluetoothManager.getAdapter();
                initialized = bleService.bluetoothAdapter != null;
            }
            if(!initialized)
            {
                LockManagerActivity.this.finishWithResult();
            }
        }

        public final void onServiceDisconnected(ComponentName name)
        {
            LockManagerActivity.this.service = null;
        }
    };

    // Drives the whole GATT exchange. Each custom action carries an extra_success code: 0 moves on
    // to the next step, and any other value becomes errorCode and ends with COMMUNICATION_FAULT.
    // The actions it accepts are exactly those added in buildIntentFilter.
    private final BroadcastReceiver gattReceiver = new BroadcastReceiver()
    {
        public final void onReceive(Context context,
                                    Intent intent)
        {
            String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action))
            {
                LockManagerActivity.this.gattConnected = true;
                // Only reports the connection to the callback; the next step starts when the
                // services-discovered broadcast arrives.
                callback.onConnected();
                return;
            }
            if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action))
            {
                LockManagerActivity.this.gattConnected = false;
                // For a PROGRAMMATOR a disconnect counts as success. For other types the status is
                // left as it is, for example LOCK_FOUND, which finishWithResult reports as a lost
                // connection with code 128.
                if(LockManagerActivity.this.lockType == LockType.PROGRAMMATOR)
                {
                    LockManagerActivity.this.status = LockStatus.SUCCESS;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Disconnected ");
                stringBuilder.append(LockManagerActivity.this.disconnectRequested);
                LockManagerActivity.this.finishWithResult();
                return;
            }
            // Looks up the door service on the GATT. It reports 0 through get_door_service if the
            // service exists and the service has not been stopped, and 128 otherwise; the
            // get_door_service branch below picks that code up.
            if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action))
            {
                BluetoothLeService bleService = LockManagerActivity.this.service;
                bleService.log("getting service " + "AE73F200-B19E-11E2-9E96-0800200C9A66");
                bleService.doorService = bleService.bluetoothGatt.getService(UUID.fromString("AE73F200-B19E-11E2-9E96-0800200C9A66"));
                if (!bleService.stopped && bleService.doorService != null)
                {
                    bleService.broadcastUpdate("get_door_service", 0);
                    return;
                }
                bleService.broadcastUpdate("get_door_service", 128);
                return;
            }
            if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action))
            {
                try
                {
                    // A missing COUNT reads as -1. Once the count reaches the lock type's
                    // requiredCount, the attempt succeeds: the status becomes SUCCESS, the GATT is
                    // asked to disconnect and the activity finishes. Lower counts are ignored, and
                    // the exchange waits for more data or the timeout.
                    int count = intent.getIntExtra("COUNT", -1);
                    if (count >= LockManagerActivity.this.lockType.requiredCount)
                    {
                        LockManagerActivity.this.status = LockStatus.SUCCESS;
                        LockManagerActivity.this.disconnectRequested = true;
                        BluetoothLeService bleService = LockManagerActivity.this.service;
                        if (bleService.bluetoothAdapter != null && bleService.bluetoothGatt != null)
                        {
                            bleService.log("BLE GATT disconnect");
                            bleService.bluetoothGatt.disconnect();
                        }
                        LockManagerActivity.this.finishWithResult();
                    }
                    return;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    return;
                }
            }
            // Handles the request/response steps that follow service discovery, in this order:
            // get_door_service, key_request, read_characteristic, set_characteristic_notification,
            // write_characteristic.
            int resultCode;
            if ("get_door_service".equals(action))
            {
                resultCode = getSuccessCode(intent);
                if (resultCode == 0)
                {
                    // A fresh random nonce is stored and written to the F202 characteristic; the
                    // key_request step then reads the same characteristic back.
                    LockManagerActivity.this.nonce = Utils.generateRandomBytes();
                    LockManagerActivity.this.service.writeCharacteristic(LockManagerActivity.this.nonce, "AE73F202-B19E-11E2-9E96-0800200C9A66");
                    return;
                }
                LockManagerActivity.this.errorCode = resultCode;
                LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                LockManagerActivity.this.finishWithResult();
            }
            else
            {
                if ("key_request".equals(action))
                {
                    resultCode = getSuccessCode(intent);
                    if (resultCode == 0)
                    {
                        BluetoothLeService bleService = LockManagerActivity.this.service;
                        bleService.log("reading characteristic value " + "AE73F202-B19E-11E2-9E96-0800200C9A66");
                        // With no adapter or GATT this returns without a broadcast, so the attempt
                        // ends only when the timeout fires.
                        if (bleService.bluetoothAdapter != null && bleService.bluetoothGatt != null)
                        {
                            if (bleService.doorService == null)
                            {
                                bleService.broadcastUpdate("read_characteristic", 128);
                                return;
                            }
                            BluetoothGattCharacteristic characteristic = bleService.getCharacteristic(UUID.fromString("AE73F202-B19E-11E2-9E96-0800200C9A66"));
                            if (characteristic == null)
                            {
                                bleService.broadcastUpdate("read_characteristic", 128);
                                return;
                            }
                            // A false return means the read could not be started. When it starts,
                            // the value comes back as read_characteristic with EXTRA_DATA.
                            if (!bleService.bluetoothGatt.readCharacteristic(characteristic))
                            {
                                bleService.broadcastUpdate("read_characteristic", 128);
                            }
                        }
                        return;
                    }
                    LockManagerActivity.this.errorCode = resultCode;
                    LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                    LockManagerActivity.this.finishWithResult();
                    return;
                }

                if ("read_characteristic".equals(action))
                {
                    resultCode = getSuccessCode(intent);
                    if (resultCode == 0)
                    {
                        // The nonce is transformed before it is hashed, so the MD5 key covers the
                        // transformed bytes, not the ones that were written.
                        LockManagerActivity.this.nonce = Utils.xorFirstByte(LockManagerActivity.this.nonce);
                        byte[] receivedKey = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
                        byte[] key = Utils.md5(LockManagerActivity.this.nonce);
                        if (key == null || receivedKey == null)
                        {
                            LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                            LockManagerActivity.this.finishWithResult();
                            return;
                        }
                        LockManagerActivity.this.response = Utils.xorBytes(receivedKey, key);
                        BluetoothLeService bleService = LockManagerActivity.this.service;
                        bleService.log("setting characteristic notification " + "AE73F201-B19E-11E2-9E96-0800200C9A66");
                        if (bleService.bluetoothAdapter == null || bleService.bluetoothGatt == null)
                        {
                            bleService.broadcastUpdate("set_characteristic_notification", 128);
                            return;
                        }
                        if (bleService.doorService == null)
                        {
                            bleService.broadcastUpdate("set_characteristic_notification", 128);
                            return;
                        }
                        BluetoothGattCharacteristic characteristic = bleService.getCharacteristic(UUID.fromString("AE73F201-B19E-11E2-9E96-0800200C9A66"));
                        if (characteristic == null)
                        {
                            bleService.broadcastUpdate("set_characteristic_notification", 128);
                            return;
                        }
                        // Marks the notification state before the two enabling calls; a failure in
                        // either one reports 128 through set_characteristic_notification.
                        bleService.notificationState = 1;
                        if (bleService.bluetoothAdapter == null || bleService.bluetoothGatt == null)
                        {
                            bleService.broadcastUpdate("set_characteristic_notification", 128);
                            return;
                        }
                        // setCharacteristicNotification only enables delivery locally. The
                        // descriptor write below is what asks the lock itself to send
                        // notifications.
                        if (!bleService.bluetoothGatt.setCharacteristicNotification(characteristic, true))
                        {
                            bleService.broadcastUpdate("set_characteristic_notification", 128);
                            return;
                        }
                        try
                        {
                            // Enable notifications on the characteristic's first descriptor
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                            if (!descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE))
                            {
                                bleService.broadcastUpdate("set_characteristic_notification", 128);
                            }
                            if (!bleService.bluetoothGatt.writeDescriptor(descriptor))
                            {
                                bleService.broadcastUpdate("set_characteristic_notification", 128);
                            }
                        }
                        catch (Exception e)
                        {
                            // This also catches the IndexOutOfBoundsException from get(0) when the
                            // characteristic has no descriptors.
                            bleService.broadcastUpdate("set_characteristic_notification", 128);
                            e.printStackTrace();
                        }
                        return;
                    }
                    LockManagerActivity.this.errorCode = resultCode;
                    LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                    LockManagerActivity.this.finishWithResult();
                    return;
                }
                if ("set_characteristic_notification".equals(action))
                {
                    resultCode = getSuccessCode(intent);
                    if (resultCode == 0)
                    {
                        // Final step of the exchange: the key bytes combined with the response are
                        // written to F201. Success is then signalled by ACTION_DATA_AVAILABLE with
                        // a high enough COUNT.
                        byte[] data = Utils.xorWithKey(LockManagerActivity.this.keyBytes, LockManagerActivity.this.response);
                        LockManagerActivity.this.service.writeCharacteristic(data, "AE73F201-B19E-11E2-9E96-0800200C9A66");
                        return;
                    }
                    LockManagerActivity.this.errorCode = resultCode;
                    LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                    LockManagerActivity.this.finishWithResult();
                    return;
                }
                // A zero write result changes nothing and the exchange keeps waiting; only a
                // non-zero code ends the attempt here.
                if ("write_characteristic".equals(action))
                {
                    resultCode = getSuccessCode(intent);
                    if (resultCode != 0)
                    {
                        LockManagerActivity.this.errorCode = resultCode;
                        LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                        LockManagerActivity.this.finishWithResult();
                    }
                }
                else
                {
                    // Reads the debug text and discards it.
                    if (action.equals("onDebug"))
                    {
                        intent.getStringExtra("debug");
                    }
                }
            }
        }
    };

    // A missing extra defaults to 257, so it counts as a failure; finishWithResult then reports it
    // as a lost connection with code 128.
    public static int getSuccessCode(Intent intent)
    {
        return intent.getIntExtra("extra_success", 257);
    }

    // Scan path for Lollipop and later. Each result must reach minRssi, carry manufacturer data
    // for manufacturerId longer than two bytes, and have a supported lock type code in its first
    // byte.
    private ScanCallback scanCallback = new ScanCallback()
    {
        public final void onScanResult(int callbackType, ScanResult scanResult)
        {
            if (scanResult.getRssi() < LockManagerActivity.this.minRssi)return;
            if (scanResult.getScanRecord() == null)return;
            byte[] data = scanResult.getScanRecord().getManufacturerSpecificData(LockManagerActivity.manufacturerId);
            if (data == null || data.length <= 2) return;
            // The round trip through String keeps the byte's signed value, so byte values above
            // 127 come out negative, for example 0xF0 gives -16.
            int lockTypeCode = Integer.valueOf(String.valueOf(data[0])).intValue();
            if (!LockType.isSupported(lockTypeCode))return;
            // Only a strictly stronger signal replaces the current best: with a best of -70, a
            // result at -65 replaces it, while another at -70 keeps the first device.
            if(LockManagerActivity.this.bestDevice == null || LockManagerActivity.this.bestDevice.rssi < scanResult.getRssi())
            {
                LockManagerActivity.this.bestDevice = new FoundDevice(scanResult.getRssi(), scanResult.getDevice());
                LockManagerActivity.this.lockType = LockType.fromCode(lockTypeCode);
            }
        }
    };

    // Scan path below Lollipop, which gets only the raw advertisement bytes. It reads the
    // manufacturer id from offsets 2 and 3 and the lock type code from offset 4.
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback()
    {
        public final void onLeScan(BluetoothDevice device,
                                   int rssi, byte[] scanRecord)
        {
            if (rssi < LockManagerActivity.this.minRssi) return;
            if (scanRecord == null || scanRecord.length < 4) return;

            // Manufacturer id bytes of the raw advertisement, as the last two hex digits of each sign-extended byte
            String firstHex = Integer.toHexString(scanRecord[2]);
            String secondHex = Integer.toHexString(scanRecord[3]);
            firstHex = firstHex.substring(Math.max(0, firstHex.length() - 2));
            secondHex = secondHex.substring(Math.max(0, secondHex.length() - 2));
            // Each byte is sign-extended before toHexString, so -1 becomes "ffffffff" and is cut
            // to "ff". The two pieces, in record order, must equal manufacturerId in lowercase hex
            // without leading zeros.
            if (!String.valueOf(firstHex + secondHex).equals(Integer.toHexString(LockManagerActivity.manufacturerId))) return;
            if (!LockType.isSupported(scanRecord[4]))return;

            if(LockManagerActivity.this.bestDevice == null || LockManagerActivity.this.bestDevice.rssi < rssi)
            {
                LockManagerActivity.this.bestDevice = new FoundDevice(rssi, device);
                LockManagerActivity.this.lockType = LockType.fromCode(scanRecord[4]);
            }
        }
    };

    // Runs every 100 ms on the handler. While no lock has been seen it only reschedules itself;
    // after that it tries to connect to the current best device on each tick until a connect
    // succeeds or the activity has finished.
    private Runnable rssiPoller = new Runnable()
    {
        public final void run()
        {
            if(bestDevice != null)
            {
                FoundDevice device = bestDevice;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("RSSI = ");
                stringBuilder.append(device.rssi);
                LockManagerActivity.this.handleBluetoothDevice(device.device);
                if (!LockManagerActivity.this.lockFound && !LockManagerActivity.this.finished)
                {
                    LockManagerActivity.this.handler.postDelayed(this, 100L);
                }
            }else{
                LockManagerActivity.this.handler.postDelayed(this, 100L);
            }
        }
    };

    void handleBluetoothDevice(BluetoothDevice device)
    {
        // Both checks let the poller wait: onCreate can start scanning before onStart binds the
        // service, and once scanning is cleared after a successful connect, later ticks do
        // nothing.
        if (this.service == null || !this.scanning) return;
        // On a successful connect call it reports the find, records LOCK_FOUND so the timeout
        // grants extra time, and stops scanning.
        if (connectBluetoothDevice(device))
        {
            callback.onLockFound();
            this.lockFound = true;
            this.status = LockStatus.LOCK_FOUND;
            setScanning(false);
            return;
        }
    }

    // Starts a GATT connection through the service's fields, not a service method. It reuses the
    // existing BluetoothGatt when the address matches the one stored last time, and otherwise
    // opens a new one and stores the address. True means only that the connection was started; the
    // actual connection arrives later as ACTION_GATT_CONNECTED.
    boolean connectBluetoothDevice(BluetoothDevice device)
    {
        String address = device.getAddress();
        this.lockAddress = address;

        BluetoothLeService bleService = this.service;
        bleService.log("Connect initialized");
        boolean connected;
        if (bleService.bluetoothAdapter != null && address != null)
        {
            // Reuse the existing GATT connection when reconnecting to the same device
            if (bleService.bluetoothDeviceAddress != null && address.equals(bleService.bluetoothDeviceAddress) && bleService.bluetoothGatt != null)
            {
                if (!bleService.bluetoothGatt.connect())
                {
                    connected = false;
                }
                else
                {
                    bleService.connectionState = 1;
                    connected = true;
                }
            }
            else
            {
                BluetoothDevice remoteDevice = bleService.bluetoothAdapter.getRemoteDevice(address);
                if (remoteDevice == null)
                {
                    connected = false;
                }
                else
                {
                    // autoConnect is false, so this is a direct connection attempt to the device
                    // rather than a background wait for it to appear.
                    bleService.bluetoothGatt = remoteDevice.connectGatt(bleService, false, bleService.gattCallback);
                    if (bleService.bluetoothGatt == null)
                    {
                        connected = false;
                    }
                    else
                    {
                        bleService.bluetoothDeviceAddress = address;
                        bleService.connectionState = 1;
                        connected = true;
                    }
                }
            }
        }
        else
        {
            connected = false;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Connecting to ");
        stringBuilder.append(device.getName());
        stringBuilder.append("\t");
        stringBuilder.append(device.getAddress());
        return connected;
    }

    // Static and shared by every instance. It must be set through setCallback before the activity
    // starts, because every outcome and service request is reported through it without a null
    // check.
    private static DoorCallbackInterface callback;

    static void setCallback(DoorCallbackInterface doorCallback)
    {
        callback = doorCallback;
    }

    @SuppressLint("newApi")
    private void setScanning(boolean state)
    {
        try
        {
            if (state)
            {
                this.scanning = true;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    this.bluetoothAdapter.startLeScan(this.leScanCallback);
                    return;
                }
                this.leScanner.startScan(this.scanFilters, this.scanSettings, this.scanCallback);
                return;
            }
            this.scanning = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                this.bluetoothAdapter.stopLeScan(this.leScanCallback);
            }
            else {
                this.leScanner.stopScan(this.scanCallback);
            }
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Returns false when the location service cannot answer, because any exception from the
    // provider check is swallowed.
    private boolean isGpsEnabled()
    {
        boolean status = false;
        LocationManager lm = (LocationManager) getSystemService("location");
        try
        {
             status = lm.isProviderEnabled("gps");
        }
        catch (Exception e){}
        return status;
    }

    // Lists every action gattReceiver handles; an action missing from this filter never reaches
    // the receiver.
    private static IntentFilter buildIntentFilter()
    {
        IntentFilter filters = new IntentFilter();
        filters.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        filters.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        filters.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        filters.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        filters.addAction("write_characteristic");
        filters.addAction("set_characteristic_notification");
        filters.addAction("get_door_service");
        filters.addAction("key_request");
        filters.addAction("read_characteristic");
        filters.addAction("onDebug");
        return filters;
    }

    // Checks, in order, for the BLE feature, an adapter, and an enabled adapter. A disabled
    // adapter triggers the system enable request with request code 1, and onActivityResult resumes
    // from there.
    private void checkBluetooth()
    {
        if(!getPackageManager().hasSystemFeature("android.hardware.bluetooth_le"))
        {
            this.status = LockStatus.BLE_NOT_AVAILABLE;
            finishWithResult();
            return;
        }
        this.bluetoothAdapter = ((BluetoothManager) getSystemService("bluetooth")).getAdapter();
        if(this.bluetoothAdapter == null)
        {
            this.status = LockStatus.BLE_NOT_AVAILABLE;
            finishWithResult();
            return;
        }
        if (!this.bluetoothAdapter.isEnabled())
        {
            this.awaitingEnable = true;
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            callback.onServiceRequest(1);
            startActivityForResult(intent, 1);
            return;
        }
        startBluetoothScan();
    }

    private void startBluetoothScan()
    {
        // An empty filter list means the scanner reports every advertisement; the scan callbacks
        // do all the filtering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            this.leScanner = this.bluetoothAdapter.getBluetoothLeScanner();
            this.scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            this.scanFilters = new ArrayList();
        }
        // The service is bound and the receiver registered in onStart; registering here again
        // would deliver every GATT broadcast twice.
        this.handler = new Handler();
        // The timeout counts from the start of the scan, 3 seconds, while the first poll runs
        // after 100 ms.
        this.handler.postDelayed(this.timeoutTask, 3000L);
        setScanning(true);
        this.handler.postDelayed(this.rssiPoller, 100L);
    }

    // After 3 seconds: if nothing has been connected, the attempt ends as LOCK_NOT_FOUND. If a
    // lock was connected, the status is first set to a fault with code 128, which a later success
    // overwrites, and the exchange gets more time: 60 s for a PROGRAMMATOR, 8 s below Android 5.1,
    // otherwise 5 s. For example, a regular lock on API 21 has 3 + 8 = 11 s in total.
    Runnable timeoutTask = new Runnable()
    {
        public final void run()
        {
            if (LockManagerActivity.this.lockFound)
            {
                LockManagerActivity.this.status = LockStatus.COMMUNICATION_FAULT;
                LockManagerActivity.this.errorCode = 128;
            }
            else{
                LockManagerActivity.this.status = LockStatus.LOCK_NOT_FOUND;
            }
            if (LockManagerActivity.this.service != null && LockManagerActivity.this.lockFound && !LockManagerActivity.this.isFinishing())
            {
                long delay;
                if (LockManagerActivity.this.lockType == LockType.PROGRAMMATOR) delay = 60000L;
                else{
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) delay = 8000L;
                    else delay = 5000L;
                }
                LockManagerActivity.this.handler.postDelayed(LockManagerActivity.this.finishTask, delay);
                return;
            }
            LockManagerActivity.this.finishWithResult();
        }
    };

    // Ends the attempt with whatever status the exchange has reached, unless the activity is
    // already finishing.
    private Runnable finishTask = new Runnable()
    {
        public final void run()
        {
            if (!LockManagerActivity.this.isFinishing()) LockManagerActivity.this.finishWithResult();
        }
    };

    // Reports the status once, cancels the pending timeout and finish tasks, clears the
    // ActivityTracker instance, marks the service as stopped and closes it, stops any running
    // scan, then finishes with no transition animation.
    private void finishWithResult()
    {
        if(this.finished) return;
        this.finished = true;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Finish ");
        stringBuilder.append(this.disconnectRequested);
        stringBuilder.append(" ");
        stringBuilder.append(this.status);
        switch (status)
        {
            case SUCCESS:
                callback.onSuccess();
                break;
            case LOCK_NOT_FOUND:
                callback.onLockNotFound();
                break;
            case BLE_NOT_AVAILABLE:
                callback.bleNotAvailable();
                break;
            case LOCATION_NOT_AVAILABLE:
                callback.locationNotAvailable();
                break;
            case COMMUNICATION_FAULT:
                String message;
                // Only codes 3 and 13 keep their own message. Any other code, for example the
                // default of 257 from a missing extra, is reported as 128 with the lost-connection
                // text.
                switch (this.errorCode)
                {
                    case 3:
                        message = getString(R.string.write_not_permitted);
                        break;
                    case 13:
                        message = getString(R.string.invalid_att_lenght);
                        break;
                    default:
                        this.errorCode = 128;
                        message = getString(R.string.lost_connection);
                        break;
                }
                callback.onCommunicationFault(this.errorCode, message);
                break;
            default:
            // LOCK_FOUND means a lock was connected but no result came back, so it is reported the
            // same way as a lost connection.
            case LOCK_FOUND:
                callback.onCommunicationFault(128, getString(R.string.lost_connection));
                break;
    }
        try
        {
            this.handler.removeCallbacks(this.timeoutTask);
            this.handler.removeCallbacks(this.finishTask);
        }
        catch (Exception e){}
        try
        {
            if (ActivityTracker.instance != null)
            {
                ActivityTracker.getInstance();
                ActivityTracker.instance = null;
            }
        }
        catch (Exception e){}
        try
        {
            if (this.service != null)
            {
                this.service.stopped = true;
                this.service.close();
            }
        }
        catch (Exception e){e.printStackTrace();}
        if (this.scanning) setScanning(false);
        this.service = null;
        activityRunning = false;
        finish();
        overridePendingTransition(0, 0);
    }

    // Request 1 is the Bluetooth enable prompt: a result of 0 (cancelled) ends as
    // BLE_NOT_AVAILABLE, and any other result starts the scan. Request 1000 is the location
    // settings prompt, and it re-checks GPS instead of trusting the result code. Any other request
    // code finishes with the current status.
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 1)
        {
            callback.onServiceRequestResult(resultCode, 1);
            if (resultCode == 0)
            {
                this.status = LockStatus.BLE_NOT_AVAILABLE;
                getString(R.string.bluetooth_prompt_denied);
                finishWithResult();
                return;
            }
            super.onActivityResult(requestCode, resultCode, data);
            startBluetoothScan();
            return;
        }
        if (requestCode == 1000)
        {
            if (isGpsEnabled())
            {
                callback.onServiceRequestResult(-1, 1000);
                checkBluetooth();
                return;
            }
            callback.onServiceRequestResult(0, 1000);
            this.status = LockStatus.LOCATION_NOT_AVAILABLE;
            getString(R.string.location_user_denied);
        }
        finishWithResult();
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    // Makes the window a transparent, untouchable overlay, then reads the hex key and a system UI
    // visibility flag from the intent. keyData must be present and at least nine characters long,
    // because both its length and charAt(8) are read.
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activityRunning = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        this.keyData = getIntent().getStringExtra(getResources().getString(R.string.key_intent));
        int themeFlag = getIntent().getIntExtra(getResources().getString(R.string.themeFlag), 0);

        try
        {
            getWindow().getDecorView().setSystemUiVisibility(themeFlag);
        }
        catch (Exception e){}

        // Only odd lengths of at most 58 characters are rejected here; for example, a 31-digit key
        // ends at once with errorCode 13.
        if (this.keyData.length() % 2 != 0 && this.keyData.length() <= 58)
        {
            this.errorCode = 13;
            this.status = LockStatus.COMMUNICATION_FAULT;
            finishWithResult();
            return;
        }
        this.keyBytes = Utils.hexToBytes(this.keyData);
        // The ninth hex digit of the key selects the minimum signal strength
        this.minRssi = -Utils.getCodeForIndex(Integer.parseInt(String.valueOf(this.keyData.charAt(8)), 16));
        // From Android 6.0 on, coarse location must be granted at runtime before scanning, so the
        // flow continues in onRequestPermissionsResult; older versions go straight to the
        // Bluetooth checks.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            requestPermissions(new String[] {"android.permission.ACCESS_COARSE_LOCATION"}, 1000);
            return;
        }
        checkBluetooth();
    }

    protected void onDestroy()
    {
        super.onDestroy();
    }

    // Back press: forwards it to the tracked activity, clears the tracker and ends the attempt
    // with the current status. The event is consumed, so the default back handling does not run.
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            Activity activity = ActivityTracker.getInstance().activity;
            if (activity != null)
            {
                activity.onBackPressed();
                ActivityTracker.getInstance();
                ActivityTracker.instance = null;
            }
            finishWithResult();
            return true;
        }
        return false;
    }

    // Only the first grant result is checked, and requestCode is not. If the grant is given and
    // GPS is off, it asks Play services to check high-accuracy location settings. A resolvable
    // result shows the system dialog, which returns through onActivityResult with code 1000. A
    // satisfied result continues to the Bluetooth checks, and anything else ends as
    // LOCATION_NOT_AVAILABLE.
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            if (!isGpsEnabled())
            {
                callback.onServiceRequest(1000);
                final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
                googleApiClient.connect();

                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(30000L);
                locationRequest.setFastestInterval(5000L);

                LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                settingsRequestBuilder.setAlwaysShow(true);
                PendingResult pendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build());
                pendingResult.setResultCallback(new ResultCallback()
                {
                    public final void onResult(Result result)
                    {
                        // The client is needed only for this single settings check, so it is
                        // disconnected as soon as the answer arrives.
                        googleApiClient.disconnect();
                        LocationSettingsResult settingsResult = (LocationSettingsResult)result;
                        Status resultStatus = settingsResult.getStatus();
                        LocationSettingsStates settingsStates = settingsResult.getLocationSettingsStates();
                        if (resultStatus.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED)
                        {
                            try
                            {
                                resultStatus.startResolutionForResult(LockManagerActivity.this, 1000);
                                return;
                            }
                            catch (IntentSender.SendIntentException localSendIntentException) {}
                        }
                        else if (resultStatus.isSuccess())
                        {
                            callback.onServiceRequestResult(-1, 1000);
                            LockManagerActivity.this.checkBluetooth();
                            return;
                        }
                        callback.onServiceRequestResult(0, 1000);
                        LockManagerActivity.this.status = LockStatus.LOCATION_NOT_AVAILABLE;
                        LockManagerActivity.this.finishWithResult();
                    }
                });
                return;
            }
            checkBluetooth();
            return;
        }
        this.status = LockStatus.LOCATION_NOT_AVAILABLE;
        getString(R.string.location_permission_denied);
        finishWithResult();
    }

    // Binding is asynchronous, so the service may still be null when scanning begins;
    // handleBluetoothDevice waits for it.
    protected void onStart()
    {
        super.onStart();
        bindService(new Intent(this, BluetoothLeService.class), this.serviceConnection, BIND_AUTO_CREATE);
        registerReceiver(this.gattReceiver, buildIntentFilter());
    }

    // Exceptions are ignored so that stopping does not fail when the service was never bound or
    // the receiver never registered.
    protected void onStop()
    {
        super.onStop();
        try
        {
            unbindService(this.serviceConnection);
        }
        catch (Exception localException) {}
        try
        {
            unregisterReceiver(this.gattReceiver);
        }
        catch (Exception localException) {}
    }

    // Pairs a sighted device with the RSSI it had when it was found; the value is never refreshed,
    // and only a new, stronger sighting replaces it.
    final class FoundDevice
    {
        BluetoothDevice device;
        int rssi;

        FoundDevice(int rssi, BluetoothDevice device)
        {
            this.rssi = rssi;
            this.device = device;
        }
    }


}
