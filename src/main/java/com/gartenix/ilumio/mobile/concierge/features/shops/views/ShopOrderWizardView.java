/*
 * Wizard pager that cannot be swiped, keeps every page alive and opts out of state saving by its
 * parent.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.gartenix.ilumio.mobile.concierge.view.base.NonSwipeableViewPager;

public class ShopOrderWizardView extends NonSwipeableViewPager {
    public ShopOrderWizardView(Context context) {
        super(context);
        init();
    }

    public ShopOrderWizardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Parent save and restore skip this pager, so it does not restore a stored page into a
        // rebuilt wizard.
        setSaveFromParentEnabled(false);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // The offscreen limit equals the page count, so every step stays instantiated while moving
        // between them; a null adapter leaves the limit unchanged.
        if (adapter != null)
            setOffscreenPageLimit(adapter.getCount());
    }
}
