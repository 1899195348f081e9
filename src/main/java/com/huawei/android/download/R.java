package com.huawei.android.download;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int huawei_module_network_services = 2130903128;
        public static final int networkkit_httpdns_anycastip_array = 2130903153;

        private array() {
        }
    }

    public static final class string {
        public static final int app_name = 2131427328;
        public static final int networkkit_httpdns_domain = 2131434320;
        public static final int spec_ip_0 = 2131436642;
        public static final int spec_ip_1 = 2131436643;
        public static final int spec_ip_2 = 2131436644;

        private string() {
        }
    }
}
