/*
 * Horizontal row of tag icons for a shop item. setTags replaces all child views with one inflated
 * icon per tag, tinted with the accent colour, and remembers the tag set. Tapping any icon posts a
 * ShowLegend event carrying that whole set rather than the tapped tag. In the layout editor three
 * sample tags are shown, so the preview has content.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemTag;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemTags;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;

public class ShopItemTagCloudView extends LinearLayoutCompat {

    private ShopItemTags tags;

    public ShopItemTagCloudView(Context context) {
        super(context);
        init();
    }

    public ShopItemTagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopItemTagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setClipToPadding(false);

        if (isInEditMode()) {
            ShopItemTags debugTags = new ShopItemTags();
            debugTags.add(ShopItemTag.S);
            debugTags.add(ShopItemTag.A);
            debugTags.add(ShopItemTag.VG);

            setTags(debugTags);
        }
    }

    public void setTags(ShopItemTags tags) {
        // Clearing first lets setTags be called repeatedly without stacking old icons on top of
        // new ones.
        removeAllViews();

        this.tags = tags;

        for (ShopItemTag tag : tags) {
            // attachToRoot is false, so the inflated view is attached to this row by addView below
            // rather than to the root view.
            View tagView = LayoutInflater.from(getContext()).inflate(R.layout.view_shop_item_tag, (ViewGroup) getRootView(), false);
            AppCompatImageView tagIcon = tagView.findViewById(R.id.icon);
            tagView.findViewById(R.id.icon_wrapper).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.accent));
            tagIcon.setImageResource(tag.getIcon());
            tagIcon.setOnClickListener(this::onClick);
            addView(tagView);
        }
    }

    private void onClick(View view) {
        // Posts the tags stored by the latest setTags call, so the legend always matches what is
        // currently shown.
        new ShopEvents.ShowLegend(tags).post();
    }

}
