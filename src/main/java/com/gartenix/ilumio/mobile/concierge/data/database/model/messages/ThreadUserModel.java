package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A user taking part in a chat thread.
 */
@Table(name = "ThreadUserModel")
public class ThreadUserModel extends Model {
    @Column
    private String threadId;
    @Column
    private String userId;
}
