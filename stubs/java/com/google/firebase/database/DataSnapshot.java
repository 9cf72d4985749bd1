// Stand-in for the Firebase Realtime Database (not served here): an in-process tree store; see README.
package com.google.firebase.database;

/**
 * The value of a node when it was read: null when the node does not exist, a Long, Double,
 * String or Boolean for a leaf, or a Map of child keys to values.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * Numbers convert to Integer, Long, Double or Float as asked, as in Firebase; other values
     * must be of the asked type (Map for a node with children).
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Integer.class) {
                return valueType.cast(number.intValue());
            } else if (valueType == Long.class) {
                return valueType.cast(number.longValue());
            } else if (valueType == Double.class) {
                return valueType.cast(number.doubleValue());
            } else if (valueType == Float.class) {
                return valueType.cast(number.floatValue());
            }
        }
        if (valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getSimpleName()
                + " to " + valueType.getSimpleName());
    }
}
