/*
 * A loyalty-specific repository type that adds nothing to BottomMenuRepository, so injection can
 * ask for the loyalty variant.
 */
package com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository

interface LoyaltyBottomMenuRepository : BottomMenuRepository
