/*
 * A bill row that builds its own content. All three constructors call init, which inflates
 * view_bill into this layout and then binds the price, name and date text views. The three setters
 * pass text straight to those views, so they only work once init has run.
 */
package com.gartenix.ilumio.mobile.concierge.features.bill.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class BillItemView extends RelativeLayout {

    @BindView(R.id.bill_price)
    TextView price;
    @BindView(R.id.bill_name)
    TextView name;
    @BindView(R.id.bill_date_time)
    TextView dateTime;

    public BillItemView(Context context) {
        super(context);

        init(context);
    }

    public BillItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public BillItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout. This must happen before ButterKnife.bind, because the binding looks up
        // the ids among those children.
        LayoutInflater.from(context).inflate(R.layout.view_bill, this, true);

        ButterKnife.bind(this);
    }

    public void setPrice(String price) {
        this.price.setText(price);
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setDateTime(String dateTime) {
        this.dateTime.setText(dateTime);
    }
}
