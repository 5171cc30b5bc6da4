/*
 * Turns one Retrofit outcome into a single immutable value that observers can check without
 * handling exceptions. A Response's status code chooses between body and error message, and a
 * Throwable from a failed call is stored as code 500. isSuccessful reads only the stored code, so
 * both a failed call and an HTTP error report false.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.support.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

/**
 * The outcome of one call: the body when the server answered 2xx, otherwise an error message.
 */
public class ApiResponse<T> {
    public final int code;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;

    /**
     * The call failed before a response arrived (no connection, timeout, bad body); counted as
     * code 500.
     */
    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    /**
     * A non-2xx response keeps its error body as the message, or the status message when there is
     * no error body.
     */
    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    // string() reads the whole error body; if reading fails, the message stays
                    // null and falls back to the status message below.
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
