/*
 * Runs a four-step shop ordering wizard: a welcome screen, an items list, item details and a
 * summary. The shop id comes from the fragment arguments, and getStepView builds each step's
 * fragment by position. Event-bus messages (Next, Summary, Back, ShowDetails) move the wizard
 * between steps. The summary request goes through ReservationGuard. Its order positions are then
 * checked for required modifiers on an IO thread, and on the main thread it shows either the
 * summary or an empty-order dialog. The modifiers dialog is opened with this fragment as its
 * target so its result comes back here.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopListItemType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderProductElementDetails;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.EmptyShopOrderConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ModifiersRequiredDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopOrderOnlyForCheckedInGuestsDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.ShopOrderItemDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.ShopOrderSummaryFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.ShopOrderWelcomeScreenFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderCategorySelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsStandardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderFragment extends ShopOrderBaseFragment implements HasAndroidInjector {

    /**
     * Request code given with setTargetFragment so the modifiers dialog's result can be matched to
     * this fragment.
     */
    private static final int REQUEST_CODE_MODIFIERS = 1111;
    /**
     * Bundle key shared by newInstance, which writes the shop id, and loadFragmentArguments, which
     * reads it back.
     */
    private static final java.lang.String SHOP_ID_KEY = "ShopOrderFragment::ShopId";

    /**
     * The shop id goes into the argument bundle rather than a field, so it is still there when
     * Android re-creates the fragment from its arguments.
     */
    public static ShopOrderFragment newInstance(int shopId) {
        Bundle args = new Bundle();
        args.putInt(SHOP_ID_KEY, shopId);

        ShopOrderFragment fragment = new ShopOrderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    DispatchingAndroidInjector<Object> fragmentInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentInjector;
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection happens before super.onAttach, so fragmentInjector is already set when the
        // base class's attach logic runs.
        injectDependencies();

        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new helper wraps this fragment's FragmentManager each time the view is created.
        innerFragmentMessageHelper = new FragmentManagerHelper(getFragmentManager());
    }

    @Override
    protected void loadFragmentArguments(Bundle arguments) {
        super.loadFragmentArguments(arguments);

        // Bundle.getInt returns 0 when the key is missing, so a fragment built without newInstance
        // ends up with shop id 0.
        shopId = arguments.getInt(SHOP_ID_KEY);
    }

    @Override
    public int getStepsCount() {
        // The wizard reports zero steps until both shop details and the shop order are loaded;
        // after that it always reports four, matching cases 0 to 3 in getStepView.
        return (shopDetails != null && shopOrder != null) ? 4 : 0;
    }

    @Override
    public Fragment getStepView(int position) {
        switch (position) {
            case 0: return ShopOrderWelcomeScreenFragment.newInstance();
            case 1: return getItemsListType();
            case 2: return ShopOrderItemDetailsFragment.newInstance();
            case 3: return ShopOrderSummaryFragment.newInstance();
        }
        // A position outside 0..3 gets an empty plain Fragment rather than null.
        return new Fragment();
    }

    /**
     * Null details or a null list type both fall back to grid, which shows category selection. For
     * example, a shop whose items list type is expandable gets the nested expandable list as step
     * 1.
     */
    private Fragment getItemsListType() {
        ShopListItemType itemsListType = (getShopDetails() != null && getShopDetails().getItemsListType() != null) ?
                getShopDetails().getItemsListType() : ShopListItemType.grid;
        switch (itemsListType) {
            case list:
                return ShopOrderItemsStandardListFragment.Companion.newInstance();
            case expandable:
                return ShopOrderNestedExpandableItemsListFragment.newInstance();
            case grid:
                return ShopOrderCategorySelectionFragment.newInstance();
        }
        // Any list type not matched above also gets the category selection screen.
        return ShopOrderCategorySelectionFragment.newInstance();
    }

    @Subscribe
    public void onNextButtonClicked(final ShopEvents.Next event) {
        goToNextStep();
    }

    @Subscribe
    public void onSummaryButtonClicked(final ShopEvents.Summary event) {
        ReservationGuard.onlyForCheckedInGuests(
                this::handleSummaryButtonClick,
                () -> showDialog(ShopOrderOnlyForCheckedInGuestsDialog.newInstance(getContext()))
        );
    }

    private void handleSummaryButtonClick() {
        // Only positions with a quantity above zero are checked. toList waits for every check to
        // finish, so the summary is shown once, after all of them pass. An error from any check
        // goes to handleError instead, and the summary is not shown.
        Observable.from(getShopOrder().getPositions())
                .filter(position -> position.getQuantity() > 0)
                .flatMap(this::getShopOrderWithSelectedRequiredModifiers)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> showSummaryStep(),
                        this::handleError
                );
    }

    @Override
    @Subscribe
    public void onBackEvent(final ShopEvents.Back event) {
        // Back from the summary (index 3) returns to the items list (step 1), skipping the details
        // step; every other step uses the base class's back handling.
        if (shopOrderWizardView.getCurrentItem() == 3) {
            goToStep(1);
        } else {
            super.onBackEvent(event);
        }
    }

    @Subscribe
    public void onShowDetailsClicked(final ShopEvents.ShowDetails event) {
        ShopItem item = event.getItem();
        // The existing order position is found by matching item id.
        ShopOrderPosition orderItem = CollectionUtils.firstOrNull(shopOrder.getPositions(), orderItem1 -> orderItem1.getId() == item.getId());

        // With no match, a position is made with zero quantity, an empty list, the item's price,
        // the category id and false. It is appended to the order so the details step edits a
        // position the order already holds.
        if (orderItem == null) {
            orderItem = new ShopOrderPosition(
                    item.getId(),
                    0.0,
                    new ArrayList<>(),
                    item.getPrice(),
                    event.getCategory().getId(),
                    false
            );

            shopOrder.getPositions().add(orderItem);
        }

        // The details step reads this selection, so it must be set before goToStep(2).
        setSelectedShopElementDetails(new ShopOrderProductElementDetails(orderItem, item, event.getCategory()));
        goToStep(2);
    }

    private void showSummaryStep() {
        // An order with zero items gets a confirmation dialog instead of the summary step.
        if (shopOrder.getItemsCount() == 0) {
            showEmptyOrderConfirmationDialog();
        } else {
            goToStep(3);
        }
    }

    private void showEmptyOrderConfirmationDialog() {
        EmptyShopOrderConfirmationDialog dialog = EmptyShopOrderConfirmationDialog.newInstance(getContext());
        getBaseActivity().showDialog(dialog);
    }

    @Override
    protected void showRequiredModifiersNotSelectedDialog(List<MultiLang> shopItemName, MultiLang modifierName, int orderPositionId, int modifierId) {
        ModifiersRequiredDialog dialog = ModifiersRequiredDialog.newInstance(getContext(), shopItemName, modifierName, orderPositionId, modifierId);
        // The target fragment and request code route the dialog's result back to this fragment.
        dialog.setTargetFragment(this, REQUEST_CODE_MODIFIERS);
        getBaseActivity().showDialog(dialog, "ModifiersRequiredDialog");
    }
}
