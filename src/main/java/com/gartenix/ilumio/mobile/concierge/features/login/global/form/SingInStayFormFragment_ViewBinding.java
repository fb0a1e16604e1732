/*
 * Binds SingInStayFormFragment's views from the inflated layout. The navigation and carousel
 * fields are looked up by id as required views. The skip and next buttons get debounced click
 * listeners that call onSkipClicked and onNextButtonSelected. unbind undoes all of this once, and
 * a second call throws IllegalStateException.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global.form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class SingInStayFormFragment_ViewBinding implements Unbinder {
    private SingInStayFormFragment target;

    private View skipButtonView;
    private View nextButtonView;

    public SingInStayFormFragment_ViewBinding(SingInStayFormFragment target, View source) {
        this.target = target;

        // The lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.login_navigation, "field 'navigationView'", NavigationView.class);
        target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
        skipButtonView = Utils.findRequiredView(source, R.id.btn_skip, "method 'onSkipClicked'");
        // Debouncing collapses rapid repeated taps, so a double tap does not trigger skip or post
        // login requests twice.
        skipButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSkipClicked();
            }
        });
        nextButtonView = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onNextButtonSelected'");
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNextButtonSelected();
            }
        });
    }

    @Override
    public void unbind() {
        SingInStayFormFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that the null check above catches any repeated unbind.
        this.target = null;

        target.navigationView = null;
        target.carouselView = null;

        // The listeners are removed so the buttons no longer call back into the fragment.
        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
