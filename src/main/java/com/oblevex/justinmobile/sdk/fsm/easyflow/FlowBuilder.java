package com.oblevex.justinmobile.sdk.fsm.easyflow;

/**
 * The entry point of the whole 'EasyFlow' fluent DSL. Creates a new {@link EasyFlow} object. 
 * 
 * @param <C> the {@link StatefulContext} type for which the created flow wil be used
 */
public class FlowBuilder<C extends StatefulContext>
{

    private EasyFlow<C> flow;

    /**
     * Private: a builder is started with from(), which fixes the flow's start state.
     */
    private FlowBuilder(StateEnum state)
    {
        flow = new EasyFlow<C>(state);
    }

    /**
     * Creates a new {@link EasyFlow} object from a particular {@link StateEnum}, so that new
     * transitions can be added to that state using the {@link #on(EventEnum)} method and chained
     * with other DSL methods.
     * 
     * @param startState the {@code StateEnum} which will be the "from" state of the transitions
     * 
     * @return a {@link FlowBuilder} for the given start state
     */
    public static <C extends StatefulContext> FlowBuilder<C> from(StateEnum startState)
    {
        // Every call creates a separate EasyFlow, so two from() calls never share one flow object.
        return new FlowBuilder<C>(startState);
    }

    /**
     * Appoints that the created transition is conditioned upon the particular {@link EventEnum} so
     * that these two can be chained with other methods of the DSL.
     * 
     * @param event the first parameter of the created {@link Transition} (and the condition that
     *            has to be met for that transition to be executed)
     * 
     * @return a {@link ToHolder} object to hold the state before the {@link StateEnum} of the target new state is
     *         appointed
     */
    public static ToHolder on(EventEnum event)
    {
        // Static and not tied to any builder. The transition gets its from state only when it is
        // passed to transit.
        return new ToHolder(event);
    }

    /**
     * Finishes the whole flow creation. This is the method that will actually use all the methods
     * set for the transitions inside the builder.
     * 
     * @param transitions the {@link Transition}s consisting of the flow
     */
    @SuppressWarnings("unchecked")
    public <C1 extends StatefulContext> EasyFlow<C1> transit(Transition... transitions)
    {
        return (EasyFlow<C1>) transit(false, transitions);
    }

    /**
     * Finishes the whole flow creation. This is the method that will actually use all the methods
     * set for the transitions inside the builder.
     */
    public <C1 extends StatefulContext> EasyFlow<C1> transit(boolean processAll, Transition... transitions)
    {
        // Every transition is stamped with this builder's start state, replacing whatever from
        // state it carried before.
        for (Transition transition : transitions)
            transition.setStateFrom(flow.getStartState());
        // The overload without the flag passes false here.
        flow.processAllTransitions(processAll);

        // The cast goes through the raw type so the same flow can be returned as any EasyFlow<C1>.
        // Nothing checks C1 against C at run time.
        @SuppressWarnings("unchecked")
        EasyFlow<C1> flow1 = (EasyFlow<C1>) (EasyFlow) flow;
        return flow1;
    }

    /**
     * A support class for the fluent DSL. It is used to hold the state (and the event that leads
     * to it) before the end state is appointed.
     */
    @SuppressWarnings("hiding")
    public static class ToHolder
    {
        private EventEnum event;

        private ToHolder(EventEnum event)
        {
            this.event = event;
        }

        /**
         * Appoints the {@link StateEnum} of the end state.
         * 
         * @param state the {@link StateEnum} of the end state
         * 
         * @return the produced {@link Transition}
         */
        public Transition to(StateEnum state)
        {
            // to() and finish() differ only in the third Transition argument: false here, true in
            // finish().
            return new Transition(event, state, false);
        }
        
        /**
         * Appoints the {@link StateEnum} of the end state.
         * 
         * @param state the {@link StateEnum} of the end state
         * 
         * @return the produced {@link Transition}
         */
        public Transition finish(StateEnum state)
        {
            return new Transition(event, state, true);
        }
        
    }

}
