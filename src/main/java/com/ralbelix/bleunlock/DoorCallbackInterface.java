package com.ralbelix.bleunlock;

/**
 * This receives the events of one lock opening started by AdriaDoorLock.startLockOpening. The
 * instance is passed to LockManagerActivity.setCallback just before the activity starts. A call
 * that is dropped because an opening is already running never stores its callback.
 */
@SuppressWarnings("WeakerAccess")
public interface DoorCallbackInterface {
    /**
     *  called when the operation is successful
     */
    void onSuccess();

    /**
     *  called when the operation meets an error
     *
     * @param code - argument must be integer only
     * @param error - argument must be string only
     */
    void onCommunicationFault(int code, String error);

    /**
     * called every time a new connection is established with the lock
     */
    void onConnected();

    /**
     * called every time a new communication service is requested to the lock
     *
     * @param requestService - argument must be integer only
     */

    void onServiceRequest(int requestService);

    /**
     * called every time a new communication service requested has been handled
     *
     * @param requestService - argument must be integer only
     * @param result - argument must be integer only
     */
    void onServiceRequestResult(int requestService, int result);

    /**
     * called when bluetooth is not available for the process to happen
     */
    void bleNotAvailable();

    /**
     * called when user's location is not available for the process to happen
     */
    void locationNotAvailable();

    /**
     * called when lock is not found for the process to happen
     */
    void onLockNotFound();

    /**
     * called when lock is found for the process to happen
     */
    void onLockFound();
}
