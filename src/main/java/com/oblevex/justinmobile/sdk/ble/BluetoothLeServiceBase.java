package com.oblevex.justinmobile.sdk.ble;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * A bound service that hands its GATT operations to clients in the same process.
 */
public abstract class BluetoothLeServiceBase extends Service implements IBluetoothLeService {

    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        IBluetoothLeService getService() {
            return BluetoothLeServiceBase.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The GATT client is released when the last client unbinds.
        close();
        return super.onUnbind(intent);
    }
}
