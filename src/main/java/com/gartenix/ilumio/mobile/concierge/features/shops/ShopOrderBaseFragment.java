/*
 * Drives a multi-step shop ordering wizard for one shop: it loads the shop's details by id, keeps
 * the ShopOrder being built, and pages through step fragments that a subclass supplies through
 * getStepsCount and getStepView. Step fragments and dialogs talk back mainly through event-bus
 * events handled by the @Subscribe methods, while the disclaimer and required-modifier dialogs
 * answer through target-fragment results in onActivityResult. The order, the shop details and the
 * current wizard page are written to the saved-state bundle and read back on recreation, so a
 * restored screen does not fetch details again. Confirming the order and picking a delivery time
 * are gated by ReservationGuard for checked-in guests, and confirming sends the prepared order to
 * the data service.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopPaymentMethods;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.AvailableHours;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemTag;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemTags;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopPaymentMethod;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.AllergyTag;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.InvalidCartPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderProductElementDetails;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.CancelShopOrderDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.DeleteShopOrderPositionDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.EmptyShopOrderConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.InvalidShopOrderPositionDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ModifiersRequiredDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopCategoryNotAvailableNowDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopItemDisclaimerConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopOrderCreatedCongratsDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopOrderFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopOrderOnlyForCheckedInGuestsDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.allergies.Allergies;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.allergies.AllergiesLegendDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ErrorMessageBuilder;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopItemModifierUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderWizardView;
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper;
import com.gartenix.ilumio.mobile.concierge.services.event.Events;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.HttpErrorResponseParser;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsUtil;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerDialog;
import com.gartenix.ilumio.mobile.concierge.view.date.DateTimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import retrofit2.HttpException;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Registers itself with the host activity through setState while attached, so the order, shop
 * details and selected product are reachable through the ShopOrderState getters below.
 */
public abstract class ShopOrderBaseFragment extends BaseFragment
        implements ShopOrderStepsAdapter, ShopOrderState {

    private final AnalyticsServiceAdapter analyticsService = Singleton.analyticsService();

    /**
     * Pager whose current item is the wizard step index; back handling, step navigation and saved
     * state all read or set its current item.
     */
    @BindView(R.id.shop_order_wizard_view) ShopOrderWizardView shopOrderWizardView;
    protected FragmentStatePagerAdapter wizardAdapter;
    protected FragmentManagerHelper innerFragmentMessageHelper;
    protected ShopDetails shopDetails;
    /**
     * A value of -1 means no step was restored; createAdapter only jumps to a page when this is
     * zero or more.
     */
    protected int restoredStep = -1;

    /**
     * Passed to createOrder and getShopDetails in onViewCreated, so a subclass must assign it
     * before the view is created.
     */
    protected int shopId = -1;
    protected ShopOrder shopOrder;
    /**
     * Set by showShopItemsDetails or setSelectedShopElementDetails and handed out through
     * getSelectedShopProduct.
     */
    protected ShopOrderProductElementDetails selectedShopElementDetails;

    /**
     * Held between the deletion request event and its confirmation event; the confirmation acts on
     * whichever position was requested last.
     */
    protected ShopOrderPosition selectedPositionToDelete;

    /**
     * The class-name prefix keeps these keys apart from other keys written to the same outState
     * bundle.
     */
    private static final String ORDER_KEY = "ShopOrderBaseFragment:order";
    private static final String DETAILS_KEY = "ShopOrderBaseFragment:details";
    private static final String WIZARD_STEP_KEY = "ShopOrderBaseFragment:wizard_step";
    /**
     * Key handed to SpinnerDialog for the payment choice; the choice comes back as a
     * SpinnerDialogResultEvent, not through onActivityResult.
     */
    private static final String PAYMENT_METHOD_KEY = "payment_method";

    private static final int PAYMENT_METHOD_SELECTION_REQUEST_CODE = 16279;
    private static final int REQUEST_CODE_PAYMENT_METHOD = 16279;

    /**
     * Request codes set as target-fragment codes on dialogs and told apart in onActivityResult.
     */
    private static final int REQUEST_CODE_MODIFIERS = 1111;
    private static final int REQUEST_CODE_DISCLAIMER = 2222;

    @Override
    public boolean canBeRecycled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_order_base;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper wraps getFragmentManager(), so dialogs shown through showDialog are hosted
        // there, not in the child manager the pager adapter uses.
        innerFragmentMessageHelper = new FragmentManagerHelper(getFragmentManager());
        // A fresh start builds an empty order and fetches the details; a restore reuses the saved
        // order, details and page and makes no network call.
        if (savedInstanceState == null) {
            shopOrder = ShopUtils.createOrder(shopId);
            loadData();
        } else {
            restoreViewState(savedInstanceState);
        }
        // On a fresh start this runs while shopDetails is still null; onShopDetailsLoaded calls it
        // again once details arrive.
        createAdapter();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three values are exactly what restoreViewState reads back.
        outState.putParcelable(ORDER_KEY, shopOrder);
        outState.putParcelable(DETAILS_KEY, shopDetails);
        outState.putInt(WIZARD_STEP_KEY, shopOrderWizardView.getCurrentItem());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cleared again in onDetach so the activity does not keep a state reference to a detached
        // fragment.
        getBaseActivity().setState(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getBaseActivity().setState(null);
    }

    private void restoreViewState(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            shopOrder = savedInstanceState.getParcelable(ORDER_KEY);
            shopDetails = savedInstanceState.getParcelable(DETAILS_KEY);
            restoredStep = savedInstanceState.getInt(WIZARD_STEP_KEY);
        }
    }

    private void createAdapter() {
        // Only the first call builds the adapter; later calls just notify it, and because
        // getItemPosition returns POSITION_NONE the pager then drops and recreates every step
        // fragment, so the steps are rebuilt with freshly loaded details.
        if (wizardAdapter == null) {
            wizardAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

                @Override
                public int getCount() {
                    return getStepsCount();
                }

                @Override
                public Fragment getItem(int position) {
                    return getStepView(position);
                }

                @Override
                public int getItemPosition(Object object) {
                    return POSITION_NONE;
                }

            };
            shopOrderWizardView.setAdapter(wizardAdapter);
        } else {
            wizardAdapter.notifyDataSetChanged();
        }

        // Only a restored page is applied; a fresh start leaves the pager on its initial item.
        if (restoredStep >= 0) {
            shopOrderWizardView.setCurrentItem(restoredStep);
        }
    }

    private void loadData() {
        // The loader is hidden in both the success and the error callback, and the request is
        // bound to the fragment lifecycle.
        showLoader();
        ConciergeApplication.getDataService()
                .getShopDetails(shopId)
                .compose(bindToLifecycle())
                .subscribe(this::onShopDetailsLoaded, this::onLoadShopDetailsError);
    }

    private void onLoadShopDetailsError(Throwable error) {
        hideLoader();
        // An HTTP 404 shows a short shop-unavailable toast and any other error goes to
        // handleError; in both cases the screen is left through onBackPressed.
        if (error instanceof HttpException && ((HttpException)error).code() == 404) {
            Toast.makeText(
                    getContext(),
                    R.string.shop_unavailable,
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            handleError(error);
        }
        getBaseActivity().onBackPressed();
    }


    private void onShopDetailsLoaded(ShopDetails shopDetails) {
        hideLoader();
        // A null result also leaves the screen, so the wizard never runs without details.
        if (shopDetails == null) {
            getBaseActivity().onBackPressed();
            return;
        }
        // Modifiers are sorted and the details stored before the order is prepared against them
        // and the adapter rebuilds the steps.
        ShopItemModifierUtils.sortItemsModifiers(shopDetails);
        this.shopDetails = shopDetails;
        analyticsService.shopDisplayed(shopId, shopDetails.getName());
        ShopUtils.prepareShopOrderAfterCreation(shopDetails, shopOrder);
        createAdapter();
    }

    @Override
    public void showDialog(Dialog dialog) {
        // Without an explicit tag, Dialog.getName() is used as the fragment tag.
        innerFragmentMessageHelper.showDialog(dialog, Dialog.getName());
    }

    @Override
    public void showDialog(Dialog dialog, String tag) {
        innerFragmentMessageHelper.showDialog(dialog, tag);
    }

    /** Back button press handling */
    @Override
    public boolean isHandlingBack() {
        // Returning true consumes the system back press; the real decision is made in onBackEvent
        // when the bus delivers the Back event.
        new ShopEvents.Back().post();
        return true; // Back press handled
    }

    @Subscribe
    public void onBackEvent(ShopEvents.Back event) {
        int currentPosition = shopOrderWizardView.getCurrentItem();
        // On the first page (0) the fragment itself goes back; on any later page the wizard moves
        // one step back.
        if (currentPosition == 0) {
            super.back();
        } else {
            goToPreviousStep();
        }
    }

    @Subscribe
    public void onCancelOrder(ShopEvents.Cancel cancel) {
        CancelShopOrderDialog dialog = CancelShopOrderDialog.newInstance(getContext());
        getBaseActivity().showDialog(dialog);
    }

    @Subscribe
    public void onCancelOrderConfirmed(ShopEvents.CancelConfirmed event) {
        // Replaces the order with a fresh one, prepares it against the current details, clears
        // every category's selected flag and returns to page 0; shopDetails must already be loaded
        // because its categories are read here.
        shopOrder = ShopUtils.createOrder(shopId);
        ShopUtils.prepareShopOrderAfterCreation(shopDetails, shopOrder);
        CollectionUtils.forEach(
                shopDetails.getCategories(),
                shopCategory -> shopCategory.setSelected(false)
        );
        shopOrderWizardView.setCurrentItem(0);
    }

    @Subscribe
    public void onConfirmOrder(ShopEvents.Confirm confirm) {
        // Runs confirmOrder only for a checked-in guest; otherwise the checked-in-only dialog is
        // shown.
        ReservationGuard.onlyForCheckedInGuests(this::confirmOrder, this::showShopOrderOnlyForCheckedInGuestsDialog);
    }

    private void showShopOrderOnlyForCheckedInGuestsDialog() {
        showDialog(ShopOrderOnlyForCheckedInGuestsDialog.newInstance(getContext()));
    }

    @Subscribe
    public void onCategoryNotAvailableEvent(ShopEvents.CategoryNotAvailableNow event) {
        ShopCategory shopCategory = event.getCategory();
        AvailableHours availableHours;
        // If the category or its available hours are null, nothing is shown; otherwise the integer
        // since/till values are turned into DateTime values by ShopUtils.getDate for the dialog.
        if (shopCategory != null && (availableHours = shopCategory.getAvailableHours()) != null) {
            int since = availableHours.getSince();
            int till = availableHours.getTill();
            DateTime sinceDate = ShopUtils.getDate(since);
            DateTime tillDate = ShopUtils.getDate(till);
            showDialog(ShopCategoryNotAvailableNowDialog.newInstance(getContext(), sinceDate, tillDate));
        }
    }


    @Subscribe
    public void onGuestNotCheckedIn(Events.GuestNotCheckedIn event){
        showShopOrderOnlyForCheckedInGuestsDialog();
    }

    @Subscribe
    public void onDeliveryTimeSelectionClicked(ShopEvents.DeliverySelectionClicked event) {
        ReservationGuard.onlyForCheckedInGuests(this::selectDeliveryTime, this::showShopOrderOnlyForCheckedInGuestsDialog);
    }

    private void selectDeliveryTime() {
        // The reservation sets the picker bounds: the minimum uses the reservation and the shop
        // details, the maximum only the reservation, and the suggestion also uses the current
        // order. With no reservation only an error is logged.
        final GuestReservationModel reservation = GuestsManager.getInstance().getGuestReservation();
        if (reservation != null) {
            DateTime minimumTime = ShopUtils.getMinimumDeliveryTime(reservation, shopDetails);
            DateTime maximumTime = ShopUtils.getMaximumDeliveryTime(reservation);
            DateTime suggestedTime =
                    ShopUtils.getSuggestedDeliveryTime(reservation, getShopOrder(), getShopDetails());
            DateTimePickerDialog dateTimePickerDialog = DateTimePickerDialog.newInstance(
                    getString(R.string.shop_select_delivery_time_label), minimumTime, maximumTime, suggestedTime);

            dateTimePickerDialog.setListener(new DateTimePickerDialog.SimpleDateTimeSelectionListener() {
                @Override
                public void onDateSelected(@NonNull DateTime dateTime) {
                    super.onDateSelected(dateTime);
                    // The picked time is not stored directly; onDeliveryTimeSelected validates it
                    // first.
                    ShopOrderBaseFragment.this.onDeliveryTimeSelected(dateTime);
                }
            });
            showDialog(dateTimePickerDialog);
        } else {
            Timber.e("selectDeliveryTime: Reservation does not exists");
        }
    }

    private void onDeliveryTimeSelected(DateTime dateTime) {
        boolean isValid = isValid(dateTime);
        // An invalid time leaves the order unchanged and posts no event.
        if (isValid) {
            ShopUtils.setDeliveryTime(getShopOrder(), dateTime);
            new ShopEvents.DeliveryTimeSelected().post();
        }
    }

    private boolean isValid(DateTime dateTime) {
        // checks if selected date is before now
        if (dateTime.isBefore(DateTime.now())) {
            Toast.makeText(getContext(), R.string.shop_wrong_delivery_time_selected, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Second check: any cart position that ShopUtils reports as invalid at the chosen time
        // produces one dialog listing all of them, and the time is rejected. For example, one
        // invalid position out of three still returns false.
        List<InvalidCartPosition> invalidCartPositions = ShopUtils.findInvalidPositions(getShopOrder(), getShopDetails(), dateTime);
        if (invalidCartPositions.size() > 0) {
            String errorMessage = ErrorMessageBuilder.buildMessage(getContext(), dateTime, invalidCartPositions);
            showDialog(InvalidShopOrderPositionDialog.newInstance(getContext(), errorMessage), InvalidShopOrderPositionDialog.getName());
            return false;
        }

        return true;
    }

    private void confirmOrder() {
        // An order with zero items is never sent; a confirmation dialog is shown instead.
        boolean isEmptyOrder = shopOrder.getItemsCount() == 0;
        if (isEmptyOrder) {
            showEmptyOrderConfirmationDialog();
        } else {
            // The prepared copy is what gets sent, while the analytics and the congrats dialog
            // below use the local shopOrder.
            ShopOrder preparedOrder = ShopUtils.prepareShopOrderBeforeSend(shopOrder);
            showLoader();

            // Logged before the request, so it fires whether or not the request later succeeds.
            analyticsService.shopOrderCreated(shopId);
            ConciergeApplication.getDataService().createShopOrder(preparedOrder)
                    .compose(bindToLifecycle())
                    .subscribe(response -> {
                        // On success the confirmed-order analytics get the order id from the
                        // response body, then the congrats dialog shows the order sum.
                        if (response.isSuccessful()) {
                            try {
                                AnalyticsUtil.shopOrderConfirmed(response.body().getOrderId(),
                                        analyticsService, ConciergeApplication.getDatabase(), shopOrder);
                            } catch (NullPointerException ignored) {
                            }
                            showCongratsDialog();
                        } else {
                            // The failure dialog shows the localized server message only when the
                            // error body parses; when parsing yields null, no dialog is shown and
                            // only the loader is hidden.
                            BaseResponse errorResponse = HttpErrorResponseParser.parseErrorResponse(response);
                            if (errorResponse != null) {
                                showOrderFailedDialog(MultiLang.getValue(errorResponse.getResponseMessage()));
                            }
                        }
                        hideLoader();
                    }, error -> {
                        // A transport or other error is handled and the failure dialog is shown
                        // with a null message; each branch hides the loader.
                        handleError(error);
                        showOrderFailedDialog(null);
                        hideLoader();
                    });
        }
    }

    @Subscribe
    public void onShowLegend(ShopEvents.ShowLegend event) {
        showLegendDialog(event.getTags());
    }

    @Subscribe
    public void onShowDisclaimerNote(ShopEvents.ShowShopItemDisclaimerNote event) {
        ShopItem item = event.getItem();
        ShopItemDisclaimerConfirmationDialog dialog =
                ShopItemDisclaimerConfirmationDialog.newInstance(MultiLang.getValue(item.getDisclaimerNote()), item.getId(), null);
        // The target request code routes the dialog's result to onActivityResult under
        // REQUEST_CODE_DISCLAIMER.
        dialog.setTargetFragment(this, REQUEST_CODE_DISCLAIMER);
        innerFragmentMessageHelper.showDialog(dialog, ShopItemDisclaimerConfirmationDialog.TAG);
    }

    protected void checkModifiersOfSelectedItem(int itemId) {
        // toSingle needs exactly one matching position: no match, for example itemId -1, or more
        // than one match ends in handleError. A null emission, meaning modifiers are missing,
        // reaches the success callback, which ignores it.
        Observable.from(shopOrder.getPositions())
                .filter(position -> position.getId() == itemId)
                .flatMap(this::getShopOrderWithSelectedRequiredModifiers)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getBaseActivity().<ShopOrderPosition>bindToLifecycle().forSingle())
                .subscribe(this::onShopOrderWithSelectedRequiredModifiersLoaded,
                        this::handleError);
    }

    protected void onShopOrderWithSelectedRequiredModifiersLoaded(ShopOrderPosition shopOrderPosition) {
        // Null means required modifiers are missing and their dialog is already shown; a complete
        // position is set to quantity 1, marked confirmed, and OrderUpdated is posted.
        if (shopOrderPosition == null) {
            return;
        }
        shopOrderPosition.setQuantity(1);
        shopOrderPosition.setConfirmed(true);
        new ShopEvents.OrderUpdated().post();
    }

    protected Observable<ShopOrderPosition> getShopOrderWithSelectedRequiredModifiers(ShopOrderPosition
                                                                                              shopOrderPosition) {
        // Each position is paired with its ShopItem from the shop details, then the result
        // selector emits the position when its modifiers are complete and null when they are not.
        return Observable.just(shopOrderPosition)
                .flatMap(position -> ShopUtils.findShopItem(shopDetails, position), Pair::new)
                .flatMap(pair -> checkIfModifiersAreSelected(pair.first, pair.second),
                        (pair, isValid) -> {
                            if (!isValid) {
                                Single.error(new Throwable("not selected modifiers"));
                                return null;
                            } else {
                                return pair.first;
                            }
                        });
    }

    protected Observable<Boolean> checkIfModifiersAreSelected(ShopOrderPosition position, ShopItem shopItem) {
        // Compares the position's chosen modifiers with the item's modifiers; a non-empty list of
        // missing required names shows the dialog and emits false, while a null or empty list
        // emits true.
        return ShopItemModifierUtils.getNotSelectedRequiredModifiers(position.getModifiers(), shopItem.getModifiers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(modifierNames -> {
                    if (modifierNames != null && modifierNames.size() > 0) {
                        showRequiredModifiersNotSelectedDialog(modifierNames, shopItem.getName(), position.getId(), position.getCategoryId());
                        return Single.just(false);
                    } else {
                        return Single.just(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }

    @Subscribe
    public void showRequiredModifiersNotSelectedDialog(ShopEvents.ShowModifiersDialog event) {
        // Event-driven form of the same dialog, with the item's name and id and the category taken
        // from the event.
        showRequiredModifiersNotSelectedDialog(event.getModifierNames(), event.getShopItem().getName(), event.getShopItem().getId(), event.getCategoryId());
    }

    protected void showRequiredModifiersNotSelectedDialog(List<MultiLang> modifierNames, MultiLang shopItemName, int itemId, int categoryId) {
        ModifiersRequiredDialog dialog = ModifiersRequiredDialog.newInstance(getContext(), modifierNames, shopItemName, itemId, categoryId);
        // The target request code sends this dialog's result to onActivityResult under
        // REQUEST_CODE_MODIFIERS.
        dialog.setTargetFragment(this, REQUEST_CODE_MODIFIERS);
        showDialog(dialog, "ModifiersRequiredDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The disclaimer case acts only on RESULT_OK; the modifiers case runs for any result
            // code and reads the "shopId" and "categoryId" extras.
            case REQUEST_CODE_DISCLAIMER:
                if (resultCode == Activity.RESULT_OK) {
                    int itemId = data.getIntExtra("itemId", -1);
                    checkModifiersOfSelectedItem(itemId);
                }
                break;
            case REQUEST_CODE_MODIFIERS:
                showShopItemsDetails(data.getIntExtra("shopId", -1), data.getIntExtra("categoryId", -1));
                break;
        }
    }

    private void showShopItemsDetails(int shopId, int categoryId) {
        // Zips the category lookup, the item lookup and the first order position whose id matches
        // (which may be null) into one details object; limit(1) keeps only the first combination.
        Observable.zip(ShopUtils.findItemsCategory(shopDetails, categoryId),
                ShopUtils.findShopItem(shopDetails, shopId, categoryId),
                Observable.fromCallable(() -> CollectionUtils.firstOrNull(shopOrder.getPositions(), position -> position.getId() == shopId)),
                (shopCategory, shopItem, shopOrderPosition) -> new ShopOrderProductElementDetails(shopOrderPosition, shopItem, shopCategory))
                .limit(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getBaseActivity().bindToLifecycle())
                .subscribe(ShopOrderProductElementDetails -> {
                    // The details are stored before navigating, because the item-details step
                    // reads them through getSelectedShopProduct; the wizard steps back one page,
                    // then jumps to ITEM_DETAILS.
                    setSelectedShopElementDetails(ShopOrderProductElementDetails);
                    goToPreviousStep();
                    goToStep(ShopOrderSteps.ITEM_DETAILS);
                });
    }

    private void showLegendDialog(ShopItemTags shopTags) {
        List<AllergyTag> allergiesTags = markSelectedAllergiesTags(shopTags);
        AllergiesLegendDialog allergiesLegendDialog = AllergiesLegendDialog.newInstance(new Allergies(allergiesTags));
        getBaseActivity().showDialog(allergiesLegendDialog);
    }

    private List<AllergyTag> markSelectedAllergiesTags(ShopItemTags shopTags) {
        List<AllergyTag> allergiesTags = new ArrayList<>();
        // Builds one entry for every ShopItemTag value and marks only those present in the item's
        // tags; an item with a single tag yields the full list with one entry marked.
        for (ShopItemTag shopItemTag : ShopItemTag.values()) {
            boolean isMarked = CollectionUtils.any(shopTags, tag -> shopItemTag == tag);
            allergiesTags.add(new AllergyTag(shopItemTag, isMarked));
        }
        return allergiesTags;
    }

    private void showEmptyOrderConfirmationDialog() {
        EmptyShopOrderConfirmationDialog dialog =
                EmptyShopOrderConfirmationDialog.newInstance(requireContext());
        getBaseActivity().showDialog(dialog);
    }

    private void showCongratsDialog() {
        ShopOrderCreatedCongratsDialog dialog =
                ShopOrderCreatedCongratsDialog.newInstance(shopOrder.getOrderSum());
        getBaseActivity().showDialog(dialog);
    }

    private void showOrderFailedDialog(String errorMessage) {
        ShopOrderFailedDialog dialog =
                ShopOrderFailedDialog.newInstance(requireContext(), errorMessage);
        getBaseActivity().showDialog(dialog);
    }

    /**
     * Next and previous move the pager one item forward or back from its current item.
     */
    protected void goToNextStep() {
        shopOrderWizardView.setCurrentItem(shopOrderWizardView.getCurrentItem() + 1);
    }

    protected void goToStep(int position) {
        Timber.d("Wizard step transition: %s", position);
        shopOrderWizardView.setCurrentItem(position);
    }

    protected void goToPreviousStep() {
        shopOrderWizardView.setCurrentItem(shopOrderWizardView.getCurrentItem() - 1);
    }

    /**
     * Wizard page indices; goToStep(ITEM_DETAILS) only lands on item details if the subclass's
     * getStepView puts that step at index 2.
     */
    static class ShopOrderSteps {
        public static final int WELCOME_MESSAGE = 0;
        public static final int ITEM_LIST = 1;
        public static final int ITEM_DETAILS = 2;
        public static final int ORDER_SUMMARY = 3;
    }

    @Override
    public ShopDetails getShopDetails() {
        return shopDetails;
    }

    @Override
    public ShopOrder getShopOrder() {
        return shopOrder;
    }

    @Override
    public ShopOrderProductElementDetails getSelectedShopProduct() {
        return selectedShopElementDetails;
    }

    public void setSelectedShopElementDetails(ShopOrderProductElementDetails selectedShopElementDetails) {
        this.selectedShopElementDetails = selectedShopElementDetails;
    }

    @Subscribe
    public void showPaymentMethodSelection(ShopEvents.PaymentMethodSelectionClicked event) {
        ShopDetails shopDetails = getShopDetails();
        // Returns quietly when the details or their payment methods are absent.
        if (shopDetails == null)
            return;

        ShopPaymentMethods paymentMethods = shopDetails.getPaymentMethods();
        if (paymentMethods == null)
            return;

        // For a reservation flagged no-post, ShopUtils.removeRoomValueForShopPayment is applied to
        // the same list that is shown below.
        if (GuestsManager.getInstance().getGuestReservation() != null
                && GuestsManager.getInstance().getGuestReservation().isNoPost()) {
            ShopUtils.removeRoomValueForShopPayment(paymentMethods);
        }

        // Preselects the method whose server id matches the order's current payment method id.
        int selectedIndex = CollectionUtils.indexOf(paymentMethods, method -> method.getServerId() == shopOrder.getPaymentMethodId());

        // Labels and server ids are mapped from the same list in the same order, so index i in the
        // spinner means paymentMethods entry i.
        showDialog(SpinnerDialog.newInstance(PAYMENT_METHOD_SELECTION_REQUEST_CODE,
                PAYMENT_METHOD_KEY,
                getString(R.string.shop_select_payment_method_dialog_title),
                new ArrayList<>(CollectionUtils.map(paymentMethods, method -> MultiLang.getValue(method.getName()))),
                new ArrayList<>(CollectionUtils.map(paymentMethods, method -> String.valueOf(method.getServerId()))),
                selectedIndex));
    }

    @Subscribe
    public void onPaymentMethodSelected(SpinnerDialog.SpinnerDialogResultEvent event) {
        int selectedItemIndex = event.getSelectedItemIndex();
        ShopOrder order = getShopOrder();
        // The returned index is mapped back through the shop's payment methods; a null method or a
        // null order leaves everything unchanged and posts no event.
        ShopPaymentMethod selectedPaymentMethod = CollectionUtils.getByIndex(getShopDetails().getPaymentMethods(), selectedItemIndex);
        if (selectedPaymentMethod == null || order == null) {
            return;
        }

        order.setPaymentMethod(selectedPaymentMethod);
        new ShopEvents.PaymentMethodSelected().post();
    }

    @Subscribe
    public void onPositionDeletionRequested(ShopEvents.DeletePosition event) {
        selectedPositionToDelete = event.getPosition();
        // Only the position is remembered here; nothing changes until DeletePositionConfirmed
        // arrives.
        DeleteShopOrderPositionDialog dialog = DeleteShopOrderPositionDialog.newInstance(requireContext());
        getBaseActivity().showDialog(dialog);
    }

    @Subscribe
    public void onPositionDeletionConfirmed(ShopEvents.DeletePositionConfirmed event) {
        if (selectedPositionToDelete != null) {
            // Deletion is expressed as quantity 0; nothing is removed from the positions list
            // here, and OrderUpdated announces the change.
            selectedPositionToDelete.setQuantity(0);
            new ShopEvents.OrderUpdated().post();
        }
    }
}
