package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.subjects.BehaviorSubject;

/**
 * Base of the app's dialogs: registered with the EventBus while started, so subclasses receive the
 * events they subscribe to. The window behind is dimmed unless isDimmingEnable says otherwise.
 */
public abstract class EventBusDialog extends DialogFragment {

    private static final float DIM_AMOUNT = 0.6f;

    private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        applyDimming();
    }

    /** Ends a stream when the dialog is destroyed. */
    protected <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY);
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus only registers classes that have a @Subscribe method; this one is never posted.
     */
    @Subscribe
    public void onNoEvent(NoEvent event) {
    }

    protected boolean isDimmingEnable() {
        return true;
    }

    /**
     * Blur radius of the background behind the dialog. The window is only dimmed, the radius is kept
     * for subclasses that tune it.
     */
    protected int getBlurRadius() {
        return 0;
    }

    private void applyDimming() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (isDimmingEnable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(DIM_AMOUNT);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /** Never posted; gives the dialogs the @Subscribe method EventBus needs. */
    public static final class NoEvent {
        private NoEvent() {
        }
    }
}
