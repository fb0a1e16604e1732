/*
 * Supplies LanguageUtils to Dagger through one shared factory, whose get() builds a fresh
 * LanguageUtils on each call.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import dagger.internal.Factory;

/**
 * Dagger factory of LanguageUtils: a new instance on every get().
 */
public final class LanguageUtils_Factory implements Factory<LanguageUtils> {
  /**
   * The factory has no fields, so this single instance serves every create() call.
   */
  private static final LanguageUtils_Factory INSTANCE = new LanguageUtils_Factory();

  @Override
  public LanguageUtils get() {
    return newInstance();
  }

  public static LanguageUtils_Factory create() {
    return INSTANCE;
  }

  public static LanguageUtils newInstance() {
    return new LanguageUtils();
  }
}
