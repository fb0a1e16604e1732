/*
 * MVP contract of the message details screen: the presenter receives a message id and an advert
 * id, then drives a view that shows the message, warns about surveys or starts one by its id, and
 * goes back.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.details

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface MessageDetailsContract {

    interface View : MvpContract.View {
        fun setupNavigation()

        fun showMessageDetails(message: MessageModel)

        fun showSurveyNotLoggedWarning()

        fun showSurveyAlreadyCompletedWarning()

        fun startSurvey(surveyId: Int)

        fun back()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun loadArguments(messageId: Int, advertId: Int)

        fun start()

        fun onDeleteClicked()

        fun onStartSurveyClicked()
    }
}
