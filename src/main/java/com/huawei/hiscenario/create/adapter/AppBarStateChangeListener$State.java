/*
 * The three states an app bar listener reports: expanded, collapsed and idle.
 */
package com.huawei.hiscenario.create.adapter;

public enum AppBarStateChangeListener$State {
    EXPANDED,
    COLLAPSED,
    IDLE
}
