package com.huawei.hms.support.account.result;

import com.huawei.hms.support.feature.result.AbstractAuthAccount;

/**
 * A signed-in account.
 */
public class AuthAccount extends AbstractAuthAccount {
}
