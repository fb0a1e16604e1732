package com.oblevex.justinmobile.sdk.fsm;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.fsm.easyflow.StatefulContext;

import org.apache.commons.lang3.time.StopWatch;

/**
 * Base for the flow contexts. Subclasses add their own result fields and reset them in cleanup.
 */
public abstract class FlowContext extends StatefulContext {

    public static final long serialVersionUID = 1L;
    public StopWatch timer = new StopWatch();
    /** 
     * All possible things that can go wrong in the flows are modelled as 
     * {@link SaltoException}s. 
     */
    public SaltoException exception;
    
    /**
     * Does nothing here; subclasses override it and widen it to public.
     */
    protected void cleanup() {
        // just a placeholder
    }

}
