/*
 * Stores an info page entry as a row of the ActiveAndroid "InfoPages" table, built from network
 * InfoPageItemData or filled through setters. The data constructor copies the localized texts,
 * URLs, contact and location fields. It also sets a has-pages flag, turns each action into an
 * InfoPageActionModel, builds the image list with a fallback to the background URL, and wraps the
 * visibility data. Through its two interfaces the entry takes part in visibility filtering and
 * feeds contact action buttons, which read the stored contact, location and visibility fields.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.infopages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition;
import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageItemData;
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;

@Table(name = "InfoPages")
public class InfoPageItemModel extends Model implements VisibilityFilter.VisibilityAwareItem, ContactActionButtonsView.ContactData {
    /**
     * Server-side id, also returned as the contact id.
     */
    @Column
    private int serverId;
    @Column
    private MultiLang title;
    @Column
    private MultiLang subtitle;
    @Column
    private MultiLang description;
    @Column
    private MultiLang image360;
    @Column
    private MultiLang audio;
    @Column
    private String backgroundUrl;
    @Column
    private String thumbnailUrl;
    @Column
    private String emailAddress;
    @Column
    private String phoneNumber;
    @Column
    private String latitude;
    @Column
    private String longitude;
    /**
     * The data constructor resets this to 0, so only setOrdering gives it a real value.
     */
    @Column
    private int ordering;
    @Column
    private int parentId;
    @Column
    private boolean visibilityHotel;
    @Column
    private boolean visibilityService;
    @Column
    private Integer restaurantMenuId;
    /**
     * True only when the source data had a non-null, non-empty pages list.
     */
    @Column
    private boolean isPages;
    @Column
    private InfoPageActions actions;
    @Column
    private ObjectImages images;
    @Column
    private ItemVisibilityDefinition visibility;
    /**
     * The data constructor never sets this, so it stays false until setPromoted is called.
     */
    @Column
    private boolean isPromoted;
    /**
     * Set only through setActionId and otherwise left at 0.
     */
    @Column
    private int actionId;

    public InfoPageItemModel() {
    }

    public InfoPageItemModel(InfoPageItemData data) {
        serverId = data.getServerId();
        title = data.getTitle();
        subtitle = data.getSubtitle();
        description = data.getDescription();
        image360 = data.getImage360();
        audio = data.getAudio();
        backgroundUrl = data.getBackgroundUrl();
        thumbnailUrl = data.getThumbnailUrl();
        emailAddress = data.getEmailAddress();
        phoneNumber = data.getPhoneNumber();
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        // Ordering is not taken from the data and must be assigned afterwards.
        ordering = 0;
        parentId = data.getParentId();
        visibilityHotel = data.getVisibilityHotel();
        visibilityService = data.getVisibilityService();
        restaurantMenuId = data.getRestaurantMenuId();

        // A null pages list leaves isPages at its default false, the same result as an empty list.
        if (data.getPages() != null) {
            isPages = data.getPages().size() > 0;
        }

        // A fresh actions list is always created, and each data action is appended in turn as an
        // InfoPageActionModel.
        actions = new InfoPageActions();
        CollectionUtils.forEach(data.getActions(), action -> actions.add(new InfoPageActionModel(action)));

        images = new ObjectImages(data.getImageUrls());

        // Fall back to the background image when no image list was provided
        if (images.isEmpty() && StringUtils.isNotEmpty(backgroundUrl)) {
            // For example, no image URLs and a backgroundUrl of "bg.jpg" give images ["bg.jpg"].
            // An empty backgroundUrl leaves the list empty.
            images.add(backgroundUrl);
        }

        visibility = new ItemVisibilityDefinition(data.getVisibility());
    }

    /**
     * getImage360, getAudio, getSubtitle and getDescription return text resolved by
     * MultiLang.getValue, not the MultiLang objects.
     */
    public String getImage360() {
        return MultiLang.getValue(image360);
    }

    public String getAudio() {
        return MultiLang.getValue(audio);
    }

    /**
     * Returns the raw MultiLang title for the contact interface, whereas getMapTitle resolves the
     * same title to a String.
     */
    @Override
    public MultiLang getName() {
        return title;
    }

    public String getSubtitle() {
        return MultiLang.getValue(subtitle);
    }

    public String getDescription() {
        return MultiLang.getValue(description);
    }

    /**
     * Picks between backgroundUrl and thumbnailUrl through StringUtils.ifEmpty, with backgroundUrl
     * as the first choice.
     */
    public String getImage() {
        return StringUtils.ifEmpty(backgroundUrl, thumbnailUrl);
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    @Override
    public String getMapTitle() {
        return MultiLang.getValue(title);
    }

    /**
     * serverId is an int boxed into an Integer, so this never returns null.
     */
    @Override
    public Integer getContactId() {
        return serverId;
    }

    public ObjectImages getImages() {
        return images;
    }

    public boolean isPages() {
        return isPages;
    }

    public InfoPageActions getActions() {
        return actions;
    }

    public Integer getServerId() {
        return serverId;
    }

    public MultiLang getTitle() {
        return title;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getParentId() {
        return parentId;
    }

    public int getActionId() {
        return actionId;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    public int getOrdering() {
        return ordering;
    }

    public boolean isVisibilityHotel() {
        return visibilityHotel;
    }

    public boolean isVisibilityService() {
        return visibilityService;
    }

    @Override
    public ItemVisibilityDefinition getVisibility() {
        return visibility;
    }

    /**
     * Copied unchanged from the data; as an Integer it can hold null, unlike serverId.
     */
    @Override
    public Integer getRestaurantMenuId() {
        return restaurantMenuId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setSubtitle(MultiLang subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Replaces the whole image list and skips the background fallback that the data constructor
     * applies.
     */
    public void setImages(ObjectImages images) {
        this.images = images;
    }

    public void setImage360(MultiLang image360) {
        this.image360 = image360;
    }

    public void setAudio(MultiLang audio) {
        this.audio = audio;
    }

    public void setPages(boolean pages) {
        isPages = pages;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setVisibilityHotel(boolean visibilityHotel) {
        this.visibilityHotel = visibilityHotel;
    }

    public void setVisibilityService(boolean visibilityService) {
        this.visibilityService = visibilityService;
    }

    /**
     * Replaces the actions list built by the data constructor.
     */
    public void setActions(InfoPageActions actions) {
        this.actions = actions;
    }

    public void setVisibility(ItemVisibilityDefinition visibility) {
        this.visibility = visibility;
    }

    public void setRestaurantMenuId(Integer restaurantMenuId) {
        this.restaurantMenuId = restaurantMenuId;
    }

}
