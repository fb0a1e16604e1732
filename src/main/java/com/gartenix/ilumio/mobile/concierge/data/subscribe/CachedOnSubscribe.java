package com.gartenix.ilumio.mobile.concierge.data.subscribe;

import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.data.ModelLoaderManager;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;

import rx.Observable;
import rx.Subscriber;
import timber.log.Timber;

/**
 * Like BaseOnSubscribe, but the subclass turns the network answer into the model itself
 * (getDataFromNetworkResponse, which also stores it). Once loaded in this run the stored data is
 * used; on a network error the stored data is used when there is some.
 */
public abstract class CachedOnSubscribe<TModel, TResponse extends BaseResponse> implements Observable.OnSubscribe<TModel> {

    protected abstract TModel getDataFromNetworkResponse(TResponse response);

    protected abstract Observable<TResponse> loadFromNetwork();

    protected abstract TModel loadDataFromDatabase();

    protected abstract Class<? extends Model> getModelClass();

    @Override
    public void call(final Subscriber<? super TModel> subscriber) {
        if (ModelLoaderManager.isModelLoaded(getModelClass())) {
            TModel data = loadDataFromDatabase();
            if (data != null) {
                subscriber.onNext(data);
                subscriber.onCompleted();
                return;
            }
        }
        loadFromNetwork().subscribe(response -> {
            TModel data;
            try {
                data = getDataFromNetworkResponse(response);
            } catch (Exception e) {
                subscriber.onError(e);
                return;
            }
            ModelLoaderManager.setModelLoaded(getModelClass());
            subscriber.onNext(data);
            subscriber.onCompleted();
        }, error -> {
            Timber.w(error);
            TModel data = loadDataFromDatabase();
            if (data == null) {
                subscriber.onError(error);
            } else {
                subscriber.onNext(data);
                subscriber.onCompleted();
            }
        });
    }
}
