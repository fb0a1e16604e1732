/*
 * Serves as the base for the app's screens. onCreate turns off autofill, sets the layout direction
 * from the default locale, localizes resources, builds a FragmentManagerHelper on the subclass's
 * container id, and inflates and binds the subclass's layout. Subclasses that need injection call
 * injectDependencies before super.onCreate. The activity is registered on the EventBus only
 * between onStart and onStop, so a language change re-localizes views and fragments only for
 * started activities. Loader, empty label, toast, dialog, fragment and activity-start methods are
 * thin wrappers, and a back press first tries to pop the helper's back stack.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.language.events.LanguageChangedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper;
import com.gartenix.ilumio.mobile.concierge.logic.SharedState;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;
import com.gartenix.ilumio.mobile.concierge.utils.LocaleLanguageWrapper;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderContainer;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import dagger.android.AndroidInjection;

import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseActivity extends RxFragmentActivity implements SharedState {

    /**
     * Created in onCreate and null before it runs, so no fragment, dialog or back-stack method may
     * be called before onCreate.
     */
    protected FragmentManagerHelper fragmentManagerHelper;
    /**
     * Holds whatever object setState receives, with no copying or type check, and hands the same
     * reference back from getState.
     */
    private Object sharedState;

    /**
     * Bound as an optional view, so a layout may leave this out. Every use below checks it for
     * null.
     */
    @BindView(R.id.loader_container)
    protected LoaderContainer loaderContainer;

    @BindView(R.id.no_items)
    TextView noItems;

    protected abstract int getLayoutId();

    protected abstract int getFragmentContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Platforms below O_MR1 skip this call. NO_EXCLUDE_DESCENDANTS turns autofill off for the
        // decor view and every view inside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        // Only an Arabic default locale gives right-to-left. For example, a language of "ar" sets
        // RTL, while "en" or any other code sets LTR.
        if (Objects.equals(Locale.getDefault().getLanguage(), Language.AR.getCode())) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Runs before setContentView, so the layout inflated below sees the changed resources.
        LanguageUtils.changeResourcesLanguage(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Any change to the back stack, whether a push or a pop, hides the soft keyboard.
        fragmentManager.addOnBackStackChangedListener(
                () -> SoftKeyboardUtils.INSTANCE.hideKeyboard(this));
        fragmentManagerHelper = new FragmentManagerHelper(fragmentManager, getFragmentContainerId());
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that the bound views already exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering and unregistering pair across onStart and onStop. Events posted while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (loaderContainer != null) {
            loaderContainer.stop();
        }
        super.onDestroy();
    }

    public void showLoader() {
        if (loaderContainer != null) {
            // runOnUiThread lets background callers use this method. When it is already on the UI
            // thread, the action runs at once.
            runOnUiThread(() -> loaderContainer.show());
        }
    }

    public void hideLoader() {
        if (loaderContainer != null) {
            runOnUiThread(() -> loaderContainer.hide());
        }
    }

    public boolean isLoading() {
        // Only VISIBLE counts as loading. A loader that is INVISIBLE, GONE or absent gives false.
        return loaderContainer != null && loaderContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the hidden label takes up no layout space.
     */
    public void noItemsVisibility(boolean show) {
        if (noItems != null) {
            if (show) {
                noItems.setVisibility(View.VISIBLE);
            } else {
                noItems.setVisibility(View.GONE);
            }
        }
    }

    public void hideNoItemsLabel() {
        if (noItems != null) {
            noItems.setVisibility(View.GONE);
        }
    }

    public void showNoItemsLabel() {
        if (noItems != null) {
            noItems.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(int id) {
        showToast(id, true);
    }

    public void showToast(int id, boolean isShort) {
        // With isShort true, or through the one-argument overload, the toast is LENGTH_SHORT. With
        // false it is LENGTH_LONG.
        Toast.makeText(this, id, !isShort ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Both handleError overloads only hide the loader and log. Nothing is shown to the user,
     * unlike showError.
     */
    public void handleError(BaseResponse response) {
        hideLoader();
        Timber.e(response.getErrorMessage());
    }

    public void handleError(Throwable throwable) {
        hideLoader();
        Timber.e(throwable);
    }

    public void showError() {
        hideLoader();
        showToast(R.string.global_error);
    }

    /**
     * Order: first the empty-label text, then every view under the decor view, then the fragments
     * held by the helper.
     */
    protected void languageChanged() {
        updateNoItemsText();
        LanguageUtils.localizeViewGroup((ViewGroup) getWindow().getDecorView());
        fragmentManagerHelper.refreshFragmentsLanguage();
    }

    private void updateNoItemsText() {
        if (noItems != null) {
            noItems.setText(getString(R.string.global_no_items));
        }
    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * MAIN mode runs the view updates on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChangedEvent(LanguageChangedEvent languageChangedEvent) {
        languageChanged();
    }

    @Override
    public Object getState() {
        return sharedState;
    }

    @Override
    public void setState(Object state) {
        this.sharedState = state;
    }

    public void clearBackStack() {
        fragmentManagerHelper.clearBackStack();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before it is attached, so the activity's resources use the
        // wrapper's locale from the start.
        super.attachBaseContext(LocaleLanguageWrapper.wrap(newBase));
    }

	/* Intent actions */

    protected void startNextActivity(Class<?> nextActivity) {
        startNextActivity(nextActivity, null, false);
    }

    protected void startNextActivityAndFinishCurrent(Class<?> nextActivity) {
        startNextActivity(nextActivity, null, true);
    }

    protected void startNextActivity(Class<?> nextActivity, Bundle data) {
        startNextActivity(nextActivity, data, false);
    }

    /**
     * With CLEAR_TOP, if the target activity is already in the task, the activities above it are
     * closed. When finishCurrent is true, this activity finishes after the start call.
     */
    public void startNextActivity(Class nextActivity, Bundle data, boolean finishCurrent) {
        Intent newActivityIntent = new Intent(this, nextActivity);

        if (data != null) {
            newActivityIntent.putExtras(data);
        }
        newActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newActivityIntent);
        if (finishCurrent)
            finish();
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }

	/* Dialogs */

    public void showDialog(Dialog dialog) {
        // Uses the tag returned by the static Dialog.getName for any dialog passed in without a
        // tag.
        showDialog(dialog, Dialog.getName());
    }

    public void showDialog(Dialog dialog, String tag) {
        fragmentManagerHelper.showDialog(dialog, tag);
    }

	/* Fragments */

    public void replaceFragmentWithoutAnimation(BaseFragment fragment) {
        fragmentManagerHelper.replaceFragmentWithoutAnimation(fragment);
    }

    public void replaceFragmentForced(BaseFragment fragment) {
        fragmentManagerHelper.replaceFragmentForced(fragment);
    }

    public void replaceFragmentForced(BaseFragment fragment, boolean addToBackStack) {
        fragmentManagerHelper.replaceFragmentForced(fragment, addToBackStack);
    }

    public void addFragmentWithAnimation(BaseFragment fragment) {
        fragmentManagerHelper.addFragmentWithAnimation(fragment);
    }

    public void removeFragment() {
        fragmentManagerHelper.popBackStack();
    }

    public void addSkipableFragment(BaseFragment fragment) {
        fragmentManagerHelper.addSkippableFragment(fragment);
    }

    public void addSkipableFragment(BaseFragment fragment, String tag) {
        fragmentManagerHelper.addSkippableFragment(fragment, tag);
    }

    @Override
    public void onBackPressed() {
        // When the helper reports that nothing was popped, the platform's default back handling
        // runs instead.
        if (!fragmentManagerHelper.popBackStack()) {
            super.onBackPressed();
        }
    }

    /**
     * Subclasses call this before super.onCreate, as the hotel selection and login screens do, so
     * injected fields are set before base setup.
     */
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Returns 0 here. selectMenuItemIndex below does nothing, so only overrides can report or
     * change an index.
     */
    public int getSelectedMenuItemIndex() {
        return 0;
    }

    public void selectMenuItemIndex(Integer index) {
        // Not used here
    }
}
