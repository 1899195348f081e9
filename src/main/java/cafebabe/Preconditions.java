/*
 * Guard helpers that throw IllegalArgumentException, IllegalStateException or NullPointerException
 * when a check fails. The message is String.valueOf of the given object, so a null message reads
 * as the text null. checkNotNull returns its argument, so it can be used inline.
 */
package cafebabe;

import androidx.annotation.Nullable;

public final class Preconditions {
    public static void checkArgument(boolean z, @Nullable Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static void checkState(boolean z, @Nullable Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    public static <T> T checkNotNull(T t, @Nullable Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }
}
