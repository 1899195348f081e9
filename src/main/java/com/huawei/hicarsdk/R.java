package com.huawei.hicarsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131427328;

        private string() {
        }
    }
}
