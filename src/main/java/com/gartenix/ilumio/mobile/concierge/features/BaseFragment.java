/*
 * Supplies the shared lifecycle and host-activity plumbing for the app's fragments. onCreate reads
 * arguments and then restores the network policy and menu item position, which onSaveInstanceState
 * writes back. onStart registers with EventBus and syncs the menu selection with the host, and
 * onStop unregisters. Most UI calls (loader, errors, empty label, navigation, dialogs, keyboard)
 * are forwarded to the hosting BaseActivity and skipped while the fragment is detached.
 * onDestroyView fires the destroyed signal that doAfterDelay uses to drop pending timers once the
 * view is gone.
 */
package com.gartenix.ilumio.mobile.concierge.features;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.event.EmptyEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper;
import com.gartenix.ilumio.mobile.concierge.utils.FragmentsUtils;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Basic, generic fragment implementation used as a parent of every other fragment on the app.
 */
@SuppressWarnings("unused")
public abstract class BaseFragment extends RxFragment implements NavigationView.NavigationAction {
    /**
     * Bundle keys shared by onSaveInstanceState and loadFragmentState; a value survives recreation
     * only if both sides use the same key.
     */
    public static final String NETWORK_POLICY_TAG = "NETWORK_POLICY";
    public static final String MENU_ITEM_POSITION_TAG = "MENU_ITEM_POSITION";

    /**
     * Emits once per onDestroyView; a PublishSubject only reaches subscribers present at that
     * moment, so it cancels only timers started before the view was destroyed.
     */
    private final PublishSubject<Void> destroyedSubject = PublishSubject.create();

    /**
     * Recreated in every onViewCreated around the child fragment manager and the container id from
     * getInnerFragmentsContainer.
     */
    protected FragmentManagerHelper innerFragmentManagerHelper;

    /**
     * Set in onCreate from saved state or getFragmentDefaultNetworkPolicy; onSaveInstanceState
     * reads its ordinal, so it is expected to be non-null by then.
     */
    protected BaseOnSubscribe.NetworkPolicy policy;
    /**
     * -1 marks an unknown position; getMenuItemPosition maps -1 and any lower value to null.
     */
    private int menuItemPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first and saved state second. On a fresh start an empty Bundle is
        // passed instead of null, so loadFragmentState finds no keys and falls back to the default
        // policy and -1.
        loadFragmentArguments(getArguments());
        loadFragmentState(savedInstanceState == null ? new Bundle() : savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the host's no-items label, which a previous screen may have left visible.
        noItemsVisibility(false);
        // With the default container id of 0, subclasses that host child fragments override
        // getInnerFragmentsContainer.
        innerFragmentManagerHelper = new FragmentManagerHelper(getChildFragmentManager(), getInnerFragmentsContainer());
        // Annotated view fields stay null until this line, so subclass code that touches them must
        // run after super.onViewCreated.
        ButterKnife.bind(this, view);
    }

    /**
     * Hook for subclasses; receives getArguments(), which is null when no arguments were set.
     */
    protected void loadFragmentArguments(@Nullable Bundle arguments) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
        initMenuSelection();
    }

    protected void initMenuSelection() {
        Integer menuItemPosition = getMenuItemPosition();
        // Example: a stored position 2 makes the activity select item 2. With no position (-1) the
        // fragment instead adopts the activity's current index, so a later start reselects that
        // same item.
        if (menuItemPosition != null && menuItemPosition != -1) {
            getBaseActivity().selectMenuItemIndex(menuItemPosition);
        } else {
            setMenuItemPosition(getBaseActivity().getSelectedMenuItemIndex());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Notifies destroyed() subscribers, which ends any doAfterDelay timers still pending.
        destroyedSubject.onNext(null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as the enum ordinal and mapped back by indexing values(), so the order of
        // NetworkPolicy constants must match between save and restore.
        outState.putInt(NETWORK_POLICY_TAG, policy.ordinal());
        outState.putInt(MENU_ITEM_POSITION_TAG, menuItemPosition);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // While the activity finishes, its transition is cancelled and a constant-opacity
        // animation is returned, so fragments stay fully visible instead of animating.
        if (getActivity() != null) {
            if (getActivity().isFinishing()) {
                getActivity().overridePendingTransition(0, 0);
                return new AlphaAnimation(1f, 1f);
            } else {
                return super.onCreateAnimation(transit, enter, nextAnim);
            }
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    protected int getInnerFragmentsContainer() {
        // 0 means no inner container.
        return 0;
    }

    protected void loadFragmentState(Bundle savedInstanceState) {
        // Reached only when a subclass passes null directly; onCreate always passes a Bundle.
        if (savedInstanceState == null) {
            menuItemPosition = -1;
            policy = getFragmentDefaultNetworkPolicy();
        } else {
            if (savedInstanceState.containsKey(NETWORK_POLICY_TAG)) {
                // An ordinal outside the range of values() would throw
                // ArrayIndexOutOfBoundsException.
                policy = BaseOnSubscribe.NetworkPolicy.values()[savedInstanceState.getInt(NETWORK_POLICY_TAG)];
            } else {
                policy = getFragmentDefaultNetworkPolicy();
            }
            // A missing key yields -1, the unknown marker.
            menuItemPosition = savedInstanceState.getInt(MENU_ITEM_POSITION_TAG, -1);
        }
    }

    protected BaseOnSubscribe.NetworkPolicy getFragmentDefaultNetworkPolicy() {
        // Subclasses override this to choose the policy used when none was saved.
        return BaseOnSubscribe.NetworkPolicy.FORCE;
    }

    public void setNetworkPolicy(BaseOnSubscribe.NetworkPolicy policy) {
        // Persisted only at the next onSaveInstanceState.
        this.policy = policy;
    }

    protected abstract int getLayoutId();

    public void handleError(Throwable e) {
        if (getBaseActivity() != null) {
            getBaseActivity().handleError(e);
        }
    }

    protected void handleError(BaseResponse error) {
        if (getBaseActivity() != null) {
            getBaseActivity().handleError(error);
        }
    }

    /**
     * Hides the loader before the generic error toast, so a failed request doesn't leave it
     * spinning.
     */
    public void showError() {
        hideLoader();
        showToast(R.string.global_error);
    }

    protected BaseActivity getBaseActivity() {
        // Assumes the host is a BaseActivity; null while detached.
        return (BaseActivity) getActivity();
    }

    public void showLoader() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoader();
        }
    }

    public void hideLoader() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoader();
        }
    }

    @Deprecated
    public void noItemsVisibility(boolean noItemsVisibility) {
        if (getBaseActivity() != null) {
            if (noItemsVisibility) {
                getBaseActivity().showNoItemsLabel();
            } else {
                getBaseActivity().hideNoItemsLabel();
            }
        }
    }

    public void hideNoItemsLabel() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideNoItemsLabel();
        }
    }

    public void showNoItemsLabel() {
        if (getBaseActivity() != null) {
            getBaseActivity().showNoItemsLabel();
        }
    }

    protected void addSkipableFragment(@NonNull BaseFragment fragment) {
        if (getBaseActivity() != null) {
            getBaseActivity().addSkipableFragment(fragment);
        }
    }

    public void replaceFragment(@NonNull BaseFragment fragment, boolean withAnimations) {
        if (getBaseActivity() != null) {
            // Always uses the host's forced replace; the one-argument overload passes true for
            // animations.
            getBaseActivity().replaceFragmentForced(fragment, withAnimations);
        }
    }

    public void replaceFragment(@NonNull BaseFragment fragment) {
        replaceFragment(fragment, true);
    }

    public void addFragmentWithAnimation(@NonNull BaseFragment fragment) {
        if (getBaseActivity() != null) {
            getBaseActivity().addFragmentWithAnimation(fragment);
        }
    }

    public void replaceFragmentFast(@NonNull BaseFragment fragment) {
        if (getBaseActivity() != null) {
            getBaseActivity().replaceFragmentWithoutAnimation(fragment);
        }
    }

    public void replaceFragmentFastWithOnlyEndAnimation(@NonNull BaseFragment fragment) {
        // Goes straight to the activity's support fragment manager and R.id.fragment_container
        // without BaseActivity, so the fragment must be attached.
        FragmentsUtils.replaceFragmentWithEndAnimation(getActivity().getSupportFragmentManager(), R.id.fragment_container, fragment, null, true);
    }

    /**
     * Static so any FragmentActivity can show a fragment; arguments may be null.
     */
    public static void showFragment(FragmentActivity activity, BaseFragment fragment, @Nullable Bundle arguments) {
        FragmentsUtils.replaceFragmentWithAnimation(activity.getSupportFragmentManager(), R.id.fragment_container, fragment, arguments);
    }

    public void languageChanged() {
        // Re-applies localized texts starting from the root view, which must be a ViewGroup.
        ViewGroup v = (ViewGroup) getView();
        LanguageUtils.localizeViewGroup(v);
    }

    @Override
    public void back() {
        if (getBaseActivity() != null) {
            getBaseActivity().removeFragment();
        }
    }

    @Override
    public boolean isHandlingBack() {
        // false leaves back handling to the caller.
        return false;
    }

    public boolean isTopLevelFragment() {
        return false;
    }

    public void clearBackStack() {

        if (getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                getBaseActivity().clearBackStack();
            } else {
                // For other hosts, entries are popped synchronously one at a time until the count
                // reaches zero.
                FragmentManager manager = getActivity().getSupportFragmentManager();
                while (manager.getBackStackEntryCount() != 0) {
                    manager.popBackStackImmediate();
                }
            }
        }
    }

    public void hideKeyboard() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideKeyboard();
        }
    }

    protected void finishWithError(final String message) {
        // Runs 100 ms later on the main thread, shows the toast and presses back on the host; it
        // is dropped if the view is destroyed first.
        doAfterDelay(100, tick -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        });
    }

    protected void finishWithError(@StringRes int messageResId) {
        // Resolving the resource needs an attached context.
        finishWithError(getContext().getResources().getString(messageResId));
    }

    public Observable<Void> destroyed() {
        // Exposes the subject read-only, so callers can observe but not emit.
        return destroyedSubject.asObservable();
    }

    public Subscription doAfterDelay(final long delayMiliseconds, Action1<Long> callback) {
        // Example: doAfterDelay(100, cb) emits 0L once after 100 ms and runs cb on the main thread
        // unless onDestroyView fires first. The returned Subscription lets the caller cancel
        // sooner.
        return Observable.timer(delayMiliseconds, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                takeUntil(destroyed()).
                subscribe(callback);
    }

    @Subscribe
    public void onEmptyEvent(EmptyEvent emptyEvent) {

    }

    public String getBackStackTag() {
        // Fully qualified class name, so all instances of one class share a tag.
        return getClass().getName();
    }

    @Nullable
    public Integer getMenuItemPosition() {
        // Example: -1 gives null, 3 gives 3.
        return menuItemPosition > -1 ? menuItemPosition : null;
    }

    public void setMenuItemPosition(int menuItemPosition) {
        this.menuItemPosition = menuItemPosition;
    }

    public void showDialog(Dialog dialog) {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showDialog(dialog);
        }
    }

    public void showDialog(Dialog dialog, String tag) {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showDialog(dialog, tag);
        }
    }

    protected void onLoadingDataError(Throwable throwable, @StringRes int stringRes) {
        // Reports through the host's error handler, then shows the supplied message.
        handleError(throwable);
        Toast.makeText(getContext(), stringRes, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int resId) {
        showToast(resId, true);
    }

    public void showToast(@StringRes int resId, boolean isShort) {
        // Skipped when no context is attached.
        if (getContext() != null) {
            Toast.makeText(getContext(), resId, (isShort) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }

    protected void injectDependencies() {
        // Nothing in this class calls it, so subclasses call it where they need injected fields.
        AndroidSupportInjection.inject(this);
    }

    public boolean canBeRecycled() {
        return true;
    }
}
