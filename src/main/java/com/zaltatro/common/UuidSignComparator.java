package com.zaltatro.common;

/**
 * Same name order as SignParamsComparator, for the signing variant of that name.
 */
class UuidSignComparator extends SignParamsComparator {
    UuidSignComparator(KugouAccountManager accountManager) {
        super(accountManager);
    }
}
