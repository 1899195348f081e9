package com.huawei.hiscenario.common.kotlin;

/**
 * The one "no value" result, like Kotlin's Unit, for calls that return nothing but a completion.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
