package com.huawei.appgallery.serviceverifykit;

public final class R {
    private R() {
    }

    public static final class string {
        /**
         * Generated resource ID constant, equal to the one in markethomecountrysdk.
         */
        public static final int ag_sdk_cbg_root = 2131428631;

        private string() {
        }
    }
}
