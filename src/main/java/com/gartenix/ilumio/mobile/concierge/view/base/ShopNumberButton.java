/*
 * A number button for shop quantities whose increment and decrement depend on the guest being
 * checked in and on an optional extra predicate, and which reports each change to analytics. The
 * constructor replaces the inherited valueUpdater with an AnalyticsGuestAwareValueUpdater. That
 * updater is built from the inherited value supplier, consumer and view, the view's tag as the
 * analytics parameter, and the shared analytics service. The setters then reach into the updater
 * to install the predicate and a change callback, which it consults on every step.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.services.event.EventService;
import com.gartenix.ilumio.mobile.concierge.services.event.Events;
import com.gartenix.ilumio.mobile.concierge.services.session.GuestSessionService;

public class ShopNumberButton extends NumberButton {

    /**
     * Supplies the view's tag as the analytics parameter: a String tag is returned as is, a null
     * tag as null, and a tag of any other type as an empty string.
     */
    private AnalyticsGuestAwareValueUpdater.AnalyticsParameterSupplier analyticsParameterSupplier = () -> {
        try {
            return (String) getTag();
        } catch (ClassCastException e) {
            return "";
        }
    };

    public ShopNumberButton(Context context) {
        this(context, null);
    }

    public ShopNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run before this body, so analyticsParameterSupplier is already set
        // when it is handed to the builder.
        valueUpdater = new AnalyticsGuestAwareValueUpdater.Builder(valueSupplier, valueConsumer, view)
                .with(analyticsParameterSupplier)
                .with(Singleton.analyticsService())
                .build();
    }

    /**
     * The cast holds because the constructor installs an AnalyticsGuestAwareValueUpdater; passing
     * null removes the extra check.
     */
    public void setExtraPredicate(AnalyticsGuestAwareValueUpdater.ExtraPredicate extraPredicate) {
        ((AnalyticsGuestAwareValueUpdater) valueUpdater).extraPredicate = extraPredicate;
    }

    /**
     * Passing null stops the callback, while the analytics events still fire.
     */
    public void setValueChangedConsumer(AnalyticsGuestAwareValueUpdater.ValueChangedConsumer valueChangedConsumer) {
        ((AnalyticsGuestAwareValueUpdater) valueUpdater).valueChangedConsumer = valueChangedConsumer;
    }

    /**
     * Adds check-in gating, an optional extra condition and analytics events around the base
     * updater's increment and decrement steps.
     */
    public static final class AnalyticsGuestAwareValueUpdater extends NumberButton.ValueUpdater {

        /**
         * Both services are fetched from Singleton when the updater is created.
         */
        EventService eventService = Singleton.eventService();
        GuestSessionService guestSessionService = Singleton.guestSessionService();
        AnalyticsService analyticsService;
        ExtraPredicate extraPredicate;
        ValueChangedConsumer valueChangedConsumer;
        private final AnalyticsParameterSupplier analyticsParameterSupplier;

        AnalyticsGuestAwareValueUpdater(int step, ValueSupplier valueSupplier, ValueConsumer valueConsumer, View view, ExtraPredicate extraPredicate, ValueChangedConsumer valueChangedConsumer, AnalyticsParameterSupplier analyticsParameterSupplier, AnalyticsService analyticsService) {
            super(step, valueSupplier, valueConsumer, view);
            this.analyticsService = analyticsService;
            this.extraPredicate = extraPredicate;
            this.valueChangedConsumer = valueChangedConsumer;
            this.analyticsParameterSupplier = analyticsParameterSupplier;
        }

        @Override
        protected boolean canIncrement() {
            // A guest who is not checked in triggers a GuestNotCheckedIn event and the step is
            // refused before any other check runs.
            if (!guestSessionService.isGuestCheckedInHotel()) {
                eventService.post(new Events.GuestNotCheckedIn());
                return false;
            }
            boolean superCanIncrement = super.canIncrement();
            if (extraPredicate != null) {
                // Short-circuit evaluation means the predicate is asked only when the base check
                // allows the step.
                return superCanIncrement && extraPredicate.apply();
            }
            return superCanIncrement;
        }

        @Override
        protected boolean canDecrement() {
            if (!guestSessionService.isGuestCheckedInHotel()) {
                eventService.post(new Events.GuestNotCheckedIn());
                return false;
            }
            boolean superCanDecrement = super.canDecrement();
            if (extraPredicate != null) {
                return superCanDecrement && extraPredicate.apply();
            }
            return superCanDecrement;
        }

        @Override
        protected void onIncrementExtra(int newValue) {
            // analyticsService and analyticsParameterSupplier are used without null checks, so the
            // builder must be given both.
            analyticsService.shopProductAdded(analyticsParameterSupplier.get());
            if (valueChangedConsumer != null) {
                valueChangedConsumer.apply(newValue);
            }
        }

        @Override
        protected void onDecrementExtra(int newValue) {
            // Mirrors onIncrementExtra, sending the delete event instead.
            analyticsService.shopProductDeleted(analyticsParameterSupplier.get());
            if (valueChangedConsumer != null) {
                valueChangedConsumer.apply(newValue);
            }
        }

        public interface ExtraPredicate {
            boolean apply();
        }

        public interface ValueChangedConsumer {
            void apply(int newValue);
        }

        public interface AnalyticsParameterSupplier {
            String get();
        }

        /**
         * Collects the optional parts; anything not passed through a with overload stays null.
         */
        public static final class Builder {
            private ValueSupplier valueSupplier;
            private ValueConsumer valueConsumer;
            private View view;
            private ExtraPredicate extraPredicate;
            private ValueChangedConsumer valueChangedConsumer;
            private AnalyticsParameterSupplier analyticsParameterSupplier;
            private AnalyticsService analyticsService;

            public Builder(ValueSupplier valueSupplier, ValueConsumer valueConsumer, View view) {
                this.valueSupplier = valueSupplier;
                this.valueConsumer = valueConsumer;
                this.view = view;

            }

            public Builder with(ExtraPredicate extraPredicate) {
                this.extraPredicate = extraPredicate;
                return this;
            }

            public Builder with(ValueChangedConsumer valueChangedConsumer) {
                this.valueChangedConsumer = valueChangedConsumer;
                return this;
            }

            public Builder with(AnalyticsParameterSupplier analyticsParameterSupplier) {
                this.analyticsParameterSupplier = analyticsParameterSupplier;
                return this;
            }

            public Builder with(AnalyticsService analyticsService) {
                this.analyticsService = analyticsService;
                return this;
            }

            public AnalyticsGuestAwareValueUpdater build() {
                // The step given to the base updater is fixed at 1; the builder offers no way to
                // change it.
                return new AnalyticsGuestAwareValueUpdater(1, valueSupplier, valueConsumer, view, extraPredicate, valueChangedConsumer, analyticsParameterSupplier, analyticsService);
            }
        }
    }
}
