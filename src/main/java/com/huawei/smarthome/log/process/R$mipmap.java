package com.huawei.smarthome.log.process;

/**
 * Holds the mipmap resource constants under the same rules as the layout constants: never
 * instantiated and inlined into callers at compile time.
 */
public final class R$mipmap
{

    private R$mipmap()
    {
    }

    public static final int scankit_back_mirroring = 2131820558;
    public static final int scankit_ic_photo = 2131820559;
}
