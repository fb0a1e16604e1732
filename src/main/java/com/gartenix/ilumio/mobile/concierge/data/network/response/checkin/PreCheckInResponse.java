/*
 * Holds a pre-check-in reply: the inherited status plus the assigned room, invoice ID and invoice
 * file name, read by Gson from capitalised keys.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.checkin;

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The Lombok builder and all-args constructor cover only the three fields declared here, so status
 * must be set through setStatus.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class PreCheckInResponse extends BasePmsResponse {
    @SerializedName("AssignedRoom")
    private String assignedRoom;
    @SerializedName("InvoiceID")
    private String invoiceId;
    @SerializedName("FileName")
    private String invoiceFileName;
}
