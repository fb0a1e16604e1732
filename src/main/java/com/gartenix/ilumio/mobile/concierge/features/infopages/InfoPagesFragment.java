/*
 * Shows a list of info pages that the user can drill into. Without an id argument it loads the
 * top-level pages through the data service and falls back to locally stored hotel pages if the
 * request fails. With an id it shows that page's stored children under a header built from the
 * parent. Both paths filter items by visibility against check-in and login state. A tap opens
 * another list for a page with sub-pages, or the details fragment for any other page.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.adapters.InfoPagesAdapter;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.Arrays;
import java.util.List;

public class InfoPagesFragment extends BaseFragment implements NavigationView.NavigationAction {

   /**
    * Bundle key for the parent page id. onViewCreated and isTopLevelFragment check only whether
    * the key is present, not its value.
    */
   private static final String INFO_PAGE_ID_TAG = "INFO_PAGE_ID";

   @BindView(R.id.navigation_info_pages)
   NavigationView navigationViewHotel;
   @BindView(R.id.recycler_info_pages)
   PaddingRecyclerView recyclerViewInfoPages;

   private InfoPagesAdapter infoPagesAdapter;

   private AnalyticsServiceAdapter analyticsService = Singleton.analyticsService();

   /**
    * Storing the id makes onViewCreated load that page's children and turn on back navigation.
    */
   public static InfoPagesFragment newInstance(int infoPageId) {
      Bundle args = new Bundle();
      args.putInt(InfoPagesFragment.INFO_PAGE_ID_TAG, infoPageId);
      InfoPagesFragment fragment = new InfoPagesFragment();
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Stores no id, so the fragment is a top-level list: onViewCreated loads top-level pages,
    * and isTopLevelFragment returns true.
    */
   public static InfoPagesFragment newInstance() {
      return new InfoPagesFragment();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_info_pages;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The adapter is created in onCreate rather than with the view, so the same adapter is
      // reattached when the fragment's view is recreated.
      infoPagesAdapter = new InfoPagesAdapter((position, view) -> itemClick(position));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // setupView attaches the adapter and navigation action before either load path fills them.
      setupView();

      if (getArguments() != null && getArguments().containsKey(InfoPagesFragment.INFO_PAGE_ID_TAG)) {
         navigationViewHotel.setIsBack(true);
         loadInfoPagesByParentId(getArguments().getInt(INFO_PAGE_ID_TAG));
      } else {
         loadInfoPages();
      }
   }

   private void setupView() {
      navigationViewHotel.setNavigationAction(this);

      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      recyclerViewInfoPages.setLayoutManager(layoutManager);
      recyclerViewInfoPages.setAdapter(infoPagesAdapter);
   }

   private void itemClick(int position) {
      InfoPageItemModel item = infoPagesAdapter.getItem(position);
      int id = item.getServerId();
      // isPages marks an entry with sub-pages, which opens as another list keyed by the entry's
      // server id. Any other entry opens its details page.
      if (item.isPages()) {
         replaceFragment(InfoPagesFragment.newInstance(id));
      } else {
         replaceFragment(InfoPageDetailsFragment.newInstance(id));
      }
   }

   private void loadInfoPages() {
      showLoader();
      // policy is declared outside this class. After the first successful load it is set to
      // NORMAL, so later loads in this fragment use the normal policy.
      ConciergeApplication.getDataService().getInfoPages(policy)
         .compose(bindToLifecycle())
         .subscribe(data -> {
            List<InfoPageItemModel> infoPages = filterItems(data);
            infoPagesAdapter.update(infoPages);

            hideLoader();
            // The empty state appears when filtering leaves nothing, even if the server returned
            // pages.
            noItemsVisibility(infoPages.size() == 0);

            policy = BaseOnSubscribe.NetworkPolicy.NORMAL;

            // The top-level listing reports id 0 and an empty name to analytics.
            analyticsService.infoPageListed(0, "");
         }, error -> {
            // On error the stored hotel pages are used instead. The adapter is updated only when
            // some pages remain after filtering, so a failed load keeps whatever the list already
            // shows.
            List<InfoPageItemModel> infoPages = filterItems(InfoPagesManager.getInstance().getHotelInfoPages());
            if (infoPages.size() > 0) {
               infoPagesAdapter.update(infoPages);
            }
            noItemsVisibility(infoPages.size() == 0);
            hideLoader();
         });
   }

   private List<InfoPageItemModel> filterItems(List<InfoPageItemModel> data) {
      if (data == null) {
         // Null input yields an empty fixed-size list, so callers can read its size without a null
         // check.
         return Arrays.asList();
      }

      boolean isReservationResort = LoginLogoutHelper.getInstance().isSelectedReservationResort();
      // Check-in and login count only when the selected reservation is a resort reservation. For
      // example, a logged-in guest whose selected reservation is not a resort reservation is
      // passed to the filter as logged out.
      final boolean isCheckedIn = CheckInHelper.getInstance().isCheckedIn() && isReservationResort;
      final boolean isLoggedIn = LoginLogoutHelper.getInstance().isLogged() && isReservationResort;
      return CollectionUtils.filter(data, infoPageItemModel ->
              VisibilityFilter.filterItemsByVisibility(infoPageItemModel.getVisibility(), isCheckedIn, isLoggedIn));
   }

   private void loadInfoPagesByParentId(int id) {
      // Header and analytics use the stored parent page. If it is missing, the header stays
      // unchanged and nothing is logged.
      InfoPageItemModel selectedInfoPage = InfoPagesManager.getInstance().getInfoPage(id);
      if (selectedInfoPage != null) {
         navigationViewHotel.setHeaderTitle(MultiLang.getValue(selectedInfoPage.getName()));
         navigationViewHotel.setHeaderSubtitle(selectedInfoPage.getSubtitle());

         analyticsService.infoPageListed(id, selectedInfoPage.getName());
      }

      List<InfoPageItemModel> data = InfoPagesManager.getInstance().getInfoPagesByParent(id);
      List<InfoPageItemModel> infoPages = filterItems(data);
      // The check is on the raw data, not the filtered list. A null result leaves the adapter
      // untouched, while an empty non-null result clears it.
      if (data != null) {
         infoPagesAdapter.update(infoPages);
      }

   }

   @Override
   public void back() {
      super.back();
   }

   @Override
   public boolean isTopLevelFragment() {
      // True when no parent id was stored, which matches the top-level path chosen in
      // onViewCreated.
      return (getArguments() == null || !getArguments().containsKey(INFO_PAGE_ID_TAG));
   }
}
