/*
 * Stand-in for Fabric's com.crashlytics.android.answers.Answers (Fabric is not served): instead of
 * sending custom events it records them, in one list shared by all instances, for tests to read.
 */
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    private static final List<CustomEvent> events = Collections.synchronizedList(new ArrayList<CustomEvent>());

    public void logCustom(CustomEvent event) {
        events.add(event);
    }

    /**
     * Every event logged so far, oldest first. The list is live: a test may clear() it.
     */
    public static List<CustomEvent> getEvents() {
        return events;
    }
}
