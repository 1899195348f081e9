// Stand-in for the maker's car cockpit data engine SDK Condition: a cockpit value compared with a given value.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition;

import com.google.gson.JsonElement;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.cockpitdata.CockpitData;

public class Condition {
    private final CockpitData data;
    private final Operators operator;
    private final JsonElement value;

    public Condition(CockpitData data, Operators operator, JsonElement value) {
        this.data = data;
        this.operator = operator;
        this.value = value;
    }

    public CockpitData getData() {
        return data;
    }

    public Operators getOperator() {
        return operator;
    }

    public JsonElement getValue() {
        return value;
    }
}
