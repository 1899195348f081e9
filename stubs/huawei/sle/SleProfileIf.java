// Stand-in for the maker's SLE (near-field radio) framework SleProfileIf: a profile proxy and the listener told when one connects.
package huawei.sle;

public abstract class SleProfileIf {
    public abstract static class SleServiceListenerIf {
        public void onServiceConnected(int profileType, SleProfileIf profile) {
        }

        public void onServiceDisconnected(int profileType) {
        }
    }
}
