// Stand-in for the maker's car cockpit data engine SDK CockpitData: a cockpit value (by key) and the comparisons allowed on it.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata.cockpitdata;

import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition.Operators;

public class CockpitData {
    private final String key;
    private final Operators[] operators;

    public CockpitData(String key, Operators[] operators) {
        this.key = key;
        this.operators = operators == null ? new Operators[0] : operators.clone();
    }

    public String getKey() {
        return key;
    }

    public Operators[] getOperators() {
        return operators.clone();
    }
}
