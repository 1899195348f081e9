package com.zaltatro.common;

/**
 * Same name order as SignParamsComparator, for the signing variant of that name.
 */
class AppKeySignComparator extends SignParamsComparator {
    AppKeySignComparator(KugouAccountManager accountManager) {
        super(accountManager);
    }
}
