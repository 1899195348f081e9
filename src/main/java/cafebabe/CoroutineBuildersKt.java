package cafebabe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Static forwarders so Java callers can reach the coroutine builders with explicit arguments.
 */
public final class CoroutineBuildersKt {
    public static final Deferred async(CoroutineScope receiver, CoroutineContext context2, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.async(receiver, context2, start, block);
    }

    /**
     * The int is the Kotlin default-argument mask of async; the Object argument is unused, as in
     * the library's own defaults handling.
     */
    public static Deferred asyncWithDefaults(CoroutineScope coroutineScope, CoroutineContext context2, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        // The library's async$default is synthetic, so javac cannot call it. The same defaults are
        // applied here: mask bit 1 means the context is left out, bit 2 means the start is left out.
        CoroutineContext context = (i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context2;
        CoroutineStart start = (i & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart;
        return BuildersKt.async(coroutineScope, context, start, block);
    }

    public static final <T> Object withContext(CoroutineContext coroutineContext,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        return BuildersKt.withContext(coroutineContext, block, continuation);
    }
}
