package com.gartenix.ilumio.mobile.concierge.data.database.model.infopages;

import java.util.ArrayList;

/**
 * The action buttons of an info page, stored as one JSON column.
 */
public class InfoPageActions extends ArrayList<InfoPageActionModel> {
}
