// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Delivers the SDK's reader-connection broadcasts (sent within the app) to a listener.
 */
public class ReaderConnectionCallback {

    public static final String ACTION_OPENED = "com.assaabloy.mobilekeys.api.ble.READER_CONNECTION_OPENED";
    public static final String ACTION_CLOSED = "com.assaabloy.mobilekeys.api.ble.READER_CONNECTION_CLOSED";
    public static final String ACTION_FAILED = "com.assaabloy.mobilekeys.api.ble.READER_CONNECTION_FAILED";
    public static final String EXTRA_READER = "reader";
    public static final String EXTRA_OPENING_TYPE = "openingType";
    public static final String EXTRA_OPENING_STATUS = "openingStatus";

    private final Context context;
    private BroadcastReceiver receiver;

    public ReaderConnectionCallback(Context context) {
        this.context = context;
    }

    public void registerReceiver(final ReaderConnectionListener listener) {
        unregisterReceiver();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Reader reader = new Reader(intent.getStringExtra(EXTRA_READER));
                OpeningType type = enumExtra(intent, EXTRA_OPENING_TYPE, OpeningType.class);
                OpeningStatus status = enumExtra(intent, EXTRA_OPENING_STATUS, OpeningStatus.class);
                if (ACTION_OPENED.equals(intent.getAction())) {
                    listener.onReaderConnectionOpened(reader, type);
                } else if (ACTION_CLOSED.equals(intent.getAction())) {
                    listener.onReaderConnectionClosed(reader, status == null ? null : new OpeningResult(status));
                } else if (ACTION_FAILED.equals(intent.getAction())) {
                    listener.onReaderConnectionFailed(reader, type, status);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_OPENED);
        filter.addAction(ACTION_CLOSED);
        filter.addAction(ACTION_FAILED);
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

    private static <E extends Enum<E>> E enumExtra(Intent intent, String name, Class<E> type) {
        String value = intent.getStringExtra(name);
        return value == null ? null : Enum.valueOf(type, value);
    }
}
