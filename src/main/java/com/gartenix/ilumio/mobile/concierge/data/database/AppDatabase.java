/*
 * Holds one lazily created data-access object for each stored area of the app, from bills and
 * calendar entries to guest issues, and hands them out through getters. Each getter checks its
 * field, builds the object with a no-argument constructor on the first call and returns that same
 * object on every later call, so callers sharing one AppDatabase share one DAO of each kind. The
 * cache lives in instance fields, so a second AppDatabase starts empty and builds its own set. No
 * call order is required: any getter may be called first.
 */
package com.gartenix.ilumio.mobile.concierge.data.database;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.bill.BillManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.campaign.CampaignAdvertMessageBeaconsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dashboard.DashboardManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dictionaries.DictionariesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.gdpr.GdprManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guestissues.GuestIssueServiceManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.musicplayer.MusicPlayerManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.orderreminder.OrderReminderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.privacy.PrivacyPolicyManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.reservations.ReservationManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.reservationservices.ReservationServicesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.shop.ShopManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.timestamps.TimestampsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.wakeup.WakeUpRequestsManager;
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;

/**
 * Every DAO type is a nested type of its manager that needs no enclosing manager instance, which
 * is why each getter can write new Manager.Dao() directly.
 */
public class AppDatabase {
    /* declare */
    public BillManager.BillDao billDao ;
    /**
     * The fields are public and start as null; code that reads a field directly instead of calling
     * its getter sees null until that getter has run once.
     */
    public CalendarManager.CalendarDao calendarDao ;
    public ContactInfoManager.ContactInfoDao contactInfoDao ;
    public TimestampsManager.TimestampsDao timestampsDao ;
    public ShopManager.ShopDao shopDao;
    /**
     * SurveyDao comes from the surveys feature package rather than the database manager packages,
     * but is cached in the same way.
     */
    public SurveyManager.SurveyDao surveyDao;
    public ReservationServicesManager.ReservationServicesDao reservationServicesDao;
    public GdprManager.GdprDao gdprDao;
    public PrivacyPolicyManager.PrivacyPolicyDao privacyPolicyDao;
    public HotelsManager.HotelsDao hotelsDao;
    public GuestsManager.GuestDao guestDao;
    public DashboardManager.DashboardDao dashboardDao;
    public CampaignAdvertMessageBeaconsManager.CampaignAdvertMessageBeaconsDao campaignAdvertMessageBeaconsDao;
    public OrderReminderManager.OrderReminderDao orderReminderDao;
    public InfoPagesManager.InfoPagesDao infoPagesDao;
    public ChatUsersManager.ChatUsersDao chatUsersDao;
    public MessagesManager.MessagesDao messagesDao;
    public ThreadsManager.ThreadsDao threadsDao;
    public InstantAdvertManager.InstantAdvertsDao instantAdvertsDao;
    public ReservationManager.ReservationsDao reservationsDao;
    public DictionariesManager.DictionariesDao dictionariesDao;
    public MusicPlayerManager.MusicPlayerDao musicPlayerDao;
    public WakeUpRequestsManager.WakeUpRequestsDao wakeUpRequestsDao;
    public GuestIssueServiceManager.GuestIssuesDao guestIssuesDao;
    /* /declare */

    /* getters */
    public BillManager.BillDao getBillDao() {
        // Trace: the first call finds billDao null and stores a new BillDao; the second call skips
        // the branch and returns that stored object.
        if(billDao == null)
            billDao = new BillManager.BillDao();
        return billDao;
    }
    public CalendarManager.CalendarDao getCalendarDao() {
        // Written without braces, so the assignment is the only statement the if guards; a second
        // line added here would run on every call.
        if(calendarDao == null)
            calendarDao = new CalendarManager.CalendarDao();
        return calendarDao;
    }
    public ContactInfoManager.ContactInfoDao getContactInfoDao() {
        // The check is only for null, so assigning null to contactInfoDao from outside makes the
        // next call build a fresh instance.
        if (contactInfoDao == null) {
            contactInfoDao = new ContactInfoManager.ContactInfoDao();
        }
        return contactInfoDao;
    }
    public TimestampsManager.TimestampsDao getTimestampsDao() {
        if (timestampsDao == null) {
            timestampsDao = new TimestampsManager.TimestampsDao();
        }
        return timestampsDao;
    }
    public ShopManager.ShopDao getShopDao() {
        if (shopDao == null) {
            shopDao = new ShopManager.ShopDao();
        }
        return shopDao;
    }
    public SurveyManager.SurveyDao getSurveyDao() {
        // Because the field is public, a caller can place its own SurveyDao here before the first
        // call and this getter will return it instead of building one.
        if (surveyDao == null) {
            surveyDao = new SurveyManager.SurveyDao();
        }
        return surveyDao;
    }
    public ReservationServicesManager.ReservationServicesDao getReservationServicesDao() {
        if (reservationServicesDao == null) {
            reservationServicesDao = new ReservationServicesManager.ReservationServicesDao();
        }
        return reservationServicesDao;
    }
    public GdprManager.GdprDao getGdprDao() {
        if (gdprDao == null) {
            gdprDao = new GdprManager.GdprDao();
        }
        return gdprDao;
    }
    public PrivacyPolicyManager.PrivacyPolicyDao getPrivacyPolicyDao() {
        if (privacyPolicyDao == null) {
            privacyPolicyDao = new PrivacyPolicyManager.PrivacyPolicyDao();
        }
        return privacyPolicyDao;
    }
    public HotelsManager.HotelsDao getHotelsDao() {
        // Builds only the hotels DAO; no getter creates or touches any field other than its own.
        if (hotelsDao == null) {
            hotelsDao = new HotelsManager.HotelsDao();
        }
        return hotelsDao;
    }
    public GuestsManager.GuestDao getGuestDao() {
        if (guestDao == null) {
            guestDao = new GuestsManager.GuestDao();
        }
        return guestDao;
    }
    public DashboardManager.DashboardDao getDashboardDao() {
        if (dashboardDao == null) {
            dashboardDao = new DashboardManager.DashboardDao();
        }
        return dashboardDao;
    }
    public CampaignAdvertMessageBeaconsManager.CampaignAdvertMessageBeaconsDao getCampaignAdvertMessageBeaconsDao() {
        // The constructor runs at most once per AppDatabase while the field stays set, on the
        // first call here, so any setup it does is deferred until then rather than done when
        // AppDatabase is created.
        if (campaignAdvertMessageBeaconsDao == null) {
            campaignAdvertMessageBeaconsDao = new CampaignAdvertMessageBeaconsManager.CampaignAdvertMessageBeaconsDao();
        }
        return campaignAdvertMessageBeaconsDao;
    }
    public OrderReminderManager.OrderReminderDao getOrderReminderDao() {
        if (orderReminderDao == null) {
            orderReminderDao = new OrderReminderManager.OrderReminderDao();
        }
        return orderReminderDao;
    }
    public InfoPagesManager.InfoPagesDao getInfoPagesDao() {
        if (infoPagesDao == null) {
            infoPagesDao = new InfoPagesManager.InfoPagesDao();
        }
        return infoPagesDao;
    }
    public ChatUsersManager.ChatUsersDao getChatUsersDao() {
        // Chat users, messages and threads each get their own cached DAO; fetching one does not
        // create the others.
        if (chatUsersDao == null) {
            chatUsersDao = new ChatUsersManager.ChatUsersDao();
        }
        return chatUsersDao;
    }

    public MessagesManager.MessagesDao getMessagesDao() {
        if (messagesDao == null) {
            messagesDao = new MessagesManager.MessagesDao();
        }
        return messagesDao;
    }

    public InstantAdvertManager.InstantAdvertsDao getInstantAdvertsDao() {
        if (instantAdvertsDao == null) {
            instantAdvertsDao = new InstantAdvertManager.InstantAdvertsDao();
        }
        return instantAdvertsDao;
    }

    public ThreadsManager.ThreadsDao getThreadsDao() {
        if (threadsDao == null) {
            threadsDao = new ThreadsManager.ThreadsDao();
        }
        return threadsDao;
    }
    public ReservationManager.ReservationsDao getReservationsDao() {
        // Never returns null: either the field already held an object or one was just assigned.
        if (reservationsDao == null) {
            reservationsDao = new ReservationManager.ReservationsDao();
        }
        return reservationsDao;
    }
    public DictionariesManager.DictionariesDao getDictionariesDao() {
        // Dictionary data follows the same first-call construction; later calls reuse the stored
        // object for this AppDatabase.
        if (dictionariesDao == null) {
            dictionariesDao = new DictionariesManager.DictionariesDao();
        }
        return dictionariesDao;
    }
    public MusicPlayerManager.MusicPlayerDao getMusicPlayerDao() {
        if (musicPlayerDao == null) {
            musicPlayerDao = new MusicPlayerManager.MusicPlayerDao();
        }
        return musicPlayerDao;
    }
    public WakeUpRequestsManager.WakeUpRequestsDao getWakeUpRequestsDao() {
        // Wake-up requests share nothing with the other getters; their DAO is built and kept
        // independently.
        if (wakeUpRequestsDao == null) {
            wakeUpRequestsDao = new WakeUpRequestsManager.WakeUpRequestsDao();
        }
        return wakeUpRequestsDao;
    }
    public GuestIssueServiceManager.GuestIssuesDao getGuestIssuesDao() {
        // Returns the same GuestIssuesDao on every call until the field is reassigned from
        // outside.
        if (guestIssuesDao == null) {
            guestIssuesDao = new GuestIssueServiceManager.GuestIssuesDao();
        }
        return guestIssuesDao;
    }
    /* /getters */
}
