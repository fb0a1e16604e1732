/*
 * Fetches GDPR data from the repository and routes the result to the view. A non-null result shows
 * its multi-language body as HTML. A null result or a failure shows the default text instead.
 */
package com.gartenix.ilumio.mobile.concierge.features.gdpr

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository

import timber.log.Timber

class GdprPresenter(private val view: GdprContract.View, private val gdprRepository: GdprRepository) :
        GdprContract.Presenter {

    override fun presentLoadedGdprData() {

        // No schedulers are applied here, so the callbacks run on whatever thread getGdpr emits
        // on.
        gdprRepository.getGdpr().doOnError { view.setDefaultContent() }.subscribe({ gdpr ->

            if (gdpr != null) {
                val gdprText = MultiLang.getValue(gdpr.body)
                view.setHtmlContent(gdprText)
            } else {
                view.setDefaultContent()
            }
        }, {
            Timber.e(it)
            view.setDefaultContent()
        })
    }


}
