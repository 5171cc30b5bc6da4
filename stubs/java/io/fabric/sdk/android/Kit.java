/*
 * Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is not served): a part that
 * Fabric.with registers.
 */
package io.fabric.sdk.android;

/**
 * Declares no members, unlike Fabric's Kit, which has abstract methods such as getVersion.
 */
public abstract class Kit {
}
