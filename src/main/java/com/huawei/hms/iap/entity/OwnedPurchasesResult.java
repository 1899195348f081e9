package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchases owned: purchase data and their signatures, in the same order.
 */
public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList = new ArrayList<>();
    private final List<String> inAppSignature = new ArrayList<>();

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }

    public List<String> getInAppSignature() {
        return inAppSignature;
    }
}
