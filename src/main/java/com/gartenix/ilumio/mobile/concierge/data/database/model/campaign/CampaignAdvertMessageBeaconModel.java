/*
 * The constructor copies the beacon's three values from BeaconData. An advert with several beacons
 * takes several rows sharing advertId, and advertId is the only column with a getter.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.campaign;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData;

/**
 * One beacon of one advert: the advert is shown near a beacon with this proximity, major and minor.
 */
@Table(name = "CampaignAdvertMessageBeaconModel")
public class CampaignAdvertMessageBeaconModel extends Model {
    @Column
    private int advertId;
    @Column
    private String proximity;
    @Column
    private int major;
    @Column
    private int minor;

    public CampaignAdvertMessageBeaconModel() {
    }

    public CampaignAdvertMessageBeaconModel(int advertId, BeaconData beaconData) {
        // advertId comes from the caller, not from beaconData, so the same BeaconData can be
        // stored for more than one advert.
        this.advertId = advertId;
        this.proximity = beaconData.getProximity();
        this.major = beaconData.getMajor();
        this.minor = beaconData.getMinor();
    }

    public int getAdvertId() {
        return advertId;
    }
}
