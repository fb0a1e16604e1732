/*
 * Process-wide singleton that relays beacon locations from BeaconLocationsService to subscribers
 * through a PublishSubject, and starts that service in NAVIGATION mode on request.
 * handleLocationReached stores the location and then emits it. Because a PublishSubject does not
 * replay, getLastLocation subscribers only receive locations emitted after they subscribe, not the
 * stored one.
 */
package com.gartenix.ilumio.mobile.concierge.modules.beacons;

import android.content.Intent;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.utils.ContextUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BeaconManager {

    private final PublishSubject<BeaconLocation> subject = PublishSubject.create();

    private static BeaconManager instance;

    public static BeaconManager getInstance() {
        synchronized (BeaconManager.class) {
            if (instance == null) {
                instance = new BeaconManager();
            }
        }
        return instance;
    }

    private BeaconLocation lastBeaconLocation;

    /**
     * Always requests NAVIGATION mode; if the service is already scanning in another mode, its
     * onStartCommand switches it over.
     */
    public void startLocationService() {
        Intent locationSearchIntent = new Intent(ConciergeApplication.getContext(), BeaconLocationsService.class);
        locationSearchIntent.putExtra(BeaconLocationsService.SCAN_TYPE, BeaconLocationsService.NAVIGATION);
        ContextUtils.INSTANCE.startService(ConciergeApplication.getContext(), locationSearchIntent);
    }

    public void handleLocationReached(BeaconLocation beaconLocation) {
        lastBeaconLocation = beaconLocation;
        updateLastLocation(lastBeaconLocation);
    }

    public Observable<BeaconLocation> getLastLocation() {
        return subject;
    }

    public void updateLastLocation(BeaconLocation beaconLocation) {
        subject.onNext(beaconLocation);
    }

}
