/*
 * Fetches advertising campaigns from the REST service, copies them into the local message store
 * and the instant-advert store, and schedules wake-up alarms that broadcast to AdvertisingReceiver
 * at each future advert date. One shared instance comes from getInstance, and
 * setupCampaignsUpdater repeats updateCampaigns every hour; successful responses go to
 * handleCampaignResponse. That method removes unread adverts the server has since updated, adds
 * new non-scratch adverts as messages with alarms, and syncs scratch offers into the
 * instant-advert store. It then saves the beacon data and starts the beacon location service.
 * addAlarm and deleteAlarm must build the same intent data and request codes, or cancelling finds
 * nothing.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.campaign.CampaignAdvertMessageBeaconsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.InstantAdvertMessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageCategory;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.campaign.AdvertCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.campaign.AdvertisingMessageData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.campaign.CampaignResponse;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconLocationsService;
import com.gartenix.ilumio.mobile.concierge.receiver.AdvertisingReceiver;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ContextUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CampaignHelper {

    /**
     * Intent extra key under which addAlarm stores the advert's server id for AdvertisingReceiver.
     */
    public static final String ADVERT_ID_TAG = "ADVERT_ID";
    public static final String ADVERT_CATEGORY_TAG = "ADVERT_CATEGORY";

    /**
     * INITIAL_DELAY and PERIOD are read as hours by setupCampaignsUpdater, so the first update
     * runs at once and then every hour.
     */
    private static final long INITIAL_DELAY = 0;
    private static final long PERIOD = 1;

    private static CampaignHelper instance;

    /**
     * One worker thread runs the hourly task. The task only starts the Rx request and returns, and
     * the network call itself runs on the Rx io scheduler.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private final Runnable updateCampaignsTask = this::updateCampaigns;

    private CampaignHelperCallback callback;
    private CampaignAdvertMessageBeaconsManager campaignAdvertMessageBeaconsManager;
    private InstantAdvertManager instantAdvertManager;

    /**
     * Creates the shared instance lazily under the class lock, wired to the singletons of both
     * managers; later calls return that same object.
     */
    public static CampaignHelper getInstance() {
        synchronized (CampaignHelper.class) {
            if (instance == null) {
                instance = new CampaignHelper(InstantAdvertManager.Companion.getInstance(),
                        CampaignAdvertMessageBeaconsManager.getInstance());
            }
        }
        return instance;
    }

    /**
     * Callers can pass their own managers here. handleCampaignResponse still saves beacons through
     * CampaignAdvertMessageBeaconsManager.getInstance(), not through the field.
     */
    public CampaignHelper(InstantAdvertManager instantAdvertManager,
                          CampaignAdvertMessageBeaconsManager campaignAdvertMessageBeaconsManager) {
        this.campaignAdvertMessageBeaconsManager = campaignAdvertMessageBeaconsManager;
        this.instantAdvertManager = instantAdvertManager;
    }

    /**
     * Only one callback is held, so a new registration replaces the old one. It is read from the
     * main thread when instant-advert syncing completes.
     */
    public void registerCallback(CampaignHelperCallback callback) {
        this.callback = callback;
    }

    public void unregisterCallbacks() {
        this.callback = null;
    }

    /**
     * Each call adds another hourly task to the same executor. Calling it twice therefore runs two
     * updates per hour.
     */
    public void setupCampaignsUpdater() {
        scheduler.scheduleAtFixedRate(updateCampaignsTask, INITIAL_DELAY, PERIOD, TimeUnit.HOURS);
    }

    /**
     * The request runs on io and its result is handled on the main thread. Error code 0 means
     * success. A positive code with a message logs that message. A null response, a negative code
     * or a positive code with no message logs a generic warning. A failed request is only logged,
     * and the next try is the next scheduled run.
     */
    public void updateCampaigns() {
        ConciergeApplication.getRestService().getCampaigns()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(campaignResponse -> {
                    if (campaignResponse != null && campaignResponse.getErrorCode() == 0) {
                        handleCampaignResponse(campaignResponse);
                    } else if (campaignResponse != null && campaignResponse.getErrorCode() > 0 && StringUtils.isNotEmpty(campaignResponse.getErrorMessage())) {
                        Timber.d(campaignResponse.getErrorMessage());
                    } else {
                        Timber.w("Undefined error occurred during campaign update request");
                    }
                }, throwable -> {
                    Timber.w(throwable, "Campaign update failed!");
                });
    }

    /**
     * Cancels alarms and empties the beacon store. Messages and instant adverts stay as they are.
     */
    public void clearCampaigns() {
        deleteAllAlarms();
        campaignAdvertMessageBeaconsManager.deleteAll();
    }

    /**
     * Deleting comes first so that an updated advert is missing when the add loop checks
     * getAdvert, and it is then recreated with fresh content and alarms. Example: unread advert 7
     * created at 10:00, server updatedAt 11:00: its alarms are cancelled and the row deleted, then
     * getAdvert(7) returns null and it is added again.
     */
    private void handleCampaignResponse(CampaignResponse campaignResponse) {
        // delete old and deprecated
        for (MessageModel advert : MessagesManager.getInstance().getAdverts()) {
            // Read adverts are kept even if the server changed them, so the add loop finds them
            // present and skips them.
            if (advert != null && advert.isUnread()) {
                for (AdvertisingMessageData message : campaignResponse.getAdvertisingMessages()) {
                    // Needs the same server id and a strictly later update time. An equal
                    // timestamp keeps the local copy.
                    if (message.getServerId() == advert.getAdvertId() && message.getUpdatedAt().isAfter(advert.getCreatedTime())) {
                        deleteAlarm(advert.getAdvertId(), MessagesManager.getInstance().getAdvertDates(advert.getAdvertId()));
                        MessagesManager.getInstance().deleteAdvert(advert.getAdvertId());
                        break;
                    }
                }
            }
        }

        // add or update adverts
        for (AdvertisingMessageData message : campaignResponse.getAdvertisingMessages()) {
            // Only adverts missing locally are added. An advert that is no longer in the response
            // is not deleted here.
            if (MessagesManager.getInstance().getAdvert(message.getServerId()) == null) {
                if (message.getCategory() != AdvertCategory.SCRATCH_OFFER) { // scratch offers are handled below
                    convertAdvertToMessage(message);
                }
            }
        }

        // update or add instantAdverts
        Observable.just(campaignResponse.getAdvertisingMessages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(advertisingMessageData -> {
                    for (AdvertisingMessageData message : advertisingMessageData) {
                        if (message.getCategory() == AdvertCategory.SCRATCH_OFFER) {
                            updateOrSaveInstantAdvert(message);
                        }
                    }
                    // Deletes each stored instant advert that has no scratch-offer entry with its
                    // server id in the response. A non-scratch entry with the same id does not
                    // keep it.
                    for (InstantAdvertMessageModel instantDbAdvert : instantAdvertManager.getAdverts()) {
                        if (!CollectionUtils.any(campaignResponse.getAdvertisingMessages(), instantMessageData -> instantMessageData.getServerId() == instantDbAdvert.getServerId() && instantMessageData.getCategory() == AdvertCategory.SCRATCH_OFFER)) {
                            instantAdvertManager.deleteAdvert(instantDbAdvert.getServerId());
                        }
                    }
                    return advertisingMessageData;
                })
                .subscribe(new Observer<List<AdvertisingMessageData>>() {
                    @Override
                    public void onCompleted() {
                        // Runs only when the map finished without throwing. On error the failure
                        // is only logged and the callback is not called.
                        if (callback != null) {
                            callback.onCampaignSyncCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(List<AdvertisingMessageData> advertisingMessageData) {
                    }
                });
        // Runs on the calling thread whatever the result of the instant-advert chain. From
        // updateCampaigns, that is the main thread.
        CampaignAdvertMessageBeaconsManager.getInstance().save(campaignResponse.getAdvertisingMessages());
        startLocationService();
    }

    private void startLocationService() {
        Intent intentStartBeackonsService = new Intent(ConciergeApplication.getContext(), BeaconLocationsService.class);
        ContextUtils.INSTANCE.startService(ConciergeApplication.getContext(), intentStartBeackonsService);
    }

    /**
     * There are three cases. With no stored advert, a new one is saved. A stored advert whose
     * server updatedAt is later than its createdTime has its dates and its row deleted, and is
     * then saved again from the server data. A stored advert that is not older returns unchanged.
     */
    private void updateOrSaveInstantAdvert(AdvertisingMessageData message) {
        InstantAdvertMessageModel instantAdvert = instantAdvertManager.getAdvert(message.getServerId());
        if (instantAdvert != null && message.getUpdatedAt().isAfter(instantAdvert.getCreatedTime())) {
            instantAdvertManager.deleteAdvertAllDates(instantAdvert.getServerId());
            instantAdvert.delete();
        } else if (instantAdvert != null) {
            return;
        }
        InstantAdvertMessageModel instantAdvertMessageModel = new InstantAdvertMessageModel(message);
        instantAdvertManager.save(instantAdvertMessageModel);
    }

    private void convertAdvertToMessage(AdvertisingMessageData message) {
        // Only SURVEY maps to a message category; every other category gets null. The base message
        // type is mapped from the advert category on its own.
        MessageCategory messageCategory = message.getCategory() == AdvertCategory.SURVEY ? MessageCategory.SURVEY : null;
        MessageData temp = new MessageData(0, message.getTitle(), message.getBody(), message.getFirstImageUrl(), message.getUpdatedAt().toString(), null, true, MessageType.ADVERT, messageCategory, false, message.getSurveyId(), message.getServerId(), false, false, null);
        temp.setBaseMessageType(BaseMessageType.map(message.getCategory()));
        MessageModel tempDb = new MessageModel(temp);
        MessagesManager.getInstance().save(tempDb);
        // Alarms are set only after the message row is saved.
        addAlarm(message);
    }

    private void addAlarm(AdvertisingMessageData message) {
        Context context = ConciergeApplication.getContext();
        Intent intent = new Intent(ConciergeApplication.getContext(), AdvertisingReceiver.class);
        intent.putExtra(ADVERT_ID_TAG, message.getServerId());
        // The data makes each advert's alarms distinct, since intent matching ignores extras.
        intent.setData(Uri.fromParts("advert", String.valueOf(message.getServerId()), null));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Dates at or before now are skipped. An advert whose dates are all past still gets a
        // message but no alarm.
        for (DateTime date : message.getDates()) {
            if (date.isAfter(DateTime.now())) {
                Calendar alarmStartTime = Calendar.getInstance();
                alarmStartTime.setTime(date.toDate());
                // The request code is the alarm time in milliseconds cut to an int, keeping its
                // low 32 bits. FLAG_CANCEL_CURRENT replaces any pending alarm of this advert that
                // has the same code.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) alarmStartTime.getTimeInMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
                // RTC_WAKEUP fires at wall-clock time and wakes the device. On newer Android
                // versions, set may deliver the alarm later than asked.
                alarmManager.set(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), pendingIntent);
            }
        }
    }

    /**
     * Intent matching ignores extras, so an intent without ADVERT_ID still finds the alarm, by the
     * advert's data. The request code must be derived from the date the same way as in addAlarm.
     */
    public void deleteAlarm(int advertId, List<DateTime> dates) {
        // The intent carries the same component and data as in addAlarm, so cancel matches that
        // advert's alarms even though the ADVERT_ID extra is absent.
        Context context = ConciergeApplication.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ConciergeApplication.getContext(), AdvertisingReceiver.class);
        intent.setData(Uri.fromParts("advert", String.valueOf(advertId), null));
        // Past dates are processed too. Cancelling an alarm that has already fired or was never
        // set has no effect.
        for (DateTime date : dates) {
            Calendar alarmStartTime = Calendar.getInstance();
            alarmStartTime.setTime(date.toDate());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) alarmStartTime.getTimeInMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Builds a service PendingIntent for AdvertisingReceiver with request code 0 and no data, and
     * cancels alarms that match it. Any exception from cancel is printed and swallowed.
     */
    private void deleteAllAlarms() {
        Context context = ConciergeApplication.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent advertService = new Intent(ConciergeApplication.getContext(), AdvertisingReceiver.class);
        PendingIntent advertPending = PendingIntent.getService(context, 0, advertService, 0);
        try {
            alarmManager.cancel(advertPending);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Told on the main thread once instant-advert syncing has completed without error.
     */
    public interface CampaignHelperCallback {
        void onCampaignSyncCompleted();
    }
}
