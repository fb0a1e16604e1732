package com.gartenix.ilumio.mobile.concierge.helpers

import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink

/**
 * Interface for generating the effect of inAppLink.
 */
interface ActionEffectHelperMethods {

    /**
     * Generates the effect of inAppLink.
     *
     * @param link to generate effect for
     * @param listener that contains defined callbacks
     * @return effect of inAppLink
     */
    fun getEffect(link: InAppLink?, listener: ActionEffect.ActionEffectListener): ActionEffect
}
