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
 * Base class for all OnSubscribe objects. Provide network connection and database handling.
 */
public abstract class BaseOnSubscribe<TModel, TResponse extends BaseResponse> implements Observable.OnSubscribe<TModel> {

    /**
     * FORCE always calls the network and reports a network failure as an error. NORMAL reads the
     * database when a timestamp exists and the model is marked loaded, and falls back to the
     * database if the network fails.
     */
    public enum NetworkPolicy {
        FORCE, NORMAL
    }

    private NetworkPolicy policy = NetworkPolicy.NORMAL;

    public BaseOnSubscribe() {

    }

    public BaseOnSubscribe(NetworkPolicy policy) {
        this.policy = policy;
    }

    protected abstract void handleNetworkResponse(TResponse response);

    protected abstract Observable<TResponse> loadFromNetwork();

    protected abstract TModel loadDataFromDatabase();

    protected abstract Class<? extends Model> getModelClass();

    @Override
    public void call(final Subscriber<? super TModel> subscriber) {
        // The timestamp is read once and shared by both callbacks. If it is null, the first
        // successful load creates the row in markAsLoaded.
        final TimestampModel timestamp = getTimestamp();
        if (isNetworkCallNeeded(timestamp)) {
            loadFromNetwork().subscribe((response -> {
                        handleNetworkResponse(response);
                        // Runs only after handleNetworkResponse returns, so the model is not
                        // marked loaded if storing the response throws.
                        markAsLoaded(timestamp);
                        // A failure while reading back from the database reaches the subscriber as
                        // onError.
                        try {
                            subscriber.onNext(loadDataFromDatabase());
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }
            ), (error -> {
                    Timber.v(error);
                    // With a stored timestamp under NORMAL, a network failure still emits the
                    // database content.
                    if (isNetworkCallRequired(timestamp)) {
                        subscriber.onError(error);
                    } else {
                        subscriber.onNext(loadDataFromDatabase());
                        subscriber.onCompleted();
                    }
                }
            ));
        } else {
            subscriber.onNext(loadDataFromDatabase());
            subscriber.onCompleted();
        }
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
        // A model with a timestamp that is not marked loaded in ModelLoaderManager goes to the
        // network, but may still fall back to the database.
        return policy == NetworkPolicy.FORCE || timestamp == null
                || !ModelLoaderManager.isModelLoaded(getModelClass());
    }

    /**
     * Checks if network call is required. If it's not required it may fallback to database if
     * network call will fail.
     * @param timestamp TimestampModel object.
     * @return True if network call is required. False otherwise.
     */
    private boolean isNetworkCallRequired(TimestampModel timestamp) {
        return policy == NetworkPolicy.FORCE || timestamp == null;
    }

    private void markAsLoaded(TimestampModel timestamp) {
        if (timestamp == null) {
            timestamp = new TimestampModel(getModelClass().getName(),
                    Calendar.getInstance().getTimeInMillis());
        } else {
            timestamp.setTimestamp(Calendar.getInstance().getTimeInMillis());
        }
        timestamp.save();
        // Set after the timestamp is saved, so later calls under NORMAL skip the network.
        ModelLoaderManager.setModelLoaded(getModelClass());
    }
}
