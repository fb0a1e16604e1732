package com.gartenix.ilumio.mobile.concierge.data.network.data;

import java.io.Serializable;

/**
 * Base of the data objects sent to and received from the server; they can be passed in Bundles.
 */
public class BaseData implements Serializable {
}
