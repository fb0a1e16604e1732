/*
 * Adds no fields to BaseResponse, so only inherited content is mapped.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.doorlock;

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;

public class IssueKeyResponse extends BaseResponse {
}
