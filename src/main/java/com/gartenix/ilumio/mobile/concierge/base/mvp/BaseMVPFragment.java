/*
 * Base fragment that owns a presenter and ties it to the view lifecycle: it is obtained in
 * onCreate, attached once the view exists, and detached when the view is destroyed.
 */
package com.gartenix.ilumio.mobile.concierge.base.mvp;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

@Deprecated
public abstract class BaseMVPFragment<T extends MvpContract.View, K extends MvpContract.Presenter<T>> extends BaseFragment {

    protected K presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the presenter is already set when any base-class
        // onCreate logic runs.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noItemsVisibility(false);

        //noinspection unchecked
        presenter.attach((T) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public Integer getMenuItemPosition() {
        return presenter.getBottomMenuPosition();
    }

    /**
     * Returns a presenter already placed in the field, for example by injection in onAttach, which
     * runs before onCreate; otherwise it throws, so subclasses must override this or inject.
     */
    protected K createPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("presenter must not be null! override createPresenter() in your view or inject presenter in onAttach: AndroidSupportInjection.inject(this)");
        }

        return presenter;
    }

}
