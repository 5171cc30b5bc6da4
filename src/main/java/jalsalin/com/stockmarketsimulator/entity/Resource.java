/*
 * Wraps a loaded value with its Status and an optional error message; instances are built through
 * success, error and loading. The three fields are public and final, so a Resource never changes
 * after it is built and callers read the fields directly. equals and hashCode compare all three
 * fields.
 */
package jalsalin.com.stockmarketsimulator.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A value together with the stage of its load. data may be present in every stage, e.g. cached
 * data while loading; message is set for errors.
 */
public class Resource<T> {
    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Takes the message first and keeps any data passed, so an error can still carry data loaded
     * earlier.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    /**
     * Equal when status, message and data are all equal, so DataHandler can skip a repeat.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) o;
        if (status != resource.status) {
            return false;
        }
        // Null-aware comparison: two null messages count as equal, while a null and a non-null
        // message do not.
        if (message != null ? !message.equals(resource.message) : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Combines status, message and data with the multiplier 31, using 0 for a null field, so
        // equal Resources always get the same hash.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
