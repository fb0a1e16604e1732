/*
 * Builds message models, either locally from string resources (digital key ready, payment result)
 * or from network MessageData. It stores them through MessagesManager, posts badge and list
 * events, and then shows a system notification via NotificationHelper. It also deletes messages
 * and marks them read, choosing between a server call and a purely local database change by the
 * message's server id and type. Those two operations return RxJava Observable and Single, so
 * nothing on the network path or inside the create/fromCallable lambdas runs until a caller
 * subscribes.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.PaymentCompletedData;
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Single;

/**
 * Process-wide singleton with no fields besides the instance; every method reaches shared state
 * through MessagesManager, NotificationHelper and ConciergeApplication.
 */
public class MessagesHelper {
    private static MessagesHelper instance;

    /**
     * Lazily creates the single instance under the class lock; the null check sits inside the
     * synchronized block, so two threads racing on the first call still get the same object.
     */
    public static MessagesHelper getInstance() {
        synchronized (MessagesHelper.class) {
            if (instance == null) {
                instance = new MessagesHelper();
            }
        }

        return instance;
    }

    /**
     * Each language reads its own per-language string resource, so the stored title and body carry
     * every listed translation whatever the device locale is.
     */
    public void createDigitalKeyCreatedMessage() {
        Context context = ConciergeApplication.getContext();

        MultiLang messageTitle = new MultiLang()
                .set(Language.EN, context.getString(R.string.door_lock_is_ready_to_use_title_en))
                .set(Language.DE, context.getString(R.string.door_lock_is_ready_to_use_title_de))
                .set(Language.HR, context.getString(R.string.door_lock_is_ready_to_use_title_hr))
                .set(Language.IT, context.getString(R.string.door_lock_is_ready_to_use_title_it))
                .set(Language.EL, context.getString(R.string.door_lock_is_ready_to_use_title_el))
                .set(Language.FR, context.getString(R.string.door_lock_is_ready_to_use_title_fr))
                .set(Language.AR, context.getString(R.string.door_lock_is_ready_to_use_title_ar))
                .set(Language.ZH, context.getString(R.string.door_lock_is_ready_to_use_title_zh))
                .set(Language.RU, context.getString(R.string.door_lock_is_ready_to_use_title_ru));

        MultiLang messageBody = new MultiLang()
                .set(Language.EN, context.getString(R.string.door_lock_is_ready_to_use_en))
                .set(Language.DE, context.getString(R.string.door_lock_is_ready_to_use_de))
                .set(Language.HR, context.getString(R.string.door_lock_is_ready_to_use_hr))
                .set(Language.IT, context.getString(R.string.door_lock_is_ready_to_use_it))
                .set(Language.EL, context.getString(R.string.door_lock_is_ready_to_use_el))
                .set(Language.FR, context.getString(R.string.door_lock_is_ready_to_use_fr))
                .set(Language.AR, context.getString(R.string.door_lock_is_ready_to_use_ar))
                .set(Language.ZH, context.getString(R.string.door_lock_is_ready_to_use_zh))
                .set(Language.RU, context.getString(R.string.door_lock_is_ready_to_use_ru));

        // Stored as a DIGITAL_KEY message, which markAsRead treats as local-only, so reading it
        // never calls the server.
        MessageModel message = createLocalMessage(MessageType.DIGITAL_KEY, BaseMessageType.NORMAL, messageTitle, messageBody);

        createMessage(message);
    }

    /**
     * The title depends only on isSuccess. The body is chosen only for the CHECK_OUT payment type;
     * for any other type messageBody keeps its initial 0, which is handed to
     * LanguageUtils.createMultilang as it is.
     */
    public void createPaymentCompletedMessage(PaymentCompletedData paymentCompletedData) {
        int messageTitleId;
        int messageBody = 0;

        if (paymentCompletedData.isSuccess()) {
            messageTitleId = R.string.adyen_payment_completed_title;

            switch (paymentCompletedData.getPaymentType()) {
                case CHECK_OUT:
                    messageBody = R.string.adyen_payment_pending_check_out_completed;
                    break;
            }
        } else {
            messageTitleId = R.string.adyen_payment_refused_title;

            switch (paymentCompletedData.getPaymentType()) {
                case CHECK_OUT:
                    messageBody = R.string.adyen_payment_pending_check_out_refused;
                    break;
            }
        }

        MultiLang messageTitle = LanguageUtils.createMultilang(messageTitleId);
        MultiLang messageBodyMultilang = LanguageUtils.createMultilang(messageBody);
        // Typed NORMAL, so markAsRead sends it to its default branch and reports the read to the
        // data service using this message's locally assigned server id.
        MessageModel message = createLocalMessage(MessageType.NORMAL, BaseMessageType.NORMAL, messageTitle, messageBodyMultilang);

        createMessage(message);
    }

    /**
     * Fills the long positional MessageModel constructor for messages that never came from the
     * server: the id comes from MessagesManager.getLocalServerId() and the timestamp is the
     * current moment. Argument order must match the constructor exactly, since several
     * neighbouring parameters share the same type.
     */
    private MessageModel createLocalMessage(MessageType messageType, BaseMessageType messageBaseType, MultiLang messageTitle, MultiLang messageBody) {
        return new MessageModel(MessagesManager.getInstance().getLocalServerId(),
                messageTitle,
                messageBody,
                null,
                new DateTime(),
                null,
                null,
                true,
                true,
                messageType,
                null,
                null,
                false,
                0,
                0,
                true,
                false,
                false,
                messageBaseType);
    }

    /**
     * Only shows a notification for incoming data; unlike createMessage(MessageData), nothing is
     * saved and no badge or list events are posted.
     */
    public void createNotification(MessageData messageData) {
        MessageModel model = new MessageModel(messageData);
        NotificationHelper.getInstance().createMessageNotification(ConciergeApplication.getContext(), MessageNotificationPayload.from(model));
    }

    /**
     * Order matters here: the model is saved before the events and the notification, so they are
     * posted only for a stored message. An exception from save stops all three.
     */
    private void createMessage(MessageModel messageModel) {
        MessagesManager.getInstance().save(messageModel);

        new MessageBadgeEvent().post();
        new MessageEvent().post();

        NotificationHelper.getInstance().createMessageNotification(ConciergeApplication.getContext(),
                MessageNotificationPayload.from(messageModel));
    }

    public void createMessage(MessageData messageData) {
        MessageModel model = new MessageModel(messageData);
        createMessage(model);
    }

    /**
     * Picks the deletion path by server id. Positive ids are deleted on the server and, only when
     * the response error code is 0, locally too. Negative ids are deleted only from the local
     * database. Id 0 with a positive advert id hides that advert. Null, or any other case, emits
     * one placeholder Object without touching anything.
     */
    public Observable<Object> deleteMessage(MessageModel messageModel) {
        if (messageModel == null) {
            return Observable.just(new Object());
        } else {
            int serverId = messageModel.getServerId();

            if (serverId > 0) {
                return ConciergeApplication
                        .getDataService()
                        .deleteMessage(serverId)
                        .map(response -> {
                            // A non-zero error code leaves the local row in place and emits null
                            // instead of the response.
                            if (response.getErrorCode() == 0) {
                                MessagesManager.getInstance().deleteMessage(serverId);

                                return response;
                            } else {
                                return null;
                            }
                        });
            } else if (serverId < 0) {
                // Observable.create defers the delete until subscription; a failure in
                // MessagesManager reaches the subscriber through onError rather than being thrown
                // to the caller.
                return Observable.create(subscriber -> {
                    try {
                        MessagesManager.getInstance().deleteMessage(serverId);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    } catch (Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            } else if (serverId == 0 && messageModel.getAdvertId() > 0) {
                return Observable.create(subscriber -> {
                    try {
                        MessagesManager.getInstance().hideAdvert(messageModel.getAdvertId());
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    } catch (Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        }

        return Observable.just(new Object());
    }

    /**
     * Resolves to false at once for null, already-read or untyped models. Welcome, discount,
     * reminder and digital key messages are marked read only in the database. Adverts are marked
     * read and their campaign alarm is removed. Every other type is reported to the server first
     * and stored as read only when it answers with error code 0.
     */
    public Single<Boolean> markAsRead(MessageModel model) {
        if (model != null && model.isUnread()) {
            if (model.getType() != null) {
                switch (model.getType()) {
                    case WELCOME:
                    case DISCOUNT:
                    case REMINDER:
                    case DIGITAL_KEY: {
                        // Exceptions from the local update are swallowed and turned into false, so
                        // this Single never signals an error.
                        return Single.fromCallable(() -> {
                            try {
                                MessagesManager.getInstance().setAsRead(model.getServerId());
                                return true;
                            } catch (Exception exception) {
                                return false;
                            }
                        });
                    }
                    case ADVERT: {
                        return Single.fromCallable(() -> {
                            try {
                                MessagesManager.getInstance().setAdvertAsRead(model.getAdvertId());

                                // Asks CampaignHelper to delete the alarm for this advert, passing
                                // the dates MessagesManager holds for it.
                                CampaignHelper.getInstance().deleteAlarm(model.getAdvertId(), MessagesManager.getInstance().getAdvertDates(model.getAdvertId()));

                                return true;
                            } catch (Exception exception) {
                                return false;
                            }
                        });
                    }
                    default: {
                        return ConciergeApplication.getDataService()
                                .readMessage(model.getServerId())
                                .map(response -> {
                                    if (response.getErrorCode() == 0) {
                                        MessagesManager.getInstance().setAsRead(model.getServerId());
                                        return true;
                                    }

                                    return false;
                                })
                                .toSingle();
                    }
                }
            }
        }

        return Single.just(false);
    }
}
