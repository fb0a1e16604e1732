package com.gartenix.ilumio.mobile.concierge.data.subscribe;

import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.data.ModelLoaderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.timestamps.TimestampsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.timestamps.TimestampModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;

import java.util.Calendar;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Base class for subscribers that try get data from DB first and call network only when necessary.
 */

public abstract class DatabaseFirstOnSubscribe<TModel, TResponse extends BaseResponse> implements
        Observable.OnSubscribe<TModel> {

    /**
     * This field is only set here, so the FORCE branches below never apply.
     */
    private BaseOnSubscribe.NetworkPolicy policy = BaseOnSubscribe.NetworkPolicy.NORMAL;
    /**
     * Keys the loaded flag per record in ModelLoaderManager, while the timestamp is shared by the
     * whole model class.
     */
    protected int modelId;

    public DatabaseFirstOnSubscribe(int modelId) {
        this.modelId = modelId;
    }

    protected abstract void handleNetworkResponse(TResponse response);

    protected abstract Observable<TResponse> loadFromNetwork();

    protected abstract TModel loadDataFromDatabase();

    protected abstract Class<? extends Model> getModelClass();

    @Override
    public void call(final Subscriber<? super TModel> subscriber) {
        final TimestampModel timestamp = getTimestamp();

        if (isNetworkCallNeeded(timestamp)) {
            loadFromNetwork(subscriber, timestamp);
        } else {
            final TModel data = loadDataFromDatabase();
            // Even when the cache counts as fresh, a missing record still triggers a network load.
            if (data == null) {
                loadFromNetwork(subscriber, timestamp);
            } else {
                subscriber.onNext(data);
                subscriber.onCompleted();
            }
        }
    }

    private void loadFromNetwork(final Subscriber<? super TModel> subscriber,
                                 final TimestampModel timestamp) {
        loadFromNetwork().subscribe((response -> {
                    handleNetworkResponse(response);
                    markAsLoaded(timestamp);
                    subscriber.onNext(loadDataFromDatabase());
                    subscriber.onCompleted();
                }
        ), (error -> {
                    Timber.w(error);
                    if (isNetworkCallRequired(timestamp)) {
                        subscriber.onError(error);
                    } else {
                        // This can emit null, for example when an empty database read sent the
                        // call to the network and the network then failed.
                        subscriber.onNext(loadDataFromDatabase());
                        subscriber.onCompleted();
                    }
                }
        ));
    }

    /**
     * Find saved timestamp for the Model.
     * @return TimestampModel object or null id there is no such Model.
     */
    private TimestampModel getTimestamp() {
        return TimestampsManager.getInstance().getTimestamp(getModelClass());
    }

    /**
     * Checks if network call is needed. This operation depends on network policy, if timestamp for
     * such Model exists and if Model is loaded to ModelLoaderManager.
     * @param timestamp TimestampModel object.
     * @return True if network call is needed. False otherwise.
     */
    private boolean isNetworkCallNeeded(TimestampModel timestamp) {
        // The loaded flag is checked for this modelId, not only for the class.
        return policy == BaseOnSubscribe.NetworkPolicy.FORCE || timestamp == null
                || !ModelLoaderManager.isModelLoaded(getModelClass(), modelId);
    }

    /**
     * Checks if network call is required. If it's not required it may fallback to database if
     * network call will fail.
     * @param timestamp TimestampModel object.
     * @return True if network call is required. False otherwise.
     */
    private boolean isNetworkCallRequired(TimestampModel timestamp) {
        return policy == BaseOnSubscribe.NetworkPolicy.FORCE || timestamp == null;
    }

    /**
     * There is one timestamp row per model class, so a success for one id refreshes it for every
     * id. Only this id's loaded flag is set.
     */
    private void markAsLoaded(TimestampModel timestamp) {
        if (timestamp == null) {
            timestamp = new TimestampModel(getModelClass().getName(),
                    Calendar.getInstance().getTimeInMillis());
        } else {
            timestamp.setTimestamp(Calendar.getInstance().getTimeInMillis());
        }
        timestamp.save();
        ModelLoaderManager.setModelLoaded(getModelClass(), modelId);
    }


}
