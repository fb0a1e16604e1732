/*
 * Abstract base that implements the manager interface but declares no members of its own.
 */
package com.oblevex.justinmobile.sdk.ble;

abstract class MasterDeviceBase implements IMasterDeviceManager {
}
