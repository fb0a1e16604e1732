/*
 * Shows a multi-layer indoor map with markers, lets the user choose a start and an end location,
 * fetches a route from the data service and draws it, and tracks the user's position from beacon
 * fixes. onViewCreated wires the listeners and calls loadData, which zips the map and category
 * requests. Their result fills items, builds the layer buttons, picks a starting layer, hands the
 * markers to the filter view and starts beacon tracking. Layer switches from buttons, markers and
 * routes all go through selectLayer. The filter, selectedLayer and callout fields are state shared
 * by the filter callbacks, marker taps and path responses. onResume and onPause start and stop
 * beacon tracking.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderPathResponse;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.WayfinderFilter;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.events.WayfinderEvent;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.renderers.MarkersRenderer;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils.WayfinderUtils;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.MarkerCalloutView;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderFilterView;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderTileView;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.view.doorlock.DialogNoNetwork;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.qozix.tileview.markers.MarkerLayout;
import com.oblevex.commons.model.tuple.Tuple;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class WayfinderFragment extends BaseFragment implements WayfinderFilterView.WayfinderFilterListener,
		MarkerLayout.MarkerTapListener {

	/**
	 * Argument keys for newInstance and loadFragmentArguments; a value of -1 read back means not
	 * given.
	 */
	static final private String AREA_ID = "AREA_ID";
	static final private String MARKER_ID = "MARKER_ID";
	static final private String LAYER_ID = "LAYER_ID";

	@BindView(R.id.navigation_wayfinder)
	NavigationView navigationView;
	@BindView(R.id.tileView)
	WayfinderTileView tileView;
	@BindView(R.id.wayfinder_filter)
	WayfinderFilterView filterView;
	@BindView(R.id.wayfinder_buttons_container)
	ViewGroup buttonsContainerView;
	@Inject
	AnalyticsServiceAdapter analyticsService;
	@Inject
	BeaconWayfinderManager beaconWayfinderManager;
	@Inject
	BottomMenuConfigProvider bottomMenuConfigProvider;
	/**
	 * Layers from the last successful load; selectLayer does nothing while this is null or empty.
	 */
	private List<WayfinderLayerModel> items;
	/**
	 * Layer currently drawn; each load resets it to null so the first selection is not mistaken
	 * for a repeat.
	 */
	private WayfinderLayerModel selectedLayer;
	/**
	 * The area id is also sent, as a string, with every path request; -1 means no area was given.
	 */
	private int areaId = -1;
	private int layerId = -1;
	/**
	 * Marker to focus once after loading; values of 0 or below mean none, and it is reset to -1
	 * after use so a reload does not focus it again.
	 */
	private int markerId;
	private ImageView myLocationView;
	/**
	 * Latest filter from the filter view; it stays null until the first onFilterChanged.
	 */
	private WayfinderFilter filter;
	/**
	 * At most one callout is on the map; removeCallout clears it before a new one is added.
	 */
	private MarkerCalloutView callout;
	/**
	 * Beacon location stream, replaced on each proceedWithBeacons call and cleared in onPause.
	 */
	private Subscription beaconSubscription;

	public static WayfinderFragment newInstance(int areaId, int markerId, int layerId) {
		Bundle args = new Bundle();
		args.putInt(AREA_ID, areaId);
		args.putInt(MARKER_ID, markerId);
		args.putInt(LAYER_ID, layerId);
		WayfinderFragment fragment = new WayfinderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * With an empty Bundle every getInt in loadFragmentArguments falls back to -1, so the first
	 * layer is shown and no marker is preselected.
	 */
	public static WayfinderFragment newInstance() {
		Bundle args = new Bundle();

		WayfinderFragment fragment = new WayfinderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach so the injected fields are already set when the
		// base onAttach runs.
		injectDependencies();
		super.onAttach(context);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		navigationView.setNavigationAction(this);
		filterView.setListener(this);
		tileView.getMarkerLayout().setMarkerTapListener(this);
		analyticsService.wayFinderDisplayed();

		// initMyLocationView must run before loadData, because a load result starts beacon updates
		// that place myLocationView on the map.
		initMyLocationView();
		loadData();
	}

	@Override
	protected void loadFragmentArguments(Bundle arguments) {
		super.loadFragmentArguments(arguments);
		areaId = arguments.getInt(AREA_ID, -1);
		layerId = arguments.getInt(LAYER_ID, -1);
		markerId = arguments.getInt(MARKER_ID, -1);
	}

	/**
	 * Switches the map to a layer: it highlights the button, sets the tiles, drops the callout,
	 * draws the markers with the current filter and recentres. It returns early if that layer is
	 * already selected, no items are loaded, or no layer has the id. Example: with layers 1 and 2
	 * loaded and 1 shown, selectLayer(2) redraws layer 2, while selectLayer(1) only logs.
	 */
	private void selectLayer(int layerId) {
		if (selectedLayer != null && selectedLayer.getLayerId() == layerId) {
			Timber.i("Layer %d have been selected already", layerId);
			return;
		}

		if (items == null || items.size() == 0) {
			Timber.e("Wayfinder model is empty");
			return;
		}
		if (CollectionUtils.indexOf(items, p -> p.getLayerId() == layerId) == -1) {
			Timber.e("Layer [%s] cant be found", layerId);
			return;
		}

		selectCurrentButton(layerId);
		selectedLayer = WayfinderUtils.findLayerByLayerId(items, layerId);

		if (selectedLayer != null) {
			tileView.setTilesModel(selectedLayer);
		}

		// The callout belonged to a marker on the previous layer, so it is dropped before the new
		// markers are drawn.
		removeCallout();

		PointF position = MarkersRenderer.drawMarkers(tileView, selectedLayer.getLocations(), filter);

		// The map recentres on the point returned by drawMarkers unless a filter exists and a path
		// is selected; with no filter yet it always recentres.
		if (filter == null || !tileView.isPathSelected()) {
			tileView.setMapPosition(position);
		}

		analyticsService.wayFinderLayerChanged(layerId);
	}

	/**
	 * First clears every button, then selects the first child whose Integer tag equals layerId
	 * (the tags are set in createSelectionButton). With a single layer no buttons exist, so
	 * nothing is highlighted.
	 */
	private void selectCurrentButton(int layerId) {
		ViewUtils.forEachChild(buttonsContainerView, p -> p.setSelected(false));
		if (buttonsContainerView.getChildCount() > 0) {

			for (int i = 0; i < buttonsContainerView.getChildCount(); i++) {
				if ((Integer) buttonsContainerView.getChildAt(i).getTag() == layerId) {
					buttonsContainerView.getChildAt(i).setSelected(true);
					break;
				}
			}
		}
	}

	/**
	 * Also clears the marker selection in the filter view so the two stay in step; with no callout
	 * shown it does nothing.
	 */
	private void removeCallout() {
		if (callout != null) {
			filterView.clearSelectedMarker();
			tileView.removeCallout(callout);
			callout = null;
		}
	}

	/**
	 * Closes the filter panel and replaces any existing callout with a new one at the location's
	 * map coordinates, then animates it in.
	 */
	private void createCallout(WayfinderLocation location) {
		filterView.close();
		removeCallout();
		callout = new MarkerCalloutView(getActivity());
		callout.setMarker(location);
		tileView.addCallout(callout, location.getX(), location.getY(), -0.5f, -1.6f);
		callout.transitionIn();
	}

	/**
	 * Builds the one ImageView reused for the user's position, sized from dimension resources.
	 * Cancel and Navigate start disabled until a path or a complete from/to filter exists.
	 */
	private void initMyLocationView() {
		myLocationView = new ImageView(getContext());
		myLocationView.setImageResource(R.drawable.wayfinder_location);
		int myLocationWidth = getResources().getDimensionPixelSize(R.dimen.wayfinder_my_location_width);
		int myLocationHeight = getResources().getDimensionPixelSize(R.dimen.wayfinder_my_location_height);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				myLocationWidth,
				myLocationHeight);
		myLocationView.setLayoutParams(params);

		filterView.setCancelButtonActive(false);
		filterView.setNavigateButtonActive(false);
	}

	/**
	 * The view is removed before it is added, so the same view moves on each beacon fix instead of
	 * being added twice.
	 */
	private void createMyLocation(double x, double y) {
		tileView.removeMyCurrentLocation(myLocationView);
		tileView.addMyCurrentLocation(myLocationView, x, y);
	}

	/**
	 * Requests a route between two locations in the current area; if either end is null, only the
	 * wrong-configuration toast is shown. On success the path is drawn. On failure the same toast
	 * appears while the network is up, or the no-network dialog when it is down.
	 */
	private void getPath(WayfinderLocation source, WayfinderLocation destination) {
		if (source != null && destination != null) {
			filterView.close();

			showLoader();
			ConciergeApplication
					.getDataService()
					.getWayfinderPath(WayfinderUtils.getProperLocation(source),
							WayfinderUtils.getProperLocation(destination),
							false,
							String.valueOf(areaId))
					.compose(bindToLifecycle())
					.subscribe(
							response -> {
								hideLoader();
								showPath(response);
								analyticsService.wayFinderPathDisplayed(source.getTitle(), destination.getTitle());
							},
							e -> {
								Timber.e(e);
								hideLoader();
								if (NetworkUtils.INSTANCE.isNetworkOn(getContext())) {
									Toast.makeText(getContext(),
											R.string.wayfinder_wrong_markers_configuration,
											Toast.LENGTH_SHORT)
											.show();
								} else {
									showDialog(DialogNoNetwork.newInstance());
								}
							});
		} else {
			Toast.makeText(getContext(),
					R.string.wayfinder_wrong_markers_configuration,
					Toast.LENGTH_SHORT)
					.show();
		}
	}

	@OnClick(R.id.tiles_zoom_in)
	void zoomIn() {
		tileView.zoomIn();
	}

	@OnClick(R.id.tiles_zoom_out)
	void zoomOut() {
		tileView.zoomOut();
	}

	/**
	 * Null or empty responses are ignored. The first segment's layer decides what happens next: if
	 * it differs from the selected layer, selectLayer redraws for that layer; otherwise
	 * initialDraw redraws the current tiles. Example: layer 1 is shown and the route starts on
	 * layer 3, so selectLayer(3) runs.
	 */
	private void showPath(WayfinderPathResponse response) {
		if (response != null && response.size() > 0) {
			int layerId = response.get(0).getLayerId();
			boolean isDifferentLayer = layerId != selectedLayer.getLayerId();

			if (tileView != null) {
				tileView.setPathResponse(response, false);
			}
			filterView.setCancelButtonActive(true);

			if (isDifferentLayer) {
				selectLayer(layerId);
			} else {
				tileView.initialDraw();
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_wayfinder;
	}

	/**
	 * zip emits only after both requests deliver, pairing them in a Tuple with the layers in x and
	 * the categories in y; an error from either goes to handleError.
	 */
	private void loadData() {
		showLoader();
		Observable.zip(
				ConciergeApplication.getDataService().getWayfinderMap(areaId),
				ConciergeApplication.getDataService().getWayfinderCategories(),
				Tuple::new)
				.compose(bindToLifecycle())
				.subscribe(p -> {
							items = p.x;
							// Cleared so selectLayer does not treat a layer from an earlier load
							// as already selected.
							selectedLayer = null;
							createLayerSelectionButtons();
							selectProperLayer();

							// Markers from every layer are flattened into one list for the filter
							// view, not just those of the drawn layer.
							List<WayfinderLocation> markers = CollectionUtils.concat(items, WayfinderLayerModel::getLocations);
							filterView.setMarkers(markers);
							filterView.setTags(p.y);

							tileView.onStart();
							selectMarkerOnStartup(markers);
							proceedWithBeacons();
							hideLoader();
						},
						e -> {
							handleError(e);
							hideLoader();
						});
	}

	/**
	 * Uses the layer id from the arguments if a loaded layer has it, including when it is -1 and
	 * none matches; otherwise it falls back to the first layer, and with no layers nothing is
	 * selected.
	 */
	private void selectProperLayer() {
		WayfinderLayerModel givenLayer = WayfinderUtils.findLayerByLayerId(items, layerId);
		if (givenLayer != null) {
			selectLayer(givenLayer.getLayerId());
		} else {
			WayfinderLayerModel layer = CollectionUtils.firstOrNull(items);
			if (layer != null) {
				selectLayer(layer.getLayerId());
			}
		}
	}

	private void selectMarkerOnStartup(List<WayfinderLocation> markers) {
		// If no marker has that server id, onMarkerSelected logs and returns, and setToMarker is
		// still called with null.
		if (markerId > 0) {
			WayfinderLocation locationToBeSelected = CollectionUtils.firstOrNull(markers, p -> p.getServerId() == markerId);
			onMarkerSelected(locationToBeSelected);
			filterView.setToMarker(locationToBeSelected);
			markerId = -1;
		}
	}

	private void createLayerSelectionButtons() {
		// Buttons are created only when there are at least two layers.
		if (items != null && items.size() > 1) {
			CollectionUtils.forEach(items, this::createSelectionButton);
		}
	}

	private void createSelectionButton(WayfinderLayerModel layerModel) {
		TextView button = (TextView) getLayoutInflater().inflate(R.layout.view_wayfinder_layer_button, buttonsContainerView, false);
		button.setText(MultiLang.getValue(layerModel.getLayerName()));
		// The button's tag holds its layer id, which selectCurrentButton reads back.
		button.setOnClickListener(v -> selectLayer(layerModel.getLayerId()));
		button.setTag(layerModel.getLayerId());
		// Each button is inserted at index 0, so the buttons appear in reverse list order.
		buttonsContainerView.addView(button, 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		tileView.resume();
		proceedWithBeacons();
	}

	/**
	 * Tracking starts only when items are loaded and checkIfBindBeaconService accepts them. Any
	 * earlier subscription is dropped first so that loadData and onResume do not stack two. Each
	 * fix is matched against the selected layer's nodes and locations. A match moves the location
	 * icon and updates the filter view; no match removes the icon.
	 */
	private void proceedWithBeacons() {
		if (items != null && items.size() > 0 && WayfinderUtils.checkIfBindBeaconService(items)) {
			beaconWayfinderManager.startBind();
			if (beaconSubscription != null) {
				beaconSubscription.unsubscribe();
			}
			// onBackpressureLatest keeps only the newest beacon fix. The matching and UI updates
			// run on the main thread via observeOn.
			beaconSubscription = beaconWayfinderManager
					.getLastLocation()
					.onBackpressureLatest()
					.observeOn(AndroidSchedulers.mainThread())
					.map(location -> WayfinderUtils.matchBeaconWithNodeOrMarker(
							getContext(),
							selectedLayer.getNodes(),
							selectedLayer.getLocations(),
							location))
					.subscribeOn(Schedulers.io())
					.subscribe(p -> {
						if (p != null) {
							filterView.setCurrentLocation(p);
							createMyLocation(p.getX(), p.getY());
						} else {
							tileView.clearMyLocation();
							filterView.setCurrentLocation(null);
							if (tileView != null) {
								tileView.removeMyCurrentLocation(myLocationView);
							}
						}
					}, Timber::e);
		}
	}

	/**
	 * Stops the beacon stream and binding while the fragment is paused; onResume restarts them
	 * through proceedWithBeacons.
	 */
	@Override
	public void onPause() {
		super.onPause();
		tileView.pause();
		if (beaconSubscription != null) {
			beaconSubscription.unsubscribe();
			beaconSubscription = null;
		}
		beaconWayfinderManager.stopBind();
	}

	/**
	 * The bottom menu position is the one configured for a wayfinder in-app link.
	 */
	@Override
	public Integer getMenuItemPosition() {
		return bottomMenuConfigProvider.getPosition(new InAppLink(ItemAction.WAYFINDER, null, null, null));
	}

	/**
	 * Ignored when the filter is null or no layer is drawn. Navigate is enabled only when both
	 * from and to are set. A marker selected in the filter gets a callout; otherwise any callout
	 * is removed.
	 */
	@Override
	public void onFilterChanged(WayfinderFilter filter) {
		if (filter != null && selectedLayer != null) {
			SoftKeyboardUtils.INSTANCE.hideKeyboard(getActivity());
			this.filter = filter;
			filterView.setNavigateButtonActive(WayfinderUtils.checkFromAndToNotNull(filter));

			// While a path is shown, the markers and the path are left as they are: every beacon
			// fix calls this through setCurrentLocation, so clearing here would drop the route.
			if (!tileView.isPathSelected()) {
				MarkersRenderer.drawMarkers(tileView, selectedLayer.getLocations(), this.filter);
				if (WayfinderUtils.checkIsBeaconInPath(filter)) {
					filterView.setCancelButtonActive(false);
					tileView.clearPath();
				}
			}

			if (filter.getSelectedMarker() != null) {
				onMarkerSelected(filter.getSelectedMarker());
			} else {
				removeCallout();
			}
		}
	}

	/**
	 * A layer-changer marker switches to its target layer instead of showing a callout; any other
	 * marker is centred and gets a callout. A null marker is logged and ignored.
	 */
	public void onMarkerSelected(WayfinderLocation marker) {
		if (marker == null) {
			Timber.e("Marker to select is empty");
			return;
		}

		SoftKeyboardUtils.INSTANCE.hideKeyboard(getActivity());

		if (marker.getType() == WayfinderLocation.Type.LAYER_CHANGER) {
			selectLayer(marker.getLayerToGo());
		} else {
			tileView.slideToAndCenter(marker.getX(), marker.getY());
			createCallout(marker);
		}
	}

	/**
	 * Does nothing before the first filter arrives.
	 */
	@Override
	public void onNavigateClicked() {
		if (filter != null) {
			getPath(filter.getFrom(), filter.getTo());
			analyticsService.wayFinderStartPoint(filter.getFrom().getTitle());
			analyticsService.wayFinderEndPoint(filter.getTo().getTitle());
		}
	}

	/**
	 * Clears only the drawn path and disables Cancel; the layer and the markers stay as they are.
	 */
	@Override
	public void onCancelClicked() {
		if (tileView != null) {
			analyticsService.wayFinderCancelled();
			tileView.clearPath();
			filterView.setCancelButtonActive(false);
		}
	}

	/**
	 * Expects each marker view's tag to be its WayfinderLocation, so the tapped view maps straight
	 * back to its location.
	 */
	@Override
	public void onMarkerTap(View view, int x, int y) {
		onMarkerSelected((WayfinderLocation) view.getTag());
	}

	/**
	 * EventBus handler. The content id is parsed as an int, so a non-numeric id throws
	 * NumberFormatException. Only InfoPage content opens a page; any other type shows a
	 * not-available toast.
	 */
	@Subscribe
	public void onMarkerAction(WayfinderEvent.MarkerAction event) {
		int contentId = Integer.parseInt(event.getContentId());
		switch (event.getContentType()) {
			case InfoPage:
				replaceFragment(InfoPageDetailsFragment.newInstance(contentId));
				break;
			default:
				Toast.makeText(getContext(), R.string.global_not_available_functionality, Toast.LENGTH_SHORT).show();
		}
	}
}
