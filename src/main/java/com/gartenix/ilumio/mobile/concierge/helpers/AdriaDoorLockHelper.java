/*
 * Runs one door-opening attempt through AdriaDoorLock and retries it every 1.5 s while the lock is
 * not found, communication fails, or Bluetooth or location is unavailable. The public unlock
 * stores the lock provider and key, and the private unlock starts opening only if it can claim
 * mIsWorking. Each failure callback calls retry, which clears the flag and schedules the private
 * unlock on the main thread. finishLockOpening ends pending timers through the publish subject,
 * drops the provider and unsubscribes, and success posts a DoorLockOpenedEvent.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.app.Activity;

import com.ralbelix.bleunlock.AdriaDoorLock;
import com.ralbelix.bleunlock.DoorCallbackInterface;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DoorLockOpenedEvent;
import com.gartenix.ilumio.mobile.concierge.utils.VibrationUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class AdriaDoorLockHelper implements DoorCallbackInterface {

    /**
     * Delay in milliseconds between a failed attempt and the next one, passed to doAfterDelay by
     * retry.
     */
    private static final int mRetryInterval = 1500;

    /**
     * True while an attempt is running, so only one startLockOpening call can be active at a time.
     */
    private final AtomicBoolean mIsWorking = new AtomicBoolean(false);
    /**
     * Emits on each finishLockOpening; every timer built by doAfterDelay stops at that emission.
     */
    private final PublishSubject<Void> mPublishSubject = PublishSubject.create();

    private AdriaDoorLock lockProvider;
    private String keyCode;

    private Observable<Void> destroyed() {
        return mPublishSubject.asObservable();
    }

    /**
     * Holds only the most recently scheduled retry timer.
     */
    private Subscription subscription;

    public void unlock(Activity activity, String keyCode) {
        Timber.d("UNLOCK");
        lockProvider = new AdriaDoorLock(activity);
        this.keyCode = keyCode;
        unlock();
    }

    private void unlock() {
        Timber.d("UNLOCK RETRY");
        // compareAndSet admits one caller; a second call while an attempt runs returns without
        // starting, until retry or finishLockOpening clears the flag.
        if (lockProvider != null && mIsWorking.compareAndSet(false, true)) {
            if (lockProvider != null) {
                lockProvider.startLockOpening(keyCode, this);
                VibrationUtils.INSTANCE.notify(ConciergeApplication.getContext());
            }
        }
    }

    public void finishLockOpening() {
        Timber.d("DESTROY");
        // The flag is cleared so a later unlock can start again. Any unlock() still queued by a
        // timer finds no lock provider and does nothing.
        mIsWorking.set(false);
        mPublishSubject.onNext(null);
        lockProvider = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void retry() {
        Timber.d("RETRY");
        mIsWorking.set(false);
        // Example: onLockNotFound at t=0 clears the flag, and unlock runs again near t=1500 ms on
        // the main thread unless finishLockOpening fires first.
        subscription = doAfterDelay(mRetryInterval, timer -> unlock());
    }

    private Subscription doAfterDelay(long interval, Action1<Long> action) {
        // takeUntil(destroyed()) drops the timer's action if finishLockOpening emits before the
        // delay ends.
        return Observable.timer(interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed())
                .subscribe(action);
    }

    @Override
    public void onSuccess() {
        Timber.w("onSuccess");
        // mIsWorking stays set after success, so a further unlock does nothing until
        // finishLockOpening clears it.
        new DoorLockOpenedEvent().post();
    }

    @Override
    public void onLockFound() {
        Timber.w("onLockFound");
    }

    @Override
    public void onLockNotFound() {
        Timber.w("onLockNotFound");
        retry();
    }

    @Override
    public void onCommunicationFault(int errorCode, String errorMessage) {
        Timber.w("onCommunicationFault: %s", errorMessage);
        retry();
    }

    @Override
    public void onConnected() {
        Timber.w("onConnected");
    }

    @Override
    public void onServiceRequest(int requestCode) {
        Timber.w("onServiceRequest");
    }

    @Override
    public void onServiceRequestResult(int requestCode, int resultCode) {
        Timber.w("onServiceRequestResult");
    }

    @Override
    public void bleNotAvailable() {
        Timber.w("bleNotAvailable");
        retry();
    }

    @Override
    public void locationNotAvailable() {
        Timber.w("locationNotAvailable");
        retry();
    }

}
