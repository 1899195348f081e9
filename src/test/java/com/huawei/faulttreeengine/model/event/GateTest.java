package com.huawei.faulttreeengine.model.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The diagnosis fault tree's gates: an OR gate finds a fault when any child is a fault and stays UNKNOWN while a
 * child is unknown; an AND gate needs every child to be a fault; a reset puts the leaves back to their defaults.
 */
public class GateTest {
    private static Gate gate(Gate gate, EventStatus... results) {
        for (EventStatus result : results) {
            Event event = new BasicEvent();
            event.setResult(result);
            gate.addEvent(event);
        }
        return gate;
    }

    @Test
    public void orGate() {
        assertEquals(EventStatus.TRUE, gate(new OrGate(), EventStatus.FALSE, EventStatus.INTERMEDIATE_TRUE).check());
        assertEquals(EventStatus.TRUE, gate(new OrGate(), EventStatus.UNKNOWN, EventStatus.TRUE).check());
        assertEquals(EventStatus.UNKNOWN, gate(new OrGate(), EventStatus.FALSE, EventStatus.UNKNOWN).check());
        assertEquals(EventStatus.FALSE, gate(new OrGate(), EventStatus.FALSE, EventStatus.FALSE).check());
    }

    @Test
    public void andGateAndReset() {
        assertEquals(EventStatus.TRUE, gate(new AndGate(), EventStatus.TRUE, EventStatus.INTERMEDIATE_TRUE).check());
        assertEquals(EventStatus.UNKNOWN, gate(new AndGate(), EventStatus.TRUE, EventStatus.UNKNOWN).check());
        assertEquals(EventStatus.FALSE, gate(new AndGate(), EventStatus.TRUE, EventStatus.FALSE).check());
        Gate and = gate(new AndGate(), EventStatus.TRUE, EventStatus.TRUE);
        and.addEvent(new UndevelopedEvent());
        assertEquals(EventStatus.UNKNOWN, and.check());
        and.reset();
        assertEquals(EventStatus.FALSE, and.getEvents().get(0).getResult());
        assertEquals(EventStatus.UNKNOWN, and.getEvents().get(2).getResult());
    }
}
