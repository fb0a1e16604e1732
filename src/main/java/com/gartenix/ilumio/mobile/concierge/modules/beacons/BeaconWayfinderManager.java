/*
 * Turns BeaconManager's location stream into one that expires: each location is re-published on
 * this class's own subject, and null is published if no new location arrives within 120 seconds.
 * startBind starts the beacon service and subscribes. stopBind cancels both the subscription and
 * the pending timer without publishing anything. Subscribers to getLastLocation must treat null as
 * an unknown position.
 */
package com.gartenix.ilumio.mobile.concierge.modules.beacons;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class BeaconWayfinderManager {

    /**
     * 2 * 60 = 120 seconds, the time a location stays valid after it arrives.
     */
    private static final long BEACON_VALID_TIME_IN_SEC = 2 * 60;

    private final PublishSubject<BeaconLocation> subject = PublishSubject.create();

    private static BeaconWayfinderManager instance;

    @Deprecated
    public static BeaconWayfinderManager getInstance() {
        synchronized (BeaconWayfinderManager.class) {
            if (instance == null) {
                instance = new BeaconWayfinderManager();
            }
        }
        return instance;
    }

    private Subscription locationSubscription;
    private Subscription timerSubscription;

    public void startBind() {
        Timber.e("startBind: ");
        startFetchingLocation();
    }

    public void stopBind() {
        Timber.e("stopBind: ");
        if (locationSubscription != null && !locationSubscription.isUnsubscribed()) {
            locationSubscription.unsubscribe();
        }
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    private void startFetchingLocation() {
        BeaconManager.getInstance().startLocationService();

        locationSubscription = BeaconManager.getInstance().getLastLocation()
                .subscribe(this::proceedWithLocation, Timber::e);
    }

    private void proceedWithLocation(BeaconLocation lastLocation) {
        Timber.e("lastLocation: " + lastLocation);
        updateLastLocation(lastLocation);

        // Cancelling the previous timer makes each location restart the countdown: locations at 0
        // s and 100 s lead to null at 220 s, not at 120 s.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        timerSubscription = Observable.timer(BEACON_VALID_TIME_IN_SEC, TimeUnit.SECONDS)
                .subscribe(timerSub -> {
                    Timber.e("BEACON_VALID_TIME_IN_SEC PASSED, clearing position");
                    // RxJava 1 subjects accept null, which here signals that the last position has
                    // gone stale.
                    updateLastLocation(null);
                }, Timber::e);
    }

    public Observable<BeaconLocation> getLastLocation() {
        return subject;
    }

    public void updateLastLocation(BeaconLocation beaconLocation) {
        subject.onNext(beaconLocation);
    }
}
