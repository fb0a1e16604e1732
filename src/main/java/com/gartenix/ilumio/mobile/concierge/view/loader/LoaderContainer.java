/*
 * Shows and hides a spinning loader with a fade. It starts hidden and transparent. show() starts
 * the spinner and fades to opaque, and hide() stops it and fades out before taking the view out of
 * layout. While attached to a window it listens on the default EventBus for language changes and
 * reloads the loader caption from resources.
 */
package com.gartenix.ilumio.mobile.concierge.view.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.language.events.LanguageChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoaderContainer extends FrameLayout {

    /**
     * Fade length in milliseconds, shared by show() and hide().
     */
    private static final long ALPHA_DURATION = 300;

    @BindView(R.id.loader)
    LoaderView loader;

    public LoaderContainer(Context context) {
        super(context);
        init();
    }

    public LoaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so a detached view keeps no bus
        // subscription and a reattach registers exactly once; greenrobot EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_loader_container, this, true);

        // Binding must follow inflation because the loader child only exists once the layout has
        // been inflated into this container.
        ButterKnife.bind(this);
        // Starting GONE at alpha 0 gives show() the transparent start state its fade-in expects.
        setVisibility(GONE);
        setAlpha(0);
    }

    public void show() {
        loader.startSpinning();
        // Visibility has to be set before the fade starts, or the alpha animation would run on a
        // view that is not drawn.
        setVisibility(VISIBLE);
        animate()
                .alpha(1F).setDuration(ALPHA_DURATION).withEndAction(() -> setAlpha(1F))
                .start();
    }

    public void hide() {
        loader.stopSpinning();
        animate()
                .alpha(0F).setDuration(ALPHA_DURATION)
                .withEndAction(() -> {
                    // GONE is applied only after the fade ends, so the view stays visible while
                    // fading; resetting alpha to 0 restores the state show() starts from.
                    setVisibility(GONE);
                    setAlpha(0);
                })
                .start();
    }

    public void stop() {
        // Only halts the spinner; visibility and alpha stay as they are, unlike hide().
        loader.stopSpinning();
    }

    @Subscribe
    public void onLanguageChanged(LanguageChangedEvent event) {
        // Re-reads the string resource so the caption follows the language that was just switched
        // to.
        loader.setText(getResources().getString(R.string.loader_text));
    }
}
