package com.gartenix.ilumio.mobile.concierge.repository;

import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;

import rx.Single;

/**
 * Info pages by server id, loaded from the server when not loaded yet in this session.
 */
public interface InfoPagesRepository extends BaseRepository {
    Single<InfoPageItemModel> getInfoPage(int modelId);

    /**
     * Makes the next read of every info page go to the server.
     */
    void forceUpdateAll();
}
