/*
 * View side of the booker list: the presenter hands it the categories, the list of reservation
 * types, the title, the pattern URL and the progress state.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationTypes;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationCategory;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

import java.util.ArrayList;

/**
 * View of the list of bookable items of one reservation service.
 */
public interface BookerListSelectMVP extends MvpContract.View {
    void showCategories(ArrayList<ReservationCategory> categories);

    /**
     * Receives a single reservation type together with the pattern URL in one call, unlike
     * setPatternUrl, which sends the URL alone.
     */
    void skipSelection(ReservationType reservationType, String patternUrl);

    void setPatternUrl(String patternUrl);

    void showList(ReservationTypes data);

    void setTitle(MultiLang title);

    void progressVisibility(boolean showProgress);
}
