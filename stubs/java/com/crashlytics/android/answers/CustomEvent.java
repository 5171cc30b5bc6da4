/*
 * Stand-in for Fabric's com.crashlytics.android.answers.CustomEvent (Fabric is not served): an
 * event name with string attributes.
 */
package com.crashlytics.android.answers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

    private final String eventName;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getCustomType() {
        return eventName;
    }

    /**
     * Keeps any key and value as given; the library's events drop null keys or values and cut long
     * strings.
     */
    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * The attributes in the order they were put.
     */
    public Map<String, String> getCustomAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    @Override
    public String toString() {
        return "{type:\"custom\", customType:\"" + eventName + "\", customAttributes:" + attributes + "}";
    }
}
