/*
 * Starts external activities: an email chooser, the phone dialer, a map search, and Instagram
 * profile or post views. Most methods catch every exception and print the stack trace. The
 * Instagram methods first target the Instagram app, then retry with a plain view intent.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.TextUtils

import androidx.core.app.ShareCompat

object IntentUtils {
    fun sendEmail(activity: Activity, emailAddress: String?) {
        try {
            // Returns without opening anything for a null or empty address. The "message/rfc822"
            // type steers the chooser toward email apps.
            if (emailAddress.isNullOrEmpty()) {
                return
            }
            ShareCompat.IntentBuilder.from(activity)
                .setType("message/rfc822")
                .addEmailTo(emailAddress)
                .startChooser()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectPhoneNumber(context: Context?, phoneNumber: String?) {
        // don't worry about nulls -- if phoneNumber is null, isGlobalPhoneNumber returns false
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            return
        }

        try {
            if (TextUtils.isEmpty(phoneNumber)) {
                return
            }
            // Trimming removes leading and trailing characters at or below a space, so " +441234 "
            // becomes tel:+441234.
            val uri = String.format("tel:%s", phoneNumber?.trim { it <= ' ' })

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)

            intent.data = Uri.parse(uri)

            // Nothing is started when context is null.
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showMap(context: Context, label: String, latitude: String, longitude: String) {
        try {
            // Latitude and longitude are inserted as given, so 48.1 and 11.5 produce
            // query=48.1,11.5.
            val uri = String.format("https://www.google.com/maps/search/?api=1&query=%s,%s&basemap=sattelite", latitude, longitude)

            val gmmIntentUri = Uri.parse(uri)

            val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    fun showInstagramUserFeed(activity: Activity, userName: String) {
        val uri = String.format("https://instagram.com/%s", userName)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // With the package restricted, startActivity throws ActivityNotFoundException when
        // Instagram is absent, which leads to the fallback below.
        intent.`package` = "com.instagram.android"

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Uses the same URL without a package, so any app that handles the link, such as a
            // browser, can open it.
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("https://instagram.com/%s", userName))))
        }

    }

    fun showInstagramPost(activity: Activity, link: String) {
        val uri = Uri.parse(link)

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Same approach as for the profile: try the Instagram app first, then fall back to any
        // handler for the post link.
        intent.`package` = "com.instagram.android"

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

    }
}
