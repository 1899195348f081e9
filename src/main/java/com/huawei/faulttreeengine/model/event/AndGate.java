/*
 * Combines child events with AND semantics, evaluating every child before deciding.
 */
package com.huawei.faulttreeengine.model.event;

import java.util.List;

public class AndGate extends Gate {
    /**
     * Checks all children first, then scans them in order. With no children the gate is TRUE, and
     * INTERMEDIATE_TRUE counts as passing. For [TRUE, UNKNOWN, FALSE] the result is UNKNOWN,
     * because UNKNOWN comes first.
     */
    @Override
    public EventStatus check() {
        List<Event> events = getEvents();
        for (Event event : events) {
            event.check();
        }
        // The first FALSE or UNKNOWN child decides the result.
        for (Event event : events) {
            if (event.getResult() == EventStatus.FALSE) {
                return EventStatus.FALSE;
            }
            if (event.getResult() == EventStatus.UNKNOWN) {
                return EventStatus.UNKNOWN;
            }
        }
        return EventStatus.TRUE;
    }
}
