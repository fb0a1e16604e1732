package com.oblevex.justinmobile.sdk.fsm;

public final class FlowContexSubVersion extends FlowContext {

   /** Stored as an answer to nonce_rd. */
    public String receivedRandom;

    /** Stored as an answer to nonce_rd signature  step. */
    public int authResult;

    /**
     * Clears the received nonce and any error from the last run.
     */
    @Override
    public void cleanup() {
        receivedRandom = null;
        authResult = 0;
        exception = null;
    }

}
