// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the Marketing Cloud SDK's registration (the SDK cannot start here): the
 * attributes are kept in memory on the device; the contact key is not kept (nothing reads it).
 */
public final class RegistrationManager {

    private final Map<String, String> attributes = new HashMap<>();

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public Editor edit() {
        return new Editor();
    }

    /**
     * Collects changes; commit applies them together.
     */
    public final class Editor {
        private final Map<String, String> pendingAttributes = new HashMap<>();

        public Editor setAttribute(String key, String value) {
            pendingAttributes.put(key, value);
            return this;
        }

        public Editor setContactKey(String contactKey) {
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                attributes.putAll(pendingAttributes);
            }
            return true;
        }
    }
}
