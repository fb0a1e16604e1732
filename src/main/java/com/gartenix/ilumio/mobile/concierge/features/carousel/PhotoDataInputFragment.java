/*
 * Photo step of the carousel. It shows a hint or a square preview of the chosen image, and asks
 * the host to pick a photo when tapped. getData reads the descriptor from a bundle, and the
 * descriptor is saved back when state is saved. Once the view exists, the listener is looked up,
 * the hint is set, and the preview is drawn from the descriptor's value, which is treated as an
 * image file path. Picking the photo is left to whoever implements the listener interface.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.PhotoDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.utils.FragmentsUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

public class PhotoDataInputFragment extends CarouselFragment {

    public static final String PARAM_DATA_DESCRIPTOR = "DATA_DESCRIPTOR";
    /**
     * Edge length in pixels of the square preview; 512 gives a 512 by 512 bitmap.
     */
    private static final int THUMBNAIL_SIZE = 512;

    @BindView(R.id.hint)
    TextView hintView;
    @BindView(R.id.photo)
    ImageView photoView;

    private PhotoDataInputDescriptor dataDescriptor;
    /**
     * Found through FragmentsUtils when the view is created. It may be null, in which case taps do
     * nothing.
     */
    private PhotoDataInputFragmentListener photoSelectionListener;

    public static PhotoDataInputFragment newInstance(PhotoDataInputDescriptor dataDescriptor) {

        final Bundle arguments = new Bundle();
        arguments.putParcelable(PARAM_DATA_DESCRIPTOR, dataDescriptor);

        final PhotoDataInputFragment fragment = new PhotoDataInputFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_input;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        if (savedInstanceState.containsKey(PARAM_DATA_DESCRIPTOR)) {
            dataDescriptor = savedInstanceState.getParcelable(PARAM_DATA_DESCRIPTOR);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(PARAM_DATA_DESCRIPTOR, dataDescriptor);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoSelectionListener = FragmentsUtils.getListener(this, PhotoDataInputFragmentListener.class);
        // dataDescriptor must already be loaded by getData when this runs.
        hintView.setText(dataDescriptor.getHint());
        ViewUtils.showIfEmpty(hintView, dataDescriptor.getValue());
        setThumbnail();
    }

    private void setThumbnail() {
        // No value means no photo has been chosen yet, so the preview is left empty.
        if (StringUtils.isEmpty(dataDescriptor.getValue())) return;
        // extractThumbnail scales and center-crops the decoded file to the fixed square, so a 4000
        // by 3000 photo becomes a 512 by 512 crop of its middle.
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(dataDescriptor.getValue()), THUMBNAIL_SIZE, THUMBNAIL_SIZE);
        photoView.setImageBitmap(bitmap);
    }

    @OnClick(R.id.rl_click_container)
    public void onClickContainerClicked() {
        if (photoSelectionListener != null) photoSelectionListener.selectPhoto();
    }

    public interface PhotoDataInputFragmentListener {
        void selectPhoto();
    }

}
