package com.zaltatro.common;

/**
 * Same name order as SignParamsComparator, for the signing variant of that name.
 */
class MergedSignComparator extends SignParamsComparator {
    MergedSignComparator(KugouAccountManager accountManager) {
        super(accountManager);
    }
}
