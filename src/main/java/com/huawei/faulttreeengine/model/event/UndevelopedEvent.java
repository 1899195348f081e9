/*
 * Leaf whose status is unknown by default; check does nothing and reset restores UNKNOWN, which
 * keeps AND gates from reaching TRUE.
 */
package com.huawei.faulttreeengine.model.event;

public class UndevelopedEvent extends Event {
    public UndevelopedEvent() {
        this.mResult = EventStatus.UNKNOWN;
    }

    @Override
    public void check() {
    }

    @Override
    public void reset() {
        this.mResult = EventStatus.UNKNOWN;
    }
}
