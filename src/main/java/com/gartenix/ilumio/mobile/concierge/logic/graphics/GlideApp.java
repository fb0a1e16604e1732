package com.gartenix.ilumio.mobile.concierge.logic.graphics;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of the app's image requests (in place of Glide's generated API, which needs an
 * annotation processor that does not run in this build): hands on to Glide itself.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
