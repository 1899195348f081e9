package com.huawei.hms.maps.adv.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Custom Layer Filter
 *
 */
public class FrameFilter {
    /**
     * Save filter data
     */
    List<Map<String, String>> filters;
    /**
     * The builder's list is shared, not copied, so later add calls on the same builder also change
     * this filter.
     */
    private FrameFilter(Builder builder) {
        filters = builder.filters;
    }

    /**
     * Obtains the filter.
     *
     * @return List of filters
     */
    public List<Map<String, String>> getFilter() {
        return filters;
    }

    /**
     * A builder class used to create a FrameFilter object.
     */
    public static class Builder {
        /**
         * Save filter data
         */
        List<Map<String, String>> filters = new ArrayList<>();

        /**
         * Specifies the filtering condition of the filter, including the condition expression, key, and value.
         *
         * @param con key-value relationship in the filter.
         * @param key Key in a key-value pair.
         * @param value Value in a key-value pair.
         * @return Filter builder
         */
        public Builder add(String con, String key, String value) {
            // Each condition becomes a map with the keys con, key and value, added in call order;
            // duplicates are kept.
            Map<String, String> filter = new HashMap<>();
            filter.put("con", con);
            filter.put("key", key);
            filter.put("value", value);
            filters.add(filter);
            return this;
        }

        /**
         * Constructs a filter.
         *
         * @return A frame filter
         */
        public FrameFilter build() {
            return new FrameFilter(this);
        }
    }
}
