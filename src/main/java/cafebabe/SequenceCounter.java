/*
 * Hands out sequence numbers from a random start. A value that reaches 0xFFFF is still returned,
 * then the counter restarts, so the next call yields 2.
 */
package cafebabe;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceCounter {

    public AtomicInteger counter;

    public SequenceCounter() {
        this.counter = new AtomicInteger();
        this.counter.set(SecureRandomUtil2.randomInt());
    }

    public int next() {
        int count = counter.incrementAndGet();
        if (count >= 0xFFFF) {
            counter.set(0x0001);
        }
        return count;
    }
}
