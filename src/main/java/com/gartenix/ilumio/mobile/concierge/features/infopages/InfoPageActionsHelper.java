/*
 * Turns info page actions into navigation. getSupportedActions trims a page's actions to a fixed
 * list of content types. performInfoPageAction logs the action to analytics, then switches on its
 * content type and calls the listener to load a page, shop item or event, or to show a fragment
 * built from the action's content value. The listener performs all navigation; the only other
 * state is the shared analytics adapter.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages;

import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionContentType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.pdf.PdfFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServicePreviewFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking.BookerListSelectFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.features.webview.JSBackWebViewFragment;
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewFragment;
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewUtils;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ParseUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class InfoPageActionsHelper {

    /**
     * Every type in this list has its own case in performInfoPageAction. A type added here without
     * a case would reach the default branch and only log an error.
     */
    public static final List<InfoPageActionContentType> SUPPORTED_INFO_PAGE_ACTION_CONTENT_TYPE = Arrays.asList(
            InfoPageActionContentType.INFO_PAGE, InfoPageActionContentType.LINK, InfoPageActionContentType.MAP,
            InfoPageActionContentType.CREATE_RESERVATION, InfoPageActionContentType.BUY_PRODUCT, InfoPageActionContentType.PDF,
            InfoPageActionContentType.WAYFINDER, InfoPageActionContentType.RESERVATION_SERVICE, InfoPageActionContentType.CALENDAR,
            InfoPageActionContentType.EVENT
    );

    /**
     * Fetched once when the class is initialised and shared by every call.
     */
    private static AnalyticsServiceAdapter analyticsService = Singleton.analyticsService();

    public static List<InfoPageActionModel> getSupportedActions(InfoPageItemModel infoPage) {
        // Actions with a null content type are dropped before the contains check, so every
        // returned action has a type the switch can dispatch.
        return CollectionUtils.filter(infoPage.getActions(), action ->
                action.getContentType() != null && SUPPORTED_INFO_PAGE_ACTION_CONTENT_TYPE.contains(action.getContentType()));
    }

    /**
     * A null action is ignored. The content type must be non-null, because it is dereferenced for
     * analytics before the switch.
     */
    public static void performInfoPageAction(MultiLang title, InfoPageActionModel infoPageAction, InfoPageActionListener listener) {
        if (infoPageAction == null) {
            return;
        }

        // Analytics is logged before dispatch, so it also records actions that the reservation
        // guard later refuses or that fall into the default branch.
        analyticsService.infoPageActionPerformed(title, infoPageAction.getName(), infoPageAction.getContentType().toString(), infoPageAction.getContentValue());

        switch (infoPageAction.getContentType()) {
            case INFO_PAGE:
                listener.loadInfoPage(ParseUtils.INSTANCE.parseIntegerSafe(infoPageAction.getContentValue()));
                break;
            case LINK:
                String url = infoPageAction.getContentValue();
                // URLs accepted by WebViewUtils.isLoadedWebViewWithJsBack open in
                // JSBackWebViewFragment and all others in WebViewFragment. Both receive the raw
                // content value.
                if(WebViewUtils.isLoadedWebViewWithJsBack(url)) {
                    listener.showFragmentFromInfoPageAction(JSBackWebViewFragment.newInstance(url));
                } else {
                    listener.showFragmentFromInfoPageAction(WebViewFragment.newInstance(url));
                }
                break;
            case CREATE_RESERVATION:
                // The first lambda builds the booking list for the parsed id. The second, passed
                // to the guard, asks the listener for the dialog shown to guests who are not
                // checked in.
                ReservationGuard.onlyForCheckedInGuests(() -> {
                    BookerListSelectFragment bookerListFragment = BookerListSelectFragment.newInstance(ParseUtils.INSTANCE.parseIntegerSafe(infoPageAction.getContentValue()));
                    listener.showFragmentFromInfoPageAction(bookerListFragment);
                }, listener::showOnlyForCheckedInGuestsActionDialog);
                break;
            case BUY_PRODUCT:
                listener.loadShop(ParseUtils.INSTANCE.parseIntegerSafe(infoPageAction.getContentValue()));
                break;
            case PDF:
                listener.showFragmentFromInfoPageAction(PdfFragment.newInstance(infoPageAction.getContentValue()));
                break;
            case MAP:
            // MAP and WAYFINDER open the same screen. The content value is parsed with -1 as the
            // fallback passed to parseIntegerSafe. The destination marker and layer ids come from
            // the optional args and are -1 when args are absent.
            case WAYFINDER:
                listener.showFragmentFromInfoPageAction(WayfinderFragment.newInstance(ParseUtils.INSTANCE.parseIntegerSafe(infoPageAction.getContentValue(), -1),
                        infoPageAction.getArgs() != null ? infoPageAction.getArgs().getDestMarkerId() : -1,
                        infoPageAction.getArgs() != null ? infoPageAction.getArgs().getDestLayerId() : -1));
                break;
            case RESERVATION_SERVICE:
                listener.showFragmentFromInfoPageAction(ReservationServicePreviewFragment.newInstance(ParseUtils.INSTANCE.parseIntegerSafe(infoPageAction.getContentValue())));
                break;
            case CALENDAR:
                listener.showFragmentFromInfoPageAction(CalendarFragment.newInstance());
                break;
            case EVENT:
                // Event ids are passed through as the raw string, without parsing.
                listener.loadEvent(infoPageAction.getContentValue());
                break;
            default:
                // Reached only for types without a case above; getSupportedActions already filters
                // out types outside the list.
                Timber.e("Unsupported info page action type");
                break;
        }
    }

    /**
     * Callbacks through which performInfoPageAction navigates. Page, shop and reservation ids
     * arrive already parsed from the action's content value, while event ids stay strings.
     */
    public interface InfoPageActionListener {
        void loadInfoPage(int id);

        void loadShop(int id);

        void loadEvent(String id);

        void showFragmentFromInfoPageAction(BaseFragment fragment);

        void showOnlyForCheckedInGuestsActionDialog();
    }
}
