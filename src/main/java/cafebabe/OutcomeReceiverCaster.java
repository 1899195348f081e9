/*
 * Casts any object to the raw android.os.OutcomeReceiver type, throwing ClassCastException if it
 * is not one.
 */
package cafebabe;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCaster {
    public static OutcomeReceiver toOutcomeReceiver(Object callback) {
        return (OutcomeReceiver) callback;
    }
}
