package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.OrderItemData;

/**
 * A stored order item, linked to its order's row id; itemType tells whether it belongs to the
 * order or was added or removed by a change.
 */
@Table(name = "OrderItemModel")
public class OrderItemModel extends Model {
    @Column
    private String name;
    @Column
    private int quantity;
    @Column
    private double price;
    @Column
    private OrderItemType itemType;
    @Column
    private long parentOrderDbId;

    public OrderItemModel() {
    }

    public OrderItemModel(OrderItemData data, OrderItemType type) {
        name = data.getName();
        quantity = data.getQuantity();
        price = data.getPrice();
        itemType = type;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setParentOrderDbId(long parentOrderDbId) {
        this.parentOrderDbId = parentOrderDbId;
    }
}
