package com.oblevex.justinmobile.sdk.fsm.easyflow;

import java.util.ArrayList;
import java.util.List;

/**
 * A move from one state to another on an event. Transitions built on a thread are collected until
 * the flow being built takes them ({@link EasyFlow#processAllTransitions(boolean)}).
 */
public class Transition {

    private static final ThreadLocal<List<Transition>> pending = new ThreadLocal<List<Transition>>() {
        @Override
        protected List<Transition> initialValue() {
            return new ArrayList<>();
        }
    };

    private final EventEnum event;
    private final StateEnum stateTo;
    private final boolean isFinal;
    private StateEnum stateFrom;

    public Transition(EventEnum event, StateEnum stateTo, boolean isFinal) {
        this.event = event;
        this.stateTo = stateTo;
        this.isFinal = isFinal;
        pending.get().add(this);
    }

    /**
     * Declares the transitions leaving this one's target state.
     */
    public Transition transit(Transition... transitions) {
        for (Transition transition : transitions) {
            transition.setStateFrom(stateTo);
        }
        return this;
    }

    public void setStateFrom(StateEnum stateFrom) {
        this.stateFrom = stateFrom;
    }

    public StateEnum getStateFrom() {
        return stateFrom;
    }

    public StateEnum getStateTo() {
        return stateTo;
    }

    public EventEnum getEvent() {
        return event;
    }

    public boolean isFinal() {
        return isFinal;
    }

    /**
     * Hands over, and forgets, the transitions built on this thread since the last call.
     */
    static List<Transition> consumePending() {
        List<Transition> result = new ArrayList<>(pending.get());
        pending.get().clear();
        return result;
    }

    @Override
    public String toString() {
        return stateFrom + " --" + event + "--> " + stateTo;
    }
}
