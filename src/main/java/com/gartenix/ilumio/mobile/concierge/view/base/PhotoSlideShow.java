/*
 * Shows a swipeable pager of photos, each built from a URL or a "drawable_id:" resource reference,
 * with a dots indicator kept in step with the selected page and an automatic advance every ten
 * seconds. setImages copies the list into photosUrls, which the inner adapter reads for its count
 * and pages, then refreshes the pager and indicator and decides visibility. Auto-advance starts
 * when the view is attached and stops when it is detached. A single-thread scheduler fires
 * changeSlideRunnable, which posts the page change back to the UI thread. The scheduler is shut
 * down on stop and recreated on the next start.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.ViewsPagerAdapter;
import com.gartenix.ilumio.mobile.concierge.ui.indicators.DotsIndicator;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class PhotoSlideShow extends RelativeLayout {
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    DotsIndicator tabLayout;

    /**
     * Read by each page when it is created, so changing it later affects only pages built
     * afterwards; being public, it can also be set directly.
     */
    public android.widget.ImageView.ScaleType imageScaleType = android.widget.ImageView.ScaleType.CENTER_CROP;

    private PhotoSlideShowAdapter adapter;
    /**
     * The shown URLs, held in a list this view owns; the adapter reads it live for its count and
     * each page's URL, so it must change only together with notifyDataSetChanged, as setImages
     * does.
     */
    private List<String> photosUrls = new ArrayList<>();
    /**
     * Read only inside setImages, so it must be set before images are loaded to take effect.
     */
    private boolean hideIfEmpty = false;

    /**
     * Used as both the first delay and the period, so the first automatic change comes ten seconds
     * after attach and then every ten seconds.
     */
    private static final int CHANGE_SLIDE_DELAY_SECONDS = 10;

    /**
     * Non-null only while an automatic schedule is active; stopAutoSlideChanges decides whether to
     * shut the executor down by this field.
     */
    private ScheduledFuture<?> scheduledFuture;
    private ScheduledExecutorService scheduledExecutorService;

    public PhotoSlideShow(Context context) {
        super(context);
        init(context);
    }

    public PhotoSlideShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startAutoSlideChanges();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopAutoSlideChanges();
    }

    public void setHideIfEmpty(boolean hideIfEmpty) {
        this.hideIfEmpty = hideIfEmpty;
    }

    /**
     * Cancels any running schedule first so repeated attaches never stack two timers, then
     * replaces a shut-down executor, because a shut-down executor rejects new tasks.
     */
    private void startAutoSlideChanges() {
        if (scheduledExecutorService != null) {
            stopAutoSlideChanges();

            // the executor is shut down when the view gets detached
            if (scheduledExecutorService.isShutdown()) {
                scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            }

            scheduledFuture = scheduledExecutorService.scheduleAtFixedRate(changeSlideRunnable,
                    CHANGE_SLIDE_DELAY_SECONDS,
                    CHANGE_SLIDE_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * Does nothing when no schedule is active; otherwise interrupts the pending tick and shuts the
     * executor down, leaving startAutoSlideChanges to create a new one.
     */
    private void stopAutoSlideChanges() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;

            scheduledExecutorService.shutdownNow();
        }
    }

    private void init(Context context) {
        // Inflates the layout into this view itself, which must happen before ButterKnife.bind can
        // find view_pager and tab_layout.
        inflate(context, R.layout.view_photo_slide_show, this);
        ButterKnife.bind(this);

        adapter = new PhotoSlideShowAdapter();
        viewPager.setAdapter(adapter);

        // Created here so startAutoSlideChanges finds it non-null on the first attach; without it
        // start would do nothing and the pager would never auto-advance.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        // Keeps the dots in step with both swipes and automatic changes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(position);
            }
        });
    }

    /**
     * Method loading image urls to ViewPager Adapter
     *
     * @param imagesUrls image urls
     */
    public void setImages(List<String> imagesUrls) {
        // Skips the reload when a non-empty list counts as the same under CollectionUtils.same, so
        // a repeated call does not jump back to the first photo; a null or empty input always goes
        // on to clear.
        if (imagesUrls != null && photosUrls != null && imagesUrls.size() > 0 && CollectionUtils.same(this.photosUrls, imagesUrls)) {
            return;
        }
        this.photosUrls.clear();
        if (imagesUrls != null) {
            // Copies the elements, so later changes to the caller's list do not reach the adapter.
            this.photosUrls.addAll(imagesUrls);
        }
        if (adapter != null) {
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page rather than
            // keeping the old ones.
            adapter.notifyDataSetChanged();
            this.tabLayout.setIndicatorsCount(adapter.getCount());
            if (imagesUrls != null && !imagesUrls.isEmpty()) {
                // Jumps back to the first photo without animation and marks its dot.
                this.viewPager.setCurrentItem(0, false);
                this.tabLayout.selectTab(0);
            }
            // The whole view hides only when there are no photos and hideIfEmpty is set; the dots
            // show only for two or more photos, so a single photo gives count 1 and hides them.
            ViewUtils.hideIf(this, adapter.getCount() == 0 && hideIfEmpty);
            ViewUtils.showIf(tabLayout, adapter.getCount() > 1);
        }
    }

    public android.widget.ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    /**
     * If not set, CENTER_CROP will be used by default
     */
    public void setImageScaleType(android.widget.ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    /**
     * Runs on the scheduler thread, so it posts to the view's UI thread before touching the pager.
     * Each tick advances by one and wraps: with 3 photos, position 2 becomes (2 + 1) % 3 = 0. The
     * count check avoids a modulo by zero when no photos are set, and the catch keeps an exception
     * from escaping on the UI thread.
     */
    private Runnable changeSlideRunnable = new Runnable() {
        @Override
        public void run() {
            post(() -> {
                try {
                    if (viewPager != null &&
                            adapter != null &&
                            adapter.getCount() > 0) {
                        int currentPosition = viewPager.getCurrentItem();

                        viewPager.setCurrentItem((currentPosition + 1) % adapter.getCount(), true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };

    /**
     * Serves one page per entry of photosUrls and builds each view on demand in createView.
     */
    private class PhotoSlideShowAdapter extends ViewsPagerAdapter {
        @Override
        public int getCount() {
            return photosUrls.size();
        }

        @Override
        protected View createView(int position) {
            // Uses the ImageView of this package, which offers setImageUrl.
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(getImageScaleType());
            String imgUrl = photosUrls.get(position);
            // An entry such as "drawable_id:123" splits into two parts and loads resource id 123.
            // Any other non-empty entry is loaded as a URL, and a null or empty one leaves the
            // image blank. A drawable entry without exactly one colon also stays blank, and a
            // non-numeric id makes parseInt throw.
            if (StringUtils.isNotEmpty(imgUrl) && imgUrl.startsWith("drawable_id")) {
                String[] splittedDrawable = imgUrl.split(":");
                if(splittedDrawable.length==2){
                    imageView.setImageResource(Integer.parseInt(splittedDrawable[1]));                }
            } else if(StringUtils.isNotEmpty(imgUrl)) {
                imageView.setImageUrl(imgUrl);
            }
            return imageView;
        }

        /**
         * Returning POSITION_NONE makes ViewPager discard and recreate every page on
         * notifyDataSetChanged, so a new list never shows stale images.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
