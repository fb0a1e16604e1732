package com.gartenix.ilumio.mobile.concierge.features.termsandconditions.database

import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.data.TermsAndConditionsResponse
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

/**
 * The terms and conditions, kept while the app runs.
 */
interface TermsAndConditionsDatabase : BaseDatabase<TermsAndConditionsResponse>
