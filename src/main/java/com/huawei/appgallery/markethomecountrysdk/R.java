package com.huawei.appgallery.markethomecountrysdk;

public final class R {
    private R() {
    }

    public static final class string {
        /**
         * Generated resource ID constant; the same value appears in the other SDK's R class.
         */
        public static final int ag_sdk_cbg_root = 2131428631;

        private string() {
        }
    }
}
