/*
 * Three static one-line helpers that delegate to StateSources, StreamForwarding and
 * FlowCancellation: one exposes a mutable state source as read-only, one forwards a stream to a
 * collector under a continuation, and one cancels a collector.
 */
package cafebabe;

public final class FlowUtilsKt {
    public static final <T> StateSource<T> asStateFlow(MutableStateSource<T> stateSource) {
        return StateSources.asReadOnly(stateSource);
    }

    public static final <T> Object collectFlowSuspend(ValueCollector<? super T> collector, ValueStream<? extends T> stream, SuspendContinuation<? super UnitResult> continuation) {
        return StreamForwarding.forwardAll(collector, stream, continuation);
    }

    public static final void cancelFlow(ValueCollector<?> collector) {
        FlowCancellation.cancel(collector);
    }
}
