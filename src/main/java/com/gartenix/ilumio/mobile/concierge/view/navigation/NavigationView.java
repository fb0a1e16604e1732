/*
 * A custom top navigation bar: it inflates its layout into itself and binds the child views, then
 * applies the XML attributes for title, subtitle, line limits, back arrow, slide animation, logo
 * and background. A NavigationBehaviour is built from an application-wide factory with this view
 * as its NavigationBehaviour.View. Every title or subtitle change asks that behaviour to update
 * the header's visibility, and this view reports back through isTitleVisible, isSubtitleVisible
 * and setHeaderContainerVisible. A back tap goes first to a NavigationAction, otherwise to a
 * Kotlin callback, and header actions are icon views added to a row.
 */
package com.gartenix.ilumio.mobile.concierge.view.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.toolbar.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NavigationView extends LinearLayout implements ToolbarView, NavigationBehaviour.View {

    /**
     * Holds a drawable resource id and a click listener for one header action. They are read only
     * when createHeaderActionView builds the icon view, so calling the setters afterwards does not
     * change a view that has already been added.
     */
    public static class NavigationHeaderAction {
        private int icon;
        private OnClickListener listener;

        public NavigationHeaderAction(@DrawableRes int icon, OnClickListener listener) {
            this.icon = icon;
            this.listener = listener;
        }

        public int getIcon() {
            return icon;
        }

        public OnClickListener getListener() {
            return listener;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setListener(OnClickListener listener) {
            this.listener = listener;
        }
    }

    public interface NavigationAction {
        void back();

        boolean isHandlingBack();
    }

    @BindView(R2.id.navigation_view)
    RelativeLayout navigationView;
    @BindView(R2.id.navigation_header_container)
    View headerContainerView;
    @BindView(R2.id.navigation_title)
    TextView headerTitleView;
    @BindView(R2.id.navigation_subtitle)
    TextView headerSubtitleView;
    @BindView(R2.id.container_back)
    FrameLayout containerBack;
    @BindView(R2.id.container_title)
    ViewGroup containerTitle;
    @BindView(R2.id.navigation_back_arrow)
    @Nullable ColorImageView navigationBackArrow;
    @BindView(R2.id.navigation_back_arrow_def)
    @Nullable ColorImageView navigationBackArrowDef;
    @BindView(R2.id.navigation_logo)
    @Nullable ImageView logoView;
    @BindView(R2.id.navigation_header_actions_container)
    ViewGroup actionsContainerView;
    @BindView(R2.id.navigation_background)
    @Nullable View navigationBackground;

    /**
     * Checked before function in back(), so when it is set it takes precedence over the callback.
     */
    private NavigationAction navigationAction;
    private NavigationBehaviour behaviour;
    /**
     * Fallback back handler, set through setNavigationOnClick and used by back() only when
     * navigationAction is null.
     */
    private Function0<Unit> function;

    /**
     * Gates displayLogoByUrl and displayLogoByDrawableId, so once it is false, later logo loads
     * neither show the logo view nor set an image.
     */
    private boolean isLogoVisible = true;


    /**
     * With no AttributeSet, initFromAttrs is skipped, so behaviour.displayLogo() and
     * updateHeaderVisibility() are not called here, and the title, subtitle and header container
     * stay hidden until a setter is used.
     */
    public NavigationView(Context context) {
        super(context);
        init();
        initColors();
    }

    /**
     * The order matters: init() must run first because initFromAttrs and initColors use the bound
     * views and the behaviour.
     */
    public NavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initFromAttrs(context, attrs);
        initColors();
    }

    public NavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttrs(context, attrs);
        initColors();
    }

    private void init() {
        // The behaviour is created before inflation because the setters called later from
        // initFromAttrs call behaviour.updateHeaderVisibility().
        behaviour = ConciergeApplication.getNavigationBehaviourFactory().create(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_navigation, this, true);
        // Fills the annotated fields from the layout that was just inflated into this view, and
        // wires the container_back click to back().
        ButterKnife.bind(this);

        initAnimations();

        // The title, subtitle and header container start hidden. They become visible only when
        // text is set or when the behaviour shows the container.
        ViewUtils.hide(headerTitleView);
        ViewUtils.hide(headerSubtitleView);
        ViewUtils.hide(headerContainerView);
    }

    private void initFromAttrs(Context context, @Nullable AttributeSet attrs) {
        // Passing 0 for both defStyleAttr and defStyleRes means only the XML attributes and the
        // theme are read, even in the three-argument constructor.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.NavigationView, 0, 0);

        try {
            // An absent attribute yields null, which goes through setHeaderTitle like any other
            // value, so the behaviour still gets an update.
            setHeaderTitle(typedArray.getString(R.styleable.NavigationView_navigation_header));

            // Visibility and all-caps are touched only when the attribute is actually present, so
            // the layout's own defaults survive otherwise.
            if (typedArray.hasValue(R.styleable.NavigationView_navigation_title_visible)) {
                setHeaderTitleVisibility(typedArray.getBoolean(R.styleable.NavigationView_navigation_title_visible, true));
            }

            if (typedArray.hasValue(R.styleable.NavigationView_navigation_header_all_caps)) {
                setHeaderAllCaps(typedArray.getBoolean(R.styleable.NavigationView_navigation_header_all_caps, true));
            }

            setHeaderSubtitle(typedArray.getString(R.styleable.NavigationView_navigation_subtitle));

            if (typedArray.hasValue(R.styleable.NavigationView_navigation_subtitle_all_caps)) {
                setHeaderSubtitleAllCaps(typedArray.getBoolean(R.styleable.NavigationView_navigation_subtitle_all_caps, true));
            }

            // When the container limit is turned off, both texts get Integer.MAX_VALUE and the
            // per-text max-lines attributes are ignored.
            boolean isContainerMaxLinesLimited = typedArray.getBoolean(R.styleable.NavigationView_navigation_header_container_max_lines_limited, true);
            if (!isContainerMaxLinesLimited) {
                disableHeaderContainerMaxLinesLimit();
            } else {
                applyHeaderTitleMaxLinesSize(typedArray);
                applyHeaderSubtitleMaxLinesSize(typedArray);
            }

            setIsBack(typedArray.getBoolean(R.styleable.NavigationView_navigation_back, true));
            // When the attribute is missing, getDrawable returns null, and setNavigationBackArrow
            // then falls back to its default arrow resource.
            setNavigationBackArrow(typedArray.getDrawable(R.styleable.NavigationView_navigation_back_icon));
            setSlideAnimation(typedArray.getBoolean(R.styleable.NavigationView_navigation_slide_animation, true));
            setLogoVisible(typedArray.getBoolean(R.styleable.NavigationView_navigation_logo_visible, true));

            setBackgroundVisible(typedArray.getBoolean(R.styleable.NavigationView_navigation_background_visible, true));
        }
        finally {
            typedArray.recycle();
        }

        // Runs after all attributes are applied, so the behaviour sees the final logo flag and the
        // final title and subtitle state.
        behaviour.displayLogo();
        behaviour.updateHeaderVisibility();
    }

    public void setBackgroundVisible(boolean backgroundVisible) {
        // The background view is optional in the layout, so it is only toggled when it was found.
        if (this.navigationBackground != null){
            ViewUtils.showIf(navigationBackground, backgroundVisible);
        }
    }

    private void setHeaderTitleVisibility(boolean visible) {
        headerTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void applyHeaderTitleMaxLinesSize(TypedArray typedArray) {
        // The default is the view's current max lines. Example: with no attribute and a current
        // value of 2, maxLines is 2, no change is made, and the layout value stays.
        int maxLines = typedArray.getInt(R.styleable.NavigationView_navigation_header_title_max_lines, getCurrentHeaderMaxLines());
        boolean isTextMaxLinesSizeLimited = typedArray.getBoolean(R.styleable.NavigationView_navigation_header_title_lines_limited, true);

        // When the limit is turned off, the title gets Integer.MAX_VALUE, so any max-lines
        // attribute is ignored.
        if (!isTextMaxLinesSizeLimited) {
            disableHeaderMaxLinesLimit();
        }
        else if (getCurrentHeaderMaxLines() != maxLines) {
            setHeaderMaxLines(maxLines);
        }
    }

    private void applyHeaderSubtitleMaxLinesSize(TypedArray typedArray) {
        int maxLines = typedArray.getInt(R.styleable.NavigationView_navigation_header_subtitle_max_lines, getCurrentHeaderMaxLines());
        boolean isTextMaxLinesSizeLimited = typedArray.getBoolean(R.styleable.NavigationView_navigation_header_subtitle_lines_limited, true);

        if (!isTextMaxLinesSizeLimited) {
            disableHeaderSubtitleMaxLinesLimit();
        }
        else if (getCurrentHeaderSubtitleMaxLines() != maxLines) {
            setHeaderSubtitleMaxLines(maxLines);
        }
    }

    private void disableHeaderContainerMaxLinesLimit() {
        disableHeaderMaxLinesLimit();
        disableHeaderSubtitleMaxLinesLimit();
    }

    private void disableHeaderSubtitleMaxLinesLimit() {
        setHeaderSubtitleMaxLines(Integer.MAX_VALUE);
    }

    private void disableHeaderMaxLinesLimit() {
        setHeaderMaxLines(Integer.MAX_VALUE);
    }

    public void setHeaderSubtitleAllCaps(boolean value) {
        headerSubtitleView.setAllCaps(value);
    }

    public void setHeaderAllCaps(boolean value) {
        headerTitleView.setAllCaps(value);
    }

    private void initColors() {
        // The arrow is optional, so it is tinted only when the layout contains it.
        if (navigationBackArrow != null) {
            navigationBackArrow.setColor(ContextCompat.getColor(getContext(), R.color.navigation_view_arrow));
        }
        navigationView.setBackgroundResource(R.drawable.background_navigation_view);
    }

    @Override
    public void setLogoVisible(boolean isVisible) {
        // The flag is stored as well as applied, so that later displayLogo calls respect it.
        isLogoVisible = isVisible;
        ViewUtils.showIf(logoView, isVisible);
    }

    public void setNavigationViewVisible(boolean visible) {
        ViewUtils.showIf(navigationView, visible);
    }

    private void initAnimations() {
        // Each container gets its own Animation instance from the same resource. The title's copy
        // starts 100 ms later, so the title slides in after the back button.
        Animation animationLeft = AnimationUtils.loadAnimation(getContext(), R.anim.navigation_slide);
        containerBack.setAnimation(animationLeft);

        Animation animationRight = AnimationUtils.loadAnimation(getContext(), R.anim.navigation_slide);
        animationRight.setStartOffset(100);
        containerTitle.setAnimation(animationRight);
    }

    @Override
    public void setTitle(String title) {
        setHeaderTitle(title);
    }

    public void setHeaderTitle(String title) {
        this.headerTitleView.setText(title);
        // Setting the text always comes before the behaviour update, because the behaviour's
        // decision depends on isTitleVisible, which reads this text.
        ViewUtils.showIfNotEmpty(headerTitleView, title);

        behaviour.updateHeaderVisibility();
    }

    public void setHeaderSubtitle(String subtitle) {
        this.headerSubtitleView.setText(subtitle);
        ViewUtils.showIfNotEmpty(headerSubtitleView, subtitle);

        behaviour.updateHeaderVisibility();
    }

    private int getCurrentHeaderMaxLines() {
        return headerTitleView.getMaxLines();
    }

    public void setHeaderMaxLines(int maxLines) {
        headerTitleView.setMaxLines(maxLines);
    }

    private int getCurrentHeaderSubtitleMaxLines() {
        return headerSubtitleView.getMaxLines();
    }

    public void setHeaderSubtitleMaxLines(int maxLines) {
        headerSubtitleView.setMaxLines(maxLines);
    }

    public String getTitle() {
        // Returns an empty string when no title was set. A null title given to setText is shown as
        // empty text.
        return headerTitleView.getText().toString();
    }

    public void setIsBack(boolean isBack) {
        containerBack.setVisibility(isBack ? VISIBLE : GONE);
    }

    public void setNavigationBackArrow(Drawable drawable) {
        if (navigationBackArrow != null) {
            // The arrow is made visible whenever this is called, even when a null drawable was
            // passed.
            navigationBackArrow.setVisibility(VISIBLE);
            if (drawable != null) {
                navigationBackArrow.setImageDrawable(drawable);
            }
            else {
                // A null drawable falls back to a fixed arrow resource instead of clearing the
                // image.
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.navigation_arrow_teal_bmp);
                navigationBackArrow.setImageDrawable(drawable);
            }
        }
    }

    public void setNavigationAction(NavigationAction navigationAction) {
        this.navigationAction = navigationAction;
    }

    public void setSlideAnimation(boolean visible) {
        // Turning this on rebuilds fresh animations through initAnimations; turning it off
        // detaches the animations from both containers.
        if (visible) {
            initAnimations();
        }
        else {
            containerBack.setAnimation(null);
            containerTitle.setAnimation(null);
        }
    }

    /**
     * Appends to the row, so calling this repeatedly adds one icon view per call, in call order.
     */
    public void addHeaderAction(NavigationHeaderAction action) {
        AppCompatImageView actionView = createHeaderActionView(action);
        actionsContainerView.addView(actionView);
    }

    public void setHeaderAction(NavigationHeaderAction action) {
        // Clears every existing action first, so exactly one action remains.
        actionsContainerView.removeAllViews();
        addHeaderAction(action);
    }

    private AppCompatImageView createHeaderActionView(NavigationHeaderAction action) {
        AppCompatImageView actionView = new AppCompatImageView(getContext());
        // Each icon is a square, with the same dimension resource used for width and height.
        int actionHeaderSize = getResources().getDimensionPixelSize(R.dimen.navigation_header_action_size);

        actionView.setLayoutParams(new LinearLayout.LayoutParams(actionHeaderSize, actionHeaderSize));
        actionView.setImageResource(action.getIcon());
        actionView.setOnClickListener(action.getListener());

        return actionView;
    }

    /**
     * Does nothing when neither navigationAction nor the callback is set.
     */
    @OnClick(R2.id.container_back)
    protected void back() {
        if (navigationAction != null) {
            navigationAction.back();
        }
        else if (function != null) {
            function.invoke();
        }
    }

    @Override
    public void setNavigationOnClick(Function0<Unit> function) {
        this.function = function;
    }

    @Override
    public void setHeaderContainerVisible(boolean visible) {
        ViewUtils.showIf(headerContainerView, visible);
    }

    @Override
    public boolean isTitleVisible() {
        // A title counts as visible when it is VISIBLE or INVISIBLE and its text is not empty. It
        // does not count when the view is GONE or its text is empty.
        return headerTitleView.getVisibility() != GONE && StringUtils.isNotEmpty(headerTitleView.getText().toString());
    }

    @Override
    public boolean isSubtitleVisible() {
        return headerSubtitleView.getVisibility() != GONE && StringUtils.isNotEmpty(headerSubtitleView.getText().toString());
    }

    @Override
    public void displayLogoByUrl(String imageUrl) {
        if (logoView != null && isLogoVisible) {
            logoView.setVisibility(VISIBLE);
            logoView.setImageUrl(imageUrl);
        }
    }

    @Override
    public void displayLogoByDrawableId(@DrawableRes int drawableId) {
        if (logoView != null && isLogoVisible) {
            logoView.setVisibility(VISIBLE);
            logoView.setImageResource(drawableId);
        }
    }
}
