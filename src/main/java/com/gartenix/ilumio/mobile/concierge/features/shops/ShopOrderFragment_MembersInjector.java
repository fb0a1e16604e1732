/*
 * Fills ShopOrderFragment's fragmentInjector field. injectMembers asks the provider for a value on
 * each call and passes it to the static setter, which assigns the package-visible field directly.
 * ShopOrderFragment.androidInjector later returns that same field, so injection must run before it
 * is called.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopOrderFragment_MembersInjector implements MembersInjector<ShopOrderFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    public ShopOrderFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ShopOrderFragment> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
      return new ShopOrderFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ShopOrderFragment instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(ShopOrderFragment instance, DispatchingAndroidInjector<Object> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
