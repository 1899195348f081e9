/*
 * Holds one lazily created, process-wide object whose started flag begins false and can be set
 * atomically by whoever holds the instance.
 */
package cafebabe;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class SingletonState
{
    /**
     * Lazily created singleton; the field is volatile, so publication is safe outside the lock.
     */
    public static volatile SingletonState instance;

    public AtomicBoolean started;

    public SingletonState()
    {
        new HashSet<>();
        started = new AtomicBoolean(false);
        new AtomicLong(0L);
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SingletonState getInstance() {
        if (instance == null) {
            synchronized (SingletonState.class) {
                if (instance == null) {
                    instance = new SingletonState();
                }
            }
        }
        return instance;
    }
}
