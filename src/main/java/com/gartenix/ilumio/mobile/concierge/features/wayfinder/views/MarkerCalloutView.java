/*
 * Shows a map marker's callout. The constructor inflates the callout layout into this view and
 * binds its title, subtitle and info views. setMarker then fills them from a WayfinderLocation,
 * and transitionIn plays a pop-in animation. The info icon is shown only for markers that carry a
 * link, and tapping it posts a WayfinderEvent.MarkerAction with the link type, link id and
 * localized title.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.events.WayfinderEvent;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

public class MarkerCalloutView extends RelativeLayout {

    public MarkerCalloutView(Context context) {
        super(context);

        init();
    }

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.subtitle)
    TextView subtitle;

    @BindView(R.id.info)
    AppCompatImageView infoView;

    /**
     * Binding must come after inflate, because the ids exist only once the callout layout has been
     * added to this view; setMarker relies on these fields already being set.
     */
    private void init() {
        inflate(getContext(), R.layout.view_wayfinder_marker_callout, this);
        ButterKnife.bind(this);
    }

    public void setMarker(WayfinderLocation marker) {
        title.setText(MultiLang.getValue(marker.getTitle()));
        subtitle.setText(MultiLang.getValue(marker.getSubtitle()));

        // The info icon needs both a link type and a non-empty link id; without either, it is
        // hidden.
        if (marker.getLinkType() != null && StringUtils.isNotEmpty(marker.getLinkId())) {
            ViewUtils.show(infoView);
            infoView.setOnClickListener(v -> {
                new WayfinderEvent.MarkerAction(marker.getLinkType(), marker.getLinkId(), MultiLang.getValue(marker.getTitle()))
                        .post();
            });
        }
        else {
            ViewUtils.hide(infoView);
        }
    }

    public void transitionIn() {
        // A pivot at half the width and the full height makes the callout grow out of its bottom
        // centre; the overshoot tension of 1.2 lets it briefly pass full size before settling.
        ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        scale.setInterpolator(new OvershootInterpolator(1.2f));
        scale.setDuration(250);

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(200);

        // Passing false keeps each animation's own interpolator, so the overshoot applies only to
        // the scale; the 200 ms fade ends before the 250 ms scale does.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alpha);

        startAnimation(animationSet);
    }
}
