/*
 * Shows the shop-order welcome step: the shop name, today's opening hours, an HTML description and
 * a background photo, plus a start button that moves the wizard on. Moving between steps happens
 * only by posting ShopEvents (Back, Next, DeliverySelectionClicked), never by switching fragments
 * here. updateView fills every view from getShopDetails; it runs once the views are bound in
 * onViewCreated and does nothing while the details are null.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.OpenHours;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.joda.time.DateTime;

public class ShopOrderWelcomeScreenFragment extends ShopOrderStepBaseFragment {

    @BindView(R2.id.order_welcome_screen_navigation)
    NavigationView navigationView;

    @BindView(R2.id.description)
    HtmlTextView descriptionView;

    @BindView(R2.id.order_background)
    ImageView backgroundImageView;

    /**
     * The Bundle stays empty; shop data is read later through getShopDetails, not from arguments.
     */
    public static ShopOrderWelcomeScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        ShopOrderWelcomeScreenFragment fragment = new ShopOrderWelcomeScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_order_step_welcome_screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the navigation bar as its action handler before updateView sets
        // the header content.
        navigationView.setNavigationAction(this);
        updateView();
    }

    @Override
    public void back() {
        new ShopEvents.Back().post();
    }

    @OnClick(R2.id.start_order_button)
    public void onStartOrderButtonClicked() {
        new ShopEvents.Next().post();
    }

    @Override
    protected void updateView() {
        ShopDetails shopDetails = getShopDetails();
        if (shopDetails != null) {
            navigationView.setHeaderTitle(MultiLang.getValue(shopDetails.getName()));
            // The clock header action, which posts DeliverySelectionClicked when tapped, is added
            // only when the shop enables delivery-time selection.
            if (shopDetails.isDeliveryTimeSelectionEnabled()) {
                navigationView.setHeaderAction(new NavigationView.NavigationHeaderAction(R.drawable.ic_clock, v -> onDeliverySelectionClicked(v)));
            }
            descriptionView.setHtml(getBaseActivity(), MultiLang.getValue(shopDetails.getDescription()));
            setBackgroundImage(shopDetails);
            OpenHours openHours = shopDetails.getOpenHours();
            // The subtitle is the text OpenHours returns for the current date and time; with no
            // hours the subtitle is not set here.
            if (openHours != null) {
                navigationView.setHeaderSubtitle(openHours.getForDate(new DateTime()));
            }
        }
    }

    private void setBackgroundImage(ShopDetails shopDetails) {
        // The gradient height is converted from a dimension resource to pixels and passed to the
        // image loader along with the URL.
        final int backgroundPhotoHeight = getResources().getDimensionPixelSize(R.dimen.shop_welcome_screen_background_photo_gradient_height);
        backgroundImageView.loadImageGlideWithGradientMask(shopDetails.getBackgroundImageUrl(), backgroundPhotoHeight,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        backgroundImageView.setImageResource(R.drawable.background_orders_restaurant);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable on the view as usual.
                        return false;
                    }
                });
    }

    private void onDeliverySelectionClicked(View v) {
        new ShopEvents.DeliverySelectionClicked().post();
    }
}
