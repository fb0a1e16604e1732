/*
 * An ActiveAndroid Model that keeps one shop's details as column fields and also travels between
 * Android components as a Parcelable. The ShopData constructor copies the top-level fields and
 * wraps categories and payment methods in list subclasses that turn a null source into an empty
 * list. It copies the fee, list-type and feature flags only when the response carries a config.
 * writeToParcel and the Parcel constructor form one wire format, and CREATOR sends unparceling to
 * that constructor, so both must list the same fields in the same order with matching write/read
 * calls.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.OpenHours;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopConfig;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopPaymentMethod;

public class ShopDetails extends Model implements Parcelable {

    /**
     * Leaves every field at its Java default: null objects, 0 numbers, false flags.
     */
    public ShopDetails() {
    }

    /**
     * responseData must be non-null because it is dereferenced at once. The two list fields are
     * new list objects holding the response's elements, so later adds or removes on one list do
     * not change the other.
     */
    public ShopDetails(ShopData responseData) {
        serverId = responseData.getId();
        name = responseData.getName();
        description = responseData.getDescription();
        openHours = responseData.getOpenHours();
        categories = new ShopCategories(responseData.getCategories());
        backgroundImageUrl = responseData.getBackgroundImageUrl();
        paymentMethods = new ShopPaymentMethods(responseData.getPaymentMethods());{
            // Without a config, the fee, fee type, list type, flags and delay keep their defaults,
            // for example serviceFee 0.0, serviceFeeType null and every flag false.
            ShopConfig config = responseData.getConfig();
            if (config != null) {
                serviceFee = config.getServiceFee();
                serviceFeeType = config.getServiceFeeType();
                trackingQuantityEnabled = config.isTrackingQuantityEnabled();
                itemsListType = config.getItemsListType();
                paymentMethodSelectionEnabled = config.isPaymentMethodSelectionEnabled();
                deliveryTimeSelectionEnabled = config.isDeliveryTimeSelectionEnabled();
                serviceFeeEnabled = config.isServiceFeeEnabled();
                minDeliveryDelayInMinutes = config.getMinDeliveryDelayInMinutes();
                // The config getter is plural (isEnableSpecialRequests) while this field is
                // singular.
                enableSpecialRequest = config.isEnableSpecialRequests();
            }
        }
    }

    @Column
    private int serverId;

    @Column
    private MultiLang name;

    @Column
    private MultiLang description;

    @Column
    private OpenHours openHours;

    @Column
    private ShopCategories categories;

    /**
     * Stays 0.0 when the response has no config; it sits beside serviceFeeType and
     * serviceFeeEnabled, which come from the same config.
     */
    @Column
    private double serviceFee;

    @Column
    private ShopServiceFeeType serviceFeeType;

    @Column
    private String backgroundImageUrl;

    @Column
    private ShopListItemType itemsListType;

    @Column
    private ShopPaymentMethods paymentMethods;

    @Column
    private boolean paymentMethodSelectionEnabled;

    @Column
    private boolean trackingQuantityEnabled;

    @Column
    private boolean deliveryTimeSelectionEnabled;

    @Column
    private boolean serviceFeeEnabled;

    /**
     * Copied as is from the config, with no range check; it is 0 when there is no config.
     */
    @Column
    private int minDeliveryDelayInMinutes;

    @Column
    private boolean enableSpecialRequest;

    public boolean isTrackingQuantityEnabled() {
        return trackingQuantityEnabled;
    }

    public int getServerId() {

        return serverId;
    }

    public MultiLang getName() {
        return name;
    }

    public MultiLang getDescription() {
        return description;
    }

    public OpenHours getOpenHours() {
        return openHours;
    }

    public ShopCategories getCategories() {
        return categories;
    }

    public ShopPaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public ShopServiceFeeType getServiceFeeType() {
        return serviceFeeType;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public ShopListItemType getItemsListType() {
        return itemsListType;
    }

    public boolean isPaymentMethodSelectionEnabled() {
        return paymentMethodSelectionEnabled;
    }

    public boolean isDeliveryTimeSelectionEnabled() {
        return deliveryTimeSelectionEnabled;
    }

    public int getMinDeliveryDelayInMinutes() {
        return minDeliveryDelayInMinutes;
    }

    public boolean isServiceFeeEnabled() {
        return serviceFeeEnabled;
    }

    public boolean isEnableSpecialRequest() {
        return enableSpecialRequest;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setOpenHours(OpenHours openHours) {
        this.openHours = openHours;
    }

    public void setCategories(ShopCategories categories) {
        this.categories = categories;
    }

    public void setPaymentMethods(ShopPaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setServiceFeeType(ShopServiceFeeType serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
    }

    public void setTrackingQuantityEnabled(boolean trackingQuantityEnabled) {
        this.trackingQuantityEnabled = trackingQuantityEnabled;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setItemsListType(ShopListItemType itemsListType) {
        this.itemsListType = itemsListType;
    }

    public void setPaymentMethodSelectionEnabled(boolean paymentMethodSelectionEnabled) {
        this.paymentMethodSelectionEnabled = paymentMethodSelectionEnabled;
    }

    public void setDeliveryTimeSelectionEnabled(boolean deliveryTimeSelectionEnabled) {
        this.deliveryTimeSelectionEnabled = deliveryTimeSelectionEnabled;
    }

    public void setMinDeliveryDelayInMinutes(int minDeliveryDelayInMinutes) {
        this.minDeliveryDelayInMinutes = minDeliveryDelayInMinutes;
    }

    public void setServiceFeeEnabled(boolean serviceFeeEnabled) {
        this.serviceFeeEnabled = serviceFeeEnabled;
    }

    public void setEnableSpecialRequest(boolean enableSpecialRequest) {
        this.enableSpecialRequest = enableSpecialRequest;
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format; the Parcel constructor reads the same sequence,
        // so reordering or inserting a field here alone would shift every value after it.
        dest.writeInt(serverId);
        // Name and description go in as Serializable, so the reader must use readSerializable and
        // cast them back to MultiLang.
        dest.writeSerializable(name);
        dest.writeSerializable(description);
        dest.writeParcelable(openHours, flags);
        // writeList writes the size followed by each element, and the reader appends them to a
        // fresh ShopCategories.
        dest.writeList(categories);
        dest.writeDouble(serviceFee);
        dest.writeSerializable(serviceFeeType);
        dest.writeString(backgroundImageUrl);
        dest.writeSerializable(itemsListType);
        dest.writeList(paymentMethods);
        // Booleans go in as 1 or 0 and come back as true for any non-zero int.
        dest.writeInt(paymentMethodSelectionEnabled ? 1 : 0);
        dest.writeInt(trackingQuantityEnabled ? 1 : 0);
        dest.writeInt(deliveryTimeSelectionEnabled ? 1 : 0);
        dest.writeInt(serviceFeeEnabled ? 1 : 0);
        dest.writeInt(minDeliveryDelayInMinutes);
        dest.writeInt(enableSpecialRequest ? 1 : 0);
    }

    /**
     * Android finds this field by name when it rebuilds a ShopDetails from a Parcel; newArray
     * supplies typed arrays for parcelled arrays.
     */
    public static final Creator<ShopDetails> CREATOR = new Creator<ShopDetails>() {
        @Override
        public ShopDetails createFromParcel(Parcel in) {
            return new ShopDetails(in);
        }

        @Override
        public ShopDetails[] newArray(int size) {
            return new ShopDetails[size];
        }
    };

    /**
     * Must read the fields in exactly the order writeToParcel wrote them.
     */
    protected ShopDetails(Parcel in) {
        serverId = in.readInt();
        name = (MultiLang) in.readSerializable();
        description = (MultiLang) in.readSerializable();
        openHours = in.readParcelable(OpenHours.class.getClassLoader());
        // readList appends to an existing list, so the list is created before it is filled.
        categories = new ShopCategories();
        in.readList(categories, ShopCategories.class.getClassLoader());
        serviceFee = in.readDouble();
        serviceFeeType = (ShopServiceFeeType) in.readSerializable();
        backgroundImageUrl = in.readString();
        itemsListType = (ShopListItemType) in.readSerializable();
        paymentMethods = new ShopPaymentMethods();
        // The ShopPaymentMethod class loader is passed so the list's elements can be rebuilt as
        // that type.
        in.readList(paymentMethods, ShopPaymentMethod.class.getClassLoader());
        paymentMethodSelectionEnabled = in.readInt() != 0;
        trackingQuantityEnabled = in.readInt() != 0;
        deliveryTimeSelectionEnabled = in.readInt() != 0;
        serviceFeeEnabled = in.readInt() != 0;
        minDeliveryDelayInMinutes = in.readInt();
        enableSpecialRequest = in.readInt() != 0;
    }
}
