package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps;

import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

import rx.Single;

/**
 * One step of a flow. A step with a screen names the screen's view class, so the flow can find
 * the step again when the user returns to it.
 */
public abstract class FlowStep<T> {

    public abstract Single<T> execute();

    /**
     * Hidden steps do their work without a screen and are not counted in the step counter.
     */
    public boolean isStepVisible() {
        return true;
    }

    @Nullable
    public Class<? extends MvpContract.View> viewClass() {
        return null;
    }
}
