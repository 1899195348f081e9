// Stand-in for the maker's membership-center SDK InitMsg: the country the member center is asked in.
package com.huawei.membership.sdk.business.messages;

public class InitMsg {
    private final String countryCode;

    public InitMsg(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
