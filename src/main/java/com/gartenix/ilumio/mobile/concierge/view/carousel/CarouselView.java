/*
 * Shows a paged carousel of fragments with a header (an optional logo and title text), a decorated
 * background and a step indicator that switches between dot and numeric form depending on the page
 * count. The view inflates its layout and binds its child views first, then reads XML attributes,
 * then applies colors, so the three init steps depend on that order. Callers hand a content
 * provider to setContentProvider. The view places itself between that provider and the pager, so
 * page changes update the counters before they are forwarded. While attached to a window it
 * listens on the default EventBus for option clicks, and either moves the pager or confirms the
 * current option.
 */
package com.gartenix.ilumio.mobile.concierge.view.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionClickedEvent;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionSelectedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.BlueCircleBackgroundView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.StepCounterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarouselView extends FrameLayout implements FadingViewPager.FadingContentProvider {

    /**
     * Page counts from 2 up to this value show the dot step counter; larger counts switch to the
     * "n/total" text counter.
     */
    private static final int STEPS_COUNT_BREAKPOINT = 5;

    @BindView(R.id.carousel_logo)
    ImageView logoView;
    @BindView(R.id.carousel_main_header)
    TextView mainHeaderView;
    @BindView(R.id.carousel_element_header)
    TextView elementHeaderView;
    @BindView(R.id.carousel_step_counter)
    StepCounterView stepCounterView;
    @BindView(R.id.carousel_view_pager)
    FadingViewPager viewPagerView;
    @BindView(R.id.carousel_header_container)
    LinearLayout headerContainer;
    @BindView(R.id.carousel_main_header_text_container)
    LinearLayout mainHeaderTextContainer;
    @BindView(R.id.carousel_numeric_step_counter)
    TextView numericStepsCounterView;
    @BindView(R.id.carousel_background)
    BlueCircleBackgroundView backgroundView;

    /**
     * 1 marks "not set" for both colors; the one-argument constructor skips attribute reading, so
     * both colors stay 1 there and resource defaults are used.
     */
    private int headerColor = 1;
    private int decorationColor = 1;
    /**
     * The caller's provider, which this view wraps; it is null until setContentProvider runs, and
     * meanwhile getCount returns 0 and getItem returns null.
     */
    private FadingViewPager.FadingContentProvider decoratedContentProvider;

    public CarouselView(Context context) {
        super(context);
        init(context);
        initColors();
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initFromAttrs(context, attrs);
        initColors();
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initFromAttrs(context, attrs);
        initColors();
    }
    /**
     * Forwards to the pager's adapter, so an adapter must already be set; hasAdapter reports
     * whether one is.
     */
    public void notifyDataSetChanged(){
        viewPagerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Must run before initFromAttrs and initColors, since both touch the views that
     * ButterKnife.bind assigns here.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_carousel, this);
        ButterKnife.bind(this);
    }

    /**
     * Runs after initFromAttrs so decorationColor already holds the attribute or accent value;
     * when it is still 1, the carousel_line_color resource is used instead.
     */
    private void initColors() {
        if (decorationColor != 1) {
            backgroundView.setLineColor(decorationColor);
        } else {
            backgroundView.setLineColor(ContextCompat.getColor(getContext(), R.color.carousel_line_color));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void initFromAttrs(Context context, AttributeSet attrs) {
        // Themed lookup with no default style; the TypedArray is recycled in the finally block
        // even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CarouselView,
                0, 0
        );

        try {
            // The logo is settled before the header text, so updateHeaderContainerVisibility sees
            // the final logo visibility.
            initLogoView(a.getBoolean(R.styleable.CarouselView_isLogoVisible, false));
            // Missing attributes fall back to the text_primary and accent resources, so initColors
            // and setMainHeaderText then use either the attribute or these colors.
            headerColor = a.getColor(R.styleable.CarouselView_headerTextColor, getResources().getColor(R.color.text_primary));
            decorationColor = a.getColor(R.styleable.CarouselView_decorationColor, getResources().getColor(R.color.accent));

            setMainHeaderText(a.getString(R.styleable.CarouselView_mainHeaderText));
            updateHeaderContainerVisibility();
        } finally {
            a.recycle();
        }
    }

    /**
     * The image URL is set even when the logo is hidden; the logo shows only when the attribute
     * asks for it and the navigation image URL is non-empty.
     */
    private void initLogoView(boolean visible) {
        String imageUrl = HotelHelper.getInstance().getNavigationImage();
        logoView.setImageUrl(imageUrl);
        ViewUtils.showIf(logoView, visible && StringUtils.isNotEmpty(imageUrl));
    }

    /**
     * The whole header hides only when there is no title text and the logo is not visible; for
     * example, empty text with a shown logo keeps the container but hides the text container.
     */
    private void updateHeaderContainerVisibility() {
        boolean visible = true;

        if (StringUtils.isEmpty(mainHeaderView.getText().toString()) && logoView.getVisibility() != VISIBLE) {
            visible = false;
        }

        ViewUtils.showIf(headerContainer, visible);
        boolean isHeaderTextVisible = !StringUtils.isEmpty(mainHeaderView.getText().toString());
        ViewUtils.showIf(mainHeaderTextContainer, isHeaderTextVisible);

        // With no logo, the header container gets new LinearLayout params: full width, zero height
        // and weight 0.7, so its height comes from its share of the parent's free space.
        if (visible && logoView.getVisibility() == View.GONE) {
            headerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.7f));
        }
    }

    /**
     * Unlike initLogoView, this does not check the image URL; it then recomputes the header
     * containers.
     */
    public void setLogoVisible(boolean visible) {
        ViewUtils.showIf(logoView, visible);
        updateHeaderContainerVisibility();
    }

    /**
     * Null or empty text hides the title view; the text color is only overridden when headerColor
     * was set from attributes.
     */
    public void setMainHeaderText(String text) {
        ViewUtils.showIfNotEmpty(mainHeaderView, text);
        mainHeaderView.setText(text);
        if (headerColor != 1) {
            mainHeaderView.setTextColor(headerColor);
        }
        updateHeaderContainerVisibility();
    }

    public boolean hasAdapter() {
        return viewPagerView.hasAdapter();
    }

    /**
     * Stores the caller's provider before anything reads getCount, because
     * updateNumericStepCounter goes through this view's getCount. The pager receives this view as
     * its provider, so page changes reach onPageChanged here first. With 0 or 1 pages neither
     * counter shows, 2 to 5 pages show dots, and 6 or more show text such as "1/6".
     */
    public void setContentProvider(FragmentManager fragmentManager, FadingViewPager.FadingContentProvider contentProvider) {
        decoratedContentProvider = contentProvider;
        viewPagerView.setContentProvider(fragmentManager, this);

        int count = contentProvider.getCount();
        stepCounterView.setCount(count, true);
        stepCounterView.setActiveIndex(0);
        updateNumericStepCounter(0);
        final boolean showStepCounter = count > 1 && count <= STEPS_COUNT_BREAKPOINT;
        ViewUtils.showIf(stepCounterView, showStepCounter);
        ViewUtils.showIf(numericStepsCounterView, count > STEPS_COUNT_BREAKPOINT);
    }

    public int getCurrentIndex() {
        return viewPagerView.getCurrentItem();
    }

    public void setCurrentIndex(final int index) {
        viewPagerView.setCurrentItem(index);
    }

    @Override
    public int getCount() {
        if (decoratedContentProvider != null) {
            return decoratedContentProvider.getCount();
        } else {
            return 0;
        }
    }

    /**
     * Delegates to the wrapped provider; returns null before one is set.
     */
    @Override
    public Fragment getItem(int position) {
        if (decoratedContentProvider != null) {
            return decoratedContentProvider.getItem(position);
        } else {
            return null;
        }
    }

    /**
     * Updates both counters, then forwards to the wrapped provider; there is no null check, so
     * this relies on setContentProvider having run before the pager reports a page.
     */
    @Override
    public void onPageChanged(int position) {
        updateNumericStepCounter(position);
        stepCounterView.setActiveIndex(position);
        decoratedContentProvider.onPageChanged(position);
    }

    /**
     * Positions are zero-based, so position 0 of 7 pages reads "1/7".
     */
    private void updateNumericStepCounter(final int position) {
        numericStepsCounterView.setText(String.format("%s/%s", position + 1, getCount()));
    }

    @Subscribe
    public void onCarouselOptionClicked(final CarouselSelectableOptionClickedEvent event) {
        if (viewPagerView != null) {
            if (viewPagerView.getCurrentItem() != event.getOptionIndex()) {
                viewPagerView.setCurrentItem(event.getOptionIndex());
            } else {
                new CarouselSelectableOptionSelectedEvent(event.getOptionIndex()).post();
            }
        }
    }

    /**
     * Returns false on the first page so the caller can run its own back handling; otherwise it
     * steps back one page.
     */
    public boolean handleBack() {
        if (viewPagerView.getCurrentItem() > 0) {
            viewPagerView.setCurrentItem(viewPagerView.getCurrentItem() - 1);
            return true;
        }
        return false;
    }

    /**
     * Returns false on the last page: with 3 pages and current index 2, 2 + 1 < 3 fails.
     */
    public boolean handleNext() {
        if (viewPagerView.getCurrentItem() + 1 < getCount()) {
            viewPagerView.setCurrentItem(viewPagerView.getCurrentItem() + 1);
            return true;
        }
        return false;
    }
}
