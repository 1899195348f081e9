package com.huawei.faulttreeengine.model.rule;

/**
 * A time setting of an alarm rule (its latest time, duration or daily time). The rules are only carried
 * through; nothing in the app reads inside a time setting.
 */
public class TimeSet {
}
