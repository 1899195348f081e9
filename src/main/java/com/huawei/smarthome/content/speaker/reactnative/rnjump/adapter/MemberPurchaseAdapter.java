/*
 * Opens the MemberPurchase React Native page for member-purchase requests whose data carries
 * memberType. handle reads that code and rewrites it into the memberType and optional hiresType
 * the page receives, jumping only for codes 1 to 4.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 会员购买页
 */
public class MemberPurchaseAdapter extends BaseJumpAdapter {
    private static final String TAG = MemberPurchaseAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        JSONObject data = model.getData();
        if (data == null) {
            Log.warn(TAG, "Data is null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fromType", model.getJoinType());
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        int memberType;
        // An unreadable value becomes -1 and, like any code outside 1 to 4, only logs a warning
        // and opens nothing.
        try {
            memberType = data.getIntValue("memberType");
        } catch (NumberFormatException ex) {
            Log.error(TAG, "get memberType exception");
            memberType = -1;
        }
        // Code 1 passes through as 1, codes 2 and 3 both become memberType 6 with hiresType 0 or
        // 1, and code 4 becomes memberType 2. For example, data memberType 3 yields memberType 6
        // and hiresType 1.
        switch (memberType) {
            case 1:
                bundle.putInt("memberType", memberType);
                jumpPage("MemberPurchase", bundle);
                break;
            case 2:
                bundle.putInt("memberType", 6);
                bundle.putInt("hiresType", 0);
                jumpPage("MemberPurchase", bundle);
                break;
            case 3:
                bundle.putInt("memberType", 6);
                bundle.putInt("hiresType", 1);
                jumpPage("MemberPurchase", bundle);
                break;
            case 4:
                bundle.putInt("memberType", 2);
                jumpPage("MemberPurchase", bundle);
                break;
            default:
                Log.warn(TAG, "no match memberType");
                break;
        }
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        // This containsKey test mirrors the one in MemberCenterAdapter, splitting memberPurchase
        // requests between the two adapters.
        if ("appJump".equals(model.getDetail()) && "memberPurchase".equals(model.getAppName())
            && model.getData() != null && model.getData().containsKey("memberType")) {
            return true;
        }
        return false;
    }
}
