/*
 * Neither interface extends MvpContract here; the view shows either default content or given HTML.
 */
package com.gartenix.ilumio.mobile.concierge.features.gdpr

interface GdprContract {

    interface View {
        fun setDefaultContent()
        fun setHtmlContent(gdprHtml: String)
    }

    interface Presenter {
        fun presentLoadedGdprData()
    }
}
