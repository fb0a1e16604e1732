/*
 * Gson model for one calendar event as the server sends it. It extends BaseResponse, so the same
 * object also carries that class's fields. Guest-facing texts (title, subtitle, description) are
 * MultiLang values, and start and end times are Joda DateTime objects. Every parameter has a
 * default, so a missing JSON key leaves an id at 0, a flag at false or a reference at null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.calendar

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Most keys are snake_case, but subscriptionLimit is camelCase and must keep that exact spelling.
 * Only restaurantMenuId is a nullable Int, so its absence stays distinct from 0. contentType maps
 * onto the EventContentType enum.
 */
class Event(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("recurring_event_id")
    var recurringEventId: String? = null,

    @SerializedName("title")
    var title: MultiLang? = null,

    @SerializedName("subtitle")
    var subtitle: MultiLang? = null,

    @SerializedName("description")
    var description: MultiLang? = null,

    @SerializedName("start")
    var startDateTime: DateTime? = null,

    @SerializedName("end")
    var endDateTime: DateTime? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("category_id")
    var categoryId: Int = 0,

    @SerializedName("email")
    var emailAddress: String? = null,

    @SerializedName("phone_number")
    var phoneNumber: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("content_type")
    var contentType: EventContentType? = null,

    @SerializedName("content_id")
    var contentId: Int = 0,

    @SerializedName("recommended")
    var isRecommended: Boolean = false,

    @SerializedName("resource_name")
    var resourceName: String? = null,

    @SerializedName("guest_id")
    var guestId: Int = 0,

    @SerializedName("service_id")
    var serviceId: Int = 0,

    @SerializedName("service_type_id")
    var serviceTypeId: Int = 0,

    @SerializedName("service_resource_id")
    var serviceResourceId: Int = 0,

    @SerializedName("all_day")
    var isAllDay: Boolean = false,

    @SerializedName("subscribed")
    var isSubscribed: Boolean = false,

    @SerializedName("subscriptionLimit")
    var limit: Int = 0,

    @SerializedName("restaurant_menu_id")
    var restaurantMenuId: Int? = null
) : BaseResponse()
