/*
 * Turns an in-app link into an ActionEffect describing what following the link should do. The
 * effect can push a fragment, start an activity, show a dialog, fire a system intent, or run a
 * dedicated effect such as log out or door lock. getEffect switches on the link's action and hands
 * link-style actions to getLinkedTypeEffect, which switches on the link type and passes the link
 * id to the chosen target. Screens come either from static newInstance factories or from the
 * injected FragmentFactory, and activities come from the ActivityRouter. Null is returned whenever
 * no effect fits, so callers must check for it.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.features.bill.dialogs.BillDialog;
import com.gartenix.ilumio.mobile.concierge.features.bms.wrapper.BMSFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.faq.DoorLockFAQFragment;
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment;
import com.gartenix.ilumio.mobile.concierge.features.hotels.HotelSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.language.carousel.CarouselLanguageSelection;
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.features.newsletter.NewsletterFragment;
import com.gartenix.ilumio.mobile.concierge.features.privacy.PrivacyPolicyFragment;
import com.gartenix.ilumio.mobile.concierge.features.qr.QRProfileFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationpreview.ReservationPreviewFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServicePreviewFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.features.tv.TvFragment;
import com.gartenix.ilumio.mobile.concierge.features.wakeup.WakeUpDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.features.webview.JSBackWebViewFragment;
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewFragment;
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewUtils;
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.utils.NotificationUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationQRCodeCreator;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import timber.log.Timber;

public class ActionEffectHelper implements ActionEffectHelperMethods {

    /**
     * Shared instance, created by the first call to init.
     */
    private static ActionEffectHelper actionEffectHelper;

    /**
     * Supplies the activity classes that StartClass effects start.
     */
    protected final ActivityRouter router;
    /**
     * Supplies the screens whose concrete type is not picked in this class.
     */
    protected final FragmentFactory fragmentFactory;

    public ActionEffectHelper(ActivityRouter router, FragmentFactory fragmentFactory) {
        this.fragmentFactory = fragmentFactory;
        this.router = router;
    }

    public static ActionEffectHelper init(ActivityRouter router, FragmentFactory fragmentFactory) {
        // Only the first call creates the instance; later calls return it and ignore their
        // arguments.
        if (actionEffectHelper == null)
            actionEffectHelper = new ActionEffectHelper(router, fragmentFactory);
        return actionEffectHelper;
    }

    @Override
    public ActionEffect getEffect(InAppLink inAppLink, ActionEffect.ActionEffectListener resultController) {
        // Extras may be null; only HOTEL_CHANGE and the website actions read them, and both handle
        // null.
        LinkExtras extras = inAppLink.getExtras();
        HotelModel hotelModel = null;
        // Every case returns directly, so the only fall-through is between grouped case labels
        // that share one result.
        switch (inAppLink.getAction()) {
            case RESERVATION:
            case HOTEL_SERVICE_DASHBOARD:
                // Both actions lead to the same service dashboard.
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getServiceDashboard());
            case PROFILE:
                return new ActionEffect.Profile(resultController);
            case LINK:
            case INFO_PAGE:
            case INFO_PAGES:
                // All three link-style actions share one dispatch by link type, with an empty
                // language.
                return getLinkedTypeEffect(inAppLink, resultController, "");
            case CONTACT:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getContactUsFragment());
            case LOG_IN:
            case SIGN_IN:
                // Both login actions start the login activity with the form flag from
                // getLoginActivityBundle.
                return new ActionEffect.StartClass(router.getLoginActivity(), getLoginActivityBundle(), resultController);
            case WHAT_CAN_I_DO_NOW:
                return new ActionEffect.StartFragmentInstance(resultController, CalendarCurrentEventsFragment.newInstance());
            case GDPR:
                return new ActionEffect.StartFragmentInstance(resultController, GdprFragment.Companion.newInstance(), true);
            case PRIVACY_POLICY:
                return new ActionEffect.StartFragmentInstance(resultController, PrivacyPolicyFragment.newInstance(), true);
            case TV:
                return new ActionEffect.StartFragmentInstance(resultController, TvFragment.newInstance());
            case BILL:
                // The bill uses a ShowDialog effect instead of a fragment effect.
                return new ActionEffect.ShowDialog(BillDialog.newInstance(), resultController);
            case CHECK_IN:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getCheckInFlowFragment(), true);
            case CHECK_OUT:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getCheckOutFlowFragment(), true);
            case DIGITAL_KEY:
            case DOOR_KEY:
                // Both key actions map to the dedicated DoorLock effect rather than a screen.
                return new ActionEffect.DoorLock(resultController);
            case EXPLORE:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyExploreDashboard());
            case BOOKING:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getBookingFragment());
            case RECOMMEND:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getRecommendToFriendFragment(), true);
            case LOG_OUT:
                return new ActionEffect.LogOut(resultController);
            case MESSAGES:
                return new ActionEffect.StartFragmentInstance(resultController, MessagesFragment.Companion.newInstance());
            case CALENDAR:
                return new ActionEffect.StartFragmentInstance(resultController, CalendarFragment.newInstance());
            case CHAT:
                // The thread id is looked up each time the link is followed, not when the helper
                // is built.
                final String threadId = ThreadsManager.getInstance().getReceptionChatThreadId();
                return new ActionEffect.StartFragmentInstance(resultController, ThreadDetailsFragment.newInstance(threadId, true));
            case ROOM_CONTROL:
                return new ActionEffect.StartFragmentInstance(resultController, BMSFragment.newInstance(), true);
            case NEWSLETTER:
                return new ActionEffect.StartFragmentInstance(resultController, NewsletterFragment.Companion.newInstance());
            case HOTEL_CHANGE:
                // Example: extras naming a hotel id that HotelHelper knows switch straight to that
                // hotel; null extras or an unknown id leave hotelModel null and open the hotel
                // list instead.
                HotelHelper hotelHelper = HotelHelper.getInstance();
                if (extras != null) {
                    hotelModel = hotelHelper.getHotelById(extras.getChangeResortHotelId());
                }
                if (hotelModel != null) {
                    return new ActionEffect.ChangeHotel(hotelModel, false, resultController);
                } else {
                    return new ActionEffect.StartFragmentInstance(resultController, HotelSelectionFragment.newInstance());
                }
            case WAYFINDER:
                return new ActionEffect.StartFragmentInstance(resultController, WayfinderFragment.newInstance());
            case DISCOUNT:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyDiscount());
            case PERSONAL:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyProfile());
            case OFFERS:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyOffers());
            case REWARDS:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyRewards());
            case TRANSACTIONS:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyTransactions());
            case PREFERENCES:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyPreferences());
            case REFER:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyRefer());
            case WEBSITE_ADDRESS:
            case LOYALTY_WEBSITE:
                if (extras != null) {
                    // The url comes from extras.getUrl() and extras.getWebsiteUrl() combined by
                    // StringUtils.ifEmpty; both website actions build the same effect.
                    String webViewUrl = StringUtils.ifEmpty(extras.getUrl(), extras.getWebsiteUrl());

                    if (StringUtils.isNotEmpty(webViewUrl)) {
                        // Exact matches of the two press urls get JSBackWebViewFragment, whose
                        // back goes through the page history until its start url is reached; any
                        // other url gets a plain WebViewFragment with no title.
                        if (WebViewUtils.isLoadedWebViewWithJsBack(webViewUrl))
                            return new ActionEffect.StartFragmentInstance(resultController, JSBackWebViewFragment.newInstance(webViewUrl));
                        else
                            return new ActionEffect.StartFragmentInstance(resultController, WebViewFragment.newInstance(webViewUrl));
                    }
                    // An empty url yields no effect.
                    return null;
                } else {
                    // Missing extras are logged and yield no effect.
                    Timber.e("Wrong website address configuration");
                    return null;
                }
            case SHARE_RESERVATION_QR_CODE:
                // The payload is built at the moment the link is followed and handed to the QR
                // screen as a string.
                String qrCodeData = ReservationQRCodeCreator.createQRCodeReservationPayload();
                return new ActionEffect.StartFragmentInstance(resultController, QRProfileFragment.newInstance(qrCodeData));
            case LOYALTY_TERMS:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getLoyaltyTermsAndConditions());
            case LANGUAGE:
                return new ActionEffect.StartFragmentInstance(resultController, CarouselLanguageSelection.newInstance(false), true);
            case RESERVATION_PREVIEW:
                return new ActionEffect.StartFragmentInstance(resultController, ReservationPreviewFragment.newInstance());
            case HOTEL_DASHBOARD:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getDefaultDashboardFragment());
            case SEARCH:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getSearchFragment());
            case FAQ:
                return new ActionEffect.StartFragmentInstance(resultController, DoorLockFAQFragment.newInstance());
            case STAY_MODE:
                // STAY_MODE and POINTS start their activities with an empty bundle.
                return new ActionEffect.StartClass(router.getMainActivity(), new Bundle(), resultController);
            case POINTS:
                return new ActionEffect.StartClass(router.getLoyaltyActivity(), new Bundle(), resultController);
            case INSTAGRAM:
                return new ActionEffect.StartFragmentInstance(resultController, fragmentFactory.getInstagramFragment());
            case NOTIFICATIONS:
                // The app's own notification settings exist from Android 8; before that the row is not available.
                if (!NotificationUtils.INSTANCE.areNotificationsSettingsPresent())
                    return null;
                // Opens the system notification settings page for this app's package.
                return new ActionEffect.Intent(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, ConciergeApplication.getContext().getPackageName()), resultController);
            default:
                // Any action without a case yields null.
                return null;
        }
    }

    protected ActionEffect getLinkedTypeEffect(InAppLink inAppLink, ActionEffect.ActionEffectListener resultControllerDelegate, String language) {
        // The same link id is handed to whichever target the link type selects.
        int linkId = inAppLink.getLinkId();
        LinkExtras extras = inAppLink.getExtras();
        switch (inAppLink.getLinkType()) {
            case InfoPage:
                // Info pages are loaded by id through a LoadInfoPage effect, not a fragment built
                // here.
                return new ActionEffect.LoadInfoPage(linkId, resultControllerDelegate);
            case WayfinderArea:
                // Without extras, both destination ids are -1.
                int dstMarkerId = extras != null ? extras.getDestMarkerId() : -1;
                int dstLayerId = extras != null ? extras.getDestLayerId() : -1;
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, WayfinderFragment.newInstance(linkId, dstMarkerId, dstLayerId));
            case MobileMenu:
                // language is passed through unchanged; getEffect always supplies an empty string.
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, fragmentFactory.getDashboardFragment(linkId, language));
            case LoyaltyDashboard:
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, fragmentFactory.getLinkedLoyaltyDashboardFragment(linkId));
            case Shop:
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, ShopOrderFragment.newInstance(linkId));
            case GuestService:
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, fragmentFactory.getGuestIssueFragment(linkId));
            case WakeUpService:
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, WakeUpDetailsFragment.newInstance(linkId));
            case ReservationService:
                return new ActionEffect.StartFragmentInstance(resultControllerDelegate, ReservationServicePreviewFragment.newInstance(linkId));
            default:
                // Unknown link types are logged and yield no effect.
                Timber.e("Unsupported link type");
                return null;
        }
    }

    private Bundle getLoginActivityBundle() {
        Bundle bundle = new Bundle();
        // LOG_IN and SIGN_IN both start the login activity with start_login_form set to true.
        bundle.putBoolean("start_login_form", true);
        return bundle;
    }
}
