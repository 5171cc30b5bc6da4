/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.AdRequest (the registry serves only
 * AndroidX-based versions): an empty request and the load error codes.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private static final List<String> loads = Collections.synchronizedList(new ArrayList<String>());

    private AdRequest() {
    }

    /**
     * Test-only, read by no app code: the ad unit id of every load asked for so far, oldest first,
     * whatever the ad class. The list is live: a test may clear() it.
     */
    public static List<String> getLoads() {
        return loads;
    }

    /**
     * Records the load of this ad unit, then posts onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main
     * looper to the listener that {@code source} returns then (so a listener set right after the
     * load call still hears it). Every ad class of this stand-in answers a load this way.
     */
    static void postNoFill(String adUnitId, final ListenerSource source) {
        loads.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = source.getAdListener();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    interface ListenerSource {
        AdListener getAdListener();
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
