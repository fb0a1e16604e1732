/*
 * Carries BottomNavigationView.selectedPosition through view state saving. save wraps the parent's
 * state in a Bundle together with the int. restore reads the int back and returns the parent state
 * for the superclass. Both sides use the same key, so changing it on only one side loses the
 * value.
 */
package com.gartenix.ilumio.mobile.concierge.view.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class BottomNavigationView$$StateSaver<T extends BottomNavigationView> extends Injector.View<T> {
  
  /**
   * Left empty because the only saved field is a plain int that needs no custom bundler.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.gartenix.ilumio.mobile.concierge.view.menu.BottomNavigationView$$StateSaver", BUNDLERS);
  
  @Override
  public Parcelable save(T target, Parcelable state) {
    Bundle _outState = HELPER.putParent(state);
    HELPER.putInt(_outState, "selectedPosition", target.selectedPosition);
    return _outState;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Parcelable restore(T target, Parcelable savedState) {
    Bundle _state = (Bundle) savedState;
    // Writes the field directly, which relies on selectedPosition staying visible to this
    // same-package class.
    target.selectedPosition = HELPER.getInt(_state, "selectedPosition");
    return HELPER.getParent(_state);
  }
}
