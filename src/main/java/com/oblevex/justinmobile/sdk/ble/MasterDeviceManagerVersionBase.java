/*
 * Common base for master-device-manager version implementations. It defines four firmware
 * authentication result codes and a retry flag that starts true, which subclasses may change and
 * callers read through getShouldRetry.
 */
package com.oblevex.justinmobile.sdk.ble;

public abstract class MasterDeviceManagerVersionBase implements IMasterDeviceManagerVersion {
	protected static final int FW_AUTH_SUCCESS_UNKNOWN_ACTION = 0;
	protected static final int FW_AUTH_FAIL = 1;
	protected static final int FW_AUTH_SUCCESS_ACCESS_GRANTED = 2;
	protected static final int FW_AUTH_SUCCESS_ACCESS_REJECTED = 3;
	
	protected boolean shouldRetry = true;
	
	public MasterDeviceManagerVersionBase() {
		
	}
	
	public boolean getShouldRetry() {
		return shouldRetry;
	}
}
