/*
 * Holds shared, do-nothing or pass-through handlers. The pair writer ignores its inputs, the pair
 * reader returns null and the mapper returns its input. Three further callbacks are made from
 * implementation classes.
 */
package cafebabe;

import org.apache.commons.io.function.IOFunction;

public final class NoOpHandlers {
    public static final PairWriter pairWriter = (cmd, ctx) -> {};
    
    public static final PairSink pairSink = new PassiveCallback();
    
    public static final IoBiFunction objectPairReader = (cmd, ctx) -> null;
    
    public static final IOFunction objectMapper = in -> in;
    
    public static final ValueCallback3<Object> objectWriter = new ObjectWriterImpl();
    
    /**
     * A separate instance of the same class as objectWriter.
     */
    public static final ValueCallback3<Object> secondObjectWriter = new ObjectWriterImpl();
    
    public static final TriParamCallback tailHandler = new TriParamCallbackImpl();
}
