/*
 * Holds the stored order a chat thread refers to, copied from the server's ThreadOrderData and
 * linked to the thread by threadId. threadId, serverId, serviceType and name are table columns.
 * status has no @Column, so nothing saves it, and a loaded object carries it only once setStatus
 * is called.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadOrderData;

/**
 * The order a chat thread is about. Its status is not stored: ThreadsManager takes it from the
 * thread's last chat message.
 */
@Table(name = "ThreadOrderModel")
public class ThreadOrderModel extends Model {
    @Column
    private String threadId;
    @Column
    private int serverId;
    @Column
    private String serviceType;
    @Column
    private MultiLang name;

    /**
     * Null after loading and after either constructor until setStatus sets it.
     */
    private OrderStatus status;

    /**
     * ActiveAndroid needs this empty constructor to build the objects it loads from rows.
     */
    public ThreadOrderModel() {
    }

    /**
     * Copies the server order's id, service type and localized name; data must not be null, or the
     * first getter call throws.
     */
    public ThreadOrderModel(String threadId, ThreadOrderData data) {
        this.threadId = threadId;
        this.serverId = data.getId();
        this.serviceType = data.getServiceType();
        this.name = data.getName();
    }

    public String getThreadId() {
        return threadId;
    }

    public int getServerId() {
        return serverId;
    }

    /**
     * Returns the text chosen by MultiLang.getValue, not the stored MultiLang itself.
     */
    public String getName() {
        return MultiLang.getValue(name);
    }

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }
}
