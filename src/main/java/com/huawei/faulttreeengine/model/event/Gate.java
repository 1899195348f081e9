/*
 * Abstract parent for logic gates, keeping child events in insertion order for subclasses to
 * combine in check.
 */
package com.huawei.faulttreeengine.model.event;

import java.util.ArrayList;
import java.util.List;

public abstract class Gate {
    private List<Event> mEvents = new ArrayList<>();

    public abstract EventStatus check();

    /**
     * No null or duplicate check is made, so a child added twice is checked and reset twice.
     */
    public void addEvent(Event event) {
        this.mEvents.add(event);
    }

    public List<Event> getEvents() {
        return this.mEvents;
    }

    public void reset() {
        List<Event> list = this.mEvents;
        if (list != null) {
            for (Event event : list) {
                event.reset();
            }
        }
    }
}
