/*
 * Opens the MemberCenter React Native page for member-center requests, and for member-purchase
 * requests whose data has no memberType (MemberPurchaseAdapter takes those that have one). handle
 * checks the model and its data, then assembleBundle copies the join fields. assembleBundle also
 * turns an optional defaultPage code into a page and sub-page pair, and the inherited jumpPage
 * opens the page.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 会员中心
 */
public class MemberCenterAdapter extends BaseJumpAdapter {
    private static final String TAG = MemberCenterAdapter.class.getSimpleName();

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
        Bundle bundle = assembleBundle(model, data);
        jumpPage("MemberCenter", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if ("appJump".equals(model.getDetail()) && "memberCenter".equals(model.getAppName())
            && model.getData() != null) {
            return true;
        }
        // memberPurchase requests split on the memberType key: without it they land here, with it
        // MemberPurchaseAdapter claims them, so the two never both match the same memberPurchase
        // model.
        if ("appJump".equals(model.getDetail()) && "memberPurchase".equals(model.getAppName())
            && model.getData() != null && !model.getData().containsKey("memberType")) {
            return true;
        }
        return false;
    }

    /**
     * The bundle always carries fromType and joinFrom; defaultPage and subPageIndex are added only
     * for a defaultPage code from 0 to 4.
     */
    private Bundle assembleBundle(ContentAarJumpModel model, JSONObject data) {
        Bundle bundle = new Bundle();
        bundle.putString("fromType", model.getJoinType());
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        if (data.containsKey("defaultPage")) {
            int page;
            // A value that cannot be read as an int becomes -1, which falls to the default branch,
            // so the bundle gets no page keys.
            try {
                page = data.getIntValue("defaultPage");
            } catch (NumberFormatException ex) {
                Log.error(TAG, "get defaultPage exception");
                page = -1;
            }
            Log.info(TAG, "jumpMemberCenterWithPage page :", page);
            // Codes map to pairs (defaultPage, subPageIndex): 0 to (1,0), 1 to (1,1), 2 to (3,0),
            // 3 to (3,1), 4 to (2,0). For example, defaultPage 3 in the data puts defaultPage 3
            // and subPageIndex 1 in the bundle.
            switch (page) {
                case 0:
                    bundle.putInt("defaultPage", 1);
                    bundle.putInt("subPageIndex", 0);
                    Log.info(TAG, "jumpMemberCenterWithPage page HUAWEI");
                    break;
                case 1:
                    bundle.putInt("defaultPage", 1);
                    bundle.putInt("subPageIndex", 1);
                    Log.info(TAG, "jumpMemberCenterWithPage page KUGOU");
                    break;
                case 2:
                    bundle.putInt("defaultPage", 3);
                    bundle.putInt("subPageIndex", 0);
                    Log.info(TAG, "jumpMemberCenterWithPage page HIRES_PLUS");
                    break;
                case 3:
                    bundle.putInt("defaultPage", 3);
                    bundle.putInt("subPageIndex", 1);
                    Log.info(TAG, "jumpMemberCenterWithPage page HIRES");
                    break;
                case 4:
                    bundle.putInt("defaultPage", 2);
                    bundle.putInt("subPageIndex", 0);
                    Log.info(TAG, "jumpMemberCenterWithPage page RADIO");
                    break;
                default:
                    Log.warn(TAG, "jumpMemberCenterWithPage page invalid");
                    break;
            }
        }

        return bundle;
    }
}
