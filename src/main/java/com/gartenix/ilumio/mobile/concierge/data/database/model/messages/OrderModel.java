/*
 * Persists an order and its line items with ActiveAndroid. The order row holds only its two ids;
 * the items live in separate OrderItemModel rows, each tagged with the parent's database id and an
 * item type of NORMAL, ADDED or REMOVED. The data constructor builds all three lists in memory,
 * and saveModel writes the order first and then each item with the new row id. For an order loaded
 * from the database, the getters query each list lazily by that id and type.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.OrderData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.OrderItemData;

import java.util.ArrayList;
import java.util.List;

@Table(name = "OrderModel")
public class OrderModel extends Model {

    /**
     * Saving another order with the same serverId replaces the existing row instead of failing on
     * the unique constraint.
     */
    @Column(name = "serverId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private String serverId;
    @Column
    private String orderId;

    /**
     * These three lists are not columns, so they are null after a database load until the matching
     * getter fills them.
     */
    private List<OrderItemModel> items;
    private List<OrderItemModel> added;
    private List<OrderItemModel> removed;

    public OrderModel() {
    }

    /**
     * When the payload has no id, the order id is used as serverId in its place.
     */
    public OrderModel(String orderId, OrderData data,
                      List<OrderItemData> added, List<OrderItemData> removed) {
        this.orderId = orderId;
        if (data.getId() == null) {
            serverId = orderId;
        } else {
            serverId = data.getId();
        }
        items = addItemsFromData(data.getItems(), OrderItemType.NORMAL);
        this.added = addItemsFromData(added, OrderItemType.ADDED);
        this.removed = addItemsFromData(removed, OrderItemType.REMOVED);
    }

    /**
     * Returns an empty list rather than null for null input, so saveModel can loop over every list
     * built here.
     */
    private List<OrderItemModel> addItemsFromData(List<OrderItemData> items, OrderItemType type) {
        List<OrderItemModel> itemsList = new ArrayList<>();
        if (items != null) {
            for (OrderItemData item : items) {
                itemsList.add(new OrderItemModel(item, type));
            }
        }
        return itemsList;
    }

    /**
     * Relies on getId(), the database id set by save or by a load, to find the item rows that
     * belong to this order.
     */
    private List<OrderItemModel> getItemsOfType(OrderItemType type) {
        return new Select().from(OrderItemModel.class)
                .where("parentOrderDbId = ? AND itemType = ?", getId(), type.name())
                .execute();
    }

    /**
     * Queries once and caches the result. An empty result is not queried again, and setItems
     * replaces the cached list.
     */
    public List<OrderItemModel> getItems() {
        if (items == null) {
            items = getItemsOfType(OrderItemType.NORMAL);
        }
        return items;
    }

    public List<OrderItemModel> getAdded() {
        if (added == null) {
            added = getItemsOfType(OrderItemType.ADDED);
        }
        return added;
    }

    public List<OrderItemModel> getRemoved() {
        if (removed == null) {
            removed = getItemsOfType(OrderItemType.REMOVED);
        }
        return removed;
    }

    /**
     * The order row is saved first because the id it returns is what links each item to it. The
     * loops read the fields directly, so items, added and removed must already be non-null, as the
     * data constructor or the setters make them.
     */
    public void saveModel() {
        long id = save();
        for (OrderItemModel item : items) {
            item.setParentOrderDbId(id);
            item.save();
        }
        for (OrderItemModel item : added) {
            item.setParentOrderDbId(id);
            item.save();
        }
        for (OrderItemModel item : removed) {
            item.setParentOrderDbId(id);
            item.save();
        }
    }

    public String getServerId() {
        return serverId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setItems(List<OrderItemModel> items) {
        this.items = items;
    }

    public void setAdded(List<OrderItemModel> added) {
        this.added = added;
    }

    public void setRemoved(List<OrderItemModel> removed) {
        this.removed = removed;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
