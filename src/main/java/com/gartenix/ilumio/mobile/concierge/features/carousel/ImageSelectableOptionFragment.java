/*
 * Selectable carousel option that shows a drawable resource as its background. newInstance stores
 * the resource id and the option index in the arguments. The parent reads the index, and this
 * class then applies the background.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;

public class ImageSelectableOptionFragment extends CarouselSelectableOptionFragment {

    /**
     * Arguments key for the resource id of the background drawable.
     */
    private static final String DRAWABLE_RES_ID = "Key:image";

    @BindView(R.id.background_container)
    RelativeLayout backgroundView;

    /**
     * Create a new instance of image fragment
     */
    public static ImageSelectableOptionFragment newInstance(final int resId, final int index) {

        final Bundle arguments = new Bundle();
        arguments.putInt(DRAWABLE_RES_ID, resId);
        arguments.putInt(TYPE_INDEX_KEY, index);
        final ImageSelectableOptionFragment fragment = new ImageSelectableOptionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_select_language_option;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int resId = getArguments().getInt(DRAWABLE_RES_ID, -1);
        // -1 is the default when the key is absent, so an option built without a resource keeps
        // the layout's background.
        if (resId != -1) {
            backgroundView.setBackgroundResource(resId);
        }
    }
}
