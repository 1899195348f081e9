package com.huawei.smarthome.family;

/**
 * Holds the one fraction resource ID. The value is a compile-time constant, so Java code that
 * reads it gets the number copied in when it compiles. If the ID changes, those callers must be
 * recompiled.
 */
public final class R$fraction {

    /**
     * Names a fraction resource, not the fraction itself. The value has to be resolved through the
     * resources at runtime.
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    /**
     * The private constructor stops anyone creating an instance; the class only holds constants.
     */
    private R$fraction() {
    }
}
