package cafebabe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Static forwarders so Java callers can reach the coroutine builders with explicit arguments.
 */
public final class CoroutineBuildersKt {
    public static final Deferred async(CoroutineScope receiver, CoroutineContext context2, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuilders.async(receiver, context2, start, block);
    }

    /**
     * The int and Object arguments are passed through unchanged for the defaults handling of
     * CoroutineBuilders.asyncWithDefaults.
     */
    public static Deferred asyncWithDefaults(CoroutineScope coroutineScope, CoroutineContext context2, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        return CoroutineBuilders.asyncWithDefaults(coroutineScope, context2, coroutineStart, block, i, obj);
    }

    public static final <T> Object withContext(CoroutineContext coroutineContext,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        return CoroutineBuilders.withContext(coroutineContext, block, continuation);
    }
}
