/*
 * Gives BaseRepositorySingleDatabaseFirst the TermsAndConditionsResponse type and passes it the
 * TermsAndConditionsDatabase it receives; because the class is abstract, only a subclass can be
 * created.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositorySingleDatabaseFirst
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.data.TermsAndConditionsResponse
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.database.TermsAndConditionsDatabase

abstract class TermsAndConditionsRepository(database: TermsAndConditionsDatabase)
    : BaseRepositorySingleDatabaseFirst<TermsAndConditionsResponse>(database)
