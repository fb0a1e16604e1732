/*
 * Shows fragments in one container of a FragmentManager and keeps the back stack, letting some
 * entries be skipped when going back. Replace calls go through replaceFragmentOrPop. If the
 * manager already holds a recyclable fragment with the same tag and equal arguments, the back
 * stack is popped to it instead of adding a copy. skippableFragments counts, per tag, the entries
 * added through addSkippableFragment; popBackStack and popBackStackToFragment lower these counts
 * for the entries they pass, so the map must stay in step with the back stack, and clearBackStack
 * empties both. A root tag is popped to only when it is the bottom back stack entry; otherwise the
 * whole stack is cleared.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.utils.BundleUtils;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public class FragmentManagerHelper {

    private FragmentManager fragmentManager;
    /**
     * Stays 0 when the one-argument constructor is used, and the add and replace calls then pass 0
     * as the container id.
     */
    private int mainContainerId = 0;
    /**
     * By default the two dashboard fragment class names count as root tags.
     */
    private Set<String> rootFragmentTags = new HashSet<>(CollectionUtils.asList(DefaultDashboardFragment.class.getName(), InitialDashboardFragment.class.getName()));
    /**
     * Appended by addSkippableFragment(BaseFragment) to the back stack tag, so a skippable entry's
     * tag differs from the tag of the same fragment added normally.
     */
    private static final String TAG_SKIP_FRAGMENT = "_skipFragment";


    private static final int ENTER_ANIMATION = R.anim.fragment_slide_enter;
    private static final int EXIT_ANIMATION = R.anim.fragment_slide_exit;
    private static final int POP_ENTER_ANIMATION = R.anim.fragment_pop_slide_enter;
    private static final int POP_EXIT_ANIMATION = R.anim.fragment_pop_slide_exit;

    /**
     * Maps a tag to the number of skippable back stack entries with that tag. isFragmentSkippable
     * tests only whether the key is present, so a count that would drop to 0 has to remove the key
     * instead.
     */
    private HashMap<String, Integer> skippableFragments = new HashMap<>();

    public FragmentManagerHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManagerHelper(FragmentManager fragmentManager, int mainContainerId) {
        this.fragmentManager = fragmentManager;
        this.mainContainerId = mainContainerId;
    }

    public FragmentManagerHelper(FragmentManager fragmentManager, int mainContainerId, Set<String> rootFragmentTags) {
        this.mainContainerId = mainContainerId;
        this.fragmentManager = fragmentManager;
        // Holds the caller's set itself, so a later addRootFragmentTag changes that set as well.
        this.rootFragmentTags = rootFragmentTags;
    }


    public void addRootFragmentTag(String fragmentTag){
        rootFragmentTags.add(fragmentTag);
    }


    @Nullable
    public Fragment getTopFragment() {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if(backStackCount > 0){
            // The back stack entry's name is used as the fragment tag. Entries pushed by
            // addFragmentWithAnimation have a null name, so this returns null when one of them is
            // on top.
            String topEntryName = fragmentManager.getBackStackEntryAt(backStackCount - 1).getName();
            if(topEntryName != null){
                return fragmentManager.findFragmentByTag(topEntryName);
            }
        }
        return null;
    }

    public boolean isTopFragment(String tag) {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount > 0) {
            FragmentManager.BackStackEntry topEntry = fragmentManager.getBackStackEntryAt(backStackCount - 1);
            return topEntry != null && tag.equals(topEntry.getName());
        }
        return false;
    }

    public void clearBackStack() {
        skippableFragments.clear();
        // Popping with a null name and the inclusive flag removes every back stack entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private boolean isFragmentDisplayed(String fragmentTag) {
        return fragmentManager.findFragmentByTag(fragmentTag) != null;
    }

    @Nullable
    private BaseFragment getCurrentBaseFragment() {
        // Looks in the container rather than at the back stack, so it finds the fragment shown now
        // even when it was added without a back stack entry.
        Fragment currentFragment = fragmentManager.findFragmentById(mainContainerId);
        if (currentFragment instanceof BaseFragment) {
            return (BaseFragment) currentFragment;
        }
        return null;
    }

    public void refreshFragmentsLanguage() {
        // Calls languageChanged on every BaseFragment the manager currently lists, not only the
        // top one.
        forEachFragment(fragment -> {
            fragment.languageChanged();
            return null;
        });
    }

    public void refreshFragmentsContent(){
        forEachFragment(fragment -> {
            fragment.setNetworkPolicy(BaseOnSubscribe.NetworkPolicy.FORCE);
            return  null;
        });
    }

    public void refreshDashboardFragments(){
        forDashboardFragments(fragment -> {
            fragment.refreshDashboard();
            return null;
        });
    }

    private void forDashboardFragments(Func1<DashboardFragment, Void> action) {

        List<Fragment> fragments = getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DashboardFragment) {
                    action.call((DashboardFragment) fragment);
                }
            }
        }
    }

    private void forEachFragment(Func1<BaseFragment, Void> action) {
        List<Fragment> fragments = getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    action.call((BaseFragment) fragment);
                }
            }
        }
    }

    private List<Fragment> getFragments() {
        return fragmentManager.getFragments();
    }

    public boolean canCurrentFragmentHandleBackAction() {
        Fragment fragment = getTopFragment();
        return (fragment != null
                && (fragment instanceof NavigationView.NavigationAction)
                && ((NavigationView.NavigationAction) fragment).isHandlingBack());
    }

    private boolean isRootFragment(String fragmentTag) {
        return rootFragmentTags.contains(fragmentTag);
    }

    public void showDialog(Dialog dialog, String tag) {
        // Skips the call when a fragment with this tag already exists, which avoids a second copy
        // of the same dialog. An IllegalStateException from show is logged and ignored.
        if (!isFragmentDisplayed(tag)) {
            try {
                dialog.show(fragmentManager, tag);
            } catch (IllegalStateException e) {
                Timber.w(e);
            }
        }
    }

    public void addFragmentWithAnimation(BaseFragment fragment) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // The entry has no name and the fragment has no tag, so getTopFragment and isTopFragment
        // cannot find it.
        trans.addToBackStack(null);
        trans.setCustomAnimations(ENTER_ANIMATION, EXIT_ANIMATION, POP_ENTER_ANIMATION, POP_EXIT_ANIMATION);
        trans.add(mainContainerId, fragment);
        trans.commit();
    }

    public void addInitFragment(BaseFragment fragment) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.setCustomAnimations(ENTER_ANIMATION, EXIT_ANIMATION, POP_ENTER_ANIMATION, POP_EXIT_ANIMATION);
        // Adds the fragment with its tag but without a back stack entry, and commits it at once
        // instead of queuing the commit.
        trans.add(mainContainerId, fragment, fragment.getBackStackTag());
        trans.commitNowAllowingStateLoss();
    }

    private boolean canReplaceFragment(String tag, boolean fromSideBar) {
        // An empty tag is refused. When the container holds no BaseFragment the replace is
        // allowed, and it is also allowed when the container's class name differs from the tag.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        BaseFragment currentFragment = getCurrentBaseFragment();
        if (currentFragment == null) {
            return true;
        }
        String currentFragmentName = currentFragment.getClass().getName();
        if (currentFragmentName.equals(tag)) {
            // When the same screen is already shown, a sidebar request is a no-op. A normal
            // request is allowed only when the current fragment is not top-level.
            return (!fromSideBar && !currentFragment.isTopLevelFragment());
        }
        return true;
    }


    public void replaceFragmentFromSidebar(BaseFragment fragment) {
        replaceFragmentFromSidebar(fragment, true);
    }

    public void replaceFragmentFromSidebar(BaseFragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, true, addToBackStack);
    }

    public void replaceFragment(BaseFragment fragment) {
        replaceFragment(fragment, true);
    }

    public void replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, false, addToBackStack);
    }

    private void replaceFragment(BaseFragment fragment, boolean fromSidebar, boolean addToBackStack) {
        if (!canReplaceFragment(fragment.toString(), fromSidebar)) {
            return;
        }
        replaceFragmentWithAnimation(fragment, fragment.getBackStackTag(), addToBackStack, fragment.canBeRecycled());
    }

    public void replaceFragmentForced(BaseFragment fragment) {
        replaceFragmentForced(fragment, true);
    }

    /**
     * Skips the canReplaceFragment check, so the same screen can replace itself, although the
     * pop-or-replace choice below still applies.
     */
    public void replaceFragmentForced(BaseFragment fragment, boolean addToBackStack) {
        replaceFragmentWithAnimation(fragment, fragment.getBackStackTag(), addToBackStack, fragment.canBeRecycled());
    }


    private void replaceFragmentWithAnimation(Fragment fragment, String tag, boolean addToBackStack, boolean canBeRecycled) {
        replaceFragmentOrPop(fragment, tag, addToBackStack, canBeRecycled, true);
    }

    public void replaceFragmentWithoutAnimation(BaseFragment fragment) {
        replaceFragmentWithoutAnimation(fragment, fragment.getBackStackTag(), true, fragment.canBeRecycled());
    }

    private void replaceFragmentWithoutAnimation(Fragment fragment, String tag, boolean addToBackStack, boolean canBeRecycled) {
        replaceFragmentOrPop(fragment, tag, addToBackStack, canBeRecycled, false);
    }

    private void replaceFragmentOrPop(Fragment fragment, String tag, boolean addToBackStack, boolean canBeRecycled, boolean withAnimation) {
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        // Pops back to the existing fragment only when all of these hold: the caller wants a back
        // stack entry, a fragment with this tag exists, the new one can be recycled, and their
        // argument bundles are equal. For example, opening a recyclable screen that is already in
        // the stack with the same arguments returns to it instead of pushing a second copy.
        if (canPopFragment(fragment, addToBackStack, canBeRecycled, existingFragment)) {
            popFragment(tag);
        } else {
            replaceFragment(fragment, tag, addToBackStack, withAnimation, false);
        }
    }

    private void popFragment(String tag) {
        if (isRootFragment(tag)) {
            // A root fragment that is the bottom back stack entry is kept by popping to it with
            // flag 0. Any other root request clears the whole stack, leaving only what was added
            // without a back stack entry.
            if (fragmentManager.getBackStackEntryCount() > 0 && tag.equals(fragmentManager.getBackStackEntryAt(0).getName())) {
                popBackStackToFragment(tag, 0);
            } else {
                clearBackStack();
            }
        } else {
            // Flag 0 pops the entries above the tagged one and leaves that entry on top.
            popBackStackToFragment(tag, 0);
        }
    }

    private void replaceFragment(Fragment fragment, String tag, boolean addToBackStack, boolean withAnimation, boolean skippableFragment) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        if (withAnimation) {
            trans.setCustomAnimations(ENTER_ANIMATION, EXIT_ANIMATION, POP_ENTER_ANIMATION, POP_EXIT_ANIMATION);
        }
        // The tag is used both as the fragment tag and, below, as the back stack entry name, so
        // getTopFragment and the pop methods can find the entry by name.
        trans.replace(mainContainerId, fragment, tag);

        if (addToBackStack) {
            trans.addToBackStack(tag);
        }

        // Adding the same skippable tag twice gives a count of 2, one for each back stack entry.
        if(skippableFragment){
            if(skippableFragments.containsKey(tag)){
                skippableFragments.put(tag, skippableFragments.get(tag) + 1);
            } else {
                skippableFragments.put(tag, 1);
            }
        }

        // Queues the commit and allows it even after the activity state has been saved.
        trans.commitAllowingStateLoss();
    }


    private boolean canPopFragment(Fragment fragment, boolean addToBackStack, boolean canBeRecycled, Fragment existingFragment) {
        Bundle args = fragment.getArguments();
        Bundle existingFragmentArgs = existingFragment != null ? existingFragment.getArguments() : null;
        return addToBackStack
                && existingFragment != null
                && canBeRecycled
                && BundleUtils.INSTANCE.equal(existingFragmentArgs, args);
    }

    public boolean popBackStack() {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if(backStackCount > 0 && !skippableFragments.isEmpty()){

            // The top entry is always removed. If it is not skippable, the scan starts at the
            // entry below it.
            int popToIndex = backStackCount - 1;
            if(!isFragmentSkippable(fragmentManager.getBackStackEntryAt(popToIndex).getName())){
                popToIndex -= 1;
            }

            String popToFragTag = "";
            boolean addedFrag = false;

            // Walks down a run of skippable entries, remembering the lowest one and lowering each
            // count, and stops at the first entry that is not skippable. Example: with the stack
            // [A, B_skip, C_skip, D], D is not skippable, so the scan starts at C_skip, takes
            // C_skip and then B_skip, and stops at A. The inclusive pop to B_skip leaves [A].
            while(popToIndex > -1 ){
                if (isFragmentSkippable(fragmentManager.getBackStackEntryAt(popToIndex).getName())){
                    popToFragTag = fragmentManager.getBackStackEntryAt(popToIndex).getName();
                    addedFrag = true;

                    if (skippableFragments.get(popToFragTag) == 1){
                        // cleaning the map on fragment pop
                        skippableFragments.remove(popToFragTag);
                    } else {
                        skippableFragments.put(popToFragTag, skippableFragments.get(popToFragTag) - 1);
                    }

                    popToIndex -= 1;

                } else {
                    if(addedFrag){
                        popToIndex = -1;
                    }else {
                        // A null tag here means the entry just below a non-skippable top is not
                        // skippable either. The branch below then removes only the top entry: [A,
                        // B_skip, D, E] becomes [A, B_skip, D].
                        popToFragTag = null;
                        popToIndex = -1;
                    }
                }
            }

            if(popToFragTag != null && !popToFragTag.isEmpty()){
                // The inclusive pop removes the lowest skippable entry found and everything above
                // it.
                fragmentManager.popBackStack(popToFragTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                fragmentManager.popBackStack();
            }

            return true;
        } else if(backStackCount > 0){
            // With no skippable entries recorded, back removes one entry as usual.
            fragmentManager.popBackStack();
            return true;
        }
        // Reached only with an empty back stack, where any counts left over are discarded.
        skippableFragments.clear();
        return false;
    }

    private boolean popBackStackToFragment(String tag, int flags) {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if(backStackCount > 0 && !skippableFragments.isEmpty()){

            int popToIndex = backStackCount - 1;
            String topName = fragmentManager.getBackStackEntryAt(popToIndex).getName();
            // A top entry that is neither skippable nor the target is not checked in the loop, but
            // the pop below still removes it.
            if(!isFragmentSkippable(topName) && !tag.equals(topName)){
                popToIndex -= 1;
            }

            // Lowers counts only for the skippable run at the top, above the given tag's entry. The
            // pop below still goes to the given tag, however deep that is.
            while(popToIndex > -1 && !tag.equals(fragmentManager.getBackStackEntryAt(popToIndex).getName())){
                if(isFragmentSkippable(fragmentManager.getBackStackEntryAt(popToIndex).getName())){
                    String curTag = fragmentManager.getBackStackEntryAt(popToIndex).getName();
                    if(skippableFragments.get(curTag) == 1){
                        skippableFragments.remove(curTag);
                    } else {
                        skippableFragments.put(curTag, skippableFragments.get(curTag) - 1);
                    }
                    popToIndex -= 1;
                } else {
                    break;
                }
            }
            // popFragment passes flag 0, so the target entry itself stays on the stack.
            fragmentManager.popBackStack(tag, flags);
            return true;
        } else if(backStackCount > 0){
            fragmentManager.popBackStack(tag, flags);
            return true;
        }
        return false;

    }


    private boolean isFragmentSkippable(String tag) {
        return skippableFragments.containsKey(tag);
    }

    public void addSkippableFragment(BaseFragment fragment) {
        // For example, a fragment whose back stack tag is "X" gets the entry name
        // "X_skipFragment".
        addSkippableFragment(fragment, fragment.getBackStackTag() + TAG_SKIP_FRAGMENT);
    }

    /**
     * Adds the fragment to the back stack and counts it under the given tag,
     * so that {@link #popBackStack()} can skip over it.
     */
    public void addSkippableFragment(BaseFragment fragment, String tag) {
        // The fragment is added with animation and with a back stack entry, and its tag's skip
        // count goes up by one.
        replaceFragment(fragment, tag, true, true, true);
    }

}
