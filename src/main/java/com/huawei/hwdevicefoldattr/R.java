package com.huawei.hwdevicefoldattr;

public final class R {
    private R() {
        // do nothing
    }

    public static final class attr {
        public static final int defaultPaddingEnd = 0x7F040A89;

        public static final int defaultPaddingStart = 0x7F040A8A;

        public static final int maxPaddingEnd = 0x7F040A8B;

        public static final int maxPaddingStart = 0x7F040A8C;

        private attr() {
            // do nothing
        }
    }
}
