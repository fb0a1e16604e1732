package com.oblevex.justinmobile.sdk.ble;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.oblevex.commons.util.LogUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;
import com.oblevex.justinmobile.sdk.util.activitylifecyclecallbackscompat.ActivityLifecycleCallbacksAdapter;
import com.oblevex.justinmobile.sdk.util.activitylifecyclecallbackscompat.ApplicationHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class represents the connection, communication and disconnection
 * with a SALTO compatible lock.
 */
abstract class MasterDeviceManagerBaseApi implements IMasterDeviceManagerApi {

    private static final String TAG = LogUtils.makeLogTag(MasterDeviceManagerBaseApi.class);

    private Context mContext;

    /**
     * Static, so only one lock opening runs per process across all instances.
     */
    private static AtomicBoolean mRunning = new AtomicBoolean();

    /**
     * This counts attempts, not extra retries. With 3, two retryable failures each lead to a new
     * attempt, and the third failure is reported.
     */
    private static final int MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK = 3;

    private static final int ScanningMaxSeconds = 5000;
    /**
     * Static as well, and reset by each startLockOpening.
     */
    private static int retryCount;

    private IMasterDeviceManager masterDeviceManager;

    private IMasterDeviceManagerResultCallback startProcessCallback;

    private BluetoothDevice foundSaltoLock;

    private SaltoDeviceScanner mSaltoDeviceScanner;

    // Bluetooth Service
    private IBluetoothLeService mIBluetoothLeService;

    /**
     * Constructs a new instance, checks the Bluetooth permissions and binds
     * the Bluetooth LE service.
     */
    public MasterDeviceManagerBaseApi(Context context) throws SaltoException {

        mContext = context;

        // Registers the activity lifecycle callbacks.
        if(mContext.getApplicationContext() instanceof Application) {
            Application application = (Application) mContext.getApplicationContext();
            if(application != null) {
                ApplicationHelper.registerActivityLifecycleCallbacks(application, new ActivityLifecycleCallbacksAdapter() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (mSaltoDeviceScanner != null) {
                            mSaltoDeviceScanner.onResume();
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (mSaltoDeviceScanner != null) {
                            mSaltoDeviceScanner.onPause();
                        }
                    }
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Unbinds the Bluetooth LE service when the activity it was bound with goes
                        // away. The service is never bound again, so other activities (and an
                        // application context) keep the binding.
                        if (activity == mContext && mIBluetoothLeService != null) {
                            mContext.unbindService(mServiceConnection);
                            mIBluetoothLeService = null;
                        }
                    }
                });
            }
        }

        // Check the BLE permission
        int permissionCheck = mContext.checkCallingOrSelfPermission("android.permission.BLUETOOTH");
        int permissionCheckAdmin = mContext.checkCallingOrSelfPermission("android.permission.BLUETOOTH_ADMIN");
        // Both permissions are required; when either is missing the service is never bound.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheckAdmin != PackageManager.PERMISSION_GRANTED) {
            throw new SaltoException(404);
        }

        // Creates the BLE Service
        Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
        // The ServiceConnection field is initialized before this constructor body runs, so
        // bindService receives a non-null connection.
        mContext.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to the local binder, so the service must run in this process.
            mIBluetoothLeService = ((BluetoothLeServiceBase.LocalBinder) service).getService();
            // A failed initialize is only logged; the service reference is kept.
            if (!mIBluetoothLeService.initialize()) {
                LogUtils.LOGE(TAG, "Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mIBluetoothLeService = null;
        }
    };

    /**
     * Executing the process to connect BLE to the nearby lock, writing the AT and after
     * that doing the authentication with the lock in order to open and close the door.
     * The connection is retried up to MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK times while
     * the failure allows a retry.
     *
     * @param saltoAccessKey the key used to open the lock
     * @param startProcessCallback receives the result of the process
     */
    public void startLockOpening(SaltoAccessKey saltoAccessKey, IMasterDeviceManagerResultCallback startProcessCallback) {
        // getAndSet makes the check and the claim one atomic step. A concurrent second call is
        // rejected with 401 and never touches the running call's fields.
        if (mRunning.getAndSet(true)) {
            if (startProcessCallback != null) {
                startProcessCallback.onFailure(new SaltoException(401));
            }
            return;
        }

        synchronized (this) {
            this.startProcessCallback = startProcessCallback;
            // Clearing the found lock makes each new opening scan again, while retries inside one
            // opening reuse the device found.
            foundSaltoLock = null;
            retryCount = MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK;
            try {
                executeScanning(saltoAccessKey);
            }
            catch(SaltoException exception) {
                callOnFailure(exception);
            }
            catch(Exception exception) {
                // Any other exception is reported as 400; both paths release mRunning.
                callOnFailure(new SaltoException(400));
            }
        }
    }

    /**
     * Executing the process to connect BLE to the nearby lock, writing the AT and after
     * that doing the authentication with the lock in order to open and close the door.
     * The IMasterDeviceManagerResultAndDiscoverCallback inherits from the IMasterDeviceManagerResultCallback and
     * it gives an onPeripheralFound method which is called when peripheral has been found.
     *
     * @param saltoAccessKey the key used to open the lock
     * @param startProcessCallback receives the result of the process and the discovery notice
     */
    public void startLockOpening(SaltoAccessKey saltoAccessKey, IMasterDeviceManagerResultAndDiscoverCallback startProcessCallback) {
        // The cast only selects the other overload. onPeripheralFound is called because the stored
        // callback is this subtype.
        startLockOpening(saltoAccessKey, (IMasterDeviceManagerResultCallback) startProcessCallback);
    }

    private void executeScanning(final SaltoAccessKey saltoAccessKey) throws SaltoException {
        // After the first successful scan the device is kept, so retries connect straight away
        // without scanning.
        if (foundSaltoLock != null) {
            LogUtils.LOGD(TAG, "Previous lock found, retrying with it");
            executeConnectPeripheral(mContext, saltoAccessKey);
        }
        else {
            mSaltoDeviceScanner = new SaltoDeviceScanner(mContext);
            mSaltoDeviceScanner.scanForSaltoLocksByInterval(ScanningMaxSeconds,
                    new SaltoDeviceScanner.MasterDeviceManagerDiscoverPeripheralsCallback() {
                        @Override
                        public void success(BluetoothDevice bluetoothDevice) {
                            if (bluetoothDevice != null) {
                                LogUtils.LOGD(TAG, String.format("Success called with peripheral: %s - Address: %s", bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                                foundSaltoLock = bluetoothDevice;
                                if (startProcessCallback instanceof IMasterDeviceManagerResultAndDiscoverCallback) {
                                    ((IMasterDeviceManagerResultAndDiscoverCallback) startProcessCallback).onPeripheralFound();
                                }
                                executeConnectPeripheral(mContext, saltoAccessKey);
                            }
                            else {
                                // A null scan result ends the opening with no retry.
                                callOnFailure(new SaltoException(408));
                            }
                        }
                    });
        }
    }

    private void executeConnectPeripheral(Context context, final SaltoAccessKey saltoAccessKey) {
        LogUtils.LOGD(TAG, "Connecting BLE Service with address:" + foundSaltoLock.getAddress());
        // Created on first use and then reused, keeping the service reference held at that moment.
        if (masterDeviceManager == null) {
            masterDeviceManager = new MasterDeviceManager(context, mIBluetoothLeService);
        }
        masterDeviceManager.startProcess(foundSaltoLock, saltoAccessKey, 3, new IMasterDeviceManagerStartProcessCallback() {

            @Override
            public void onSuccess(int result) {
                LogUtils.LOGD(TAG, "Success startLockOpening with numberOfRetries: " + (MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK - retryCount));
                callOnSuccess(result);
            }

            @Override
            public void onFailure(SaltoException exception, boolean shouldRetry) {
                LogUtils.LOGD(TAG, "Error startLockOpening onFailure numberOfRetries: " + (MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK - retryCount));
                // Failures that forbid a retry are reported at once, such as authResult 1 or a
                // disconnect after the write finished.
                if (!shouldRetry) {
                    callOnFailure(exception);
                    return;
                }
                retryCount--;
                // The scanner is dropped so the lifecycle callbacks no longer resume or pause it.
                mSaltoDeviceScanner = null;
                if (retryCount > 0) {
                    try {
                        executeScanning(saltoAccessKey);
                    }
                    catch(SaltoException saltoException) {
                        callOnFailure(saltoException);
                    }
                }
                else {
                    callOnFailure(exception);
                }
            }
        });
    }

    private void callOnSuccess(int result) {
        // mRunning is released before the user callback, so the callback may start a new opening.
        finishExecutionTasks();
        startProcessCallback.onSuccess(result);
    }

    private void callOnFailure(SaltoException exception) {
        // Released first for the same reason, so a new opening can start from inside onFailure.
        finishExecutionTasks();
        startProcessCallback.onFailure(exception);
    }

    private void finishExecutionTasks() {
        mRunning.set(false);
    }

}
