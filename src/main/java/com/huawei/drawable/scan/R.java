package com.huawei.drawable.scan;

public final class R {
    private R() {
    }

    /**
     * Resource ids for the scan drawables; the values are fixed by the build and must not be edited by
     * hand.
     */
    public static final class drawable {
        public static final int scan_light = 2131236650;
        public static final int scan_tail = 2131236651;

        private drawable() {
        }
    }

    /**
     * Resource id for the scan module's string resources.
     */
    public static final class string {
        public static final int app_name = 2131427328;

        private string() {
        }
    }
}
