/*
 * Variant of OpenSideBarButton whose background is an image instead of the hamburger drawable.
 * init, run from the superclass constructor, loads the "bg_navigation" drawable if the app has one
 * and scales it to screen width by navigation height; otherwise it falls back to the default
 * background. The first layout pass hands that bitmap to the background view to be cropped and
 * rounded, and later passes take the other branch.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;

public class CroppedOpenSideBarButton extends OpenSideBarButton {

    /**
     * Assigned in init, which runs inside the superclass constructor before this class's field
     * initializers; giving this field an initializer would overwrite the loaded bitmap.
     * wasBackgroundSet is set back to false by its own initializer at that same point.
     */
    private Bitmap sourceBitmap;
    private boolean wasBackgroundSet = false;

    public CroppedOpenSideBarButton(Context context) {
        super(context);
    }

    public CroppedOpenSideBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CroppedOpenSideBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The background is built on the first layout, because the background view has its final
        // size only after super.onLayout has laid it out.
        if (wasBackgroundSet) {
            if (sourceBitmap != null) {
                sourceBitmap.recycle();
            }
        } else {
            if (sourceBitmap != null) {
                // Only a background view of this type can take a bitmap; any other view in the
                // layout keeps its own background.
                if (sidebarButtonBg instanceof OpenSidebarButtonBackgroundView) {
                    ((OpenSidebarButtonBackgroundView) sidebarButtonBg).drawBackground(
                            sourceBitmap, getResources().getDimensionPixelOffset(R.dimen.profile_button_radius));
                }
            }
            wasBackgroundSet = true;
        }
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.view_sidebar_button_cropped, this);
        ButterKnife.bind(this);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes into a mutable bitmap.
        options.inMutable = true;

        // Looks the image up by resource name, so the id is 0 when the app ships no such drawable,
        // and the default hamburger background is used instead.
        int id = getContext().getResources().getIdentifier(
                "bg_navigation", "drawable", getContext().getPackageName());
        if (id != 0) {
            sourceBitmap = BitmapFactory.decodeResource(getResources(), id, options);

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int navigationHeight = getResources().getDimensionPixelSize(R.dimen.navigation_height);
            // extractThumbnail scales and center-crops to exactly screen width by navigation
            // height, so the later crop from the right edge starts from a strip as wide as the
            // screen.
            sourceBitmap = ThumbnailUtils.extractThumbnail(
                    sourceBitmap, displayMetrics.widthPixels, navigationHeight);
        } else {
            setDefaultBackground();
        }
    }
}
