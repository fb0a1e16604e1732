/*
 * Booking screen built on the JavaScript web view base: it reports a display event to analytics
 * once the view exists, loads the URL kept in string resources, and supplies the screen title.
 */
package com.gartenix.ilumio.mobile.concierge.features.booking;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.webview.JavascriptWebViewBaseFragment;

public class BookingFragment extends JavascriptWebViewBaseFragment {

	/**
	 * Taken from the shared Singleton when the fragment object is constructed, before any view
	 * exists.
	 */
	private AnalyticsService analyticsService = Singleton.analyticsService();


	public static BookingFragment newInstance() {
        return new BookingFragment();
    }



	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		analyticsService.bookingDisplayed();
	}

	@Override
	protected void loadData() {
		loadUrl(getString(R.string.booking_engine_url));
	}

    @Override
    protected String getTitle() {
        return  getString(R.string.booking_title);
    }
}
