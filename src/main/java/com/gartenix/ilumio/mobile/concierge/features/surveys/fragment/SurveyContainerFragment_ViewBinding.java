/*
 * Binds the navigation view field of SurveyContainerFragment from its inflated view and clears it
 * again; a binding can be released only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class SurveyContainerFragment_ViewBinding implements Unbinder {
  private SurveyContainerFragment target;

  public SurveyContainerFragment_ViewBinding(SurveyContainerFragment target, View source) {
    this.target = target;

    // The lookup throws if navigation_survey is missing from the layout or is not a
    // NavigationView.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_survey, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    SurveyContainerFragment target = this.target;
    // Setting target to null before clearing makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
  }
}
