package com.huawei.hianalytics.visual.autocollect;

/**
 * Kinds of event that analytics can collect automatically.
 */
public enum EventType {
    APP_START,
    APP_END,
    PAGE_ENTER,
    PAGE_EXIT,
    VIEW_CLICK
}
