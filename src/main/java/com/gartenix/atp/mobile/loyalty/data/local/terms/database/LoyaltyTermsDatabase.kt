/*
 * Declares the local store contract for loyalty terms on the shared base database.
 */
package com.gartenix.atp.mobile.loyalty.data.local.terms.database

import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface LoyaltyTermsDatabase : BaseDatabase<LoyaltyTerms>
