/*
 * Turns the integer error codes of SaltoErrorCodes into readable messages. A static initializer
 * fills one SparseArray keyed by code when the class loads, and MapSaltoException looks a code up
 * there. Any code with no entry falls back to the general-error message, so callers get text for
 * the fifteen mapped codes and for unknown ones alike.
 */
package com.oblevex.justinmobile.sdk.exceptions;

import android.util.SparseArray;

/**
 * All state is static: the map is written only in the static block below and only read after that.
 */
public final class SaltoErrorMessages {

    /**
     * The message texts are private, so callers reach them only through MapSaltoException by code.
     */
    private static final String CONNECTION_GENERAL_ERROR_MESSAGE =
            "A general error has occurred";

    private static final String PROCESS_ALREADY_RUNNING_ERROR_MESSAGE =
            "Process already running";

    private static final String INCORRECT_ACCESS_KEY_DATA_ERROR_MESSAGE =
            "The provided binary information to the Salto Key is not valid";

    private static final String BLUETOOTH_NOT_SUPPORTED_ERROR_MESSAGE =
            "Bluetooth is not supported by the device";

    private static final String BLUETOOTH_FEATURE_NOT_ENABLED_ERROR_MESSAGE =
            "Bluetooth feature is not enabled";

    private static final String BLUETOOTH_NOT_INITIALIZED_ERROR_MESSAGE =
            "Bluetooth is not activated or is not ready yet";

    private static final String DISCONNECTED_GATT_SERVER_ERROR_MESSAGE =
            "GATT (Generic Attribute Profile) server disconnected.";

    private static final String OPERATION_CANCELLED_ERROR_MESSAGE =
            "Cancelled";

    private static final String NO_LOCKS_FOUND_ERROR_MESSAGE =
            "No devices found";

    private static final String NO_SERVICES_FOUND_ERROR_MESSAGE =
            "No SALTO Services found in peripheral";

    private static final String TIMEOUT_REACHED_ERROR_MESSAGE =
            "Timeout has been reached";

    private static final String INVALID_SERVICE_CHARACTERISTICS_ERROR_MESSAGE =
            "Invalid characteristics found in the service";

    private static final String INVALID_BLE_PROTOCOL_VERSION_ERROR_MESSAGE =
            "The lock has returned a protocol version that the current SDK version " +
            "is not compatible with";

    /**
     * This is the same text as the incorrect-access-key message, so codes 402 and 413 map to
     * identical strings and can't be told apart by message alone.
     */
    private static final String INVALID_DATA_RECEIVED_ERROR_MESSAGE =
            "The provided binary information to the Salto Key is not valid";

    private static final String AUTHENTICATION_FAILED_ERROR_MESSAGE =
            "An authentication error has occurred between the mobile phone and the lock";


    /**
     * Internal dictionary to manage the Result Enumeration Codes
     */
    private static final SparseArray<String> dictionarySaltoErrorResult =
            new SparseArray<String>();

    /**
     * Build the static dictionary for the Connection Error Result Enumeration
     */
    static {
        // Every code needs an entry here, because a code left out of this block gets the general
        // message. This entry must stay: MapSaltoException falls back to it, and SparseArray.get
        // returns null for an absent key. A second put with the same key would replace the earlier
        // text.
        dictionarySaltoErrorResult.put(SaltoErrorCodes.CONNECTION_GENERAL_ERROR, CONNECTION_GENERAL_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.PROCESS_ALREADY_RUNNING_ERROR, PROCESS_ALREADY_RUNNING_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.INCORRECT_ACCESS_KEY_DATA_ERROR, INCORRECT_ACCESS_KEY_DATA_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.BLUETOOTH_NOT_SUPPORTED_ERROR, BLUETOOTH_NOT_SUPPORTED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.BLUETOOTH_FEATURE_NOT_ENABLED_ERROR, BLUETOOTH_FEATURE_NOT_ENABLED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.BLUETOOTH_NOT_INITIALIZED_ERROR, BLUETOOTH_NOT_INITIALIZED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.DISCONNECTED_GATT_SERVER_ERROR, DISCONNECTED_GATT_SERVER_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.OPERATION_CANCELLED_ERROR, OPERATION_CANCELLED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.NO_LOCKS_FOUND_ERROR, NO_LOCKS_FOUND_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.NO_SERVICES_FOUND_ERROR, NO_SERVICES_FOUND_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.TIMEOUT_REACHED_ERROR, TIMEOUT_REACHED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.INVALID_SERVICE_CHARACTERISTICS_ERROR, INVALID_SERVICE_CHARACTERISTICS_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.INVALID_PROTOCOL_VERSION_ERROR, INVALID_BLE_PROTOCOL_VERSION_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.INVALID_DATA_RECEIVED_ERROR, INVALID_DATA_RECEIVED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(SaltoErrorCodes.AUTHENTICATION_FAILED_ERROR, AUTHENTICATION_FAILED_ERROR_MESSAGE);
    }

    /**
     * Obtain the corresponding Error Message for the given Error
     *
     * @param errorCode the error code to obtain the Error Message
     * @return the Error Message, the default value has been provided if the errorCode does not exist
     */
    public static String MapSaltoException(int errorCode) {
        // indexOfKey returns a negative value when the key is absent, which selects the fallback.
        // For example, 410 is present and yields "Timeout has been reached", while 999 is absent,
        // so the lookup is redone with 400 and yields "A general error has occurred".
        return dictionarySaltoErrorResult.indexOfKey(errorCode) < 0
                ? dictionarySaltoErrorResult.get(SaltoErrorCodes.CONNECTION_GENERAL_ERROR)
                : dictionarySaltoErrorResult.get(errorCode);
    }

}
