/*
 * Hosts the loyalty screens. After Dagger injection it ties the lost-connection view and the
 * presenter to the lifecycle, builds the action-effect listener, passes toolbar, sidebar and
 * bottom-menu clicks to the presenter, and opens the explore dashboard as the root fragment. The
 * presenter calls back through the View methods to fill the menus, open or close the drawer and
 * log out. Dashboard items that arrive as EventBus events become in-app links, which are resolved
 * to effects and shown; items that cannot be handled get a not-available toast.
 */
package com.gartenix.atp.mobile.loyalty.features.main

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.bottommenu.view.LoyaltyBottomNavigationView
import com.gartenix.atp.mobile.loyalty.features.sidebar.views.LoyaltySideBarView
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItemModel
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository
import com.gartenix.ilumio.mobile.concierge.ui.layouts.TouchSafeDrawerLayout
import com.gartenix.ilumio.mobile.concierge.ui.lostConnection.ConnectionObserver
import com.gartenix.ilumio.mobile.concierge.ui.lostConnection.LostConnectionView
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.view.menu.BottomNavigationView
import com.gartenix.ilumio.mobile.concierge.view.sidebar.SideBarView
import dagger.android.AndroidInjection
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class AtlantisLoyaltyActivity : BaseActivity(), AtlantisLoyaltyContract.View, LifecycleOwner {

    @Inject
    lateinit var presenter: AtlantisLoyaltyContract.Presenter

    @Inject
    lateinit var loyaltyLoginManager: LoyaltyLoginManager
    @Inject
    lateinit var dataService: DataServiceMethods
    @Inject
    lateinit var fragmentFactory: FragmentFactory
    @Inject
    lateinit var analyticsService: AnalyticsServiceAdapter
    @Inject
    lateinit var actionEffectHelper: ActionEffectHelper
    @Inject
    lateinit var infoPagesRepository: InfoPagesRepository
    @Inject
    lateinit var loginLogoutHelperMethods: LoginLogoutHelperMethods
    @Inject
    lateinit var schedulers: RxJavaSchedulers

    override fun getLayoutId() = R.layout.activity_loyalty_main

    override fun getFragmentContainerId() = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that presenter and the other lateinit fields are set before
        // anything below reads them; reading one earlier throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val lostConnectionView = findViewById<LostConnectionView>(R.id.lostConnectionView)
        lifecycle.addObserver(ConnectionObserver(lostConnectionView))
        // MvpLifecycle receives the presenter together with this view, so the presenter's attach
        // and detach follow the activity lifecycle.
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        // The listener must be assigned here, before any dashboard event or getActionListener call
        // reads the lateinit field. It combines fragment navigation, login, data and info-page
        // services.
        actionEffectListener =
            AtlantisLoyaltyActionEffectListener(this, fragmentManagerHelper,
                loyaltyLoginManager, dataService, loginLogoutHelperMethods, schedulers, this, infoPagesRepository)

        findViewById<ImageView>(R.id.side_toolbar_menu_button).setOnClickListener {
            presenter.openSidebar()
        }

        findViewById<LoyaltySideBarView>(R.id.sidebar).setOnSideBarItemClickListener(object : SideBarView.OnSideBarItemClickListener {
            override fun itemClicked(action: SideBarItem) {
                presenter.onSideBarItemClicked(action)
            }
        })

        findViewById<LoyaltyBottomNavigationView>(R.id.bottom_menu).setOnMenuClickListener(object : BottomNavigationView.OnMenuItemClickListener{
            override fun itemClicked(item: BottomNavigationMenuItem): Boolean {
                return presenter.onBottomMenuItemClick(item)
            }
        })
        // Asks the presenter for the menu contents, which it delivers back through
        // setSidebarMenuItems and setBottomMenuItems.
        presenter.loadNavigationItems();
        // The root tag is the dashboard fragment's class name. The factory is called a second time
        // on the next line to get the fragment that is actually added.
        fragmentManagerHelper.addRootFragmentTag(fragmentFactory.getLoyaltyExploreDashboard().javaClass.name)
        fragmentManagerHelper.addInitFragment(fragmentFactory.getLoyaltyExploreDashboard())
    }

    /**
     * A null position leaves the current bottom-menu selection unchanged.
     */
    override fun selectMenuItemIndex(menuItemPosition: Int?) {
        menuItemPosition?.let {
            findViewById<LoyaltyBottomNavigationView>(R.id.bottom_menu).selectItem(it)
        }
    }

    override fun displaySidebar() {
        // If the layout has no container_drawer, the call does nothing. Only the end-side drawer
        // is opened.
        findViewById<TouchSafeDrawerLayout?>(R.id.container_drawer)?.openDrawer(Gravity.END)
    }

    override fun hideSideBar() {
        // closeDrawers runs only when the end drawer is open, but it then closes every drawer in
        // the layout.
        if (findViewById<TouchSafeDrawerLayout?>(R.id.container_drawer)?.isDrawerOpen(Gravity.END) == true) {
            findViewById<TouchSafeDrawerLayout>(R.id.container_drawer).closeDrawers()
        }
    }

    override fun setSidebarMenuItems(items: List<SideBarItemWrapper>) {
        findViewById<LoyaltySideBarView>(R.id.sidebar).setSidebarActions(items)
    }

    override fun setBottomMenuItems(itemBottomNavigations: List<BottomNavigationMenuItem>) {
        findViewById<LoyaltyBottomNavigationView>(R.id.bottom_menu).prepareItems(itemBottomNavigations)
    }

    override fun getActionListener() = actionEffectListener

    private lateinit var actionEffectListener: AtlantisLoyaltyActionEffectListener

    /**
     * EventBus calls this on the main thread for each posted DashboardItemModel, so the toast and
     * fragment work downstream run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDashboardActionEvent(event: DashboardItemModel) {
        dashboardItemClick(event)
    }

    private fun dashboardItemClick(item: DashboardItemModel) {
        if (item.action != null) {
            // When an action is set, name must not be null, because the !! throws
            // NullPointerException before the link is built.
            analyticsService.dashboardItemSelected(item.serverId, item.name!!)

            val link = item.asInAppLink()
            // If the helper returns no effect for the link, showEffect falls back to the
            // not-available toast.
            val effect = actionEffectHelper.getEffect(link, actionEffectListener)
            showEffect(effect)
        } else {
            showNotSupportedInfo()
        }
    }

    /**
     * Returns whatever effect.show() returns, and false when there is no effect to show.
     */
    private fun showEffect(effect: ActionEffect?): Boolean {
        if (effect != null) {
            return effect.show()
        } else {
            showNotSupportedInfo()
        }
        return false
    }

    private fun showNotSupportedInfo() {
        Toast.makeText(this, getString(R.string.global_not_available_functionality),Toast.LENGTH_SHORT).show()
    }

    override fun logout() {
        Toast.makeText(this, getString(R.string.atp_loyalty_logged_out_dialog_message),Toast.LENGTH_SHORT).show()
        // The toast appears first, then the listener runs the logout flow, which includes its
        // digital-key check.
        actionEffectListener.logOutWithDigitalKeyCheck()
    }

}
