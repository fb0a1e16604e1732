/*
 * Attaches SurveyFragment to its layout. The constructor finds the pager, the indicator and both
 * buttons by id, stores them in the fragment's fields and sends button clicks to prev and next.
 * unbind clears those fields and listeners and may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.slider;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.indicators.TextIndicator;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public class SurveyFragment_ViewBinding implements Unbinder {
    private SurveyFragment target;

    private View viewPrevButton;

    private View viewNextButton;

    public SurveyFragment_ViewBinding(final SurveyFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has a different type, and
        // names the field in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_surveys, "field 'viewPager'", RtlViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.survey_indicator, "field 'indicator'", TextIndicator.class);
        // Each button is looked up once and then serves both as the field and as the click source.
        // castView checks that it is the app's Button type.
        view = Utils.findRequiredView(source, R.id.survey_button_prev, "field 'prevButton' and method 'prev'");
        target.prevButton = Utils.castView(view, R.id.survey_button_prev, "field 'prevButton'", Button.class);
        // Kept so unbind can remove this listener later.
        viewPrevButton = view;
        // Clicks pass through a debouncing listener, so a burst of taps is not turned into several
        // page moves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.prev();
            }
        });
        view = Utils.findRequiredView(source, R.id.survey_button_next, "field 'nextButton' and method 'next'");
        target.nextButton = Utils.castView(view, R.id.survey_button_next, "field 'nextButton'", Button.class);
        viewNextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyFragment target = this.target;
        // Calling unbind twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.prevButton = null;
        target.nextButton = null;

        // Clearing the listeners drops the fragment reference they captured, and nulling the views
        // ends this object's hold on them.
        viewPrevButton.setOnClickListener(null);
        viewPrevButton = null;
        viewNextButton.setOnClickListener(null);
        viewNextButton = null;
    }
}
