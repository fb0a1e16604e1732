/*
 * Keeps the privacy policy as an ActiveAndroid row whose one column, body, holds the text for all
 * languages.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.privacy

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.privacy.PrivacyPolicyResponse

/**
 * The stored privacy policy text (HTML, per language).
 */
class PrivacyPolicyModel @JvmOverloads constructor(
    @Column var body: MultiLang? = null
) : Model() {

    /**
     * Builds the row from a server response by copying only its body; the row is not saved here.
     */
    constructor(response: PrivacyPolicyResponse) : this(response.body)
}
