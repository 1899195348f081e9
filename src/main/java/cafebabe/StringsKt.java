/*
 * Gathers string helpers under one class as static methods, each passing its arguments unchanged
 * to a StringsKt__ helper class and returning that result as is. No method adds checks, defaults
 * or conversions of its own, so behaviour on null, empty or out-of-range input is whatever the
 * target method does. The class also extends StringsKt___StringsKt, so inherited members are
 * reachable through it as well.
 */
package cafebabe;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * Final, so callers reach the helpers only through these static forwarders, and a change of
 * behaviour belongs in the target classes.
 */
public final class StringsKt extends StringsKt___StringsKt {
    public static boolean A(String text, String other, int index, boolean flag) {
        return StringsKt__StringsJVMKt.A(text, other, index, flag);
    }

    public static boolean B(String text, String other, boolean flag) {
        return StringsKt__StringsJVMKt.B(text, other, flag);
    }

    /**
     * Like the other methods ending in an int and an Object, it hands both through untouched.
     * Callers must supply whatever values the target method expects for them.
     */
    public static boolean C(String text, String other, int index, boolean flag, int mask, Object marker) {
        return StringsKt__StringsJVMKt.C(text, other, index, flag, mask, marker);
    }

    public static String C0(String text, char ch, String other, int mask, Object marker) {
        return StringsKt__StringsKt.C0(text, ch, other, mask, marker);
    }

    public static boolean D(String text, String other, boolean flag, int mask, Object marker) {
        return StringsKt__StringsJVMKt.D(text, other, flag, mask, marker);
    }

    public static String D0(String text, String part, String other, int mask, Object marker) {
        return StringsKt__StringsKt.D0(text, part, other, mask, marker);
    }

    public static CharSequence E0(CharSequence sequence) {
        return StringsKt__StringsKt.E0(sequence);
    }

    /**
     * The only forwarder here that goes to StringsKt___StringsKt, the superclass, rather than to a
     * __ class.
     */
    public static String G0(String text, int count) {
        return StringsKt___StringsKt.G0(text, count);
    }

    public static boolean H(CharSequence sequence, char ch, boolean flag, int mask, Object marker) {
        return StringsKt__StringsKt.H(sequence, ch, flag, mask, marker);
    }

    public static boolean I(CharSequence sequence, CharSequence other, boolean flag, int mask, Object marker) {
        return StringsKt__StringsKt.I(sequence, other, flag, mask, marker);
    }

    public static int S(CharSequence sequence, char ch, int index, boolean flag, int mask, Object marker) {
        return StringsKt__StringsKt.S(sequence, ch, index, flag, mask, marker);
    }

    public static int T(CharSequence sequence, String text, int index, boolean flag, int mask, Object marker) {
        return StringsKt__StringsKt.T(sequence, text, index, flag, mask, marker);
    }

    public static int X(CharSequence sequence, char ch, int index, boolean flag, int mask, Object marker) {
        return StringsKt__StringsKt.X(sequence, ch, index, flag, mask, marker);
    }

    public static int Y(CharSequence sequence, String text, int index, boolean flag, int mask, Object marker) {
        return StringsKt__StringsKt.Y(sequence, text, index, flag, mask, marker);
    }

    /**
     * The return value is dropped, and an IOException from the Appendable passes straight up to
     * the caller, as the throws clause allows.
     */
    public static void a(Appendable appendable, Object element, Function1 transform) throws IOException {
        StringsKt__AppendableKt.appendElement(appendable, element, transform);
    }

    public static String f(String text) {
        return StringsKt__IndentKt.f(text);
    }

    public static String h(String text, String other, int mask, Object marker) {
        return StringsKt__IndentKt.h(text, other, mask, marker);
    }

    public static String h0(String text, CharSequence part) {
        return StringsKt__StringsKt.h0(text, part);
    }

    /**
     * Forwards to toIntOrNull. The return is a boxed Integer, so unboxing a null result would
     * throw NullPointerException.
     */
    public static Integer i(String text) {
        return StringsKt__StringNumberConversionsKt.toIntOrNull(text);
    }

    public static String i0(String text, CharSequence part) {
        return StringsKt__StringsKt.i0(text, part);
    }

    public static String j0(String text, CharSequence part) {
        return StringsKt__StringsKt.j0(text, part);
    }

    /**
     * Forwards to toLongOrNull and returns a boxed Long, so the same care applies when unboxing.
     */
    public static Long k(String text) {
        return StringsKt__StringNumberConversionsKt.toLongOrNull(text);
    }

    public static String m(char[] chars) {
        return StringsKt__StringsJVMKt.m(chars);
    }

    public static String n(char[] chars, int start, int end) {
        return StringsKt__StringsJVMKt.n(chars, start, end);
    }

    public static boolean o(String text, String other, boolean flag) {
        return StringsKt__StringsJVMKt.o(text, other, flag);
    }

    /**
     * Forwards to split$default and returns a raw List, so callers cast elements themselves.
     */
    public static List o0(CharSequence sequence, char[] chars, boolean flag, int limit, int mask, Object marker) {
        return StringsKt__StringsKt.split$default(sequence, chars, flag, limit, mask, marker);
    }

    public static boolean p(String text, String other, boolean flag, int mask, Object marker) {
        return StringsKt__StringsJVMKt.p(text, other, flag, mask, marker);
    }

    public static boolean q(String text, String other, boolean flag) {
        return StringsKt__StringsJVMKt.q(text, other, flag);
    }

    /**
     * Returns the Comparator from getCASE_INSENSITIVE_ORDER as a raw type, and the companion
     * argument is passed on as is.
     */
    public static Comparator r(StringCompanionObject companion) {
        return StringsKt__StringsJVMKt.getCASE_INSENSITIVE_ORDER(companion);
    }

    /**
     * Forwards all eight arguments, mask and marker included, to regionMatches$default in the same
     * order.
     */
    public static boolean u(String text, int offset, String other, int otherOffset, int length, boolean flag, int mask, Object marker) {
        return StringsKt__StringsJVMKt.regionMatches$default(text, offset, other, otherOffset, length, flag, mask, marker);
    }

    /**
     * Forwards to repeat. Any check on a negative count is left to that method.
     */
    public static String v(CharSequence sequence, int count) {
        return StringsKt__StringsJVMKt.repeat(sequence, count);
    }

    public static String w0(String text, char ch, String other, int mask, Object marker) {
        return StringsKt__StringsKt.w0(text, ch, other, mask, marker);
    }

    public static String x0(String text, String part, String other, int mask, Object marker) {
        return StringsKt__StringsKt.x0(text, part, other, mask, marker);
    }

    public static String y(String text, char oldChar, char newChar, boolean flag, int mask, Object marker) {
        return StringsKt__StringsJVMKt.y(text, oldChar, newChar, flag, mask, marker);
    }

    /**
     * Like the char version above it, this passes the flag, mask and marker through unchanged to
     * StringsKt__StringsJVMKt.
     */
    public static String z(String text, String oldValue, String newValue, boolean flag, int mask, Object marker) {
        return StringsKt__StringsJVMKt.z(text, oldValue, newValue, flag, mask, marker);
    }

    /**
     * The last of the char-based forwarders to StringsKt__StringsKt, with the same signature shape
     * as C0 and w0.
     */
    public static String z0(String text, char ch, String other, int mask, Object marker) {
        return StringsKt__StringsKt.z0(text, ch, other, mask, marker);
    }
}
