package com.oblevex.justinmobile.sdk.fsm.easyflow;

import com.oblevex.justinmobile.sdk.fsm.easyflow.call.ContextHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A finite state machine built with {@link FlowBuilder}. Events fired on a context move it along
 * the declared transitions. Each move runs on the flow's executor: the handler for leaving the old
 * state, then the handler for the event, then the new state is set and its enter handler runs.
 * One handler is kept per state or event; declaring another replaces it.
 *
 * @param <C> the context type
 */
public class EasyFlow<C extends StatefulContext> {

    private final StateEnum startState;
    private final Map<StateEnum, Map<EventEnum, Transition>> transitions = new HashMap<>();
    private final Map<StateEnum, ContextHandler<? super C>> onEnter = new HashMap<>();
    private final Map<StateEnum, ContextHandler<? super C>> onLeave = new HashMap<>();
    private final Map<EventEnum, ContextHandler<? super C>> onEvent = new HashMap<>();
    private Executor executor = new SyncExecutor();

    public EasyFlow(StateEnum startState) {
        this.startState = startState;
    }

    public StateEnum getStartState() {
        return startState;
    }

    /**
     * Takes in the transitions built since the last flow was built.
     *
     * @param skipValidation when false, a second transition on the same event out of the same
     *                       state throws IllegalStateException; when true the later one wins
     */
    public void processAllTransitions(boolean skipValidation) {
        for (Transition transition : Transition.consumePending()) {
            Map<EventEnum, Transition> byEvent = transitions.get(transition.getStateFrom());
            if (byEvent == null) {
                byEvent = new HashMap<>();
                transitions.put(transition.getStateFrom(), byEvent);
            }
            Transition previous = byEvent.put(transition.getEvent(), transition);
            if (previous != null && !skipValidation && previous.getStateTo() != transition.getStateTo()) {
                throw new IllegalStateException("Ambiguous transitions: " + previous + " and " + transition);
            }
        }
    }

    /**
     * Sets where transitions run. Returns this flow typed for the caller's context type, so it can
     * close a {@link FlowBuilder} chain.
     */
    @SuppressWarnings("unchecked")
    public <C1 extends StatefulContext> EasyFlow<C1> executor(Executor executor) {
        this.executor = executor;
        return (EasyFlow<C1>) (EasyFlow<?>) this;
    }

    public EasyFlow<C> whenEnter(StateEnum state, ContextHandler<? super C> handler) {
        onEnter.put(state, handler);
        return this;
    }

    public EasyFlow<C> whenLeave(StateEnum state, ContextHandler<? super C> handler) {
        onLeave.put(state, handler);
        return this;
    }

    public EasyFlow<C> whenEvent(EventEnum event, ContextHandler<? super C> handler) {
        onEvent.put(event, handler);
        return this;
    }

    /**
     * Attaches the context to this flow. A context without a state is put in the start state.
     *
     * @param enterInitialState whether to run the enter handler of the context's state now
     */
    public void start(boolean enterInitialState, final C context) {
        context.setFlow(this);
        if (context.getState() == null) {
            context.setState(startState);
        }
        if (enterInitialState) {
            final StateEnum state = context.getState();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (context.getState() == state) {
                        callHandler(onEnter.get(state), context);
                    }
                }
            });
        }
    }

    /**
     * Queues the transition for this event out of the context's current state.
     *
     * @return false when the current state has no transition on this event
     */
    boolean fire(final StatefulContext context, final EventEnum event) {
        final StateEnum from = context.getState();
        Map<EventEnum, Transition> byEvent = transitions.get(from);
        final Transition transition = byEvent == null ? null : byEvent.get(event);
        if (transition == null) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                // The context may have been moved (or reset) since the event was fired.
                if (context.getState() != from) {
                    return;
                }
                C typed = (C) context;
                callHandler(onLeave.get(from), typed);
                callHandler(onEvent.get(event), typed);
                context.setState(transition.getStateTo());
                callHandler(onEnter.get(transition.getStateTo()), typed);
            }
        });
        return true;
    }

    private void callHandler(ContextHandler<? super C> handler, C context) {
        if (handler == null) {
            return;
        }
        try {
            handler.call(context);
        } catch (Exception e) {
            throw new IllegalStateException("Flow handler failed in state " + context.getState(), e);
        }
    }
}
