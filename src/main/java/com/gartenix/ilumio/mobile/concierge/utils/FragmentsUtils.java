/*
 * Wraps the FragmentManager operations that screens use: finding the fragment in the main
 * container, running callbacks on every BaseFragment or DashboardFragment, and replacing or adding
 * fragments with optional slide animations. The replace paths name each back-stack entry after the
 * fragment's tag. When a fragment with that tag and equal arguments already exists, they pop back
 * to it instead of stacking a duplicate. getTopFragmentInBackStack depends on that naming. The
 * unanimated and end-animation paths commit with commit, whose IllegalStateException their public
 * wrappers log. The slide and add paths use commitAllowingStateLoss.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment;

import java.util.List;

import rx.functions.Func1;

import timber.log.Timber;

public class FragmentsUtils {

    public static List<Fragment> getFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }

    public static boolean isFragmentDisplayed(final String fragmentName, FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(fragmentName) != null;
    }

    public static BaseFragment getCurrentBaseFragment(FragmentManager fragmentManager) {
        Fragment fragment = getCurrentFragment(fragmentManager);
        if (fragment == null) return null;
        if (!(fragment instanceof BaseFragment)) return null;
        return (BaseFragment) fragment;
    }


    public static Fragment getCurrentFragment(FragmentManager fragmentManager) {
        // The current fragment is whichever one sits in R.id.fragment_container, not necessarily
        // the top of the back stack.
        return fragmentManager.findFragmentById(R.id.fragment_container);
    }

    /**
     * Skips fragments that are not BaseFragment instances. The Void returned by func is ignored,
     * so callbacks just return null.
     */
    public static void forEachFragment(FragmentManager fragmentManager, Func1<BaseFragment, Void> func) {
        List<Fragment> fragments = getFragments(fragmentManager);
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    func.call((BaseFragment) fragment);

                }
            }
        }
    }

    public static void forceReloadFragmentContents(FragmentManager fragmentManager) {
        forEachFragment(fragmentManager, fragment -> {
            // Only marks each fragment to use the FORCE network policy; this method does not
            // reload anything itself.
            fragment.setNetworkPolicy(BaseOnSubscribe.NetworkPolicy.FORCE);
            return null;
        });
    }

    public static void forDashboardFragments(FragmentManager fragmentManager, Func1<DashboardFragment, Void> func) {
        List<Fragment> fragments = getFragments(fragmentManager);
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DashboardFragment) {
                    func.call((DashboardFragment) fragment);

                }
            }
        }
    }

    public static void refreshDashboardFragments(FragmentManager fragmentManager) {
        forDashboardFragments(fragmentManager, dashboardFragment -> {
            dashboardFragment.refreshDashboard();
            return null;
        });
    }

    public static Fragment getTopFragmentInBackStack(FragmentManager fragmentManager) {
        int n = fragmentManager.getBackStackEntryCount();
        if (n > 0) {
            // Works only because the replace methods pass the fragment tag as the back-stack entry
            // name. Entries added under another name, or under none, yield null.
            String topFragmentTag = fragmentManager.getBackStackEntryAt(n - 1).getName();
            if (topFragmentTag != null) {
                return fragmentManager.findFragmentByTag(topFragmentTag);
            }
        }
        return null;
    }

    public static void replaceFragmentWithoutAnimation(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args) {
        replaceFragmentWithoutAnimation(fragmentManager, resId, fragment, args, true);
    }

    public static void replaceFragmentWithoutAnimation(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args, final boolean addToBackStack) {
        try {
            // The false argument selects a plain replace with no custom animations.
            replaceFragmentRaw(fragmentManager, resId, fragment, args, addToBackStack, false);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
    }

    public static void replaceFragmentWithEndAnimation(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args, final boolean addToBackStack) {
        try {
            replaceFragmentRaw(fragmentManager, resId, fragment, args, addToBackStack, true);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
    }

    private static void replaceFragmentRaw(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args, final boolean addToBackStack, boolean onlyOneAnimation) {
        // Arguments passed in override any existing ones. Otherwise the fragment is guaranteed a
        // non-null Bundle, so the equality check below always compares two bundles.
        if (args != null) {
            fragment.setArguments(args);
        } else if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        final String tag = fragment.getBackStackTag();

        final Fragment fragmentFromStack = fragmentManager.findFragmentByTag(tag);
        // Reuse happens only when adding to the back stack: popping to the tag with flags 0 keeps
        // that entry and removes everything above it.
        if (addToBackStack && fragmentFromStack != null && BundleUtils.INSTANCE.equal(fragmentFromStack.getArguments(), fragment.getArguments())) {
            fragmentManager.popBackStack(tag, 0);
            return;
        }


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (onlyOneAnimation) {
            // Only the exit and pop-exit animations are set; the zeros leave the entering fragment
            // unanimated.
            transaction.setCustomAnimations(
                    0, R.anim.fragment_slide_exit, 0, R.anim.fragment_pop_slide_exit);
        }
        transaction
                .replace(resId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static void replaceFragmentWithAnimation(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args) {
        replaceFragmentWithAnimation(fragmentManager, resId, fragment, args, true);
    }

    public static void replaceFragmentWithAnimation(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args, final boolean addToBackStack) {
        try {
            replaceFragmentWithAnimationRaw(fragmentManager, resId, fragment, args, addToBackStack);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
    }

    private static void replaceFragmentWithAnimationRaw(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment, final Bundle args, final boolean addToBackStack) {
        // Whether a matching fragment may be reused comes from the fragment itself through
        // canBeRecycled.
        replaceFragmentWithAnimationRaw(fragmentManager, resId, fragment, args, addToBackStack, fragment.getBackStackTag(), fragment.canBeRecycled());
    }

    public static void replaceFragmentWithAnimationRaw(FragmentManager fragmentManager, @IdRes int resId, final Fragment fragment, final Bundle args, final boolean addToBackStack, String tag) {
        // Plain Fragment callers supply their own tag and are always treated as reusable.
        replaceFragmentWithAnimationRaw(fragmentManager, resId, fragment, args, addToBackStack, tag, true);
    }

    private static void replaceFragmentWithAnimationRaw(FragmentManager fragmentManager, @IdRes int resId, final Fragment fragment, final Bundle args, final boolean addToBackStack, String tag, boolean canBeRecycled) {
        if (args != null) {
            fragment.setArguments(args);
        } else if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }

        final Fragment fragmentFromStack = fragmentManager.findFragmentByTag(tag);
        if (addToBackStack && fragmentFromStack != null && canBeRecycled && BundleUtils.INSTANCE.equal(fragmentFromStack.getArguments(), fragment.getArguments())) {
            // Dashboard fragments get special handling. If the back stack is empty, or its bottom
            // entry is not this dashboard, everything is popped inclusively and the stack is
            // cleared. If the dashboard is the bottom entry, popping to it keeps it.
            if (!isFragmentDefault(tag)) {
                fragmentManager.popBackStack(tag, 0);
            } else {
                if (fragmentManager.getBackStackEntryCount() == 0 || !fragmentManager.getBackStackEntryAt(0).getName().equals(tag)) {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    fragmentManager.popBackStack(tag, 0);
                }
            }
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .setCustomAnimations(
                        R.anim.fragment_slide_enter, R.anim.fragment_slide_exit,
                        R.anim.fragment_pop_slide_enter, R.anim.fragment_pop_slide_exit)
                .replace(resId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Unlike replaceFragmentRaw, this commit does not throw once state has been saved.
        transaction.commitAllowingStateLoss();
    }

    private static boolean isFragmentDefault(String tag) {
        return tag.equals(DefaultDashboardFragment.class.getName()) || tag.equals(InitialDashboardFragment.class.getName());
    }

    public static void addFragment(FragmentManager fragmentManager, @IdRes int resId, final BaseFragment fragment) {
        // Adds the fragment on top of the container without removing the current one and without a
        // back-stack entry.
        addFragment(fragmentManager, resId, fragment, fragment.getBackStackTag());
    }

    public static void addFragment(FragmentManager fragmentManager, @IdRes int resId, final Fragment fragment, final String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .setCustomAnimations(
                        R.anim.fragment_slide_enter, R.anim.fragment_slide_exit,
                        R.anim.fragment_pop_slide_enter, R.anim.fragment_pop_slide_exit)
                .add(resId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public static void hideSoftKeyboardOnTransaction(final FragmentActivity activity) {
        // Each call registers another listener, so the keyboard is hidden on every back-stack
        // change for the activity's lifetime.
        activity.getSupportFragmentManager().addOnBackStackChangedListener(
                () -> SoftKeyboardUtils.INSTANCE.hideKeyboard(activity)
        );

    }

    public static void clearBackStack(FragmentManager fragmentManager) {
        // popBackStack is asynchronous, so the entry count does not drop during the loop; one pop
        // is queued per existing entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
    }

    public static void back(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    public static <T> T getListener(Fragment fragment, Class<T> cls) {
        // Looks for the listener first on the parent fragment and then on the activity, returning
        // null when neither implements cls.
        if (cls.isInstance(fragment.getParentFragment())) {
            return cls.cast(fragment.getParentFragment());
        }
        if (cls.isInstance(fragment.getActivity())) {
            return cls.cast(fragment.getActivity());
        }
        return null;
    }
}
