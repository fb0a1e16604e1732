/*
 * Moves through an ordered list of steps by index. Each step is pushed to onNextStep subscribers,
 * and onFlowCompleted fires once the index would pass the end. Both are PublishSubjects, so a
 * subscriber must attach before startFlow or it misses the first step. The visible-step helpers
 * give progress numbers that skip hidden steps.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import rx.subjects.PublishSubject

abstract class FlowManager {

    private val nextStepSubject: PublishSubject<FlowStep<*>> = PublishSubject.create()
    private val flowCompletedSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * -1 means not started. The subList calls below need this to be at least 0, so use them only
     * after startFlow.
     */
    private var currentStep: Int = -1

    abstract val stepsOrder: List<FlowStep<*>>

    fun onNextStep(): PublishSubject<FlowStep<*>> {
        return nextStepSubject
    }

    fun onFlowCompleted(): PublishSubject<Any> {
        return flowCompletedSubject
    }

    fun visibleStepsCount(): Int {
        return stepsOrder.count { it.isStepVisible }
    }

    /**
     * For steps [visible, hidden, visible] with currentStep 2, this returns 1.
     */
    fun currentVisibleStepIndex(): Int {
        return stepsOrder
                .subList(0, currentStep)
                .count { it.isStepVisible }
    }

    fun setCurrentStepAsPreviousVisible() {
        val previousSteps = stepsOrder
                .subList(0, currentStep)
        // Walks backward. After previous(), nextIndex() is the index of the element just returned.
        // If no visible step exists, currentStep stays unchanged.
        val listIterator = previousSteps.listIterator(previousSteps.size)
        var idx = -1
        while (listIterator.hasPrevious()) {
            if (listIterator.previous().isStepVisible) {
                idx = listIterator.nextIndex()
                break
            }
        }
        if (idx >= 0) currentStep = idx
    }

    fun startFlow() {
        currentStep = -1
        goNext()
    }

    fun goNext() {
        // The index is not advanced at the end, so another goNext emits completion again.
        if(stepsOrder.size <= currentStep + 1) {
            flowCompletedSubject.onNext(Any())
        } else {
            currentStep++
            nextStepSubject.onNext(stepsOrder[currentStep])
        }
    }

    fun setCurrentStep(clazz: Class<out MvpContract.View>) {
        // Picks the first step whose view class is clazz or a supertype of it. Nothing is emitted,
        // and a miss leaves the index unchanged.
        val idx: Int = stepsOrder.indexOfFirst { it.viewClass()?.isAssignableFrom(clazz) == true }
        if (idx != -1) {
            currentStep = idx
        }
    }
}
