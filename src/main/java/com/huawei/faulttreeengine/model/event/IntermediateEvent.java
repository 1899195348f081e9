/*
 * Inner fault-tree node whose children sit behind a single Gate. check evaluates the gate and,
 * because isCareObservable always returns false, passes the gate status to checkByObservable. An
 * unobservable event takes the gate's status as its result, while an observable one keeps its own
 * result and only logs when the two disagree. reset returns the node to FALSE and recurses through
 * the gate, and findBasicEventById searches the subtree for a leaf.
 */
package com.huawei.faulttreeengine.model.event;

import cafebabe.StringUtils;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IntermediateEvent extends Event {
    private static final String BACKSLASH = "\"";
    private static final Logger logger = Logger.getLogger("IntermediateEvent");
    private static final long serialVersionUID = 1;
    private Gate mGate;

    public IntermediateEvent() {
        this.mIsObservable = true;
        this.mResult = EventStatus.FALSE;
    }

    private void checkByObservable(EventStatus eventStatus) {
        if (!this.mIsObservable) {
            setResult(eventStatus);
        } else {
            logDetails(eventStatus);
        }
    }

    /**
     * An error result (TRUE or INTERMEDIATE_TRUE) is sticky: once set, later gate statuses cannot
     * lower it.
     */
    private void checkIgnoreObservable(EventStatus eventStatus) {
        if (this.mResult.isError()) {
            return;
        }
        this.mResult = eventStatus;
    }

    // Depth-first search of the gate's children for a basic event with the given id.
    private Optional<BasicEvent> findBasicEvent(String id, IntermediateEvent intermediateEvent) {
        // Matching is exact and follows child order. A nested intermediate event is searched
        // completely before its later siblings, so when two leaves share an id, the earlier one in
        // that order wins.
        if (StringUtils.isBlank(id)) {
            return Optional.empty();
        }
        if (intermediateEvent == null || intermediateEvent.getGate() == null || intermediateEvent.getGate().getEvents().size() == 0) {
            return Optional.empty();
        }
        for (Event event : intermediateEvent.getGate().getEvents()) {
            if (event instanceof BasicEvent && id.equals(event.getId())) {
                return Optional.of((BasicEvent) event);
            }
            if (event instanceof IntermediateEvent) {
                Optional<BasicEvent> found = findBasicEvent(id, (IntermediateEvent) event);
                if (found.isPresent()) {
                    return found;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Logs only the two mismatches between gate status and own result; UNKNOWN or
     * INTERMEDIATE_TRUE on either side is never logged.
     */
    private void logDetails(EventStatus eventStatus) {
        Level level = Level.INFO;
        if (eventStatus == EventStatus.FALSE && this.mResult == EventStatus.TRUE) {
            logger.log(level, "id:" + getId() + "is checked as true individually.");
        }
        if (eventStatus == EventStatus.TRUE && this.mResult == EventStatus.FALSE) {
            logger.log(level, "id:" + getId() + "is false, its children result is true");
        }
    }

    /**
     * Without a gate, the result is left unchanged.
     */
    @Override
    public void check() {
        Gate gate = this.mGate;
        if (gate == null) {
            return;
        }
        EventStatus check = gate.check();
        if (isCareObservable()) {
            checkIgnoreObservable(check);
        } else {
            checkByObservable(check);
        }
    }

    public Optional<BasicEvent> findBasicEventById(String id) {
        return findBasicEvent(id, this);
    }

    public Gate getGate() {
        return this.mGate;
    }

    private boolean isCareObservable() {
        return false;
    }

    @Override
    public void reset() {
        this.mResult = EventStatus.FALSE;
        Gate gate = this.mGate;
        if (gate != null) {
            gate.reset();
        }
    }

    public void setGate(Gate gate) {
        this.mGate = gate;
    }
}
