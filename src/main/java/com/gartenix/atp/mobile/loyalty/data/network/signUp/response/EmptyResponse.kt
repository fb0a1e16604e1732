/*
 * A class with no fields or members, so an instance carries no data.
 */
package com.gartenix.atp.mobile.loyalty.data.network.signUp.response

class EmptyResponse
