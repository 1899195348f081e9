/*
 * Result values for fault-tree events; TRUE and INTERMEDIATE_TRUE count as errors, which OrGate
 * uses to fire.
 */
package com.huawei.faulttreeengine.model.event;

import java.util.ArrayList;
import java.util.List;

public enum EventStatus {
    TRUE,
    FALSE,
    INTERMEDIATE_TRUE,
    UNKNOWN;
    
    private static List<EventStatus> sErrorList = null;

    static {
        initErrorList();
    }

    private static void initErrorList() {
        ArrayList<EventStatus> arrayList = new ArrayList<>();
        sErrorList = arrayList;
        arrayList.add(TRUE);
        sErrorList.add(INTERMEDIATE_TRUE);
    }

    public boolean isError() {
        return sErrorList.contains(this);
    }
}
