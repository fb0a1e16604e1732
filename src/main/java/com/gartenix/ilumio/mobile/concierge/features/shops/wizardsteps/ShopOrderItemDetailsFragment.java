/*
 * Shows one selected shop product as an order-wizard step and lets the user change how many are
 * ordered. setData reads the shop, the order and the selected product from the activity state
 * through the base class. It fills the image, title, description, price, tags and modifiers, and
 * wires the quantity button to the order position. A quantity change is written into the position
 * and announced with OrderUpdated, and onOrderUpdated reacts by running setData again, so the
 * screen is rebuilt from state after every change. areBasicsRequirementsMet gates quantity
 * changes, and its disclaimer branch resumes through onActivityResult, which confirms the position
 * and retries an increase by one.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderBaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderProductElementDetails;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ModifiersRequiredDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopItemDisclaimerConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopItemModifierUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopItemTagCloudView;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderSummaryView;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers.ShopOrderModifiersView;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.base.ShopNumberButton;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;

import rx.Single;

public class ShopOrderItemDetailsFragment extends ShopOrderStepBaseFragment {

    @BindView(R.id.order_item_details_navigation) NavigationView navigationView;
    @BindView(R.id.order_item_details_images) PhotoSlideShow imageView;
    @BindView(R.id.shop_item_details_price) TextView priceView;
    @BindView(R.id.shop_item_details_quantity_btn) ShopNumberButton orderQuantityBtn;
    @BindView(R.id.shop_item_details_description) HtmlTextView descriptionView;
    @BindView(R.id.order_item_details_tag_cloud) ShopItemTagCloudView tagCloudView;
    @BindView(R.id.shop_item_order_summary) ShopOrderSummaryView summaryView;
    @BindView(R.id.shop_item_modifiers_list) ShopOrderModifiersView modifiersView;
    /**
     * Request code that ties the disclaimer dialog's result back to this fragment:
     * showDisclaimerNote sets it with the target fragment, and onActivityResult acts only when
     * this code arrives together with RESULT_OK.
     */
    private static final int REQUEST_CODE_INCREASE_DISCLAIMER = 2222;


    /**
     * The arguments bundle stays empty because all displayed data is read from the activity's
     * shared order state at bind time.
     */
    public static ShopOrderItemDetailsFragment newInstance() {
        Bundle args = new Bundle();
        ShopOrderItemDetailsFragment fragment = new ShopOrderItemDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_order_step_item_details;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment itself is the navigation action, so the header's back action reaches back()
        // below.
        navigationView.setNavigationAction(this);
        setData();
    }


    @Override
    protected void updateView() {
        setData();
    }

    /**
     * Rebuilds every view from the current state and is meant to run repeatedly: on view creation,
     * whenever the base class reports the step visible, and on each OrderUpdated event. With no
     * selected product it returns before touching any view.
     */
    private void setData() {
        ShopDetails shop = getShopDetails();
        ShopOrderProductElementDetails shopProductData = getSelectedShopProduct();
        if (shopProductData == null)
            return;

        ShopItem item = shopProductData.getProductDetails();
        ShopOrderPosition position = shopProductData.getPosition();

        // The summary is refreshed before the shop, item and position checks, so it still reflects
        // the order when one of those is missing.
        updateOrderSummary();

        if (shop != null && item != null && position != null) {
            imageView.setHideIfEmpty(true);
            imageView.setImages(CollectionUtils.asList(item.getImageUrl()));
            navigationView.setHeaderTitle(MultiLang.getValue(item.getName()));

            String description = MultiLang.getValue(item.getDescription());
            // The description view is made visible only when the localized text is non-empty.
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(description);
            }

            setPriceTextView(item);

            // The minimum is always zero. A maximum is set only when the shop tracks stock, and
            // then it is the item's quantity cast to int; for example, a stock of 3.0 caps the
            // button at 3.
            orderQuantityBtn.setMin(0);
            if (shop.isTrackingQuantityEnabled()) {
                orderQuantityBtn.setMax((int) item.getQuantity());
            }
            orderQuantityBtn.setTag(MultiLang.getValue(item.getName()));
            // The value comes from the order position, so reopening the product shows the amount
            // already ordered.
            orderQuantityBtn.setValue((int)position.getQuantity());
            // The predicate runs the full requirement check each time the button evaluates it, and
            // that check can post events or open dialogs as a side effect.
            orderQuantityBtn.setExtraPredicate(() -> areBasicsRequirementsMet(shopProductData, position));
            // Each change is written straight into the shared position and announced with
            // OrderUpdated, which in turn makes onOrderUpdated rebuild this screen.
            orderQuantityBtn.setValueChangedConsumer(value -> {
                position.setQuantity(value);
                new ShopEvents.OrderUpdated().post();
            });

            tagCloudView.setTags(item.getTags());

            modifiersView.setModifiers(position, item.getModifiers());
        }
    }

    /**
     * Builds the price text from two styled parts: the plain label in Body1 with the label colour,
     * then the formatted price in Subtitle3 with the price colour. The whole view is hidden when
     * ShopUtils.formatItemPrice returns an empty string; getDefaultPrice supplies the free-item
     * text to that formatter.
     */
    private void setPriceTextView(ShopItem item) {
        String plainPrice = getString(R.string.shop_order_item_details_price_plain);
        int plainPriceColorId = ContextCompat.getColor(getContext(), R.color.shop_details_price_color);
        String formattedPrice = ShopUtils.formatItemPrice(getDefaultPrice(priceView), item.getPrice());

        if (TextUtils.isEmpty(formattedPrice)) {
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            int priceColorId = ContextCompat.getColor(getContext(), R.color.shop_details_formatted_price_color);
            SpannableStringBuilder priceSpannable = new SpannableStringBuilder();
            priceSpannable = StringUtils.setSpans(priceSpannable, plainPrice, Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    new CharacterStyle[]{new TextAppearanceSpan(getContext(), R.style.Body1),
                    new ForegroundColorSpan(plainPriceColorId)});
            priceSpannable = StringUtils.setSpans(priceSpannable, formattedPrice, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new CharacterStyle[]{new TextAppearanceSpan(getContext(), R.style.Subtitle3),
                    new ForegroundColorSpan(priceColorId)});
            priceView.setText(priceSpannable);
        }
    }


    /**
     * Wraps the requirement check, which is already evaluated when the Single is built, and
     * composes it with the activity's lifecycle transformer. A true result applies newQuantity
     * through setNewQuantity; false and any error both go to handleError.
     */
    private void onShopItemsValueIncrease(ShopOrderProductElementDetails entry, ShopOrderPosition position, int newQuantity) {
        isShopItemsValueIncreasePossible(entry, position)
                .compose(getBaseActivity().bindToLifecycle().forSingle())
                .subscribe(possible -> {
                    if (possible) {
                        setNewQuantity(position, newQuantity);
                    } else {
                        handleError(new Throwable("Can't change item's value"));
                    }
                }, this::handleError);
    }


    /**
     * Resolves the free-item text through the given view's context, here priceView.
     */
    private static String getDefaultPrice(View view) {
        return view.getContext().getResources().getString(R.string.shop_free_item);
    }

    private Single<Boolean> isShopItemsValueIncreasePossible(final ShopOrderProductElementDetails entry, final ShopOrderPosition position) {
        return Single.just(areBasicsRequirementsMet(entry, position));
    }

    /**
     * Checks in a fixed order and stops at the first failure: category availability at the order's
     * default delivery time, then the disclaimer note, then required modifiers. Each failure also
     * reports itself, by a CategoryNotAvailableNow event or a dialog, so the user sees one reason
     * at a time.
     */
    private boolean areBasicsRequirementsMet(ShopOrderProductElementDetails entry, final ShopOrderPosition position) {
        ShopCategory category = entry.getCategory();
        if (!ShopCategoryFilter.isCategoryAvailableForShopping(category, ShopUtils.getDefaultDeliveryTime(getShopOrder()))) {
            new ShopEvents.CategoryNotAvailableNow(category).post();
            return false;
        }
        if (ShopUtils.isDisclaimerNoteEnabled(entry)) {
            showDisclaimerNote(entry.getProductDetails());
            return false;
        }

        return areRequiredModifiersSelected(entry, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Other request codes and non-OK results are ignored, so dismissing the disclaimer dialog
        // leaves the quantity unchanged.
        if (requestCode == REQUEST_CODE_INCREASE_DISCLAIMER && resultCode == Activity.RESULT_OK) {
            onDisclaimerNoteConfirmation();
        }
    }

    /**
     * Marks the selected position as confirmed and posts OrderUpdated before retrying, so the
     * state already holds the confirmation when the requirement check runs again. The retry
     * targets the current quantity plus one; for example, 2 becomes 3.
     */
    protected void onDisclaimerNoteConfirmation() {
        ShopOrderProductElementDetails entry = getSelectedShopProduct();
        entry.getPosition().setConfirmed(true);
        new ShopEvents.OrderUpdated().post();

        onShopItemsValueIncrease(entry, entry.getPosition(), (int) (entry.getPosition().getQuantity() + 1));
    }


    /**
     * The dialog gets this fragment as its target with the disclaimer request code, so its result
     * arrives in onActivityResult. It is shown through the parent fragment, which must be a
     * ShopOrderBaseFragment or the cast throws.
     */
    public void showDisclaimerNote(ShopItem item) {
        ShopItemDisclaimerConfirmationDialog fragment = ShopItemDisclaimerConfirmationDialog.newInstance(MultiLang.getValue(item.getDisclaimerNote()), item.getId(), null);
        fragment.setTargetFragment(this, REQUEST_CODE_INCREASE_DISCLAIMER);
        ((ShopOrderBaseFragment) getParentFragment()).showDialog(fragment, ShopItemDisclaimerConfirmationDialog.TAG);
    }


    // Blocks until the missing required modifiers are known; shows a dialog when any are missing.
    protected boolean areRequiredModifiersSelected(ShopOrderProductElementDetails entry, final ShopOrderPosition position) {
        // A null or empty list of missing modifiers counts as all selected. Otherwise the dialog
        // names the missing modifiers and the result is false.
        return ShopItemModifierUtils.getNotSelectedRequiredModifiers(position.getModifiers(), entry.getProductDetails().getModifiers())
                .flatMap(missedModifiers -> {
                    if (missedModifiers != null && missedModifiers.size() > 0) {
                        showRequiredModifiersNotSelectedDialog(missedModifiers, entry.getProductDetails().getName());
                        return Single.just(false);
                    }

                    return Single.just(true);
                })
                .toBlocking()
                .value();
    }

    private void showRequiredModifiersNotSelectedDialog(List<MultiLang> missedModifiers, MultiLang itemName) {
        Dialog fragment = ModifiersRequiredDialog.newInstance(getContext(), missedModifiers, itemName);
        // Shown as a nested dialog through innerFragmentManagerHelper, unlike the disclaimer
        // dialog, which goes through the parent fragment.
        showNestedFragment(fragment, "ModifiersRequiredDialog");
    }

    private void showNestedFragment(Dialog fragment, String tag) {
        innerFragmentManagerHelper.showDialog(fragment, tag);
    }


    /**
     * Sets the button, then the position, then posts OrderUpdated, which triggers a full setData
     * rebuild from the updated position.
     */
    protected void setNewQuantity(final ShopOrderPosition position, int value) {
        orderQuantityBtn.setValue(value);
        position.setQuantity(value);
        new ShopEvents.OrderUpdated().post();
    }


    @Override
    public void back() {
        // Navigation is left to whatever handles the Back event; this fragment does not pop
        // itself.
        new ShopEvents.Back().post();
    }


    @Override
    public void onOrderUpdated(ShopEvents.OrderUpdated event) {
        super.onOrderUpdated(event);
        updateView();
    }


    /**
     * The summary bar is shown only while the order has at least one item, and it is left
     * untouched when there is no order.
     */
    private void updateOrderSummary() {
        ShopOrder order = getShopOrder();
        if (order != null) {
            ViewUtils.showIf(summaryView, order.getItemsCount() > 0);
            summaryView.setOrderSummary(order.getItemsCount(), order.getOrderSum());
        }
    }


}
