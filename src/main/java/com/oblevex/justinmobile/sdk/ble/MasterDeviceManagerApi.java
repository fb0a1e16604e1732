package com.oblevex.justinmobile.sdk.ble;

import android.content.Context;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

/**
 * This class represents the connection, communication and disconnection
 * with a SALTO compatible lock.
 */
@SuppressWarnings("unused") // PUBLIC API
public final class MasterDeviceManagerApi extends MasterDeviceManagerBaseApi {

    /**
     * Public entry point; the base constructor checks permissions and binds the Bluetooth LE
     * service.
     */
    public MasterDeviceManagerApi(Context context) throws SaltoException {
        super(context);
    }
    
}
