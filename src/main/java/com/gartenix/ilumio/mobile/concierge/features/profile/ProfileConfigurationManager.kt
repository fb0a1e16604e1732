/*
 * Exposes the hotel's configured list of profile fields to screens that show a guest profile one
 * field per position, and hands the reading and writing of those fields to ProfileDataBinding. The
 * list comes from HotelSettingsHelper once, when the object is first used, and is kept for as long
 * as the object lives. A caller counts positions with getItemsCount and maps a position to a key
 * with getKeyAtPosition. It then builds the input for that key with createInputDescriptor and
 * writes edits back with setProfileValue.
 */
package com.gartenix.ilumio.mobile.concierge.features.profile

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor

import kotlin.jvm.JvmStatic

object ProfileConfigurationManager {

    private val fieldsToShow: List<String> =
            HotelSettingsHelper.getInstance().profileFieldsToShow()

    @JvmStatic
    fun getItemsCount(): Int {
        return fieldsToShow.size
    }

    @JvmStatic
    fun getKeyAtPosition(position: Int): String {
        // The position must lie in 0 until getItemsCount(), and any other position throws
        // IndexOutOfBoundsException.
        return fieldsToShow[position]
    }

    @JvmStatic
    fun setProfileValue(profile: GuestProfileModel, descriptor: DataInputDescriptor) {
        ProfileDataBinding.bind(profile, descriptor)
    }

    @JvmStatic
    fun createInputDescriptor(
            isReadOnly: Boolean,
            hint: String,
            keyAtPosition: String,
            profile: GuestProfileModel,
            nationalities: List<NationalityModel>,
            countries: List<CountryModel>,
            documentTypes: List<DocumentTypeModel>,
            context: Context
    ): InputDescriptor {
        return ProfileDataBinding.createInputDescriptor(isReadOnly, hint, keyAtPosition, profile,
                nationalities, countries, documentTypes, context)
    }
}
