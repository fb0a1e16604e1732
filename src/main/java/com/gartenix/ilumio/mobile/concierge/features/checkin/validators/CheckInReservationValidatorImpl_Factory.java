/*
 * This Dagger factory builds CheckInReservationValidatorImpl, which takes no constructor
 * arguments. create() hands out one shared factory, yet each get() builds a new validator.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.validators;

import dagger.internal.Factory;

public final class CheckInReservationValidatorImpl_Factory implements Factory<CheckInReservationValidatorImpl> {
  @Override
  public CheckInReservationValidatorImpl get() {
    return newInstance();
  }

  public static CheckInReservationValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInReservationValidatorImpl newInstance() {
    return new CheckInReservationValidatorImpl();
  }

  /**
   * In this holder idiom, the JVM creates INSTANCE lazily and thread-safely on first use of
   * create().
   */
  private static final class InstanceHolder {
    private static final CheckInReservationValidatorImpl_Factory INSTANCE = new CheckInReservationValidatorImpl_Factory();
  }
}
