/*
 * Lists the module kinds, and each one carries a fixed integer code. BOTH carries -1 instead of
 * the next number in the sequence.
 */
package com.huawei.hiscenario.create.logic;

public enum AddModuleType {
    ADD_EVENT(0), ADD_CONDITION(1), ADD_ACTION(2), ADD_HORN_PLAY_ALARM(3), BOTH(-1);
    private int type;
    AddModuleType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
}
