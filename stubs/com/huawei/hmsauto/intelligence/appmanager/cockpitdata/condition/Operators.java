// Stand-in for the maker's car cockpit data engine SDK Operators: how a cockpit value is compared.
package com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition;

public enum Operators {
    EQ, NE, GT, GE, LT, LE
}
