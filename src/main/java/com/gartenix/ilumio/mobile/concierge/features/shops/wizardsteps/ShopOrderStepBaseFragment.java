/*
 * Base for the shop-order wizard step fragments, giving them shared access to the order state held
 * by the hosting activity. The three getters cast the activity's state to ShopOrderState and
 * return null when there is no activity or no state. getShopDetails also caches the shop's server
 * id in shopId for subclasses. Subclasses implement updateView, which runs whenever the step
 * becomes visible to the user after it is added, and they may override onOrderUpdated, the
 * EventBus hook for order changes.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderState;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderProductElementDetails;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;

import org.greenrobot.eventbus.Subscribe;

public abstract class ShopOrderStepBaseFragment extends BaseFragment implements ShopOrderState {
    @BindView(R.id.order_background) ImageView backgroundImageView;
    /**
     * Filled as a side effect of getShopDetails, so it holds the current shop's id only after that
     * getter has run with a state present.
     */
    protected int shopId;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBackgroundDrawableIfConfigured();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only once the fragment is added; a visibility hint delivered before that is
        // ignored here.
        if (isVisibleToUser && isAdded()) {
            updateView();
        }
    }


    private void setBackgroundDrawableIfConfigured() {
        // The background view is bound optionally, so it is null for layouts that lack it.
        if (backgroundImageView != null) {
            Drawable background = getBackgroundDrawable();
            if (background != null) {
                backgroundImageView.setImageDrawable(background);
            }
        }
    }

    @Override
    public ShopDetails getShopDetails() {
        BaseActivity activity = getBaseActivity();
        if (activity == null)
            return null;

        // The activity's state must implement ShopOrderState; any other state type makes this cast
        // throw.
        ShopOrderState state = (ShopOrderState) activity.getState();
        if (state != null) {
            ShopDetails shopDetails =  state.getShopDetails();
            shopId = shopDetails.getServerId();
            return shopDetails;
        } else {
            return null;
        }
    }

    @Override
    public ShopOrder getShopOrder() {
        BaseActivity activity = getBaseActivity();
        if (activity == null)
            return null;

        ShopOrderState state = (ShopOrderState) activity.getState();
        if (state != null) {
            return state.getShopOrder();
        } else {
            return null;
        }
    }

    @Override
    public ShopOrderProductElementDetails getSelectedShopProduct() {
        BaseActivity activity = getBaseActivity();
        if (activity == null)
            return null;

        ShopOrderState state = (ShopOrderState) activity.getState();
        if (state != null) {
            return state.getSelectedShopProduct();
        } else {
            return null;
        }
    }


    @Nullable
    protected Drawable getBackgroundDrawable() {
        return null;
    }


    protected abstract void updateView();


    /**
     * Empty default that subclasses override to react to order changes; the overrides in this
     * package call super first.
     */
    @Subscribe
    public void onOrderUpdated(ShopEvents.OrderUpdated event) {

    }

}
