/*
 * Base tile widget: a RelativeLayout that inflates a layout into itself, binds its child views by
 * id, then offers setters for title, subtitle, date, quantity, reminder, background image and a
 * shadow gradient behind the text block. Construction runs init (inflate, bind, size, pad) and,
 * when attributes are given, then reads a subtitle line limit and a default image. Subclasses
 * change the tile by overriding the layout, height and padding hooks; these run from init inside
 * this constructor, before any subclass field is assigned. The gradient code decides from the
 * texts and the color whether to draw a gradient or clear it.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.normal.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.helpers.OrderReminderHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * View for tile. Example view with proper styling and attributes.
 */

public class TileView extends RelativeLayout {

    /**
     * Stays 0 with the one-argument constructor and is -1 when the attribute is absent; only
     * values above 1 select the taller gradient in getGradientHeight.
     */
    private int subtitleMaxLines;

    @BindView(R.id.text_title)
    TextView titleView;

    @BindView(R.id.text_subtitle)
    TextView subtitleView;

    @BindView(R.id.image_background)
    ImageView backgroundView;

    @BindView(R.id.text_date)
    TextView eventDateView;

    @BindView(R.id.top_description)
    TextView quantityView;

    @BindView(R.id.tile_reminder)
    TextView reminderView;

    @BindView(R.id.background_image_overlay)
    View backgroundImageOverlayView;

    @BindView(R.id.tile_titles_container)
    View detailsContainer;

    /**
     * Without attributes initFromAttrs is skipped, so no subtitle line limit or default image is
     * applied.
     */
    public TileView(Context context) {
        super(context);
        init();
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initFromAttrs(context, attrs);
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttrs(context, attrs);
    }

    protected void init() {
        // Inflates into this view with attach set to true, so the layout's views become this
        // tile's children; it must come before binding, which looks those views up by id.
        LayoutInflater.from(getContext()).inflate(getTileViewLayout(), this, true);
        ButterKnife.bind(this);
        setDefaultLayoutParams();
        setDefaultPadding();
    }

    /**
     * Sets default layout parameters to tile view.
     * Note: If do nothing here the tile will not visible at all!
     * */
    public void setDefaultLayoutParams() {
        int height = getTileViewHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);
    }

    /**
     * Sets default padding values.
     * By overriding {@link #getPadding()} method makes that easier.
     * */
    public void setDefaultPadding() {
        int padding = getPadding();
        int paddingV = padding / 2;
        // No horizontal padding; a tileview_padding of 20px gives 10px top and bottom.
        setPadding(0, paddingV, 0, paddingV);
    }

    /**
     * Override this value to change root of tile view component
     * */
    protected int getTileViewLayout() {
        return R.layout.view_tile;
    }

    /**
     * Returns proper tile view padding given by dimens.
     * */
    public int getPadding() {
        return getResources().getDimensionPixelSize(R.dimen.tileview_padding);
    }

    /**
     * Returns proper tile view height given by dimens.
     * */
    protected int getTileViewHeight() {
        return getResources().getDimensionPixelSize(R.dimen.tileview_height);
    }

    private void initFromAttrs(Context context, AttributeSet attrs) {
        // Both default style arguments are 0, so the defStyleAttr given to the three-argument
        // constructor is not used when resolving these attributes.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TileView,
                0, 0);

        try {
            // -1 marks an absent attribute; any other value is applied as the subtitle's line
            // limit.
            subtitleMaxLines = a.getInteger(R.styleable.TileView_subtitle_max_lines, -1);
            if(subtitleMaxLines != -1) {
                subtitleView.setMaxLines(subtitleMaxLines);
            }
            int defaultImage = a.getResourceId(R.styleable.TileView_default_image_drawable, -1);
            if (defaultImage != -1) {
                backgroundView.setImageResource(defaultImage);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if applying a value throws.
            a.recycle();
        }
    }

    public void setAllCaps(boolean allCaps) {
        if (titleView != null) {
            titleView.setAllCaps(allCaps);
        }
        if (subtitleView != null) {
            subtitleView.setAllCaps(allCaps);
        }
    }

    public void setTitle(String title) {
        // Color 0 with the background off: only the text is set and any title background is
        // removed.
        setTitle(title, 0);
    }

    public void setTitle(String title, @ColorInt int backgroundColor) {
        setTitle(title, backgroundColor, false);
    }

    public void setTitle(String title, @ColorInt int backgroundColor, boolean backgroundVisible) {
        titleView.setText(title);
        // With backgroundVisible true the title must be non-null, since isEmpty is called on it;
        // an empty title gets no background.
        if(backgroundVisible && !title.isEmpty()) {
            // mutate gives this tile its own drawable state so coloring it does not recolor other
            // users of the same resource; the cast requires the resource to be a shape drawable.
            GradientDrawable bg = (GradientDrawable) getResources().getDrawable(R.drawable.background_tile_title).mutate();
            bg.setColor(backgroundColor);
            titleView.setBackground(bg);
        } else {
            titleView.setBackground(null);
        }
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);

        // Null and empty both count as empty; GONE also frees the subtitle's space in the layout.
        if(StringUtils.isEmpty(subtitle)){
            subtitleView.setVisibility(GONE);
        }
        else {
            subtitleView.setVisibility(VISIBLE);
        }
    }

    public void setEventDate(String eventDate) {
        if(eventDateView == null){
            // Logs and returns, leaving the tile unchanged, when the layout has no date view.
            Timber.e("View does not support tile date");
            return;
        }
        if (StringUtils.isNotEmpty(eventDate)) {
            eventDateView.setVisibility(VISIBLE);
            eventDateView.setText(eventDate);
        } else {
            eventDateView.setVisibility(GONE);
        }
    }

    public void setImage(String url) {
        backgroundView.setImageUrl(url);
    }

    public void setImage(Drawable drawable) {
        backgroundView.setImageDrawable(drawable);
    }

    public void hideImage() {
        backgroundView.setVisibility(GONE);
    }

    public void showImage() {
        backgroundView.setVisibility(VISIBLE);
    }

    public void setImage(int resId) {
        backgroundView.setImageResource(resId);
    }

    public void setQuantity(String quantity) {
        quantityView.setText(quantity);
    }

    public void setReminder(@Nullable DateTime reminderDateTime) {
        // Shown only for a time in the future; a past time still gets its text set but the view
        // stays hidden.
        ViewUtils.showIf(reminderView, reminderDateTime != null && reminderDateTime.isAfter(DateTime.now()));
        if(reminderDateTime != null) {
            String orderReminderText = OrderReminderHelper.orderReminderTextFormatter(getContext(), reminderDateTime);
            reminderView.setText(orderReminderText);
        }
    }

    /**
     * Disables a background image overlay
     */
    protected void disableBackgroundOverlay() {
        backgroundImageOverlayView.setVisibility(GONE);
    }

    /**
     * Enables a background image overlay
     */
    protected void enableBackgroundOverlay() {
        backgroundImageOverlayView.setVisibility(VISIBLE);
    }

    public void setShadowGradient(@Nullable Integer shadowColor, boolean force) {
        setShadowGradient(shadowColor, getGradientHeight(), force);
    }

    public void setShadowGradient(@Nullable Integer shadowColor, int gradientHeight, boolean force) {
        // Without force, a tile whose title, subtitle and date texts are all empty gets no
        // gradient and any previous one is cleared.
        if (!force && !areTitlesProvided()) {
            detailsContainer.setBackground(null);
            return;
        }

        // As color ints, -1 is opaque white and 0 is transparent black, so neither can be chosen;
        // both, like null, fall back to the default color.
        if (shadowColor == null || shadowColor == -1 || shadowColor == 0) {
            shadowColor = getDefaultShadowColor();
        }

        // Reached when the default color resource itself is 0, so a transparent default draws
        // nothing.
        if (shadowColor == 0) {
            detailsContainer.setBackground(null);
            return;
        }

        // Layout params are set only while the container has no gradient background; later calls
        // with a different height keep the first height until the background is cleared.
        if (isDetailsBackgroundInvalid()) {
            ViewGroup.LayoutParams params = getDetailsContainerLayoutParams(gradientHeight);
            detailsContainer.setLayoutParams(params);
        }

        detailsContainer.setBackground(getGradientDrawable(shadowColor));
    }

    public void setForcedShadowGradient() {
        setShadowGradient(getDefaultShadowColor(), true);
    }

    public void setForcedShadowGradient(Integer shadowColor) {
        setShadowGradient(shadowColor, true);
    }

    public void setForcedShadowGradient(Integer shadowColor, int gradientHeight) {
        setShadowGradient(shadowColor, gradientHeight, true);
    }

    public void setShadowGradient() {
        setShadowGradient(getDefaultShadowColor(), false);
    }

    @ColorInt
    private int getDefaultShadowColor() {
        return ContextCompat.getColor(getContext(), R.color.tile_shadow_default_color);
    }

    public void setShadowGradient(@Nullable Integer shadowColor) {
        setShadowGradient(shadowColor, false);
    }

    private boolean areTitlesProvided() {
        // Reads eventDateView without the null guard used in setEventDate.
        return !TextUtils.isEmpty(titleView.getText()) ||
                !TextUtils.isEmpty(subtitleView.getText()) ||
                !TextUtils.isEmpty(eventDateView.getText());
    }

    private ViewGroup.LayoutParams getDetailsContainerLayoutParams(int gradientHeight) {

        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, gradientHeight);

        // A LinearLayout container with children wraps its content, so gradientHeight is then
        // ignored.
        if (detailsContainer instanceof LinearLayout && ((LinearLayout) detailsContainer).getChildCount() > 0) {
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        }

        // Always true for the params built above; pins the container to the tile's bottom edge.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(ALIGN_PARENT_BOTTOM);
        }

        return layoutParams;
    }

    protected int getGradientHeight() {
        // Line limits of 0, 1 or -1 choose the normal gradient height; 2 or more choose the big
        // one.
        return getResources().getDimensionPixelSize(subtitleMaxLines > 1 ? R.dimen.tileview_gradient_big_item_height : R.dimen.tileview_gradient_item_height);
    }

    private boolean isDetailsBackgroundInvalid() {
        // True when there is no background or one that is not a gradient, meaning the layout
        // params have not yet been set for a gradient.
        return detailsContainer.getBackground() == null || !(detailsContainer.getBackground() instanceof GradientDrawable);
    }

    @NonNull
    private GradientDrawable getGradientDrawable(@ColorInt int shadowColor) {
        GradientDrawable gd = new GradientDrawable();

        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Four evenly spaced colors drawn bottom to top: solid shadow over the lower two thirds,
        // fading to transparent across the top third.
        gd.setColors(new int[]{shadowColor, shadowColor, shadowColor, Color.TRANSPARENT});
        gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        gd.setGradientCenter(0.5f, 0.05f);

        return gd;
    }

    /**
     * Lets subclasses work on the image view directly, as ScaledTypedImageTileView does to set its
     * scale type.
     */
    protected ImageView getBackgroundView() {
        return backgroundView;
    }
}
