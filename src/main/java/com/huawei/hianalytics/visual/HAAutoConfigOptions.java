/*
 * Carries the auto-collection switch and the list of event kinds to collect. The public
 * constructor takes a Builder and copies its list, so later changes to the builder's list do not
 * reach the options.
 */
package com.huawei.hianalytics.visual;

import com.huawei.hianalytics.visual.autocollect.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of automatic collection: whether it is on and which kinds of event it collects.
 */
public class HAAutoConfigOptions {
    private final boolean autoCollectEnabled;

    private final List<EventType> autoCollectEventTypes;

    public HAAutoConfigOptions(Builder builder) {
        autoCollectEnabled = builder.autoCollectEnabled;
        autoCollectEventTypes = new ArrayList<>(builder.autoCollectEventTypes);
    }

    public static class Builder {
        private boolean autoCollectEnabled;

        private List<EventType> autoCollectEventTypes = new ArrayList<>();

        public Builder setAutoCollectEnabled(boolean autoCollectEnabled) {
            this.autoCollectEnabled = autoCollectEnabled;
            return this;
        }

        public Builder setAutoCollectEventTypes(List<EventType> eventTypes) {
            // A null list becomes an empty one, so the constructor never copies null. A non-null
            // list is held by reference until the constructor copies it.
            this.autoCollectEventTypes = eventTypes == null ? new ArrayList<>() : eventTypes;
            return this;
        }
    }
}
