package com.huawei.fgc.virtual;

public final class R {
    private R() {
        // do nothing
    }

    public static final class array {
        public static final int app_hash_list = 0x7F03000F;

        public static final int huawei_module_network_services = 0x7F030058;

        public static final int networkkit_httpdns_anycastip_array = 0x7F030071;

        private array() {
            // do nothing
        }
    }

    public static final class string {
        public static final int networkkit_httpdns_domain = 0x7F0B1B50;

        public static final int spec_ip_0 = 0x7F0B2462;

        public static final int spec_ip_1 = 0x7F0B2463;

        public static final int spec_ip_2 = 0x7F0B2464;

        private string() {
            // do nothing
        }
    }
}
