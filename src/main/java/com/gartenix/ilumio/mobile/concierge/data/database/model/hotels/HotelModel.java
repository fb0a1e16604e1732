/*
 * Stores one hotel as an ActiveAndroid row with public column fields and matching accessors. The
 * HotelData constructor copies the network record's values field by field and adds a
 * caller-supplied position. The name-only constructor builds a bare model whose name holds a
 * single language entry. Getters and setters read and write the fields directly, without checks.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.hotels;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.CurrencyPosition;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.HotelData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.TransactionTypes;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;

/**
 * Fields are public and also exposed through accessors, so writes through either path reach the
 * same column values that ActiveAndroid saves.
 */
public class HotelModel extends Model {

    /**
     * Hotel id from HotelData.getId(), separate from the row id that ActiveAndroid's Model keeps.
     */
    @Column
    public int serverId;
    @Column
    public MultiLang name;
    @Column
    public MultiLang subtitle;
    @Column
    public MultiLang description;
    @Column
    public MultiLang checkOutMessage;
    @Column
    public String phoneNumber;
    @Column
    public String emailAddress;
    @Column
    public String latitude;
    @Column
    public String longitude;
    @Column
    public String photoUrl;
    /**
     * The field is named isDefault, so its accessors are isDefault() and setDefault(boolean).
     */
    @Column
    public boolean isDefault;
    /**
     * Copied as given from HotelData; the name-only and no-argument constructors leave it 0.
     */
    @Column
    public int parentId;
    @Column
    public String code;
    @Column
    public boolean enabled;
    @Column
    public String logoUrl;
    @Column
    public String sideBarImageUrl;
    @Column
    public String navigationImageUrl;
    @Column
    public CurrencyPosition currencyPosition;
    @Column
    public String currencySymbol;
    @Column
    public String timeZone;
    /**
     * Primitive, so a model built without HotelData reads 0 here rather than null.
     */
    @Column
    public int utcOffset;
    @Column
    public boolean chatEnabled;
    /**
     * This Integer and the Long brandId are boxed, so they can stay null where the source gives no
     * value, unlike the primitive int and boolean columns.
     */
    @Column
    public Integer restaurantMenuId;
    @Column
    public TransactionTypes transactionTypes;
    @Column
    public Long brandId;
    /**
     * Set from the constructor argument rather than from HotelData. It is the only column the
     * HotelData constructor does not read from the record.
     */
    @Column
    public int position;

    /**
     * Each value is assigned from its HotelData getter with no conversion or null check, so
     * latitude and longitude stay strings as the record gives them. The record itself must not be
     * null.
     */
    public HotelModel(HotelData model, int position) {
        this.serverId = model.getId();
        this.name = model.getName();
        this.subtitle = model.getSubtitle();
        this.description = model.getDescription();
        this.checkOutMessage = model.getCheckOutMessage();
        this.phoneNumber = model.getPhoneNumber();
        this.emailAddress = model.getEmailAddress();
        this.latitude = model.getLatitude();
        this.longitude = model.getLongitude();
        this.photoUrl = model.getPhotoUrl();
        this.isDefault = model.isDefault();
        this.parentId = model.getParentId();
        this.code = model.getCode();
        this.enabled = model.isEnabled();
        this.logoUrl = model.getLogoUrl();
        this.sideBarImageUrl = model.getSidebarBarImageUrl();
        this.navigationImageUrl = model.getNavigationImageUrl();
        this.currencyPosition = model.getCurrencyPosition();
        this.currencySymbol = model.getCurrencySymbol();
        this.timeZone = model.getTimeZone();
        this.utcOffset = model.getUtcOffset();
        this.chatEnabled = model.isChatEnabled();
        this.restaurantMenuId = model.getRestaurantMenuId();
        this.transactionTypes = model.getTransactionTypes();
        this.brandId = model.getBrandId();
        this.position = position;
    }

    /**
     * Builds a model holding only a name: a new MultiLang gets one entry keyed by
     * language.getCode(), and every other field keeps its default of 0, false or null. For a
     * language with code "en" and the name "Lobby", name maps "en" to "Lobby". The language
     * argument must not be null.
     */
    public HotelModel(String name, Language language) {
        this.name = new MultiLang();
        this.name.put(language.getCode(), name);
    }

    /**
     * No-argument constructor that ActiveAndroid uses to create instances when loading rows.
     */
    public HotelModel() {
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public MultiLang getName() {
        return name;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public MultiLang getDescription() {
        return description;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public MultiLang getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(MultiLang subtitle) {
        this.subtitle = subtitle;
    }

    public MultiLang getCheckOutMessage() {
        return checkOutMessage;
    }

    public void setCheckOutMessage(MultiLang checkOutMessage) {
        this.checkOutMessage = checkOutMessage;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getSideBarImageUrl() {
        return sideBarImageUrl;
    }

    public void setSideBarImageUrl(String sideBarImageUrl) {
        this.sideBarImageUrl = sideBarImageUrl;
    }

    public String getNavigationImageUrl() {
        return navigationImageUrl;
    }

    public void setNavigationImageUrl(String navigationImageUrl) {
        this.navigationImageUrl = navigationImageUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public CurrencyPosition getCurrencyPosition() {
        return currencyPosition;
    }

    public void setCurrencyPosition(CurrencyPosition currencyPosition) {
        this.currencyPosition = currencyPosition;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public Integer getRestaurantMenuId() {
        return restaurantMenuId;
    }

    public void setRestaurantMenuId(Integer restaurantMenuId) {
        this.restaurantMenuId = restaurantMenuId;
    }

    public TransactionTypes getTransactionTypes() {
        return transactionTypes;
    }

    public void setTransactionTypes(TransactionTypes transactionTypes) {
        this.transactionTypes = transactionTypes;
    }

    /**
     * brandId has a getter but no setter. It is written only by the HotelData constructor or
     * directly through the public field.
     */
    public Long getBrandId() {
        return brandId;
    }

    /**
     * Returns the value given to the HotelData constructor or to a later setPosition. Models from
     * the other constructors start at 0.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
