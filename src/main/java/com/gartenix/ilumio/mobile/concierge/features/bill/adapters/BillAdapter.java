/*
 * Turns BillModel entries into BillItemView rows. Each holder's root view is a BillItemView, which
 * the holder keeps so binding can call its setters directly. Binding parses the price text to a
 * number and formats it as currency, prefixes the name with the quantity, and passes the date text
 * through unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.features.bill.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.data.database.model.bill.BillModel;
import com.gartenix.ilumio.mobile.concierge.features.bill.views.BillItemView;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.utils.ParseUtils;

public class BillAdapter extends BaseAdapter<BillAdapter.ViewHolder, BillModel> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base adapter's bind runs first, before this row's fields are set.
        super.onBindViewHolder(holder, position);

        BillModel bill = getItem(position);

        holder.billItemView.setPrice(CurrencyHelper.getInstance().format(ParseUtils.INSTANCE.parseDoubleSafe(bill.getPrice())));
        // For example, a quantity of 2 and the name Coffee give "2x Coffee".
        holder.billItemView.setName(String.format("%sx %s", bill.getQuantity(), bill.getName()));
        holder.billItemView.setDateTime(bill.getDateTime());
    }

    static class ViewHolder extends BaseViewHolder {

        BillItemView billItemView;

        ViewHolder(View itemView) {
            super(itemView);

            // The cast requires the root element of view_bill_item to be a BillItemView; any other
            // root throws ClassCastException when a holder is created.
            billItemView = (BillItemView) itemView;
        }
    }
}
