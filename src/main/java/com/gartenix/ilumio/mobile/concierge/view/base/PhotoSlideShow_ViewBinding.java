/*
 * Binds PhotoSlideShow's pager and dots indicator fields to the views with ids view_pager and
 * tab_layout found under a source view, and clears them again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.indicators.DotsIndicator;

public class PhotoSlideShow_ViewBinding implements Unbinder {
    private PhotoSlideShow target;

    public PhotoSlideShow_ViewBinding(PhotoSlideShow target) {
        // Uses the target itself as the search root, which works because init inflates the layout
        // into the view.
        this(target, target);
    }

    public PhotoSlideShow_ViewBinding(PhotoSlideShow target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", DotsIndicator.class);
    }

    @Override
    public void unbind() {
        PhotoSlideShow target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
