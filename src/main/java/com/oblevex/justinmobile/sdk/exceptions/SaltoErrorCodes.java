package com.oblevex.justinmobile.sdk.exceptions;

/**
 * Codes 400 to 414 are used as keys in SaltoErrorMessages, so each value must stay unique there. A
 * new code needs a matching message entry, or it maps to the general error text.
 */
public interface SaltoErrorCodes {
    /**
     * Unknown error on the process
     */
    int CONNECTION_GENERAL_ERROR = 400;

    /**
     * Some other process is already running
     */
    int PROCESS_ALREADY_RUNNING_ERROR = 401;

    /**
     * The Access Key Information provided is not correct
     */
    int INCORRECT_ACCESS_KEY_DATA_ERROR = 402;

    /**
     * The phone does not support Bluetooth
     */
    int BLUETOOTH_NOT_SUPPORTED_ERROR = 403;
    /**
     * Its message reads "Bluetooth feature is not enabled".
     */
    int BLUETOOTH_FEATURE_NOT_ENABLED_ERROR = 404;

    /**
     * The Bluetooth session has not been initialized yet or there is a wrong status
     */
    int BLUETOOTH_NOT_INITIALIZED_ERROR = 405;

    /**
     * The Gatt Server has been disconnected
     */
    int DISCONNECTED_GATT_SERVER_ERROR = 406;

    /**
     * The current operation has been cancelled
     */
    int OPERATION_CANCELLED_ERROR = 407;

    /**
     * There is not any nearby lock device
     */
    int NO_LOCKS_FOUND_ERROR = 408;

    /**
     * There is not any SALTO supported service found on the nearby device
     */
    int NO_SERVICES_FOUND_ERROR = 409;

    /**
     * A timeout has ocurred
     */
    int TIMEOUT_REACHED_ERROR = 410;

    /**
     * The BLE device does not implement the expected characteristic
     */
    int INVALID_SERVICE_CHARACTERISTICS_ERROR = 411;

    /**
     * The protocol version provided by the device is invalid or not compatible
     * with the current SDK version
     */
    int INVALID_PROTOCOL_VERSION_ERROR = 412;

    /**
     * The received data is not valid
     */
    int INVALID_DATA_RECEIVED_ERROR = 413;

    /**
     * There has been an authentication failure between the phone and the lock
     */
    int AUTHENTICATION_FAILED_ERROR = 414;

}
