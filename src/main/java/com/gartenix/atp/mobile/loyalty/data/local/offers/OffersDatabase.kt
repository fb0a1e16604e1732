/*
 * Fixes BaseDatabase's stored type to a list of offer items.
 */
package com.gartenix.atp.mobile.loyalty.data.local.offers

import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface OffersDatabase : BaseDatabase<List<LoyaltyOfferItem>>
