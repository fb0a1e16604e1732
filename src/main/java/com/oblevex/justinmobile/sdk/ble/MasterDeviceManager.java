/*
 * Runs the first stage of a lock access: connects over GATT, reads the lock's protocol version and
 * hands the rest to the version-specific manager that MasterDeviceFactory builds. A state machine
 * moves through IDLE, CONNECTED_WITH_SERVICES, READ_PROTOCOL_INFO and HANDLE_PROTOCOL_VERSION on
 * events fired by the GATT broadcast receiver, and disconnect leads back to IDLE and a failure
 * report. Main-looper timers bound the run at 5000 ms overall and 1000 ms to connect. Every
 * outcome, the version manager's included, passes one wrapper that reports only while the running
 * flag is set. The flow and its context are static, shared by every instance.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.google.common.base.Optional;
import com.oblevex.commons.util.ByteUtils;
import com.oblevex.commons.util.HexUtils;
import com.oblevex.commons.util.LogUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.fsm.FlowContextGetVersion;
import com.oblevex.justinmobile.sdk.fsm.SaltoAccessFlow;
import com.oblevex.justinmobile.sdk.fsm.UiThreadExecutor;
import com.oblevex.justinmobile.sdk.fsm.easyflow.EasyFlow;
import com.oblevex.justinmobile.sdk.fsm.easyflow.FlowBuilder;
import com.oblevex.justinmobile.sdk.fsm.easyflow.StatefulContext;
import com.oblevex.justinmobile.sdk.fsm.easyflow.call.ContextHandler;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;

class MasterDeviceManager extends MasterDeviceBase {

    private static final String TAG = LogUtils.makeLogTag(MasterDeviceManager.class);

    /**
     * This variable holds the information about the current process being executed.
     */
    protected SaltoProcessStatus mSaltoProcessStatus;

    /**
     * Built once by initFlow and kept afterwards; bindFlow attaches this instance's handlers to it
     * on every startProcess.
     */
    private static EasyFlow<FlowContextGetVersion> flow;
    /**
     * Replaced by each constructor and reset by startProcess; carries the current state, the last
     * recorded exception and the version string read from the lock.
     */
    private static FlowContextGetVersion mFlowContext;

    /**
     * Reused across runs while its supported versions include the lock's version; otherwise
     * HANDLE_PROTOCOL_VERSION asks the factory for a new one.
     */
    private MasterDeviceManagerVersionBase masterManagerVersion;

    /**
     * The Gatt service interface.
     */
    protected IBluetoothLeService mIBluetoothLeService;
    protected BluetoothDevice mCurrentDevice;
    protected Context mCallerContext;
    /**
     * The caller's callback, reached only through mProcessCallbackVersion, so it is called at most
     * once per run.
     */
    protected IMasterDeviceManagerStartProcessCallback mProcessCallback;
    protected SaltoAccessKey mSaltoAccessKey;


    /**
     * Handler for the main process timeout.
     */
    protected Handler handlerMainProcess;
    /**
     * Both timeout runnables sit on handlerMainProcess, so the wrapper's
     * removeCallbacksAndMessages(null) cancels them together.
     */
    protected Runnable runnableProcessTimeout;

    /**
     * The global process timeout.
     */
    private final int GLOBAL_PROCESS_TIMEOUT = 5000;

    /**
     * The conexion timeout.
     */
    private final int CONNECTION_TIMEOUT = 1000;

    /**
     * Only stores the context and GATT service; the device, key and callback come from
     * startProcess, which also registers the receiver, so no broadcast is handled before it.
     */
    public MasterDeviceManager(Context callerContext, IBluetoothLeService mIBluetoothLeService) {
        mSaltoProcessStatus = new SaltoProcessStatus();

        this.mCallerContext = callerContext;
        this.mIBluetoothLeService = mIBluetoothLeService;
        mFlowContext = new FlowContextGetVersion();
    }


    @Override
    public void startProcess(BluetoothDevice mCurrentDevice,
                             SaltoAccessKey mSaltoAccessKey,
                             int processType,
                             IMasterDeviceManagerStartProcessCallback mProcessCallback) {

        this.mCurrentDevice = mCurrentDevice;
        this.mSaltoAccessKey = mSaltoAccessKey;
        this.mProcessCallback = mProcessCallback;

        initFlow();
        bindFlow();

        LogUtils.LOGD(TAG, "Starting flow version ");

        // Set before the flow and timers start, because the timeouts and the callback wrapper act
        // only while it is true.
        mSaltoProcessStatus.setRunning(true);
        mSaltoProcessStatus.setConnected(false);

        //Inicializamos
        mFlowContext.cleanup();
        mFlowContext.setState(SaltoAccessFlow.States.IDLE);
        flow.start(true, mFlowContext);

        //Timeout general
        handlerMainProcess = new Handler(mCallerContext.getMainLooper());
        runnableProcessTimeout = new Runnable() {
            @Override
            public void run() {
                LogUtils.LOGD(TAG, "FIRED timeout de " + GLOBAL_PROCESS_TIMEOUT);

                // Fires after 5000 ms only if nothing has reported yet; fails with code 410,
                // leaves the GATT link open and allows no retry.
                if (mSaltoProcessStatus.isRunning()) {
                    finishExecution(new SaltoException(410), false, false);
                }
            }
        };

        // Fails the whole process if it has not finished in time.
        handlerMainProcess.postDelayed(runnableProcessTimeout, (long) GLOBAL_PROCESS_TIMEOUT);

        // After 1000 ms fails with code 400, closing GATT and allowing a retry, unless
        // ACTION_GATT_CONNECTED has set the connected flag; if the run already ended, the wrapper
        // has removed this runnable.
        Runnable runnableConnectionTimeout = new Runnable() {
            @Override
            public void run() {
                LogUtils.LOGD(TAG, "FIRED timeout de " + CONNECTION_TIMEOUT);

                if (!mSaltoProcessStatus.isConnected()) {
                    LogUtils.LOGD(TAG, "Not connected yet after 1000 ms");
                    finishExecution(new SaltoException(400), true);
                }
            }
        };

        handlerMainProcess.postDelayed(runnableConnectionTimeout, (long) CONNECTION_TIMEOUT);

        // Any missing piece or a refused connect ends the run at once. The state is still IDLE
        // here and the built flow gives IDLE no disconnect transition, so the direct failure with
        // code 400 covers safeTrigger reporting false.
        if (mIBluetoothLeService == null
                || mCurrentDevice == null
                || mCurrentDevice.getAddress() == null
                || !mIBluetoothLeService.connect(mCurrentDevice.getAddress())) {
            if (!mFlowContext.safeTrigger(SaltoAccessFlow.Events.disconnect)) {
                finishExecution(new SaltoException(400), true);
            }
            return;
        }

        // Unregistering first keeps a receiver from a previous run from being registered twice;
        // when none is registered the exception is swallowed.
        unregisterSecureReceiver();
        // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mCallerContext.registerReceiver(mGattUpdateReceiver, MasterDeviceFactory.makeGattUpdateIntentFilter(),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            mCallerContext.registerReceiver(mGattUpdateReceiver, MasterDeviceFactory.makeGattUpdateIntentFilter());
        }
    }

    /**
     * Builds the shared flow only on first use: connectedWithServices leads from IDLE to
     * CONNECTED_WITH_SERVICES, readProtocolInfo to READ_PROTOCOL_INFO, receivedProtocolInfo to
     * HANDLE_PROTOCOL_VERSION, and from each of those three states disconnect returns to IDLE.
     */
    protected void initFlow() {
        if (flow != null)
            return;

        flow = FlowBuilder.from(SaltoAccessFlow.States.IDLE)
                .transit(FlowBuilder.on(SaltoAccessFlow.Events.connectedWithServices).to(SaltoAccessFlow.States.CONNECTED_WITH_SERVICES)
                        .transit(FlowBuilder.on(SaltoAccessFlow.Events.readProtocolInfo).to(SaltoAccessFlow.States.READ_PROTOCOL_INFO)
                                .transit(FlowBuilder.on(SaltoAccessFlow.Events.receivedProtocolInfo).to(SaltoAccessFlow.States.HANDLE_PROTOCOL_VERSION)
                                        .transit(FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)),
                                        FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)),
                                FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)))
                .executor(new UiThreadExecutor());
    }

    /**
     * Called on each start so the shared flow's handlers refer to this instance's fields.
     */
    protected void bindFlow() {
        flow.whenEnter(SaltoAccessFlow.States.IDLE, new ContextHandler<FlowContextGetVersion>() {
            @Override
            public void call(FlowContextGetVersion fc) throws Exception {
                // Each return to IDLE gives the context a fresh StopWatch.
                fc.timer = new StopWatch();
            }
        })


        /* Common-acrossed states */
        .whenEvent(SaltoAccessFlow.Events.disconnect, new ContextHandler<StatefulContext>() {
            @Override
            public void call(StatefulContext fc) throws Exception {

                // Reads the static context rather than fc; startProcess starts the flow with that
                // same object.
                if (mFlowContext.exception != null) {
                    final int errorCode = mFlowContext.exception.getErrorCode();

                    // Codes 412 (unsupported version) and 409 (wrong service count) always allow a
                    // retry, 406 (GATT dropped) only when a version manager exists and asks for
                    // one, any other code none; e.g. 406 before any version manager was built
                    // gives false.
                    final boolean shouldRetry = (errorCode == 412) ||
                            (errorCode == 409) ||
                            (errorCode == 406
                                    && masterManagerVersion != null
                                    && masterManagerVersion.getShouldRetry());

                    finishExecution(mFlowContext.exception, true, shouldRetry);
                } else {
                    // With no recorded exception the run fails with code 400 and, through the
                    // two-argument overload, allows a retry.
                    finishExecution(new SaltoException(400), true);
                }
            }
        })


        /* CONNECTING */
        .whenLeave(SaltoAccessFlow.States.CONNECTING, new ContextHandler<FlowContextGetVersion>() {
            @Override
            public void call(FlowContextGetVersion fc) throws Exception {
            }
        })

        .whenEnter(SaltoAccessFlow.States.CONNECTED_WITH_SERVICES, new ContextHandler<FlowContextGetVersion>() {
            @Override
            public void call(FlowContextGetVersion fc) throws Exception {
                // The next state is entered straight away, so CONNECTED_WITH_SERVICES only passes
                // through to READ_PROTOCOL_INFO.
                fc.trigger(SaltoAccessFlow.Events.readProtocolInfo);
                LogUtils.LOGD(TAG, "CONNECTED AND GOT SERVICES");
            }
        })

        .whenEnter(SaltoAccessFlow.States.READ_PROTOCOL_INFO, new ContextHandler<FlowContextGetVersion>() {
            @Override
            public void call(FlowContextGetVersion fc) throws Exception {
                // A null service list is wrapped so it fails the same check as a list without
                // exactly one service; both record 409 and disconnect.
                Optional<List<BluetoothGattService>> supportedGattServices = Optional.fromNullable(mIBluetoothLeService.getSupportedGattServices());
                if (!supportedGattServices.isPresent() || supportedGattServices.get().size() != 1) {
                    fc.exception = new SaltoException(409);
                    fc.safeTrigger(SaltoAccessFlow.Events.disconnect);
                } else {
                    BluetoothGattService bluetoothGattService = supportedGattServices.get().get(0);
                    BluetoothGattCharacteristic versionCharacteristic =
                            bluetoothGattService.getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));
                    // A refused read disconnects with no exception, ending as code 400; an
                    // accepted read's value comes back later through ACTION_DATA_AVAILABLE,
                    // handled by the receiver while the state is READ_PROTOCOL_INFO.
                    if (!mIBluetoothLeService.readCharacteristic(versionCharacteristic)) {
                        fc.safeTrigger(SaltoAccessFlow.Events.disconnect);
                    } else {
                        LogUtils.LOGD(TAG, "VERSION INFO SUCCESSFULLY READ");
                    }
                }
            }
        })

        .whenEnter(SaltoAccessFlow.States.HANDLE_PROTOCOL_VERSION, new ContextHandler<FlowContextGetVersion>() {
            @Override
            public void call(FlowContextGetVersion fc) throws Exception {
                boolean exceptionOccured = false;
                SaltoException ble_exception = null;

                // A blank version, or one the factory does not list, fails with code 412, which
                // allows a retry.
                if (StringUtils.isBlank(mFlowContext.lockProtocolVersion)
                        || !(MasterDeviceFactory.supportsVersion(mFlowContext.lockProtocolVersion))) {
                    exceptionOccured = true;
                    ble_exception = new SaltoException(412);
                }

                // Unregistered in both branches: from here the version manager or the disconnect
                // handler ends the run, and this receiver no longer reacts to GATT broadcasts.
                unregisterSecureReceiver();

                if (exceptionOccured) {
                    LogUtils.LOGW(TAG, ble_exception.getMessage());
                    fc.exception = new SaltoException(412);
                    fc.safeTrigger(SaltoAccessFlow.Events.disconnect);
                } else {
                    // Get the Master Device process from here
                    if (masterManagerVersion == null
                            || !Arrays.asList(masterManagerVersion.getManagerSupportedVersions()).contains(mFlowContext.lockProtocolVersion)) {
                        masterManagerVersion = MasterDeviceFactory
                                .getMasterDeviceByVersion(mFlowContext.lockProtocolVersion,
                                        mCallerContext, mIBluetoothLeService, mProcessCallbackVersion, mSaltoProcessStatus, mSaltoAccessKey);
                    }

                    // Null comes back for a version the factory cannot build; the disconnect
                    // handler then reports it.
                    if (masterManagerVersion == null) {
                        fc.safeTrigger(SaltoAccessFlow.Events.disconnect);
                        return;
                    }
                    masterManagerVersion.startMasterDeviceVersionProcess(mSaltoAccessKey);
                }
            }
        });
    }


    /**
     * Turns GATT broadcasts into the connected flag and into flow events; registered only from
     * startProcess until the run ends or the version handover.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case MasterDeviceFactory.ACTION_GATT_CONNECTED:
                    // This flag is what the 1000 ms connection timeout checks.
                    mSaltoProcessStatus.setConnected(true);
                    break;

                case MasterDeviceFactory.ACTION_GATT_DISCONNECTED:
                    mSaltoProcessStatus.setConnected(false);
                    // Only react while a flow is in progress.
                    if (mFlowContext.getState() != SaltoAccessFlow.States.IDLE) {
                        LogUtils.LOGD(TAG, "ACTION_GATT_DISCONNECTED received");
                        // Code 406 lets the disconnect handler ask the version manager whether to
                        // retry.
                        mFlowContext.exception = new SaltoException(406);
                        mFlowContext.safeTrigger(SaltoAccessFlow.Events.disconnect);
                    }
                    break;

                case MasterDeviceFactory.ACTION_GATT_SERVICES_DISCOVERED:
                    // A services broadcast arriving after the run ended or before the connected
                    // broadcast is logged and ignored.
                    if (mSaltoProcessStatus.isRunning() && mSaltoProcessStatus.isConnected()) {
                        LogUtils.LOGD(TAG, "Triggering connectedWithServices when: " + mFlowContext.getState().name());
                        mFlowContext.safeTrigger(SaltoAccessFlow.Events.connectedWithServices);
                    } else {
                        LogUtils.LOGW(TAG, "Triggered connectedWithServices when running: " + mSaltoProcessStatus.isRunning() +  " and connected: " + mSaltoProcessStatus.isConnected());
                    }
                    break;

                case MasterDeviceFactory.ACTION_DATA_AVAILABLE:
                    String data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");
                    LogUtils.LOGD(TAG, "Received data: " + data);

                    if (mFlowContext.getState() == SaltoAccessFlow.States.READ_PROTOCOL_INFO) {
                        // The value must be six hex characters: a two-character identifier, then
                        // two version bytes low byte first; e.g. 010001 gives identifier 01 and
                        // bytes 00 01, reversed to 01 00 and stored as version 0100.
                        if (data.length() == 6) {
                            String protocolIdentifier = data.substring(0, 2);
                            String protocolVersionStr = data.substring(2);

                            // Only identifier 01 is handled; any other six-character value
                            // triggers nothing, leaving the flow in READ_PROTOCOL_INFO until the
                            // 5000 ms process timeout fails it.
                            if (protocolIdentifier.compareTo("01") == 0) {
                                byte[] protocolVersionRaw;
                                protocolVersionRaw = HexUtils.hexToByteArray(protocolVersionStr);
                                ArrayUtils.reverse(protocolVersionRaw);

                                mFlowContext.lockProtocolVersion = ByteUtils.byteArrayToHex(protocolVersionRaw);

                                mFlowContext.safeTrigger(SaltoAccessFlow.Events.receivedProtocolInfo);
                            }
                        } else {
                            //Correct version info block has exactly 6 hex characters (e.g. 010400), 1 byte the identifier, 2 for the version
                            mFlowContext.safeTrigger(SaltoAccessFlow.Events.disconnect);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * Disconnects then closes; any exception is swallowed so the failure is still reported.
     */
    protected void tryDisconnectGattIfConnected() {
        try {
            if (mIBluetoothLeService != null) {
                mIBluetoothLeService.disconnect();
                mIBluetoothLeService.close();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Defaults to allowing a retry.
     */
    private void finishExecution(SaltoException exception, boolean disconnect) {
        finishExecution(exception, disconnect, true);
    }

    /**
     * Drops the key, stops listening for GATT broadcasts and forces IDLE without a flow
     * transition, so a late ACTION_GATT_DISCONNECTED is not acted on; then optionally closes GATT
     * and reports through the wrapper, which drops the report if the run already ended.
     */
    private void finishExecution(SaltoException exception, boolean disconnect, boolean shouldRetry) {
        mSaltoAccessKey = null;

        unregisterSecureReceiver();

        if (mFlowContext != null) {
            mFlowContext.setState(SaltoAccessFlow.States.IDLE);
        }

        // Disconnect GATT if requested
        if (disconnect) {
            tryDisconnectGattIfConnected();
        }

        mProcessCallbackVersion.onFailure(exception, shouldRetry);
    }


    /**
     * Whichever outcome arrives first clears the running flag, removes every pending runnable on
     * handlerMainProcess and is forwarded to the caller; any later one is dropped.
     */
    private final IMasterDeviceManagerStartProcessCallback mProcessCallbackVersion = new IMasterDeviceManagerStartProcessCallback() {

        @Override
        public void onSuccess(int processType) {
            if (mSaltoProcessStatus.isRunning()) {
                mSaltoProcessStatus.setRunning(false);
                handlerMainProcess.removeCallbacksAndMessages(null);
                mProcessCallback.onSuccess(processType);
            }
        }

        @Override
        public void onFailure(SaltoException exception, boolean shouldRetry) {
            if (mSaltoProcessStatus.isRunning()) {
                mSaltoProcessStatus.setRunning(false);
                handlerMainProcess.removeCallbacksAndMessages(null);
                mProcessCallback.onFailure(exception, shouldRetry);
            }
        }
    };


    /**
     * Returns false instead of throwing when the receiver is not registered, so it can be called
     * at any point.
     */
    private boolean unregisterSecureReceiver() {
        try {
            mCallerContext.unregisterReceiver(this.mGattUpdateReceiver);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
