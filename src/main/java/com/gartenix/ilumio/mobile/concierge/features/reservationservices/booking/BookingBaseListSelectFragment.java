/*
 * Base screen for picking a booking item, made of a navigation header, a category spinner, a list
 * and a loader. The views are bound to the fields from fragment_booking_list_select. onViewCreated
 * sets up the list's layout and dividers, and subclasses install their adapter through setAdapter.
 * Each onResume calls the subclass's loadData. When setSpinner receives categories, choosing one
 * calls the subclass's updateShownMenu with that category. With more than three categories, the
 * dropdown height is capped through reflection.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.BookingCategory;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.helpers.BookerUtils;
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderContainer;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.lang.reflect.Field;
import java.util.List;

import timber.log.Timber;

public abstract class BookingBaseListSelectFragment extends BaseMVPFragment<BookerListSelectMVP, BookerListSelectPresenter> implements BookerRecyclerViewAdapter.BookingElementClickListener<ReservationType> {

    @BindView(R2.id.bookingRecyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.bookingNavigation)
    NavigationView bookingNavigation;

    @BindView(R2.id.bookingSpinner)
    Spinner bookingSpinner;

    @BindView(R2.id.loader_container)
    LoaderContainer loaderContainer;

    private BookerRecyclerViewAdapter adapter;

    protected abstract void loadData();

    protected abstract void updateShownMenu(BookingCategory item);

    /**
     * Above this category count, the dropdown height is limited; with three or fewer, the dropdown
     * keeps its natural height.
     */
    private final static int MAX_VISIBLE_SPINNER_ITEMS = 3;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BookerRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Must be called after the views are bound, since recyclerView is used directly; the subclass
     * calls it in onViewCreated after super.
     */
    public void setAdapter(BookerRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_list_select;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first time the screen appears, so returning to the
        // screen fetches the data again.
        loadData();
    }

    public void setNavigationTitle(String title) {
        // The null check skips the update while the view fields are not bound.
        if (bookingNavigation != null) {
            bookingNavigation.setHeaderTitle(title);
            bookingNavigation.setHeaderAllCaps(false);
        }
    }

    public void setNavigationSubtitle() {
        if (bookingNavigation != null) {
            bookingNavigation.setHeaderSubtitle(getString(R.string.restaurant_menu_category));
            bookingNavigation.setHeaderSubtitleAllCaps(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the header's navigation action handler.
        bookingNavigation.setNavigationAction(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_sidebar));
        recyclerView.addItemDecoration(itemDecoration);
    }

    protected ArrayAdapter<String> getSpinnerAdapter(List<? extends BookingCategory> categories, int selected, int normal) {

        // setSpinner relies on spinner position i matching list.get(i), so the names must keep the
        // order of the categories.
        return new ArrayAdapter<String>(getContext(), R.layout.view_category_spinner, BookerUtils.getNames(categories)) {

            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return setCentered(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

                // Passing null as convertView makes each dropdown row new instead of reused. The
                // row at the spinner's current selection gets the selected colour, and every other
                // row gets the normal one.
                View view = super.getDropDownView(position, null, parent);

                if (position == bookingSpinner.getSelectedItemPosition()) {
                    view.setBackgroundColor(selected);
                } else {
                    view.setBackgroundColor(normal);
                }
                return view;
            }

            private View setCentered(View layout) {
                // Assumes the root of view_category_spinner is a TextView; otherwise this cast
                // throws.
                TextView tv = (TextView) layout;
                tv.setGravity(Gravity.CENTER);
                return layout;
            }
        };
    }

    protected void setSpinner(final List<? extends BookingCategory> list) {
        if (list != null && list.size() > 0) {
            ArrayAdapter<String> spinnerArrayAdapter = getSpinnerAdapter(list, ContextCompat.getColor(getContext(), R.color.restaurant_menu_spinner_selected), ContextCompat.getColor(getContext(), R.color.restaurant_menu_spinner_normal));
            bookingSpinner.setAdapter(spinnerArrayAdapter);

            bookingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                // Starts at -1 so the first reported position always counts. A report of the
                // position already shown is ignored, so the same category isn't fetched twice in a
                // row.
                int currentSelection = -1;

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i != currentSelection) {
                        currentSelection = i;
                        updateShownMenu(list.get(i));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            bookingSpinner.setVisibility(View.VISIBLE);
            // Matches the dropdown to the spinner's width as measured at this moment.
            bookingSpinner.setDropDownWidth(bookingSpinner.getWidth());

            // With four or more categories, for example five, the dropdown is limited to
            // category_spinner_max_height.
            if (list.size() > MAX_VISIBLE_SPINNER_ITEMS)
                setMaxSpinnerDropdownHeight();
        } else {
            bookingSpinner.setVisibility(View.GONE);
        }
    }

    private void setMaxSpinnerDropdownHeight() {

        try {
            // If the field is missing, can't be read or isn't a ListPopupWindow, the error is
            // logged and the dropdown keeps its height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true); // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(bookingSpinner);
            popupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.category_spinner_max_height)); // Limit popupWindow height
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e);
        }
    }

    @Override
    public void showLoader() {
        if (loaderContainer != null) {
            loaderContainer.show();
        }
    }

    @Override
    public void hideLoader() {
        if (loaderContainer != null) {
            loaderContainer.hide();
        }
    }

    public void spinnerBaseClick() {
        // Selects the first category only when setSpinner has installed an adapter with at least
        // one entry, so the first list is requested through the selection listener.
        if (bookingSpinner != null && bookingSpinner.getAdapter() != null && bookingSpinner.getAdapter().getCount() > 0) bookingSpinner.setSelection(0);
    }

}
