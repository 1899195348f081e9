// Stand-in for the maker's per-process traffic summary: an empty list of entries.
package com.huawei.android.net;

public class NetworkStatsEx {
    public int size() {
        return 0;
    }

    public Entry getValues(int index, Entry recycle) {
        throw new IndexOutOfBoundsException("no entry " + index);
    }

    public static class Entry {
        private String proc;

        private long rxBytes;

        private long txBytes;

        public String getProc() {
            return proc;
        }

        public long getRxBytes() {
            return rxBytes;
        }

        public long getTxBytes() {
            return txBytes;
        }
    }
}
