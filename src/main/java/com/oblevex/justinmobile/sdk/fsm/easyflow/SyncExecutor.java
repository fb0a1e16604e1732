package com.oblevex.justinmobile.sdk.fsm.easyflow;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Executes all transition tasks and actions synchronously on the calling thread.
 * Tasks submitted while another one is running are queued and run afterwards.
 */
public class SyncExecutor implements Executor {
    private ArrayList<Runnable> queue = new ArrayList<>();
    private boolean running = false;

    @Override
    public void execute(Runnable r) {
        queue.add(r);
        // A task submitted from inside a running task is only queued here. The outer loop runs it
        // afterwards, so run calls never nest.
        if (running) {
            return;
        }
        while (!queue.isEmpty()) {
            Runnable next = queue.remove(0);
            running = true;
            try {
                next.run();
            } finally {
                running = false;
            }
        }
    }
}
