/*
 * Rows are built by copying the four fields of a server BillItemData and have getters but no
 * setters.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.bill;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.response.bill.BillResponse;

/**
 * One stored bill entry; price stays the text the server sent.
 */
@Table(name = "BillModel")
public class BillModel extends Model {
    @Column
    private String name;
    @Column
    private int quantity;
    @Column
    private String price;
    @Column
    private String dateTime;

    /**
     * ActiveAndroid creates rows through this no-argument constructor when loading them from the
     * table.
     */
    public BillModel() {
    }

    public BillModel(BillResponse.BillItemData data) {
        name = data.getName();
        quantity = data.getQuantity();
        price = data.getPrice();
        dateTime = data.getDateTime();
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getDateTime() {
        return dateTime;
    }
}
