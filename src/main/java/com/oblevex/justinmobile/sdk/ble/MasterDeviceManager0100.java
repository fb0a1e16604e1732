/*
 * Runs one lock-opening exchange over Bluetooth LE for protocol version "0100", using a state
 * machine that is stored in static fields and so is shared by every instance. Broadcasts from the
 * Bluetooth service are received by mGattUpdateReceiver and turned into flow events, and the
 * flow's enter handlers write to the lock's characteristics. A run begins with
 * startMasterDeviceVersionProcess and moves from enabling notifications, to writing the key image,
 * to reading the lock's random value. It then writes that value encrypted and reads the result
 * code that ends in PROCESS_OK. Any disconnect event clears the key, unregisters the receiver and
 * reports failure 406.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.base.Optional;
import com.google.common.primitives.Ints;
import com.oblevex.commons.encryption.SaltoEncryptor;
import com.oblevex.commons.util.ByteUtils;
import com.oblevex.commons.util.HexUtils;
import com.oblevex.commons.util.LogUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.fsm.FlowContexSubVersion;
import com.oblevex.justinmobile.sdk.fsm.SaltoAccessFlow;
import com.oblevex.justinmobile.sdk.fsm.UiThreadExecutor;
import com.oblevex.justinmobile.sdk.fsm.easyflow.EasyFlow;
import com.oblevex.justinmobile.sdk.fsm.easyflow.FlowBuilder;
import com.oblevex.justinmobile.sdk.fsm.easyflow.call.ContextHandler;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.util.List;
import java.util.UUID;

class MasterDeviceManager0100 extends MasterDeviceManagerVersionBase {

	private static final String TAG = LogUtils.makeLogTag(MasterDeviceManager0100.class);

    protected Context mCallerContext;
    protected IBluetoothLeService mBluetoothLeService;
    private SaltoAccessKey mSaltoAccessKey;
    private IntentFilter mIntentFilter;
    private SaltoProcessStatus mSaltoProcessStatus;
    private IMasterDeviceManagerStartProcessCallback mProcessCallback;

    /**
     * Both the flow and its context are static, so every instance works on the same state machine.
     * initFlow builds the flow only once, while each constructor replaces the context.
     */
    private static EasyFlow<FlowContexSubVersion> flowVersion;
    private static FlowContexSubVersion mFlowContextVersion;

    public String[] getManagerSupportedVersions() {
        return new String[]{"0100"};
    }

    /**
     * The order matters here: the receiver is registered before the flow is built, and the context
     * is created last. The PROCESS_OK handler reads mFlowContextVersion, so it sees whichever
     * context the latest constructor created.
     */
    public MasterDeviceManager0100(Context context, IBluetoothLeService bluetoothLeService, IMasterDeviceManagerStartProcessCallback processCallback, SaltoProcessStatus saltoProcessStatus, SaltoAccessKey saltoAccessKey) {
        this.mCallerContext = context;
        this.mBluetoothLeService = bluetoothLeService;
        this.mProcessCallback = processCallback;
        this.mSaltoProcessStatus = saltoProcessStatus;
        this.mSaltoAccessKey = saltoAccessKey;

        //WE UNREGISTER THE RECEIVER IN THE CONSTRUCTOR, JUST IN CASE IT WAS NOT UNREGISTERED BEFORE
        unregisterGattReceiver();

        //REGISTER PROCEDURE
        mIntentFilter = MasterDeviceFactory.makeGattUpdateIntentFilter();
        mCallerContext.registerReceiver(mGattUpdateReceiver, mIntentFilter);

        // fillBindFlow depends on flowVersion, which initFlow must have set first; calling them in
        // the other order would throw a NullPointerException.
        initFlow();
        fillBindFlow();

        mFlowContextVersion = new FlowContexSubVersion();
    }

    public void startMasterDeviceVersionProcess(SaltoAccessKey saltoAccessKey) {
        mSaltoAccessKey = saltoAccessKey;

        // shouldRetry stays true until an ACTION_DATA_WRITE_FINISHED broadcast clears it. A
        // failure before that point is therefore reported as retryable.
        shouldRetry = true;

		//REGISTER PROCEDURE
        unregisterGattReceiver();
        mCallerContext.registerReceiver(mGattUpdateReceiver, mIntentFilter);

        //INIT THE FLOW WITH THE IDLE STATE
        mFlowContextVersion.cleanup();
        mFlowContextVersion.setState(SaltoAccessFlow.States.IDLE);
        flowVersion.start(true, mFlowContextVersion);

        //ENABLE NOTIFICATION TO INIT THE FLOW.
        mFlowContextVersion.safeTrigger(SaltoAccessFlow.Events.enableIndication);
    }
	
	// Handles various events fired by the Service.
	// ACTION_GATT_CONNECTED: connected to a GATT server.
	// ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
	// ACTION_DATA_AVAILABLE: received data from the device.
	// This can be a result of read or notification operations.
	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();

            if ("com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                mSaltoProcessStatus.setConnected(true);
            }
			else if ("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
                mSaltoProcessStatus.setConnected(false);
                // A failure is only reported while a run is in progress. Setting IDLE first means
                // that a later disconnect broadcast does not report a second failure.
                if (mFlowContextVersion.getState() != SaltoAccessFlow.States.IDLE) {
                    LogUtils.LOGD(TAG, "ACTION_GATT_DISCONNECTED received");
                    mFlowContextVersion.setState(SaltoAccessFlow.States.IDLE);

                    unregisterGattReceiver();
                    mProcessCallback.onFailure(new SaltoException(406), getShouldRetry());
                }
			}
			else if ("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR".equals(action)) {
			    //NOTIFICATION ENABLED, WE CAN WRITE THE AT AND IDD
                LogUtils.LOGD(TAG, "ACTION_GATT_WROTE_DESCRIPTOR received");
                // The descriptor write confirms that notifications are on. Entering
                // WRITE_IDD_AND_AT then writes the key image to the lock.
                mFlowContextVersion.safeTrigger(SaltoAccessFlow.Events.writeIddAndAt);
			}
			else if ("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
			    //PROCESS CALLBACK AT AND IDD WRITE OR AUTHENTICATION
                String dataReceived = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");

                LogUtils.LOGD(TAG, "ACTION_DATA_AVAILABLE: " + dataReceived);
                // Data that arrives in any state other than these two is only logged.
                if (mFlowContextVersion.getState() == SaltoAccessFlow.States.WRITE_IDD_AND_AT) {
                    // A valid reply is "03" followed by 32 hex characters, so 2 + 32 = 34
                    // characters in all. The 32 characters decode to 16 bytes, the single AES-128
                    // block that is encrypted later.
                    if ((dataReceived.length() == 34) && (dataReceived.substring(0, 2).compareTo("03") == 0)) {
                        mFlowContextVersion.receivedRandom = dataReceived.substring(2);
                        mFlowContextVersion.safeTrigger(SaltoAccessFlow.Events.writeIddAndAtAck);
                    }
					else {
                        //We received a random nonce, but with a bad format. -> we cancel the process.
                        mFlowContextVersion.safeTrigger(SaltoAccessFlow.Events.disconnect);
                    }
                }
				else if (mFlowContextVersion.getState() == SaltoAccessFlow.States.WRITE_SIGNED_RANDOM) {
                    // The random value is no longer needed once its signed reply has been sent.
                    mFlowContextVersion.receivedRandom = null;
                    // The result reply is "05" followed by two decimal digits. For example, "0502"
                    // gives substring "02", which parses to authResult 2. If the digits are not
                    // numeric, tryParse returns null and no event fires, so the flow stays in
                    // WRITE_SIGNED_RANDOM.
                    if (dataReceived.length() >= 4 && (dataReceived.substring(0, 2).compareTo("05") == 0)) {

                        com.google.common.base.Optional<Integer> opt = com.google.common.base.Optional.fromNullable(Ints.tryParse(dataReceived.substring(2, 4)));
                        if (opt.isPresent()) {
                            mFlowContextVersion.authResult = opt.get();
                            mFlowContextVersion.safeTrigger(SaltoAccessFlow.Events.writeRandomSignedAck);
                        }
                    }
                }
			}
			else if ("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED".equals(action)) {
			    //THE WRITE HAS COME TO AN END NOTIFICATION RECEIVED
                shouldRetry = false;
                LogUtils.LOGD(TAG, "ACTION_DATA_WRITE_FINISHED");
			}
		}
	};

	/**
	 * Context.unregisterReceiver throws IllegalArgumentException when the receiver is not
	 * registered. Catching it lets callers invoke this method at any time, and the return value
	 * tells them whether anything was removed.
	 */
	public boolean unregisterGattReceiver() {
	    try {
            mCallerContext.unregisterReceiver(mGattUpdateReceiver);
	        return true;
        }
        catch(Exception e) {
	        return false;
        }
    }

    /**
     * The transition tree is IDLE to ENABLE_INDICATION to WRITE_IDD_AND_AT to WRITE_SIGNED_RANDOM
     * to PROCESS_OK, and each of those four states returns to IDLE on disconnect.
     * WRITE_SIGNED_RANDOM also returns to IDLE on unexpectedResponse.
     */
    protected void initFlow() {

        if(flowVersion != null) {
            //WE AVOID THE FLOW REINITIALIZATION.
            return;
        }

        flowVersion = FlowBuilder
                .from(SaltoAccessFlow.States.IDLE)
                    .transit(FlowBuilder.on(SaltoAccessFlow.Events.enableIndication).to(SaltoAccessFlow.States.ENABLE_INDICATION)
                        .transit(FlowBuilder.on(SaltoAccessFlow.Events.writeIddAndAt).to(SaltoAccessFlow.States.WRITE_IDD_AND_AT)
                            .transit(FlowBuilder.on(SaltoAccessFlow.Events.writeIddAndAtAck).to(SaltoAccessFlow.States.WRITE_SIGNED_RANDOM)
                                    .transit(FlowBuilder.on(SaltoAccessFlow.Events.writeRandomSignedAck).to(SaltoAccessFlow.States.PROCESS_OK)
                                    .transit(FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)),
                                            FlowBuilder.on(SaltoAccessFlow.Events.unexpectedResponse).to(SaltoAccessFlow.States.IDLE),
                                                FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)),
                                                    FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)), FlowBuilder.on(SaltoAccessFlow.Events.disconnect).to(SaltoAccessFlow.States.IDLE)))
                .executor(new UiThreadExecutor());
    }

    /**
     * Attaches the enter handlers and the disconnect handler to the shared flow. It runs on every
     * construction, against the flow that initFlow built.
     */
    public void fillBindFlow() {
        flowVersion.whenEnter(SaltoAccessFlow.States.ENABLE_INDICATION, new ContextHandler<FlowContexSubVersion>() {

            @Override
            public void call(FlowContexSubVersion context) throws Exception {
                LogUtils.LOGD(TAG, String.format("CALLBACK RANDOM NONCE READ: %s", context.receivedRandom));

                //WE LOOK FOR THE FIRST AND ONLY SERVICE
                Optional<List<BluetoothGattService>> bluetoothService = Optional.fromNullable(mBluetoothLeService.getSupportedGattServices());
                // Exactly one GATT service is expected. A null list, or any other count of
                // services, ends the run with a disconnect.
                if (bluetoothService.isPresent() && bluetoothService.get().size() == 1) {
                    // Notifications are enabled on this characteristic. The lock's replies then
                    // arrive as ACTION_DATA_AVAILABLE broadcasts.
                    BluetoothGattCharacteristic allegionChar = bluetoothService.get().get(0).getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));

                    // A false return means the notification request failed, so the run is
                    // cancelled instead of waiting for a descriptor broadcast.
                    if (!mBluetoothLeService.setCharacteristicNotification(allegionChar, true)) {
                        context.safeTrigger(SaltoAccessFlow.Events.disconnect);
                    }
                    else {
                        LogUtils.LOGD(TAG, "NOTIFICATION SUCCESSFULLY ENABLED");
                    }
                }
                else {
                    context.safeTrigger(SaltoAccessFlow.Events.disconnect);
                }
            }
        }).whenEnter(SaltoAccessFlow.States.WRITE_IDD_AND_AT, new ContextHandler<FlowContexSubVersion>() {

            @Override
            public void call(FlowContexSubVersion context) throws Exception {
                //WE LOOK FOR THE FIRST AND ONLY SERVICE
                Optional<List<BluetoothGattService>> bluetoothService = Optional.fromNullable(mBluetoothLeService.getSupportedGattServices());
                if (bluetoothService.isPresent() && bluetoothService.get().size() == 1) {
                    // The key image is written to a characteristic other than the one used for
                    // notifications. The lock answers through the notification characteristic with
                    // the "03" random reply.
                    BluetoothGattCharacteristic allegionChar = bluetoothService.get().get(0).getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"));
                    allegionChar.setValue(mSaltoAccessKey.getImage());

                    //WRITE THE ACCESSTOKEN VALUE
                    if (!mBluetoothLeService.writeCharacteristic(allegionChar)) {
                        // The log line below still runs after this trigger, so its message does
                        // not show that the write succeeded.
                        context.safeTrigger(SaltoAccessFlow.Events.disconnect);
                    }

                    LogUtils.LOGD(TAG, "WROTE IDD AND AT: " + context.getState().name());
                }
                else {
                    context.safeTrigger(SaltoAccessFlow.Events.disconnect);
                }
            }
        }).whenEnter(SaltoAccessFlow.States.READ_RANDOM_NONCE, new ContextHandler<FlowContexSubVersion>() {

            @Override
            public void call(FlowContexSubVersion context) throws Exception {
                context.trigger(SaltoAccessFlow.Events.writeRandomSigned);
            }
        }).whenEnter(SaltoAccessFlow.States.WRITE_SIGNED_RANDOM, new ContextHandler<FlowContexSubVersion>() {

            @Override
            public void call(FlowContexSubVersion context) throws Exception {

                LogUtils.LOGD(TAG, "NOTIFICATION WROTE CALLBACK RECEIVED");

                //WE LOOK FOR THE FIRST AND ONLY SERVICE
                Optional<List<BluetoothGattService>> bluetoothService = Optional.fromNullable(mBluetoothLeService.getSupportedGattServices());
                // This branch has no else: if the service count is not one, nothing is written and
                // no event is triggered here.
                if (bluetoothService.isPresent() && bluetoothService.get().size() == 1) {
                    BluetoothGattCharacteristic allegionChar = bluetoothService.get().get(0).getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"));
                    // The 16-byte random value is encrypted with the key's authentication secret,
                    // in CBC mode, using the encryptor's SEED_NULL_F_16 value.
                    byte[] encryptedRandom = SaltoEncryptor.encryptAES128(HexUtils.hexToByteArray(context.receivedRandom), mSaltoAccessKey.getAuthentication(), SaltoEncryptor.getSEED_NULL_F_16(), SaltoEncryptor.CipherMode.CBC);
                    // The message sent is a one-byte "04" prefix followed by the encrypted block.
                    // The lock answers with a "05" result reply.
                    allegionChar.setValue(ByteUtils.concat(HexUtils.hexToByte("04"), encryptedRandom));

                    //WRITE THE ENCRYPTED RANDOM NONCE
                    if (!mBluetoothLeService.writeCharacteristic(allegionChar)) {
                        context.safeTrigger(SaltoAccessFlow.Events.disconnect);
                    }
                    LogUtils.LOGD(TAG, "ENCRYPTED RANDOM WROTE");
                }
            }
        }).whenEnter(SaltoAccessFlow.States.PROCESS_OK, new ContextHandler<FlowContexSubVersion>() {
            @Override
            public void call(FlowContexSubVersion context) throws Exception {
                LogUtils.LOGD(TAG, "ENTER PROCESS_OK");

                // The result code is mapped as follows: 1 is a failure 414 that is not retried, 0
                // becomes 0, 2 becomes 1 and 3 becomes 2. Any other code, for example 5, is passed
                // through unchanged.
                if (context.authResult == 1) {
                    mProcessCallback.onFailure(new SaltoException(414), false);
                }
                else if (context.authResult == 0) {
                    mProcessCallback.onSuccess(0);
                }
                else if (context.authResult == 2) {
                    mProcessCallback.onSuccess(1);
                }
                else if (context.authResult == 3) {
                    mProcessCallback.onSuccess(2);
                }
                else {
                    mProcessCallback.onSuccess(context.authResult);
                }
                // After the result is reported, the receiver is removed, the status is cleared and
                // the key is dropped. Setting IDLE here also stops a later disconnect broadcast
                // from reporting failure.
                unregisterGattReceiver();
                mSaltoProcessStatus.setRunning(false);
                mFlowContextVersion.setState(SaltoAccessFlow.States.IDLE);
                mSaltoAccessKey = null;
            }
        }).whenEvent(SaltoAccessFlow.Events.disconnect, new ContextHandler<FlowContexSubVersion>() {
            @Override
            public void call(FlowContexSubVersion context) throws Exception {
                mSaltoAccessKey = null;
                unregisterGattReceiver();
                // Reported before running is cleared: the manager's callback forwards a failure
                // only while the process is still running.
                mProcessCallback.onFailure(new SaltoException(406), getShouldRetry());
                mSaltoProcessStatus.setRunning(false);
            }
        });
    }
}
