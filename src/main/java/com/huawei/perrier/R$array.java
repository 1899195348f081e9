package com.huawei.perrier;

/**
 * Integer IDs for array resources. Paired names such as language and language_content are separate
 * resources, each with its own ID.
 */
public final class R$array {
    public static final int language = 2130903135;
    public static final int language_content = 2130903136;
    public static final int language_content_fiji = 2130903137;
    public static final int language_fiji = 2130903140;
    public static final int psi_dft_eventid = 2130903155;
    public static final int psi_dft_op = 2130903156;
    public static final int psi_dft_type = 2130903157;
    public static final int system_country = 2130903170;
    public static final int system_language = 2130903171;

    /**
     * The private constructor prevents instantiation.
     */
    private R$array() {
    }
}
