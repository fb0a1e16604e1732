/*
 * Shows the reservation types of one reservation service as a list, optionally filtered by a
 * category spinner, and opens the booking screen for the type the user chooses. The service id
 * comes from the arguments set in newInstance. Each resume calls loadData, which shows the loader
 * and asks the presenter for the service. The presenter answers through the BookerListSelectMVP
 * callbacks: skipSelection when there is only one type, and setPatternUrl, setTitle and
 * showCategories otherwise. Picking a category calls updateShownMenu, and the filtered types
 * arrive in showList, which fills the BookerRecyclerViewAdapter installed in onViewCreated.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationTypes;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.BookingCategory;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationCategory;

import java.util.ArrayList;

public class BookerListSelectFragment extends BookingBaseListSelectFragment implements BookerListSelectMVP {

    private static final String KEY_RESERVATION_SERVICE_ID = "ReservationServiceId";

    /**
     * Stores the id in the arguments bundle so it is kept when the fragment is re-created;
     * loadFragmentArguments reads it back under the same key.
     */
    public static BookerListSelectFragment newInstance(int reservationServiceId) {
        Bundle args = new Bundle();
        args.putInt(KEY_RESERVATION_SERVICE_ID, reservationServiceId);

        BookerListSelectFragment fragment = new BookerListSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int reservationServiceId;

    /**
     * Passed to every booking screen opened from onClick; it stays null until the presenter calls
     * setPatternUrl.
     */
    private String patternUrl;

    @Override
    protected void loadFragmentArguments(Bundle bundle) {
        super.loadFragmentArguments(bundle);
        this.reservationServiceId = bundle.getInt(KEY_RESERVATION_SERVICE_ID);
    }

    @Override
    protected void loadData() {
        showLoader();
        presenter.getData(reservationServiceId);
    }

    @Override
    public void showCategories(ArrayList<ReservationCategory> categories) {
        // setSpinner hides the spinner when the list is null or empty. With categories, selecting
        // the first one goes through updateShownMenu, which fetches the filtered list. Without
        // them, every type is shown, and the loader started in loadData is hidden here.
        setSpinner(categories);
        if (categories != null && categories.size() > 0) {
            setNavigationSubtitle();
            spinnerBaseClick();
        } else {
            presenter.showAllListData();
            hideLoader();
        }
    }

    @Override
    public void skipSelection(ReservationType reservationType, String patternUrl) {
        // Called when the service has exactly one type. This screen is left and the booking screen
        // opens directly, and onCreateAnimation drops this screen's exit animation because the
        // presenter has set its skip flag.
        back();
        replaceFragmentFastWithOnlyEndAnimation(ReservationServiceBookFragment.newInstance(reservationType, patternUrl));
    }

    @Override
    public void setPatternUrl(String patternUrl) {
        this.patternUrl = patternUrl;
    }

    @Override
    public void showList(ReservationTypes data) {
        // Null data leaves the current rows and the loader unchanged. Empty data clears the rows.
        if (data != null) {
            hideLoader();
            getAdapter().setData(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loader so a request still running at pause doesn't leave it showing; loadData
        // shows it again on the next resume.
        hideLoader();
    }

    @Override
    public void setTitle(MultiLang title) {
        setNavigationTitle(MultiLang.getValue(title));
    }

    @Override
    public void onClick(ReservationType item) {
        if (item != null) {
            replaceFragment(ReservationServiceBookFragment.newInstance(item, patternUrl));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAdapter(new BookerRecyclerViewAdapter(this));
    }

    @NonNull
    @Override
    protected BookerListSelectPresenter createPresenter() {
        return new BookerListSelectPresenter(Singleton.rxSchedulers());
    }

    @Override
    protected void updateShownMenu(BookingCategory item) {
        progressVisibility(true);
        presenter.getFilteredData((ReservationCategory) item);
    }

    @Override
    public void showError() {
        // The presenter calls this on load failure, when no model is loaded yet, and when the
        // service can't be booked; in each case the screen is left.
        back();
    }

    @Override
    public void progressVisibility(boolean showProgress) {
        if (showProgress) {
            showLoader();
        } else {
            hideLoader();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nestAnim) {
        if (!enter && presenter != null && presenter.isBookingListSelectionSkipped()) {
            // The returned animation forces any requested duration to zero. When type selection
            // was skipped, this screen leaves at once while the booking screen plays only its end
            // animation.
            return new Animation() {
                @Override
                public void setDuration(long durationMillis) {
                    super.setDuration(0);
                }
            };
        }
        return super.onCreateAnimation(transit, enter, nestAnim);
    }
}
