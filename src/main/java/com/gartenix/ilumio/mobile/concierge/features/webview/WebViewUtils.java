/*
 * Picks the kind of web view screen: only urls equal, character for character, to one of the two
 * fixed press urls get the history-walking back behaviour.
 */
package com.gartenix.ilumio.mobile.concierge.features.webview;

public class WebViewUtils {

    private static final String NEWSPAPERS_URL = "https://newspapers.hotel-press.example/?YWNjZXNzdG9hcHBfNDk3=YWNjZXNzdG9hcHBfNDk3X25ld3NwYXBlcnNfbHV4cmVzb3J0c19tZWRpYV9jb20";
    private static final String MAGAZINES_URL = "https://magazines.hotel-press.example/?YWNjZXNzdG9hcHBfNDk2=YWNjZXNzdG9hcHBfNDk2X21hZ2F6aW5lc19sdXhyZXNvcnRzX21lZGlhX2NvbQ";

    public static boolean isLoadedWebViewWithJsBack(String url) {
        // Null returns false; any difference, even a changed parameter order or a trailing slash,
        // also fails the match.
        return url != null && (url.equals(NEWSPAPERS_URL) || url.equals(MAGAZINES_URL));
    }
}
