/*
 * Reports a confirmed shop order to the analytics service. The shop's details are loaded from the
 * database, and a summary event is sent with the shop name, the number of order positions and the
 * total price. A payment method event follows. Then one product event is sent for each order
 * position whose category and item ids match an entry in the shop's catalogue.
 */
package com.gartenix.ilumio.mobile.concierge.utils.analytics;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.AppDatabase;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnalyticsUtil {

    /**
     * The shop name is resolved once through MultiLang.getValue and reused for every product
     * event; the count sent is the number of positions, not the sum of their quantities.
     */
    public static void shopOrderConfirmed(final String orderId,
                                          AnalyticsService analyticsService,
                                          AppDatabase database,
                                          final ShopOrder orderedItems) {
        ShopDetails shopDetails = database.getShopDao().getShopDetails(orderedItems.getShopId());
        String shopName = MultiLang.getValue(shopDetails.getName());
        analyticsService.shopOrderConfirmed(orderId, shopName, orderedItems.getPositions().size(), orderedItems.getTotalPrice());

        analyticsService.shopPaymentMethod(MultiLang.getValue(orderedItems.getPaymentMethod().getName()));

        // Positions with no matching category and item in the shop details produce no product
        // event.
        for (ProductAnalyticsModel itemAnalyticsModel : getOrderedProductData(shopDetails.getCategories(), orderedItems.getPositions())) {
            analyticsService.shopOrderedProduct(itemAnalyticsModel.getProductId(),
                    MultiLang.getValue(itemAnalyticsModel.getProductName()),
                    itemAnalyticsModel.getProductBasePrice(),
                    itemAnalyticsModel.getProductQuantity(),
                    shopName
            );
        }
    }

    /**
     * For each category, scans the positions with that category id, then the category's items for
     * a matching id. Results come in category order, then position order. The name comes from the
     * catalogue item, while the base price and quantity come from the order position.
     */
    private static Collection<ProductAnalyticsModel> getOrderedProductData(Collection<ShopCategory> itemInfo, Collection<ShopOrderPosition> orderedItems) {
        List<ProductAnalyticsModel> products = new ArrayList<>();

        for (ShopCategory itemCategoryInfo : itemInfo) {
            for (ShopOrderPosition orderedItem : orderedItems) {
                if (orderedItem.getCategoryId() == itemCategoryInfo.getId()) {
                    for (ShopItem itemInfoProduct : itemCategoryInfo.getItems()) {
                        if (orderedItem.getId() == itemInfoProduct.getId()) {
                            products.add(new ProductAnalyticsModel(
                                    itemInfoProduct.getId(), itemInfoProduct.getName(),
                                    orderedItem.getBasePrice(), orderedItem.getQuantity()));
                        }
                    }
                }
            }
        }
        return products;
    }

    /**
     * Holds one product's values for an analytics event; the name stays a MultiLang until the
     * caller resolves it with MultiLang.getValue.
     */
    public static class ProductAnalyticsModel {
        private int productId;
        private MultiLang productName;
        private double productBasePrice;
        private double productQuantity;

        public ProductAnalyticsModel(int productId, MultiLang productName, double productBasePrice, double productQuantity) {
            this.productId = productId;
            this.productName = productName;
            this.productBasePrice = productBasePrice;
            this.productQuantity = productQuantity;
        }

        public int getProductId() {
            return productId;
        }

        public MultiLang getProductName() {
            return productName;
        }

        public double getProductBasePrice() {
            return productBasePrice;
        }

        public double getProductQuantity() {
            return productQuantity;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(MultiLang productName) {
            this.productName = productName;
        }

        public void setProductBasePrice(double productBasePrice) {
            this.productBasePrice = productBasePrice;
        }

        public void setProductQuantity(double productQuantity) {
            this.productQuantity = productQuantity;
        }
    }
}
