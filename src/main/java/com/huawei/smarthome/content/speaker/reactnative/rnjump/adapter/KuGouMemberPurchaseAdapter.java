/*
 * Opens the member purchase page for appJump requests with the member-purchase app name that carry
 * data. handle passes only the join type, as fromType, and the from-page array, and never reads
 * the data itself.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to MemberPurchase.
 */
public class KuGouMemberPurchaseAdapter extends BaseJumpAdapter {
    private static final String TAG = KuGouMemberPurchaseAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("fromType", model.getJoinType());
        bundle.putStringArray("joinFrom", model.getJoinFrom());

        // No JsonTransform is set, so jumpPage adds the dataSource default before launching, and
        // the launch waits on the timer-play check if this page is in that list.
        jumpPage("MemberPurchase", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        return "appJump".equals(model.getDetail()) && "KugouMemberPurchase".equals(model.getAppName())
            && model.getData() != null;
    }
}
