/*
 * Loads the list of music channels either from the REST endpoint for the music player
 * configuration or from the stored MusicChannelModel rows, by filling in the hooks of
 * BaseOnSubscribe. A network response is turned into models and written over the stored channels
 * in one database transaction, so the table then holds what loadDataFromDatabase returns.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.musicplayer;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.musicplayer.MusicPlayerManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer.ChannelData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.musicplayer.MusicPlayerResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MusicPlayerOnSubscribe extends BaseOnSubscribe<List<MusicChannelModel>, MusicPlayerResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return MusicChannelModel.class;
    }

    @Override
    protected Observable<MusicPlayerResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getMusicPlayerConfiguration();
    }

    @Override
    protected List<MusicChannelModel> loadDataFromDatabase() {
        return MusicPlayerManager.getInstance().getAll();
    }

    @Override
    protected void handleNetworkResponse(MusicPlayerResponse response) {
        // Every ChannelData is converted before the transaction opens, so a conversion that throws
        // does so before anything is deleted; three entries give three models saved after the
        // delete.
        List<MusicChannelModel> channels = new ArrayList<>();
        for (ChannelData data : response) {
            channels.add(new MusicChannelModel(data));
        }
        try {
            ActiveAndroid.beginTransaction();
            MusicPlayerManager.getInstance().deleteAll();
            MusicPlayerManager.getInstance().save(channels);
            // Reached only if deleteAll and save both returned; if either throws, endTransaction
            // runs without this mark and SQLite rolls back, keeping the previous channels.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
