/*
 * Stand-in for Fabric's com.crashlytics.android.Crashlytics (Fabric is not served): the kit whose
 * answers field records custom events; no crash reporting.
 */
package com.crashlytics.android;

import com.crashlytics.android.answers.Answers;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public final Answers answers;

    public Crashlytics() {
        answers = new Answers();
    }

    /**
     * The Crashlytics registered through Fabric.with, or null before that.
     */
    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }
}
