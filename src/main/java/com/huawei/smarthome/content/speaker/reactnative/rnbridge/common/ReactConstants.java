/*
 * Defines string keys shared by the React Native bridge: view property and payload keys at the top
 * level, plus event names for a tab widget and a view pager in two nested holder classes.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.common;

/**
 * The reactView util constants
 */
public class ReactConstants {
    /**
     * React Native reads this key in exported custom event constants to map an event name to its
     * JS handler prop.
     */
    public static final String REGISTRATION_NAME = "registrationName";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_POSITION = "position";
    public static final String KEY_OFFSET = "offset";
    public static final String KEY_STATE = "state";

    /**
     * Constants only, so instances are prevented.
     */
    private ReactConstants() {
    }

    /**
     * Event names for the tab widget.
     */
    public static class HwReactTabWidgetEvent {
        public static final String EVENT_TAB_SELECTED = "HwReactTabSelected";
        public static final String EVENT_TAB_RESELECTED = "HwReactTabReselected";
        public static final String EVENT_TAB_UNSELECTED = "HwReactTabUnselected";
        public static final String EVENT_TAB_MEASURED = "HwReactTabMeasured";

        private HwReactTabWidgetEvent() {
        }
    }

    /**
     * Event names for the view pager.
     */
    public static class HwReactViewPagerEvent {
        public static final String EVENT_NAME_PAGE_SELECTED = "HwReactViewPagerSelected";
        public static final String EVENT_NAME_PAGE_SCROLL = "HwReactViewPagerScroll";
        public static final String EVENT_NAME_PAGE_SCROLL_STATE = "HwReactViewPagerScrollState";

        private HwReactViewPagerEvent() {
        }
    }
}
