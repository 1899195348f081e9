// Stand-in for the maker's membership-center SDK CheckVersionMsg: asks whether a beta version is offered.
package com.huawei.membership.sdk.business.messages;

public class CheckVersionMsg {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public CheckVersionMsg build() {
            return new CheckVersionMsg();
        }
    }
}
