package com.oblevex.justinmobile.sdk.ble;

/**
 * Whether an opening is running and whether the GATT link is up, shared by the managers of one run.
 */
class SaltoProcessStatus {

    private volatile boolean connected;
    private volatile boolean running;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
