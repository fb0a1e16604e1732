/*
 * Gives the loyalty module its own bottom-menu database type, adding no members.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase

interface LoyaltyBottomMenuDatabase : BottomMenuDatabase
