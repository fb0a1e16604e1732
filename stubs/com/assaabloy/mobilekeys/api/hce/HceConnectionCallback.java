// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.hce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Delivers the SDK's NFC (HCE) session broadcasts (sent within the app) to a listener.
 */
public class HceConnectionCallback {

    public static final String ACTION_OPENED = "com.assaabloy.mobilekeys.api.hce.SESSION_OPENED";
    public static final String ACTION_CLOSED = "com.assaabloy.mobilekeys.api.hce.SESSION_CLOSED";
    public static final String EXTRA_REASON = "reason";

    private final Context context;
    private BroadcastReceiver receiver;

    public HceConnectionCallback(Context context) {
        this.context = context;
    }

    public void registerReceiver(final HceConnectionListener listener) {
        unregisterReceiver();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (ACTION_OPENED.equals(intent.getAction())) {
                    listener.onHceSessionOpened();
                } else {
                    listener.onHceSessionClosed(intent.getIntExtra(EXTRA_REASON, 0));
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_OPENED);
        filter.addAction(ACTION_CLOSED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
