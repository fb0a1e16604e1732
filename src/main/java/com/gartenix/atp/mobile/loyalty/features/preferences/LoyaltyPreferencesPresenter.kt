/*
 * Presenter for the loyalty preferences screen that loads the preference list together with stored
 * attribute values and writes single toggles back through SalesForceService. setUpView prepares
 * the view first, then zips both sources, maps them into selectable wrappers and shows either the
 * list or an empty label. onPreferenceChanged sends one key/value attribute and reverts the row if
 * the write fails. Subscriptions are added to the presenter's composite subscription.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import rx.Single

class LoyaltyPreferencesPresenter @Inject constructor(
    private val schedulers: RxJavaSchedulers,
    private val bottomMenuRepository: LoyaltyBottomMenuRepository,
    private val loyaltyPreferencesProvider: LoyaltyPreferencesProvider,
    private val salesForceService: SalesForceService,
    private val loyaltyPreferencesMapper: ILoyaltyPreferencesMapper
) : MvpPresenter<LoyaltyPreferencesContract.View>(), LoyaltyPreferencesContract.Presenter {

    override fun setUpView() {
        view?.setupToolbar()
        view?.setupPreferencesView()
        // Zip emits only after both the preference list and the attribute map arrive; an error in
        // either goes to handleError.
        addToCompositeSubscription(
            Single.zip(
                loyaltyPreferencesProvider.getPreferences(),
                salesForceService.getAttributes()
            ) {preferences, attributes ->
                preferences to attributes
            }
            .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe(
                    {
                        // An empty mapped list becomes null through takeIf, so the elvis branch
                        // shows the no-items label instead.
                        loyaltyPreferencesMapper.mapWithSelection(it.first, it.second)
                            .takeIf(List<LoyaltyPreferenceStateWrapper>::isNotEmpty)
                            ?.also {
                                view?.hideNoItemsLabel()
                                view?.showPreferences(it)
                            }
                            ?: run { view?.showNoItemsLabel() }
                    }, {
                        view?.handleError(it)
                    }
                )
            )
        }

    override fun onPreferenceChanged(preference: LoyaltyPreferenceStateWrapper) {
        val attribute = loyaltyPreferencesMapper.toAttribute(preference)
        addToCompositeSubscription(
            salesForceService.setAttribute(attribute.first, attribute.second)
                .subscribe(
                    {
                        // ok
                    },
                    {
                        // On failure the flag is inverted to undo the value just sent, and the row
                        // is redrawn before the error is shown.
                        preference.isSelected = !preference.isSelected
                        view?.refreshPreference(preference)
                        view?.handleError(it)
                    }
                )
        )
    }

    /**
     * Returns the bottom menu position of the PREFERENCES action, or null if the repository yields
     * none.
     */
    override fun getBottomMenuPosition(): Int? {
        return  bottomMenuRepository.getItemPosition(ItemAction.PREFERENCES)
    }
}
