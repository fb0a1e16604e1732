package com.oblevex.justinmobile.sdk.fsm.easyflow.call;

import com.oblevex.justinmobile.sdk.fsm.easyflow.StatefulContext;

/**
 * An action a flow runs with the context on entering or leaving a state or on an event.
 */
public interface ContextHandler<C extends StatefulContext> {

    void call(C context) throws Exception;
}
