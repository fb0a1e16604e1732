/*
 * Holds the server address and the devices path that ServerApi appends a MAC address to.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

public class ServerConfig {

    public static final String SERVER_ADDRESS = "https://concierge-server.example";
    public static final String DEVICES = "/ilumio/api/public/devices";
}
