// Stand-in for the maker's car cockpit data engine SDK Conditions: builds a condition.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition;

import com.google.gson.JsonElement;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.cockpitdata.CockpitData;

public final class Conditions {
    private Condition condition;

    private Conditions() {
    }

    public static Conditions build() {
        return new Conditions();
    }

    public Conditions eq(CockpitData data, JsonElement value) {
        condition = new Condition(data, Operators.EQ, value);
        return this;
    }

    public Condition getCondition() {
        return condition;
    }
}
