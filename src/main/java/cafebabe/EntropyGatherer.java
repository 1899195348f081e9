/*
 * A Runnable that asks an IncrementalEntropySource for entropy, passing a pause in milliseconds.
 * It publishes the bytes through an AtomicReference and then raises an AtomicBoolean, both owned
 * by the caller. A reader should check done before taking result. If the request is interrupted,
 * neither atomic is touched.
 */
package cafebabe;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.util.Properties;

public class EntropyGatherer
            implements Runnable {
    public static final Logger LOGGER = Logger.getLogger(EntropyGatherer.class.getName());

    public final IncrementalEntropySource entropySource;
    public final AtomicBoolean done;
    public final AtomicReference<byte[]> result;
    public final long pauseMillis;

    public EntropyGatherer(IncrementalEntropySource entropySource, AtomicBoolean done, AtomicReference<byte[]> result) {
        this.entropySource = entropySource;
        this.done = done;
        this.result = result;
        // The pause is read once per gatherer, so a later change to the property does not affect
        // an existing instance.
        this.pauseMillis = getGatherPauseMillis();
    }

    public static long getGatherPauseMillis() {
        String pause = Properties.getPropertyValue("org.bouncycastle.drbg.gather_pause_secs");
        if (pause != null) {
            try {
                // The property is given in seconds: "3" becomes 3000 ms. A value Long.parseLong
                // rejects falls back to 5000, the same as an absent property.
                return Long.parseLong(pause) * 1000;
            } catch (Exception e) {
                return 5000;
            }
        }
        return 5000;
    }

    public void run() {
        try {
            // The result is stored before done is set, so a thread that sees done as true also
            // finds the bytes.
            result.set(entropySource.getEntropy(pauseMillis));
            done.set(true);
        } catch (InterruptedException e) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.fine("entropy request interrupted - exiting");
            }
            // Re-sets the interrupt flag that catching InterruptedException cleared, so the
            // thread's owner can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
