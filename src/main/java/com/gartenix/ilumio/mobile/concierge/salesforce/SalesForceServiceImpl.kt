/*
 * Wraps the Marketing Cloud SDK for the app. initSalesForce builds the SDK configuration from the
 * injected SalesForceCloudConfig, starts the SDK and logs the outcome. The other methods wrap
 * registration reads and edits in an RxJava Single or Completable. Each wrapper gets the SDK
 * through requestSdk, and the subscriber's result comes from inside that callback, so nothing is
 * emitted until the callback runs. Exceptions thrown either by requestSdk or inside its callback
 * reach the subscriber through onError.
 */
package com.gartenix.ilumio.mobile.concierge.salesforce

import android.content.Context
import com.gartenix.ilumio.mobile.concierge.R
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import timber.log.Timber
import javax.inject.Inject
import rx.Completable
import rx.Single

class SalesForceServiceImpl
@Inject constructor(
        private val context: Context,
        private val config: SalesForceCloudConfig
) : SalesForceService {

    override fun initSalesForce() {
        // The launcher icon is reused as the notification icon, and build needs the context as
        // well as all four config values.
        val builder = MarketingCloudConfig.builder()
                .setApplicationId(config.appId)
                .setAccessToken(config.accessToken)
                .setMarketingCloudServerUrl(config.endpoint)
                .setMid(config.mid)
                .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(R.mipmap.ic_launcher))
                .build(context)
        // The init callback only logs. The status is not kept, so the other methods cannot tell
        // whether init succeeded.
        MarketingCloudSdk.init(context, builder) { status ->
            when (status.status()) {
                // In degraded mode, the Play Services message is logged only for a location error
                // whose status is user-resolvable. The messaging permission error is checked only
                // when there is no location error.
                InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY -> {
                    if (status.locationsError()) {
                        if (GoogleApiAvailability.getInstance().isUserResolvableError(status.playServicesStatus())) {
                            Timber.v("Marketing Cloud init was error - Google Pay Services update needed")
                        }
                    } else if (status.messagingPermissionError()) {
                        Timber.v("Marketing Cloud init was error - messagingPermissionError")
                    }
                }

                InitializationStatus.Status.SUCCESS -> Timber.v("Marketing Cloud init was successful")

                // Failure is logged at error level with the full status object.
                InitializationStatus.Status.FAILED -> Timber.e(
                        "Marketing Cloud failed to initialize.  Status: $status"
                )
            }
        }

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
        }
    }

    override fun getAttributes(): Single<Map<String, String>> {
        return Single.create { subscriber ->
            try {
                // The outer catch handles a throw from requestSdk itself. The inner catch handles
                // throws inside the callback, which may run after the outer try has already
                // exited.
                MarketingCloudSdk.requestSdk { sdk ->
                    try {
                        val registrationManager = sdk.registrationManager
                        subscriber.onSuccess(registrationManager.attributes)
                    } catch (ex: Throwable) {
                        subscriber.onError(ex)
                    }
                }
            } catch (ex: Throwable) {
                subscriber.onError(ex)
            }
        }
    }

    // Sets one attribute and commits the edit. onCompleted fires only after commit returns, and
    // any throw along the way becomes onError.
    override fun setAttribute(key: String, value: String): Completable {
        return Completable.create { subscriber ->
            try {
                MarketingCloudSdk.requestSdk { sdk ->
                    try {
                        val registrationManager = sdk.registrationManager
                        val editor = registrationManager.edit()
                        editor.setAttribute(key, value)
                        editor.commit()
                        subscriber.onCompleted()
                    } catch (ex: Throwable) {
                        subscriber.onError(ex)
                    }
                }
            } catch (ex: Throwable) {
                subscriber.onError(ex)
            }
        }
    }

    // Uses the same pattern as setAttribute, but stores the value as the contact key instead of as
    // an attribute.
    override fun setRegistrationKey(registrationKey: String): Completable {
        return Completable.create { subscriber ->
            try {
                MarketingCloudSdk.requestSdk { sdk ->
                    try {
                        val registrationManager = sdk.registrationManager
                        val editor = registrationManager.edit()
                        editor.setContactKey(registrationKey)
                        editor.commit()
                        subscriber.onCompleted()
                    } catch (ex: Throwable) {
                        subscriber.onError(ex)
                    }
                }
            } catch (ex: Throwable) {
                subscriber.onError(ex)
            }
        }
    }
}
