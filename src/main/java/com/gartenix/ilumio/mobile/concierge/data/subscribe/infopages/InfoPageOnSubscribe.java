/*
 * Wraps a repository lookup of one info page, keyed by the stored id, as an RxJava OnSubscribe so
 * it can be passed to Observable.create.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.infopages;

import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;

import rx.Observable;
import rx.Subscriber;

public class InfoPageOnSubscribe implements Observable.OnSubscribe<InfoPageItemModel> {

    private int modelId;
    private InfoPagesRepository repository;

    public InfoPageOnSubscribe(int modelId, InfoPagesRepository repository) {
        this.modelId = modelId;
        this.repository = repository;
    }

    @Override
    public void call(Subscriber<? super InfoPageItemModel> subscriber) {
        repository.getInfoPage(modelId)
                .subscribe(m -> {
                    subscriber.onNext(m);
                    subscriber.onCompleted();
                }, subscriber::onError);
    }
}
