/*
 * Shows the check-in type choices as a carousel of selectable text pages and passes the user's
 * choices to an injected presenter. The presenter is injected in onAttach, registered with the
 * fragment lifecycle through MvpLifecycle in onCreate, and told the view exists in onViewCreated.
 * The list of types and the current choice arrive through setCheckInTypes and
 * setSelectedTypeIndex. The fragment keeps its own copy of the types, and the carousel reads that
 * copy through getCount and getItem. Swiping to a page reports its index to the presenter, and
 * both the action button and a carousel data change call confirmSelection.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.TextSelectableOptionFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInTypeSelectionFragment extends BaseFragment
        implements NavigationView.NavigationAction, CheckInTypeSelectionContract.View, CarouselFragment.CarouselFragmentsListener
        , FadingViewPager.FadingContentProvider {

    @BindView(R.id.check_in_type_selection_navigation_view)
    NavigationView navigationView;
    @BindView(R.id.bt_action)
    Button actionButton;
    @BindView(R.id.carousel)
    CarouselView carouselView;

    @Inject
    CheckInTypeSelectionContract.Presenter presenter;

    /**
     * Backing list for getCount and getItem; its contents are replaced in place and never
     * reassigned, so the carousel's content provider always reads the latest list.
     */
    private List<CheckInType> checkInTypes = new ArrayList<>();

    /**
     * The argument Bundle is empty; nothing in this fragment reads arguments.
     */
    public static CheckInTypeSelectionFragment newInstance() {
        Bundle args = new Bundle();
        CheckInTypeSelectionFragment fragment = new CheckInTypeSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in_type_selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the presenter, which is already set because onAttach, where injection happens, runs
        // before onCreate.
        getLifecycle().addObserver(new MvpLifecycle<>(presenter, this));
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first so the presenter field is filled before any later lifecycle step
        // touches it.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation action is wired before the presenter is told the view exists, so
        // callbacks the presenter triggers find a complete view.
        navigationView.setNavigationAction(this);
        presenter.onViewCreated();
    }

    @OnClick(R.id.bt_action)
    public void setActionButtonClicked() {
        presenter.confirmSelection();
    }

    @Override
    public void setCheckInTypes(List<? extends CheckInType> checkInTypes) {
        // The list is cleared and refilled before the content provider is set, so the carousel
        // counts the new items; for example, three types give getCount 3 and pages 0 to 2.
        this.checkInTypes.clear();
        this.checkInTypes.addAll(checkInTypes);
        carouselView.setContentProvider(getChildFragmentManager(), this);
    }

    @Override
    public void setSelectedTypeIndex(int index) {
        carouselView.setCurrentIndex(index);
    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {
        // Any data change reported by a carousel page confirms the selection in the same way as
        // the action button; the descriptor is ignored.
        presenter.confirmSelection();
    }

    @Override
    public void onCarouselDataFinish() {
        // do nothing
    }

    @Override
    public int getCount() {
        return checkInTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes straight into checkInTypes, so it must be below getCount. The title
        // and description are string resource ids resolved here, and the position is also passed
        // to the page as its index.
        CheckInType item = checkInTypes.get(position);
        return TextSelectableOptionFragment.newInstance(position,
                getString(item.getTitle()),
                getString(item.getDescription()),
                true);
    }

    @Override
    public void onPageChanged(int index) {
        // Each settled page index becomes the presenter's current type selection.
        presenter.selectTypeIndex(index);
    }

    @Override
    public void onError(int messageId) {
    }

    @Override
    public void onError(String message) {
    }
}
