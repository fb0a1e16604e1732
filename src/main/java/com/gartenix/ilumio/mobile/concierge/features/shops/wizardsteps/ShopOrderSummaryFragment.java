/*
 * Order-summary step that lists the ordered positions of the current order under category headers
 * in a RecyclerView. On each updateView, setData rebuilds the list and a new adapter from the shop
 * and the order, and updateView also reports a summary-displayed analytics event. Delivery-time
 * and payment-method events only ask the existing adapter to redraw. A confirmed deletion sends
 * the user back once the order has no items left.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.shops.adapters.ShopOrderSummaryAdapter;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;

public class ShopOrderSummaryFragment extends ShopOrderStepBaseFragment {
    @BindView(R.id.order_summary_navigation) NavigationView navigationView;
    @BindView(R.id.order_summary_items_list) RecyclerView summaryItemListView;

    private ShopOrderSummaryAdapter.Adapter adapter;
    /**
     * Obtained once from the app's singleton provider when the fragment is created.
     */
    private AnalyticsServiceAdapter analyticsService = Singleton.analyticsService();

    public static ShopOrderSummaryFragment newInstance() {
        Bundle args = new Bundle();
        ShopOrderSummaryFragment fragment = new ShopOrderSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_order_summary;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        navigationView.setNavigationAction(this);
        updateView();
    }


    @Override
    protected void updateView() {
        // setData runs first because its getShopDetails call fills shopId, which the analytics
        // call below reads.
        setData();
        // Without shop details the event is sent with an empty name.
        MultiLang shopName = new MultiLang();
        if (getShopDetails() != null)
            shopName = getShopDetails().getName();
        // Sent on every refresh, so each visibility change and each OrderUpdated event reports
        // another display.
        analyticsService.shopOrderSummaryDisplayed(shopId, shopName);
    }


    private void setData() {
        ShopDetails shop = getShopDetails();
        ShopOrder shopOrder = getShopOrder();
        if (shop != null && shopOrder != null) {
            List<ShopOrderSummaryAdapter.OrderItemListElement> items = new ArrayList<>();
            // Flat list of every item from every category, used below to look up each position's
            // item by id.
            List<ShopItem> allItems = new ArrayList<>();
            Observable.from(shop.getCategories())
                    .concatMap(category -> Observable.from(category.getItems()))
                    .subscribe(allItems::add);

            // Ordered positions grouped by category, each group preceded by its category header.
            Observable.from(shopOrder.getPositions())
                    .filter(position -> position.getQuantity() > 0)
                    .groupBy(ShopOrderPosition::getCategoryId)
                    .map(group -> {
                        // The group's Integer key is compared by value. When no category matches,
                        // no header is added and the elements carry a null category.
                        ShopCategory category = CollectionUtils.firstOrNull(shop.getCategories(),
                                it -> it.getId() == group.getKey().intValue());
                        if (category != null)
                            items.add(new ShopOrderSummaryAdapter.OrderItemListElementHeader(category.getName()));
                        // The group is subscribed inside map, so its positions are appended to
                        // items as they arrive; with positions [A1, B1] the list becomes header A,
                        // A1, header B, B1.
                        group
                            .map(position -> {
                                // An unknown position id yields a null item, which is passed to
                                // the adapter as is.
                                ShopItem item = CollectionUtils.firstOrNull(allItems,
                                        it -> position.getId() == it.getId());

                                return new ShopOrderSummaryAdapter.OrderItemListElement(position, item, category);
                            })
                            .subscribe(items::add);
                        // The outer subscribe discards the returned group; the work happens in the
                        // side effects above.
                        return group;
                    })
                    .subscribe();


            // A new adapter is built on every refresh and replaces the previous one together with
            // its data.
            adapter = new ShopOrderSummaryAdapter.Adapter(getContext(), shopOrder, shop, items);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            summaryItemListView.setLayoutManager(manager);
            summaryItemListView.setAdapter(adapter);
            // Added on the first refresh only, because each addItemDecoration call stacks another divider.
            if (summaryItemListView.getItemDecorationCount() == 0)
                summaryItemListView.addItemDecoration(new RecyclerView.VerticalDividerItemDecoration(getContext()));
        }
    }


    /**
     * True only for a non-null order with a positive item count.
     */
    private boolean checkIfAnyProductAdded(ShopOrder shopOrder) {
        return (shopOrder != null && shopOrder.getItemsCount() > 0);
    }

    @Override
    public void back() {
        new ShopEvents.Back().post();
    }

    /**
     * Only redraws the existing adapter; before the first setData the adapter is null and the
     * event is ignored.
     */
    @Subscribe
    public void onDeliveryTimeChanged(ShopEvents.DeliveryTimeSelected event) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onPaymentMethodChanged(ShopEvents.PaymentMethodSelected event) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderUpdated(ShopEvents.OrderUpdated event) {
        super.onOrderUpdated(event);
        updateView();
    }

    @Subscribe
    public void onPositionDeletionConfirmed(ShopEvents.DeletePositionConfirmed event) {
        // Leaves the summary once the last product is removed, because an empty order has nothing
        // to list.
        if (!checkIfAnyProductAdded(getShopOrder()))
            back();
    }


}
