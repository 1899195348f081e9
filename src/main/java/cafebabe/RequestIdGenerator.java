/*
 * Produces ids 0–255 from a randomly seeded atomic counter; masking keeps that range after the
 * counter overflows.
 */
package cafebabe;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestIdGenerator {
    public AtomicInteger counter;

    public RequestIdGenerator() {
        (this.counter = new AtomicInteger()).set(SecureRandomUtil2.randomInt());
    }

    public int nextByte() {
        return this.counter.getAndIncrement() & 255;
    }
}
