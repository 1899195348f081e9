/*
 * Combines child events with OR semantics after checking every child.
 */
package com.huawei.faulttreeengine.model.event;

public class OrGate extends Gate {
    private static final long SERIAL_VERSION_UID = 1;

    /**
     * For example, [FALSE, UNKNOWN] gives UNKNOWN and [UNKNOWN, INTERMEDIATE_TRUE] gives TRUE. An
     * empty gate gives FALSE, since no child is unknown.
     */
    @Override
    public EventStatus check() {
        EventStatus result;
        for (Event event : getEvents()) {
            event.check();
        }
        // Any error child makes the gate TRUE; otherwise an UNKNOWN child makes it UNKNOWN.
        boolean allKnown = true;
        for (Event event : getEvents()) {
            result = event.getResult();
            if (result.isError()) {
                return EventStatus.TRUE;
            }
            if (result == EventStatus.UNKNOWN) {
                allKnown = false;
            }
        }
        if (allKnown) {
            return EventStatus.FALSE;
        }
        return EventStatus.UNKNOWN;
    }
}
