package com.gartenix.ilumio.mobile.concierge.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An answer holding a list of items (JSON key "items"); iterating it walks the items, and a missing
 * list reads as empty.
 */
public class BaseListResponse<T> extends BaseResponse implements Iterable<T> {
    @SerializedName("items")
    private List<T> itemDataList;

    public BaseListResponse() {
    }

    public BaseListResponse(List<T> itemDataList) {
        this.itemDataList = itemDataList;
    }

    public List<T> getItemDataList() {
        return itemDataList != null ? itemDataList : new ArrayList<>();
    }

    @Override
    public Iterator<T> iterator() {
        return getItemDataList().iterator();
    }
}
