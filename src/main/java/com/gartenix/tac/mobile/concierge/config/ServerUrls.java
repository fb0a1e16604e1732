package com.gartenix.tac.mobile.concierge.config;

/**
 * The server addresses of this app can be set from outside with JVM system properties (for example
 * -Dtac.restUrl=http://127.0.0.1:8080 to use a stand-in server on this machine). Without a
 * setting the address given in the code is used.
 */
public final class ServerUrls {

    /** Content server, PMS and loyalty base address, without a trailing slash. */
    public static final String REST_URL = "tac.restUrl";
    /** Socket.IO address. */
    public static final String SOCKET_IO_URL = "tac.socketIOUrl";
    public static final String SOCKET_IO_PORT = "tac.socketIOPort";
    /** LucidPay API base address. */
    public static final String LUCID_PAY_URL = "tac.lucidPayUrl";
    /** WsPay payment pages' host, without a trailing slash. */
    public static final String WS_PAY_URL = "tac.wsPayUrl";

    private ServerUrls() {
    }

    public static String get(String key, String defaultUrl) {
        String value = System.getProperty(key);
        return value == null || value.isEmpty() ? defaultUrl : value;
    }
}
