/*
 * Gives static access to coroutine helpers. The suspended marker comes from the base class, and
 * the create and intercept calls pass their arguments unchanged to another class and return its
 * result.
 */
package cafebabe;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    public static Object getCOROUTINE_SUSPENDED() {
        return CoroutineIntrinsicsBase.getCOROUTINE_SUSPENDED();
    }

    /**
     * The block and completion are passed through as given, with no null check made here.
     */
    public static CoroutineContinuation createCoroutine(SuspendBlock block, CoroutineContinuation completion) {
        return IntrinsicsKt__IntrinsicsJvmKt.a(block, completion);
    }

    public static CoroutineContinuation createCoroutineWithReceiver(SuspendReceiverBlock block, Object receiver, CoroutineContinuation completion) {
        return IntrinsicsKt__IntrinsicsJvmKt.b(block, receiver, completion);
    }

    public static CoroutineContinuation intercept(CoroutineContinuation continuation) {
        return IntrinsicsKt__IntrinsicsJvmKt.c(continuation);
    }
}
