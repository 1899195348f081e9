package com.huawei.hiscenario.common.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Helpers for static analysis: typed casts, a statically typed null and markers
 * for values that are intentionally ignored or unused.
 * <pre>{@code
 * @NonNull
 * public Map<String, Object> passBy(){
 *     return FindBugs.nullRef();
 * }}
 * </pre>
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class FindBugs {
    // Constants and no-op methods whose only effect is on static analysis. Calls to them leave
    // program behaviour unchanged.
    public static final boolean FALSE = false;
    public static final boolean TRUE = true;
    public static final Object UNUSED = new Object();

    /**
     * Marks a boolean return value as intentionally ignored.
     */
    public static void ignoreRV(boolean ignore) {
    }

    /**
     * Marks a return value as intentionally ignored.
     */
    public static void ignoreRV(Object ignore) {
    }

    /**
     * Adds two floats through BigDecimal
     *
     * @param aFloat float
     * @param bFloat float
     * @return float
     * @noinspection SameParameterValue
     */
    public static float addFloat(float aFloat, float bFloat) {
        // new BigDecimal(float) keeps the exact binary value of each float. The sum is rounded
        // once, back to float.
        BigDecimal big1 = new BigDecimal(aFloat);
        BigDecimal big2 = new BigDecimal(bFloat);
        return  big1.add(big2).floatValue();
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static <T> T cast(Object object) {
        // Unchecked: a wrong target type throws ClassCastException at the caller's assignment, not
        // here.
        return (T) object;
    }

    public static void unused(Object anything) {
    }

    public static void unused(long any) {
    }

    public static void unused(int any) {
    }

    /**
     * require nonNull and cast return
     */
    public static <T> T nonNullCast(@NonNull Object object) {
        // Throws NullPointerException for null before casting.
        Objects.requireNonNull(object);
        return cast(object);
    }

    /**
     * Does nothing
     */
    public static void nop() {

    }

    /**
     * @param value String
     * @return If value isNull,return "null" ,else If value isEmpty,return "empty" ,else return ""
     */
    public static String nullOrEmpty(String value) {
        // The result is "" only for a non-empty value, so the output can be appended to a log
        // message.
        return value == null ? "null" : value.isEmpty() ? "empty" : "";
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * return a statically typed null
     */
    public static <T> T nullRef() {
        return null;
    }

    /**
     * Marks pending work; does nothing
     */
    public static void toDo(String todo) {

    }

    private FindBugs() {

    }

    public static Context requireNonAppContext(Context context) {
        // Returns its argument unchanged.
        return context;
    }

    public static <T> T touch(T thing) {
        return thing;
    }
}
