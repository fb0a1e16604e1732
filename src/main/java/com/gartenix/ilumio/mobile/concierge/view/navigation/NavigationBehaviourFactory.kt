package com.gartenix.ilumio.mobile.concierge.view.navigation

/**
 * Creates the NavigationBehaviour of each NavigationView; the application provides the brand's one.
 */
abstract class NavigationBehaviourFactory {
    abstract fun create(view: NavigationBehaviour.View): NavigationBehaviour
}
