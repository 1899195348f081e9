package com.huawei.hicarsdk;

public final class R {
    private R() {
    }

    /**
     * Generated resource id holder; the constant must match the packaged resource table.
     */
    public static final class string {
        public static final int app_name = 0x7f0b0000;

        private string() {
        }
    }
}
