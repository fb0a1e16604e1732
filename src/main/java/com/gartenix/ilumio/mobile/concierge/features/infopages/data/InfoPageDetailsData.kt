/*
 * Carries everything the details screen renders for one info page, as passed to
 * View.setInfoPageDetails.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages.data

import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

/**
 * Every field may be null except isPromoted, so the screen must cope with any part of the page
 * being absent.
 */
data class InfoPageDetailsData(
        val title: MultiLang?,
        val subtitle: String?,
        val description: String?,
        val images: ObjectImages?,
        val image360: String?,
        val audio: String?,
        val supportedActions: List<InfoPageActionModel>?,
        val contactData: InfoPageDetailsContactData?,
        val isPromoted: Boolean
)
