package com.oblevex.justinmobile.sdk.fsm.easyflow;

import java.io.Serializable;

/**
 * The data one run of a flow works on, together with the state the run is in.
 */
public class StatefulContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private volatile StateEnum state;
    private transient EasyFlow<? extends StatefulContext> flow;

    public StateEnum getState() {
        return state;
    }

    /**
     * Sets the state directly, without running any handler.
     */
    public void setState(StateEnum state) {
        this.state = state;
    }

    void setFlow(EasyFlow<? extends StatefulContext> flow) {
        this.flow = flow;
    }

    /**
     * Fires the event; throws IllegalStateException when the current state has no transition on it.
     */
    public void trigger(EventEnum event) {
        if (!safeTrigger(event)) {
            throw new IllegalStateException("Event " + event + " not allowed in state " + state);
        }
    }

    /**
     * Fires the event if the current state has a transition on it.
     *
     * @return false when the event is not allowed now (nothing happens then)
     */
    public boolean safeTrigger(EventEnum event) {
        return flow != null && flow.fire(this, event);
    }
}
