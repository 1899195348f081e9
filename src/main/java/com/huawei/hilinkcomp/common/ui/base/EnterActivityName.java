/*
 * Builds the activity-name lists and pushes them into BaseActivity's entry and main sets;
 * BaseActivity's static block calls both public methods. The three private initializers add no
 * names, so the pushed sets stay empty unless names arrive through BaseActivity's setters.
 */
package com.huawei.hilinkcomp.common.ui.base;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * EnterActivityName class
 */
public class EnterActivityName {
    private static final List<String> MAIN_ACTIVITY_LIST = new ArrayList<>();
    private static final List<String> FEED_ACTIVITY_LIST = new ArrayList<>();
    private static final List<String> OTHER_ENTER_ACTIVITY_LIST = new ArrayList<>();

    static {
        // Runs when this class first loads, so the lists are ready before either init method reads
        // them.
        initMainActivityList();
        initFeedActivityList();
        initOtherEnterActivityList();
    }

    private static void initFeedActivityList() {
    }

    private static void initMainActivityList() {
    }

    public static void initEnterActivitySet() {
        HashSet<String> enterActivitySet = new HashSet<>();
        // The entry set is the union of all three lists; duplicate names collapse in the HashSet.
        enterActivitySet.addAll(FEED_ACTIVITY_LIST);
        enterActivitySet.addAll(MAIN_ACTIVITY_LIST);
        enterActivitySet.addAll(OTHER_ENTER_ACTIVITY_LIST);
        BaseActivity.setEnterActivityName(enterActivitySet);
    }

    public static void initMainActivitySet() {
        // Main activities are also part of the entry set, which initDeviceParameter depends on
        // because it checks the entry set first.
        BaseActivity.setMainActivitySet(new HashSet<String>(MAIN_ACTIVITY_LIST));
    }

    private EnterActivityName() {
    }

    private static void initOtherEnterActivityList() {
    }
}
