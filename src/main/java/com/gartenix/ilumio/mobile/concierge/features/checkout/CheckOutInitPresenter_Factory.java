/*
 * Builds the check-out init presenter through Dagger from four providers. `get()` asks each
 * provider for one value and passes them to `newInstance`, which simply calls the presenter
 * constructor. `create` only wraps the providers. `newInstance` lets a caller build a presenter
 * from values it already has, bypassing the providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.CheckOutTimeRepository;
import com.gartenix.ilumio.mobile.concierge.features.checkout.validator.GuestCheckOutValidator;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutInitPresenter_Factory implements Factory<CheckOutInitPresenter> {

    /**
     * These four providers map one-to-one to the presenter constructor arguments, in the same
     * order.
     */
    private final Provider<RxJavaSchedulers> schedulersProvider;
    private final Provider<GuestsRepository> guestsRepositoryProvider;
    private final Provider<CheckOutTimeRepository> checkOutTimeRepositoryProvider;
    private final Provider<GuestCheckOutValidator> guestCheckOutValidatorProvider;

    public CheckOutInitPresenter_Factory(Provider<RxJavaSchedulers> schedulersProvider,
            Provider<GuestsRepository> guestsRepositoryProvider,
            Provider<CheckOutTimeRepository> checkOutTimeRepositoryProvider,
            Provider<GuestCheckOutValidator> guestCheckOutValidatorProvider) {
        this.schedulersProvider = schedulersProvider;
        this.guestsRepositoryProvider = guestsRepositoryProvider;
        this.checkOutTimeRepositoryProvider = checkOutTimeRepositoryProvider;
        this.guestCheckOutValidatorProvider = guestCheckOutValidatorProvider;
    }

    /**
     * Every call builds a new presenter. Dependencies are read in order: schedulers, guests
     * repository, check-out time repository, validator.
     */
    @Override
    public CheckOutInitPresenter get() {
        return newInstance(schedulersProvider.get(),
                guestsRepositoryProvider.get(),
                checkOutTimeRepositoryProvider.get(),
                guestCheckOutValidatorProvider.get());
    }

    /**
     * Same as the constructor. It exists so callers can obtain the factory through a static
     * method.
     */
    public static CheckOutInitPresenter_Factory create(Provider<RxJavaSchedulers> schedulersProvider,
            Provider<GuestsRepository> guestsRepositoryProvider,
            Provider<CheckOutTimeRepository> checkOutTimeRepositoryProvider,
            Provider<GuestCheckOutValidator> guestCheckOutValidatorProvider) {
        return new CheckOutInitPresenter_Factory(schedulersProvider, guestsRepositoryProvider, checkOutTimeRepositoryProvider, guestCheckOutValidatorProvider);
    }

    /**
     * The argument order must match the presenter constructor. Swapping the two repository
     * arguments would not compile, because their types differ.
     */
    public static CheckOutInitPresenter newInstance(RxJavaSchedulers schedulers,
            GuestsRepository guestsRepository, CheckOutTimeRepository checkOutTimeRepository, GuestCheckOutValidator guestCheckOutValidator) {
        return new CheckOutInitPresenter(schedulers, guestsRepository, checkOutTimeRepository, guestCheckOutValidator);
    }
}
