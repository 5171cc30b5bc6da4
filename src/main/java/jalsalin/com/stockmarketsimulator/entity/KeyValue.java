/*
 * Holds a fixed label and its text, set once in the constructor; there are no setters, so a pair
 * never changes after creation.
 */
package jalsalin.com.stockmarketsimulator.entity;

/**
 * One label and its text, as a row of the order details.
 */
public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
