/*
 * Leaf event whose check does nothing; its result changes only through setResult, and reset
 * restores FALSE.
 */
package com.huawei.faulttreeengine.model.event;

public class BasicEvent extends Event {
    public BasicEvent() {
        this.mResult = EventStatus.FALSE;
    }

    @Override
    public void check() {
    }

    @Override
    public void reset() {
        this.mResult = EventStatus.FALSE;
    }
}
