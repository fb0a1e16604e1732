/*
 * Defines deferred UI actions: each nested implementation captures a listener plus the arguments
 * that one listener call needs, and show() later replays that call. The caller builds an effect
 * when it decides what should happen, then runs it by calling show(). The listener does the actual
 * navigation, dialog, door lock or logout work. Every implementation returns true from show()
 * after forwarding, except Profile, which passes on the listener's own boolean.
 */
package com.gartenix.ilumio.mobile.concierge.logic.actioneffect;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

/**
 * <p>
 * Implementation of Command pattern
 * </p>
 */
public interface ActionEffect {

    /**
     * Calling it more than once repeats the listener call each time, since no implementation
     * records that it has already run.
     */
    boolean show();


    /**
     * Receiver for every effect below: each of its nine methods is called by exactly one effect
     * class. The fromSidebar flags let the receiver tell sidebar taps apart from other sources.
     */
    interface ActionEffectListener {
        void logOutWithDigitalKeyCheck();

        void openActivity(Class classToStart, Bundle bundle);

        void startDoorLock();

        /**
         * Written as android.content.Intent because the nested class named Intent below shadows
         * the simple name inside this interface.
         */
        void startIntent(android.content.Intent intent);

        void changeHotel(HotelModel hotelModel, boolean fromSidebar);

        void showFragment(BaseFragment fragmentToShow, boolean fromSidebar);

        void showInfoPage(int linkId);

        boolean showProfile();

        void showDialog(Dialog dialog);
    }

    class StartFragmentInstance implements ActionEffect {

        private BaseFragment fragmentToStart;
        private ActionEffectListener listener;
        /**
         * Stays false when the two-argument constructor is used, so showFragment receives false
         * unless the three-argument form sets it.
         */
        private boolean isSidebarClick = false;

        public StartFragmentInstance(ActionEffectListener listener, BaseFragment fragmentToStart) {
            this.fragmentToStart = fragmentToStart;
            this.listener = listener;
        }

        public StartFragmentInstance(ActionEffectListener listener, BaseFragment fragmentToStart, boolean isSidebarClick) {
            this.listener = listener;
            this.fragmentToStart = fragmentToStart;
            this.isSidebarClick = isSidebarClick;
        }

        public BaseFragment getFragmentToStart() {
            return fragmentToStart;
        }

        public boolean show() {
            listener.showFragment(getFragmentToStart(), isSidebarClick);
            return true;
        }
    }

    class StartClass implements ActionEffect {
        private Class classToStart;
        private Bundle bundle;
        private ActionEffectListener listener;

        public StartClass(Class classToStart, Bundle bundle, ActionEffectListener listener) {
            this.classToStart = classToStart;
            this.bundle = bundle;
            this.listener = listener;
        }

        public boolean show() {
            listener.openActivity(classToStart, bundle);
            return true;
        }
    }

    class DoorLock implements ActionEffect {

        private ActionEffectListener listener;

        public DoorLock(ActionEffectListener listener) {
            this.listener = listener;
        }

        public boolean show() {
            listener.startDoorLock();
            return true;
        }
    }

    class Intent implements ActionEffect {

        private ActionEffectListener listener;
        private android.content.Intent intent;

        public Intent(android.content.Intent intent, ActionEffectListener listener) {
            this.listener = listener;
            this.intent = intent;
        }

        public boolean show() {
            listener.startIntent(intent);
            return true;
        }
    }

    class ChangeHotel implements ActionEffect {

        private ActionEffectListener listener;
        /**
         * Unlike the other fields these two are package-private, so code in this package can read
         * the captured hotel and flag directly.
         */
        HotelModel hotelModel;
        boolean isFromSidebar;

        public ChangeHotel(HotelModel hotelModel, boolean isFromSidebar, ActionEffectListener listener) {
            this.hotelModel = hotelModel;
            this.isFromSidebar = isFromSidebar;
            this.listener = listener;
        }

        public boolean show() {
            listener.changeHotel(hotelModel, isFromSidebar);
            return true;
        }
    }

    class LogOut implements ActionEffect {
        private ActionEffectListener listener;

        public LogOut(ActionEffectListener listener) {
            this.listener = listener;
        }

        public boolean show() {
            listener.logOutWithDigitalKeyCheck();
            return true;
        }
    }

    class Profile implements ActionEffect {
        private ActionEffectListener listener;

        public Profile(ActionEffectListener listener) {
            this.listener = listener;
        }

        public boolean show() {
            // The only effect whose result is not fixed: whatever showProfile() reports is
            // returned unchanged to the caller of show().
            return listener.showProfile();
        }
    }

    class ShowDialog implements ActionEffect {
        private Dialog dialog;
        private ActionEffectListener listener;

        public ShowDialog(Dialog dialog, ActionEffectListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        public boolean show() {
            listener.showDialog(dialog);
            return true;
        }
    }

    class LoadInfoPage implements ActionEffect {

        private ActionEffectListener listener;
        private int linkId;

        public LoadInfoPage(int linkId, ActionEffectListener listener) {
            this.linkId = linkId;
            this.listener = listener;
        }

        @Override
        public boolean show() {
            listener.showInfoPage(linkId);
            return true;
        }
    }
}
