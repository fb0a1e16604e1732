/*
 * An ArrayList of IssueTypeData that copies a given list and treats null as empty, giving the
 * issue types a concrete named type.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues;

import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData;

import java.util.ArrayList;
import java.util.List;

public class GuestIssuesType extends ArrayList<IssueTypeData> {
    public GuestIssuesType(List<IssueTypeData> data) {
        if (data != null) {
            this.addAll(data);
        }
    }

    public GuestIssuesType() {
        super();
    }
}
