// Stand-in for the maker's car cockpit data engine SDK Tasks: builds a task.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata.task;

import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition.Condition;

public final class Tasks {
    private Condition condition;

    private Tasks() {
    }

    public static Tasks build() {
        return new Tasks();
    }

    public Tasks when(Condition condition) {
        this.condition = condition;
        return this;
    }

    public Task create() {
        return new Task(condition);
    }
}
