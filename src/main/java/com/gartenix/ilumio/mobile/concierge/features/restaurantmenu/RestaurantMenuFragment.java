/*
 * Shows one restaurant menu. It fetches the menu for the id stored in its arguments, sorts the
 * categories off the main thread, and then fills the header, a category spinner and a list with
 * the selected category's items. The spinner labels and the list both come from the same sorted
 * category list, so spinner position N always shows category N's items. A failed request hides the
 * spinner and the list and shows the empty-list text. A response that fails validation goes to the
 * base class loading-error handler.
 */
package com.gartenix.ilumio.mobile.concierge.features.restaurantmenu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantMenuResponse;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.restaurantmenu.utils.RestaurantMenuUtils;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.lang.reflect.Field;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RestaurantMenuFragment extends BaseFragment {

    // Above this number of categories the spinner dropdown height is capped
    private static final int MAX_VISIBLE_SPINNER_ITEMS = 3;
    /**
     * Argument key: newInstance stores the menu id under it, and onViewCreated reads the id back.
     */
    private static final String RESTAURANT_MENU_ID_TAG = "RESTAURANT_MENU_ID";

    @BindView(R.id.navigation_restaurant_menu)
    NavigationView navigationView;
    @BindView(R.id.spinner_restaurant_menu)
    Spinner categorySpinner;
    @BindView(R.id.recycler_restaurant_menu)
    RecyclerView menuRecyclerView;
    @BindView(R.id.textview_empty_list)
    TextView emptyTextView;

    /**
     * Created in setMenuRecyclerView; updateShownMenu dereferences it, so it must not run before
     * the menu has loaded.
     */
    private RestaurantMenuItemsAdapter restaurantMenuItemsAdapter;

    /**
     * Create the fragment through this factory, because onViewCreated reads the menu id from the
     * arguments and expects them to be set.
     */
    public static RestaurantMenuFragment newInstance(int restaurantMenuId) {
        Bundle args = new Bundle();
        args.putInt(RESTAURANT_MENU_ID_TAG, restaurantMenuId);

        RestaurantMenuFragment fragment = new RestaurantMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_restaurant_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Navigation is set up before loading starts, so the back action works while the menu
        // loads and also after a failure.
        setNavigationViewOnCreate();
        loadRestaurantMenu(getArguments().getInt(RESTAURANT_MENU_ID_TAG));
    }

    private void loadRestaurantMenu(int restaurantMenuId) {
        // Sorting inside map runs on the io scheduler, so the main thread only receives a list
        // that is already sorted. bindToLifecycle ends the subscription with the fragment's
        // lifecycle, so results that arrive late do not touch views that are gone.
        ConciergeApplication.getDataService().getRestaurantMenu(restaurantMenuId)
                .map(response -> {
                    RestaurantMenuUtils.sortMenu(response.getCategories());

                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(this::showLoader)
                .subscribe(restaurantMenuResponse -> { //onNext
                            hideLoader();
                            setRestaurantMenu(restaurantMenuResponse);
                        },
                        throwable -> onInternetError(throwable));
    }

    /**
     * Any error in the request stream lands here, including one thrown while sorting, not just
     * connectivity failures.
     */
    private void onInternetError(Throwable throwable) {
        handleError(throwable);
        ViewUtils.hide(menuRecyclerView);
        ViewUtils.hide(categorySpinner);
        ViewUtils.show(emptyTextView);
    }

    private void setRestaurantMenu(RestaurantMenuResponse restaurantMenuResponse) {
        // An invalid response never reaches setSpinner or setMenuRecyclerView, which both index
        // into the categories.
        if (RestaurantMenuUtils.isMenuValid(restaurantMenuResponse)) {
            updateViews(restaurantMenuResponse);
        } else {
            onLoadingDataError(new Throwable("RestaurantMenuResponse is null"), R.string.restaurant_menu_not_found);
        }
    }

    private void updateViews(RestaurantMenuResponse restaurantMenuResponse) {
        setNavigationViewOnViewUpdate(MultiLang.getValue(restaurantMenuResponse.getName()));
        // The spinner must be set before the list, because setMenuRecyclerView uses the spinner's
        // selected position to pick the first category it shows.
        setSpinner(restaurantMenuResponse.getCategories());
        setMenuRecyclerView(restaurantMenuResponse.getCategories());
    }

    private void setNavigationViewOnViewUpdate(String name) {
        navigationView.setHeaderTitle(name);
        navigationView.setHeaderSubtitle(getResources().getString(R.string.restaurant_menu_category));
    }

    private void setNavigationViewOnCreate() {
        navigationView.setNavigationAction(this);
        navigationView.setIsBack(true);
    }

    private void setSpinner(final List<RestaurantCategory> sortedCategories) {
        ArrayAdapter<String> adapter = getSpinnerAdapter(sortedCategories,
                ContextCompat.getColor(getContext(), R.color.restaurant_menu_spinner_selected),
                ContextCompat.getColor(getContext(), R.color.restaurant_menu_spinner_normal));

        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Starts from the position at setup time, so the first onItemSelected callback the
            // Spinner fires for its initial selection does not reload the category that
            // setMenuRecyclerView already shows.
            int currentSelection = categorySpinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: with category 0 shown, picking position 2 switches the list to
                // sortedCategories.get(2), and picking 2 again does nothing.
                if (position !=  currentSelection){
                    currentSelection = position;
                    updateShownMenu(sortedCategories.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //ignore
            }
        });

        // Matches the dropdown to the spinner's width as measured at the moment the menu data
        // arrives.
        categorySpinner.setDropDownWidth(categorySpinner.getWidth());

        // With 3 categories the dropdown keeps its natural height; with 4 or more it is capped to
        // category_spinner_max_height.
        if (sortedCategories.size() > MAX_VISIBLE_SPINNER_ITEMS) {
            setMaxSpinnerDropdownHeight();
        }
    }

    private void setMaxSpinnerDropdownHeight() {
        try {
            // Spinner has no public setter for the height of its dropdown, so its private popup
            // field is reached by reflection. If the field is missing or holds another type, the
            // dropdown keeps its default height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(categorySpinner);

            // Set popupWindow height to the maximum spinner height
            popupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.category_spinner_max_height));
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    private ArrayAdapter<String> getSpinnerAdapter(final List<RestaurantCategory> sortedCategories,
                                                   int selectedPositionBackgroundColor,
                                                   int notSelectedPositionBackgroundColor) {

        // Labels come from the same sorted list that onItemSelected indexes, so label N and
        // sortedCategories.get(N) always refer to the same category.
        return new ArrayAdapter<String>(
                getContext(), R.layout.view_category_spinner, RestaurantMenuUtils.getCategoriesNames(sortedCategories)) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The view for the closed spinner is centered. setCentered casts the row to
                // TextView, so the root of the view_category_spinner layout must be a TextView.
                return setCentered(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, null, parent);

                // Checked each time a dropdown row is built: the currently selected category gets
                // the selected color and every other row gets the normal color.
                if (position == categorySpinner.getSelectedItemPosition()) {
                    view.setBackgroundColor(selectedPositionBackgroundColor);
                } else {
                    view.setBackgroundColor(notSelectedPositionBackgroundColor);
                }

                return view;
            }

            private View setCentered(View view) {
                ((TextView) view).setGravity(Gravity.CENTER);
                return view;
            }
        };
    }

    private void setMenuRecyclerView(List<RestaurantCategory> categories) {
        restaurantMenuItemsAdapter = new RestaurantMenuItemsAdapter();
        menuRecyclerView.setAdapter(restaurantMenuItemsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        menuRecyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        menuRecyclerView.addItemDecoration(dividerItemDecoration);

        // Takes the category at the spinner's current selection, so the first list shown matches
        // the label the spinner displays.
        RestaurantCategory firstCategory = categories.get(categorySpinner.getSelectedItemPosition());
        updateShownMenu(firstCategory);
    }

    private void updateShownMenu(RestaurantCategory category) {
        // The picture flag is computed again for each category, so switching categories updates it
        // together with the item list.
        restaurantMenuItemsAdapter.setData(category.getMenuItemList(),
                RestaurantMenuUtils.isAnyPicturePresentInCategory(category));
    }
}
