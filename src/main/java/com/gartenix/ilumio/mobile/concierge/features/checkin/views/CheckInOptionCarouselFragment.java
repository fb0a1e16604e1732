/*
 * One carousel page that shows a checkable option with a label and an optional icon. Both
 * newInstance overloads store their inputs as arguments, and getData reads them back from whatever
 * bundle it receives, using the same keys that onSaveInstanceState writes. A tap toggles the check
 * box, copies the state into the arguments and reports the index and state to the carousel
 * listener. An EventBus PreferenceStateChangedEvent can also set the state from outside. The icon
 * tries a URL through Glide first, then a drawable resource, and is hidden if neither is usable.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.CheckedDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.events.PreferenceStateChangedEvent;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.greenrobot.eventbus.Subscribe;

public class CheckInOptionCarouselFragment extends CarouselFragment {
    private static final String PARAM_SELECTED = "PARAM_SELECTED";
    private static final String PARAM_INDEX = "PARAM_INDEX";
    private static final String PARAM_NAME_MULTI_LANG = "PARAM_NAME_MULTI_LANG";
    private static final String PARAM_NAME = "PARAM_NAME";
    private static final String PARAM_ICON = "PARAM_ICON";
    private static final String PARAM_ICON_RES = "PARAM_ICON_RES";

    @BindView(R.id.ch_selection)
    AppCompatCheckedTextView checkbox;
    @BindView(R.id.preference_option_icon)
    ImageView iconView;
    @BindView(R.id.preference_option_label)
    TextView textView;

    private MultiLang mName;
    private String mSingleName;
    private int mIndex;
    private String iconUrl;
    private int iconRes;

    /**
     * The plain-name overload below stores only the name and index, so its page gets no icon and
     * leaves the check box as the layout sets it.
     */
    public static CheckInOptionCarouselFragment newInstance(MultiLang name, int index, String icon, int iconRes, boolean selected) {
        CheckInOptionCarouselFragment fragment = new CheckInOptionCarouselFragment();

        Bundle args = new Bundle();
        args.putParcelable(PARAM_NAME_MULTI_LANG, name);
        args.putInt(PARAM_INDEX, index);
        args.putString(PARAM_ICON, icon);
        args.putInt(PARAM_ICON_RES, iconRes);
        args.putBoolean(PARAM_SELECTED, selected);
        fragment.setArguments(args);

        return fragment;
    }

    public static CheckInOptionCarouselFragment newInstance(String name, int index) {
        CheckInOptionCarouselFragment fragment = new CheckInOptionCarouselFragment();

        Bundle args = new Bundle();
        args.putString(PARAM_NAME, name);
        args.putInt(PARAM_INDEX, index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in_preference;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check state is flipped by hand, mirrored into the arguments, and then reported
        // through the listener, which may be null and is then skipped.
        checkbox.setOnClickListener(view1 -> {
            checkbox.setChecked(!checkbox.isChecked());
            updatePreferences(checkbox.isChecked());
            if (listener != null) {
                listener.onCarouselDataChange(new CheckedDataInputDescriptor(mIndex, checkbox.isChecked()));
            }
        });
    }

    /**
     * Every subscribed page receives the event, but only the page whose index matches changes. The
     * listener is not called here, so a change made from outside is not reported back to the
     * carousel.
     */
    @Subscribe
    public void onPreferenceStateChanged(PreferenceStateChangedEvent event) {
        if (event.getIndex() == mIndex) {
            checkbox.setChecked(event.isChecked());
            updatePreferences(event.isChecked());
        }
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        // With a null bundle every field keeps its default, for example mIndex stays 0.
        if (savedInstanceState == null)
            return;

        setName(savedInstanceState);

        if (savedInstanceState.containsKey(PARAM_INDEX)) {
            mIndex = savedInstanceState.getInt(PARAM_INDEX);
        }

        setIcon(savedInstanceState);

        if (savedInstanceState.containsKey(PARAM_SELECTED)) {
            checkbox.setChecked(savedInstanceState.getBoolean(PARAM_SELECTED));
        }
    }

    private void setIcon(Bundle savedInstanceState) {
        // iconRes is copied together with the URL so that onSaveInstanceState keeps the resource
        // fallback even while the URL load is still pending.
        if (savedInstanceState.containsKey(PARAM_ICON) && StringUtils.isNotEmpty(savedInstanceState.getString(PARAM_ICON))) {
            iconUrl = savedInstanceState.getString(PARAM_ICON);
            iconRes = savedInstanceState.getInt(PARAM_ICON_RES);
            iconView.setImageUrl(iconUrl);
            iconView.loadImageGlide(iconUrl, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning true tells Glide the failure is handled, so it does not apply its
                    // own error handling to the view; the drawable resource is tried in its place.
                    setIconFromResource(savedInstanceState);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded image into the view as usual.
                    return false;
                }
            });
        } else {
            setIconFromResource(savedInstanceState);
        }
    }

    private void setIconFromResource(Bundle savedInstanceState) {
        // An id of 0 or less counts as no icon, so the view is removed from the layout rather than
        // left empty.
        if (savedInstanceState.containsKey(PARAM_ICON_RES) && savedInstanceState.getInt(PARAM_ICON_RES) > 0) {
            iconRes = savedInstanceState.getInt(PARAM_ICON_RES);
            iconView.setImageResource(iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    private void setName(Bundle savedInstanceState) {
        // onSaveInstanceState stores this key even when mName is null, so a restored bundle can
        // contain it with a null value. mName then stays null and the plain name below is used.
        if (savedInstanceState.containsKey(PARAM_NAME_MULTI_LANG)) {
            mName = savedInstanceState.getParcelable(PARAM_NAME_MULTI_LANG);
        }

        // Fall back to the plain name when the multi-language one is missing or empty
        if ((mName == null || !setName(MultiLang.getValue(mName))) && savedInstanceState.containsKey(PARAM_NAME)) {
            // Reached only when there is no multi-language name or it resolves to empty text. For
            // example, a page built with newInstance(String, int) has no multi-language key and
            // shows this plain name.
            mSingleName = savedInstanceState.getString(PARAM_NAME);
            setName(mSingleName);
        }
    }

    /**
     * Returns whether text was written. Empty or null values leave the current label as it is and
     * tell the caller to try the next source.
     */
    private boolean setName(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        textView.setText(value);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null or zero values are saved too; on restore, setIcon and setName treat these as
        // absent.
        outState.putParcelable(PARAM_NAME_MULTI_LANG, mName);
        outState.putString(PARAM_NAME, mSingleName);
        outState.putInt(PARAM_INDEX, mIndex);
        outState.putString(PARAM_ICON, iconUrl);
        outState.putInt(PARAM_ICON_RES, iconRes);
        // The selection is read from the view, because no field holds it.
        outState.putBoolean(PARAM_SELECTED, checkbox.isChecked());
        super.onSaveInstanceState(outState);
    }

    private void updatePreferences(boolean isChecked) {
        Bundle args = getArguments();
        // Writing into the same arguments bundle keeps the selection if the arguments are read
        // again later.
        args.putBoolean(PARAM_SELECTED, isChecked);
        setArguments(args);
    }
}
