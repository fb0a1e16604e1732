/*
 * Models the reply that prepares a check-out payment: status, invoice balance, preauthorization
 * amount, topics, payment signature data, stored card token details, nested transactions and a
 * check-out count. Unlike the other replies it does not extend BasePmsResponse, yet it reuses that
 * class's status enum under a lowercase key.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.checkout;

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WsPayPrepareCheckOutResponse {
    /**
     * This is read from lowercase "status", not the "Status" key BasePmsResponse uses; a value
     * matching no enum constant reads as null.
     */
    @SerializedName("status" )
    private BasePmsResponse.PmsResponseStatus status;
    /**
     * The boxed Double fields stay null when absent, while the primitive preauthAmount reads as
     * 0.0.
     */
    @SerializedName("invoice_balance" )
    private Double invoiceBalance;
    @SerializedName("preauth_amount" )
    private double preauthAmount;
    @SerializedName("topic_list" )
    private List<CheckOutTopic> topicList;
    @SerializedName("total_amount" )
    private Double totalAmount;
    @SerializedName("signature" )
    private String signature;
    @SerializedName("shopping_cart_id" )
    private String shoppingCartId;
    @SerializedName("shop_id" )
    private String shopId;
    /**
     * The field name differs from its key, return_url.
     */
    @SerializedName("return_url" )
    private String returnSuccessUrl;
    @SerializedName("return_error_url" )
    private String returnErrorUrl;
    @SerializedName("token" )
    private String token;
    @SerializedName("token_number" )
    private String tokenNumber;
    /**
     * These card fields are read from credit_card_* keys but are named as token data.
     */
    @SerializedName("credit_card_number" )
    private String tokenCardNumber;
    @SerializedName("credit_card_type" )
    private String tokenCardType;
    @SerializedName("credit_card_date_valid" )
    private String tokenCardValidDate;
    @SerializedName("transactions" )
    private CheckOutTransactions transactions;
    /**
     * This is a primitive int, so a missing number_of_checkout reads as 0.
     */
    @SerializedName("number_of_checkout" )
    private int numberOfCheckOut;
}
