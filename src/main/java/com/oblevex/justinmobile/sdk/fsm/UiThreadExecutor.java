package com.oblevex.justinmobile.sdk.fsm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the flow's transitions on the main thread, one after the other in the order they were
 * submitted. A task is always posted, also when submitted from the main thread.
 */
public class UiThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
