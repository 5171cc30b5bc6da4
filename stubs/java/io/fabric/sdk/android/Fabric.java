/*
 * Stand-in for Fabric's io.fabric.sdk.android.Fabric (Fabric is not served): keeps the kits it is
 * given, one per class, so each can be looked up; nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores kits by class and hands them back; the context is ignored and no kit is started, unlike
 * Fabric.
 */
public class Fabric {

    private static final Map<Class<? extends Kit>, Kit> kits = new ConcurrentHashMap<>();
    private static final Fabric singleton = new Fabric();

    private Fabric() {
    }

    /**
     * Registers each kit under its class, replacing a kit of the same class registered before.
     */
    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Fabric.kits.put(kit.getClass(), kit);
        }
        return singleton;
    }

    /**
     * The kit of this class last registered through with(), or null.
     */
    public static <T extends Kit> T getKit(Class<T> cls) {
        return cls.cast(kits.get(cls));
    }
}
