/*
 * Connects SurveyIntroFragment to its inflated layout. The constructor looks up the image,
 * description and action views by id, stores them in the fragment's fields and routes clicks on
 * the action view to actionButton1Clicked. unbind undoes each of these steps.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.intro;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;

public class SurveyIntroFragment_ViewBinding implements Unbinder {
    private SurveyIntroFragment target;

    private View viewAction1;

    public SurveyIntroFragment_ViewBinding(final SurveyIntroFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view has another
        // type, and puts the quoted field name in the message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.survey_intro_image, "field 'imageView'", ImageView.class);
        target.htmlTextView = Utils.findRequiredViewAsType(source, R.id.survey_intro_description, "field 'htmlTextView'", HtmlTextView.class);
        view = Utils.findRequiredView(source, R.id.action1, "method 'actionButton1Clicked'");
        viewAction1 = view;
        // Taps go through a debouncing listener, so a burst of taps does not switch views
        // repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButton1Clicked();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyIntroFragment target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.htmlTextView = null;

        // Removing the listener drops the fragment reference that the anonymous listener captured.
        viewAction1.setOnClickListener(null);
        viewAction1 = null;
    }
}
