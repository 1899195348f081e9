// Stand-in for the maker's car cockpit data engine SDK Task: a task run when its condition holds.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata.task;

import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition.Condition;

public class Task {
    private final Condition condition;

    public Task(Condition condition) {
        this.condition = condition;
    }

    public Condition getCondition() {
        return condition;
    }
}
