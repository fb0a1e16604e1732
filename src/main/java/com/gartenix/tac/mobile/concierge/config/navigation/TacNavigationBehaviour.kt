package com.gartenix.tac.mobile.concierge.config.navigation

import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.view.navigation.DefaultNavigationBehaviour
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationBehaviour

/**
 * Navigation bar behaviour of this app: the hotel's navigation logo (or the bundled one) and a
 * header shown while it has a title or subtitle.
 */
class TacNavigationBehaviour(
    hotelHelper: HotelHelper,
    view: NavigationBehaviour.View
) : DefaultNavigationBehaviour(hotelHelper, view)
