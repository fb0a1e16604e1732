/*
 * Hosts the stay sign-in form in a carousel, using the CMS layout. Every page position gets a new
 * instance of the single option fragment. Whether back navigation is allowed is decided by the
 * listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.cms;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;

public class CMSSignInStayFormFragment extends SingInStayFormFragment {
	@BindView(R2.id.carousel)
	public CarouselView carouselView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_cms_sign_in_stay_form;
	}

	@Override
	public Fragment getItem(int position) {
		// The position is ignored; each call returns a new form page.
		return CMSSignInStayFormCarouselOptionFragment.newInstance();
	}

	@Override
	protected boolean isBackAllowed() {
		return listener.isBackNavigationEnabled(false);
	}
}
