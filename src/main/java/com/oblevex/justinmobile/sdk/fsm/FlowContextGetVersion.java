package com.oblevex.justinmobile.sdk.fsm;

/**
 * @brief This context is used to keep the info during the flow execution
 * 
 */
public final class FlowContextGetVersion extends FlowContext {

    /** The String representation of the lock protocol version. */
    public String lockProtocolVersion;

    /**
     * Clears the read version and any error, so the next run starts empty.
     */
    @Override
    public void cleanup() {
        lockProtocolVersion = null;
        exception = null;
    }
}
