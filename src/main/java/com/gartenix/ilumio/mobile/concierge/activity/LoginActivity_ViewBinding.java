/*
 * Extends the base binding to also bind LoginActivity's fragment container. This view is required,
 * so ButterKnife throws if the id is missing. unbind clears it and then lets the base clear its
 * own fields.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The base constructor runs first and binds the loader and empty label from the same root.
    super(target, source);

    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.login_section_fragment_container, "field 'fragmentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own field is cleared before super.unbind, which throws as well if the base was
    // already unbound.
    target.fragmentContainer = null;

    super.unbind();
  }
}
