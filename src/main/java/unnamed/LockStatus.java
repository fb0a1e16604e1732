package unnamed;

/**
 * Where a lock opening ended (or stands).
 */
public enum LockStatus {
    LOCK_NOT_FOUND,
    LOCK_FOUND,
    SUCCESS,
    COMMUNICATION_FAULT,
    BLE_NOT_AVAILABLE,
    LOCATION_NOT_AVAILABLE
}
