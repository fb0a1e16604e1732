/*
 * Adds app-specific analytics events on top of AnalyticsService. Each method names a screen shown
 * or a user action, and most take the numeric id of the item involved plus its MultiLang
 * human-readable name. Event-related calls also take a nullable dateTime string. Implementations
 * decide how each call is reported, and callers invoke the method that matches the moment.
 */
package com.gartenix.ilumio.mobile.concierge.utils.analytics

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

interface AnalyticsServiceAdapter : AnalyticsService {

  fun subscribedTo(eventId: Int, dateTime: String?, humanName: MultiLang)

  fun unsubscribeFrom(eventId: Int, dateTime: String?, humanName: MultiLang)

  fun dashboardDisplayed(dashboardId: Int, humanName: MultiLang)

  fun currentEventDetailsDisplayed(eventId: Int, dateTime: String?, humanName: MultiLang)

  fun eventDetailsDisplayed(eventId: Int, dateTime: String?, humanName: MultiLang)

  fun dashboardItemSelected(actionId: Int, humanName: MultiLang)

  fun infoPageListed(infoPageId: Int, humanName: MultiLang)

  fun infoPageDisplayed(infoPageId: Int, humanName: MultiLang)

  /**
   * This and contextActionButtonPerformed take a nullable contentType and contentValue pair
   * describing what the action carried.
   */
  fun infoPageActionPerformed(infoPageName: MultiLang, actionName: String, contentType: String?, contentValue: String?)

  fun shopDisplayed(shopId: Int, humanName: MultiLang)

  fun shopOrderSummaryDisplayed(shopId: Int, humanName: MultiLang)

  fun contextActionButtonPerformed(id: Int, name: MultiLang, contentType: String?, contentValue: String?)

  /**
   * Way-finder calls carry only MultiLang location names, with no ids.
   */
  fun wayFinderPathDisplayed(from: MultiLang, to: MultiLang)

  fun wayFinderStartPoint(from: MultiLang)

  fun wayFinderEndPoint(to: MultiLang)

  /**
   * Survey calls carry the display name, an optional internal name and the numeric survey id.
   */
  fun surveyViewed(
      surveyName: MultiLang,
      surveyInternalName: String?,
      surveyID: Int
  )

  fun surveySend(
      surveyName: MultiLang,
      surveyInternalName: String?,
      surveyID: Int
  )

  /**
   * destinationQuestion identifies the question navigated to.
   */
  fun surveyPreviousQuestionSelected(
      surveyName: MultiLang,
      surveyInternalName: String?,
      surveyID: Int,
      destinationQuestion: Int
  )

  fun surveyNextQuestionSelected(
      surveyName: MultiLang,
      surveyInternalName: String?,
      surveyID: Int,
      destinationQuestion: Int
  )
}
