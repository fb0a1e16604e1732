/*
 * Holds one action attached to an info page: a localized label, a content value, a parsed content
 * type, an ordering, extra link arguments and a promoted flag. It is filled either through setters
 * or in one step from network InfoPageActionData. In that step the raw type string goes through
 * InfoPageActionContentType.getByValue, so unknown types become UNSUPPORTED.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.infopages;

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageActionData;

public class InfoPageActionModel {
    private MultiLang name;
    private String contentValue;
    private InfoPageActionContentType contentType;
    /**
     * The data constructor never sets this, so it stays 0 unless setParentId is called.
     */
    private int parentId;
    private int ordering;
    private LinkExtras args;
    private boolean isPromoted;

    public InfoPageActionModel() {
    }

    public InfoPageActionModel(InfoPageActionData data) {
        name = data.getName();
        contentValue = data.getContentValue();
        contentType = InfoPageActionContentType.getByValue(data.getContentType());
        // The data's order value becomes this ordering, unlike InfoPageItemModel, which resets its
        // own ordering to 0.
        ordering = data.getOrder();
        args = data.getArgs();
        isPromoted = data.isPromoted();
    }

    /**
     * Returns the text resolved by MultiLang.getValue, while setName takes the whole MultiLang, so
     * the getter and setter types differ.
     */
    public String getName() {
        return MultiLang.getValue(name);
    }

    public InfoPageActionContentType getContentType() {
        return contentType;
    }

    public boolean getPromoted() {
        return isPromoted;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public void setContentType(InfoPageActionContentType contentType) {
        this.contentType = contentType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public LinkExtras getArgs() {
        return args;
    }

    public void setArgs(LinkExtras args) {
        this.args = args;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }
}
