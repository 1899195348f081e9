package com.huawei.drawable.scan;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int scan_light = 2131236650;
        public static final int scan_tail = 2131236651;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131427328;

        private string() {
        }
    }
}
