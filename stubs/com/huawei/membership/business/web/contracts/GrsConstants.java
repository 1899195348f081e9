// Stand-in for the maker's membership-center SDK GrsConstants: the default init message for a country.
package com.huawei.membership.business.web.contracts;

import com.huawei.membership.sdk.business.messages.InitMsg;

public final class GrsConstants {
    private GrsConstants() {
    }

    public static InitMsg getDefaultInitMsg(String countryCode) {
        return new InitMsg(countryCode);
    }
}
