/*
 * Supplies the hotel-specific settings that the base HotelSettingsProvider asks for through
 * overridden create and get methods. These cover which PMS fields a guest fills in, the main
 * feature flags and server addresses, when chat is shown, and how the two dashboard lists are
 * built. Each dashboard method returns a new adapter and decoration list per call. The tile
 * options object is made once and kept in a static field that every instance shares.
 */
package com.gartenix.tac.mobile.concierge.config.settings;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.adapter.AdapterTileOptions;
import com.gartenix.ilumio.mobile.concierge.adapter.common.HorizontalSpaceItemDecoration;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;
import com.gartenix.tac.mobile.concierge.R;
import com.gartenix.tac.mobile.concierge.config.ServerUrls;
import com.gartenix.tac.mobile.concierge.features.dashboard.defaults.AtlantisDashboardAdapter;
import com.gartenix.tac.mobile.concierge.features.dashboard.main.AtlantisMainDashboardAdapter;
import com.gartenix.tac.mobile.concierge.features.dashboard.main.AtlantisMainDashboardDividerItemDecoration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AtlantisHotelSettingsProvider extends HotelSettingsProvider {

    /**
     * Static, so it is shared by all instances of this provider; it stays null until
     * getAdapterTileOptions first runs.
     */
    private static AdapterTileOptions adapterOptions;

    @Override
    protected PmsFieldsSettings createPmsFieldSettings() {
        // Guests are identified by check-in date, check-out date, room number and last name, with
        // date of birth switched off; room number is flagged as the last field.
        return PmsFieldsSettings.builder()
                .isCheckInDateEnabled(true)
                .isCheckOutDateEnabled(true)
                .isRoomNumberEnabled(true)
                .isLastNameEnabled(true)
                .isDateOfBirthEnabled(false)
                .isRoomNumberLastField(true)
                .build();
    }

    @Override
    protected LogicSettings createMainHotelSettings() {
        // Single-hotel setup with login, profile and door keys turned on, and check-in, payments
        // and language switching turned off. Port 443 appears in both URLs and in socketIOPort, so
        // change all three together.
        // Each can be pointed elsewhere (e.g. at the stand-in server on this machine) with a setting, see ServerUrls.
        return LogicSettings.builder()
                .isDoorKeyAvailable(true)
                .isLoginEnabled(true)
                .isMultiHotel(false)
                .isCheckInEnabled(false)
                .arePaymentsEnabled(false)
                .isLanguageEnabled(false)
                .isProfileEnabled(true)
                .showDisabledHotels(false)
                .mobileConciergeValue("TAC")
                .aamkLockServiceCode(9)
                .restUrl(ServerUrls.get(ServerUrls.REST_URL, "https://ilumio.hotel.example:443"))
                .socketIOUrl(ServerUrls.get(ServerUrls.SOCKET_IO_URL, "https://ilumio.hotel.example:443/ver/41"))
                .socketIOPort(ServerUrls.get(ServerUrls.SOCKET_IO_PORT, "443"))
                .build();
    }

    @Override
    protected VisualLogicSettings createVisualLogicSettings() {
        return VisualLogicSettings.builder()
                .showChatBasedOnUserState(() -> LoginLogoutHelper.getInstance().isLogged() && LoginLogoutHelper.getInstance().isSelectedReservationResort())
                .build();
    }

    @Override
    public DashboardFragment.DashboardRecyclerOptions getDefaultDashboardRecyclerOptions(
            TilesListElementClickListener tilesListElementClickListener,
            NavigationView.NavigationAction navigationAction) {
        // The default dashboard pairs the main adapter with the single vertical divider decoration
        // built below.
        return DashboardFragment.DashboardRecyclerOptions.builder()
                .dashboardAdapter(new AtlantisMainDashboardAdapter(tilesListElementClickListener))
                .itemDecorations(getMainDashboardRecyclerDecorations())
                .build();
    }

    private List<RecyclerView.ItemDecoration> getMainDashboardRecyclerDecorations() {
        // Collections.singletonList returns an immutable one-element list, so a caller cannot add
        // more decorations to it. The divider is built with the application context, so it needs
        // no activity.
        return Collections.singletonList(new AtlantisMainDashboardDividerItemDecoration(ConciergeApplication.getContext(),
                DividerItemDecoration.VERTICAL));
    }

    @Override
    public DashboardFragment.DashboardRecyclerOptions getDashboardRecyclerOptions(
            TilesListElementClickListener tilesListElementClickListener,
            NavigationView.NavigationAction navigationAction) {
        // A new adapter is made on every call and wired to the given click listener, so no adapter
        // state carries over between dashboards.
        AtlantisDashboardAdapter dashboardAdapter = new AtlantisDashboardAdapter(tilesListElementClickListener);

        return DashboardFragment.DashboardRecyclerOptions.builder()
                .dashboardAdapter(dashboardAdapter)
                .itemDecorations(Arrays.asList(new RecyclerView.ItemDecoration[]{new HorizontalSpaceItemDecoration(ConciergeApplication.getContext().getResources().getDimension(R.dimen.global_padding_recyclerview_padding))}))
                .build();
    }

    @Override
    public AdapterTileOptions getAdapterTileOptions() {
        // The first call builds the options with true and stores them; later calls return that
        // same object, so a change made to it is seen by every caller.
        if (adapterOptions == null) {
            adapterOptions = new AdapterTileOptions(true);
        }
        return adapterOptions;
    }
}
