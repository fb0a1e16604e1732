/*
 * Declares the MVP pair for the info page details screen. The Presenter covers loading a page,
 * action buttons, calendar events and audio playback controls, and the View receives the results
 * through its callbacks.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages.mvp

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionModel
import com.gartenix.ilumio.mobile.concierge.features.infopages.data.InfoPageDetailsData
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerService

interface InfoPageDetailsContract {

    interface View : MvpContract.View {

        fun setInfoPageDetails(pageDetailsData: InfoPageDetailsData)
        /**
         * Plain and promoted action buttons are added one at a time through separate calls.
         */
        fun addActionButton(action: InfoPageActionModel)
        fun addPromotedActionButton(action: InfoPageActionModel)

        fun showUnavailableItemInfo()

        fun releaseService()

        /**
         * Navigation targets are either a list of child pages under a named parent or the details
         * of a single page.
         */
        fun openInfoPagesFragment(id: Int, parentName: String)
        fun openInfoPageDetailsFragment(id: Int, name: String)

        fun showEventDialog(event: EventModel)

        fun handlePodcastError()
        fun showNotAvailableToastAndFinish()
    }

    interface Presenter : MvpContract.Presenter<View> {
        /**
         * The actions list may be null.
         */
        fun presentActionButtons(actions: List<InfoPageActionModel>?)
        fun loadInfoPage(pageId: Int)
        fun stopPresenting()
        fun setMediaService(mediaService: MediaPlayerService)
        fun seekAndPlay(progress: Int)
        fun pause()
        fun selectNextInfoPageType(selectedId: Int)

        fun loadCalendarEvent(eventPayload: String?)

        fun presentPodcastError()
    }
}
