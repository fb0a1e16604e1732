/*
 * Holds a shop order being put together on the device: guest, shop, delivery time, payment method,
 * service fee settings, person count, special request and the ordered positions. Fields tagged
 * with SerializedName map to the JSON names Gson uses, and the whole object also travels between
 * Android components as a Parcelable. Totals are worked out on each call rather than stored. Item
 * count and total price are summed from the positions, while order sum and service fee come from
 * ShopCalculator given this order.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopServiceFeeType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopPaymentMethod;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCalculator;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ShopOrder implements Parcelable {

    @SerializedName("guest_id")
    private int guestId;

    @SerializedName("shop_id")
    private int shopId;

    @SerializedName("delivery_time")
    private DateTime deliveryTime;

    @SerializedName("payment_method_id")
    private int paymentMethodId;

    private ShopPaymentMethod paymentMethod;

    private ShopServiceFeeType serviceFeeType;

    private double serviceFeeValue;

    /**
     * Starts at 1 for orders made with either public constructor; the Parcel constructor
     * overwrites it with the value that was written.
     */
    private int personsCount = 1;

    @SerializedName("special_request")
    private String specialRequest;

    @SerializedName("products")
    private List<ShopOrderPosition> positions = new ArrayList<>();

    public ShopOrder() {
    }

    public ShopOrder(int shopId) {
        this.shopId = shopId;
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them, positions first; swapping any
     * two reads would shift every later value into the wrong field.
     */
    protected ShopOrder(Parcel in) {
        positions = new ArrayList<>();
        in.readList(positions, ShopOrderPosition.class.getClassLoader());
        this.guestId = in.readInt();
        this.shopId = in.readInt();
        this.deliveryTime = (DateTime) in.readSerializable();
        this.paymentMethod = in.readParcelable(ShopPaymentMethod.class.getClassLoader());
        this.paymentMethodId = in.readInt();
        this.serviceFeeType = (ShopServiceFeeType) in.readSerializable();
        this.serviceFeeValue = in.readDouble();
        this.personsCount = in.readInt();
        this.specialRequest = in.readString();
    }

    /**
     * Adds up the position quantities, which are doubles, and casts the result to int, so any
     * fraction is dropped: quantities 1.5 and 1.0 give 2.
     */
    public int getItemsCount() {
        return (int) CollectionUtils.sum(positions, position -> position.getQuantity());
    }

    /**
     * Computed by ShopCalculator from this order on every call; nothing is cached here, so edits
     * to positions or fee fields are reflected next time.
     */
    public double getOrderSum() {
        return ShopCalculator.getOrderSum(this);
    }

    public double getCalculatedServiceFeeValue() {
        return ShopCalculator.getServiceFeeValue(this);
    }

    /**
     * Keeps paymentMethodId in step with the chosen method's server id; passing null clears the
     * method object but keeps the previous id.
     */
    public void setPaymentMethod(ShopPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        if (paymentMethod != null) {
            this.paymentMethodId = paymentMethod.getServerId();
        }
    }

    public void addPosition(ShopOrderPosition position) {
        positions.add(position);
    }

    /**
     * Adds each position's getTotalPrice as returned: positions priced 4.0 and 2.5 give 6.5.
     */
    public double getTotalPrice() {
        return CollectionUtils.sumBy(positions, ShopOrderPosition::getTotalPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format that the Parcel constructor reads back; when adding
        // a field, change both in the same place of the sequence.
        dest.writeList(positions);
        dest.writeInt(this.guestId);
        dest.writeInt(this.shopId);
        // The delivery time and the fee type go through Java serialization rather than parcel
        // primitives.
        dest.writeSerializable(this.deliveryTime);
        dest.writeParcelable(this.paymentMethod, flags);
        dest.writeInt(this.paymentMethodId);
        dest.writeSerializable(this.serviceFeeType);
        dest.writeDouble(this.serviceFeeValue);
        dest.writeInt(this.personsCount);
        dest.writeString(this.specialRequest);
    }

    public static final Parcelable.Creator<ShopOrder> CREATOR = new Parcelable.Creator<ShopOrder>() {
        @Override
        public ShopOrder createFromParcel(Parcel source) {
            return new ShopOrder(source);
        }

        @Override
        public ShopOrder[] newArray(int size) {
            return new ShopOrder[size];
        }
    };

    public List<ShopOrderPosition> getPositions() {
        return positions;
    }

    public int getGuestId() {
        return guestId;
    }

    public int getShopId() {
        return shopId;
    }

    public DateTime getDeliveryTime() {
        return deliveryTime;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getSpecialRequest() {
        return specialRequest;
    }

    public ShopPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public ShopServiceFeeType getServiceFeeType() {
        return serviceFeeType;
    }

    public double getServiceFeeValue() {
        return serviceFeeValue;
    }

    public int getPersonsCount() {
        return personsCount;
    }

    public void setPositions(List<ShopOrderPosition> positions) {
        this.positions = positions;
    }

    public void setGuestId(int guestId) {
        this.guestId = guestId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setDeliveryTime(DateTime deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Changes only the id; unlike setPaymentMethod, it leaves the stored paymentMethod object as
     * it was.
     */
    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public void setServiceFeeType(ShopServiceFeeType serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
    }

    public void setServiceFeeValue(double serviceFeeValue) {
        this.serviceFeeValue = serviceFeeValue;
    }

    public void setPersonsCount(int personsCount) {
        this.personsCount = personsCount;
    }
}
