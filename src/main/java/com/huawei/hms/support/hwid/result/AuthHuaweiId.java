package com.huawei.hms.support.hwid.result;

import com.huawei.hms.support.feature.result.AbstractAuthAccount;

/**
 * A signed-in HUAWEI ID.
 */
public class AuthHuaweiId extends AbstractAuthAccount {
}
