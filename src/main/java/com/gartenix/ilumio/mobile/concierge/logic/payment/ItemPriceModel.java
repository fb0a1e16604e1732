package com.gartenix.ilumio.mobile.concierge.logic.payment;

/**
 * An ordered item with its unit price (decimal string) and quantity.
 */
public interface ItemPriceModel {

    String getPrice();

    int getQuantity();
}
