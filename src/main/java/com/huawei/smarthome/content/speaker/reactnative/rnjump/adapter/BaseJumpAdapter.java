/*
 * Shared helpers for the jump adapters. Two bundle builders turn a model's data into the extras a
 * React scene receives, a zone-id test serves several isSupport checks, and jumpPage starts a
 * scene by id. Subclasses supply handle and isSupport. A handle builds a bundle with a helper or
 * by hand, then passes it to jumpPage or starts the scene directly. Both builders return an empty
 * bundle, not null, when model or data is missing.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.Const;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;

/**
 * Base of JumpAdapter.
 */
public abstract class BaseJumpAdapter implements JumpAdapterInterface {
    private static final String TAG = BaseJumpAdapter.class.getSimpleName();
    /**
     * Together with CATEGORY_MUSIC this bounds the subZoneId range accepted by
     * isSupportCustomZoneId: this value is inclusive and the other is exclusive.
     */
    private static final int RECOMMENDED_MUSIC = 201;
    private static final int CATEGORY_MUSIC = 210;
    private static final String CUSTOM_ZONE_ID = "210";
    private static final String DATA_SOURCE = "dataSource";

    /**
     * get MusicColumn bundle.
     *
     * @param model  ContentAarJumpModel
     * @param params param
     * @return bundle Bundle
     */
    public Bundle getMusicColumnBundle(ContentAarJumpModel model, String... params) {
        Bundle bundle = new Bundle();
        if (model == null) {
            return bundle;
        }

        JSONObject data = model.getData();
        if (data == null) {
            return bundle;
        }

        JSONObject zoneDataInfo = data.getJSONObject("zoneInfo");
        if (zoneDataInfo == null) {
            return bundle;
        }
        String zoneName = zoneDataInfo.getString("zoneName");
        // The whole zoneInfo object is serialized as info, including any zoneId already rewritten
        // by isSupportCustomZoneId or a subclass check.
        bundle.putString("info", JSON.toJSONString(zoneDataInfo));
        bundle.putString("joinType", model.getJoinType());
        // params become the JsonTransform list. Passing none stores an empty array, which still
        // stops jumpPage from adding its default.
        bundle.putStringArray("JsonTransform", params);
        bundle.putString("navTitle", zoneName);
        bundle.putStringArray("joinFrom", model.getJoinFrom());

        return bundle;
    }

    /**
     * get RN bundle.
     *
     * @param model ContentAarJumpModel
     * @return bundle Bundle
     */
    public Bundle getRnBundle(ContentAarJumpModel model) {
        Bundle bundle = new Bundle();
        if (model == null) {
            return bundle;
        }

        JSONObject data = model.getData();
        if (data == null) {
            return bundle;
        }

        // Only the four column fields are copied into info, and getString gives null for any that
        // is missing.
        JSONObject info = new JSONObject();
        info.put("column", data.getString("column"));
        info.put("columnId", data.getString("columnId"));
        info.put("columnName", data.getString("columnName"));
        info.put("columnType", data.getString("columnType"));

        bundle.putString("info", JSON.toJSONString(info));
        bundle.putString("albumId", data.getString("albumId"));
        bundle.putString("navTitle", data.getString("columnName"));
        // type is added only when present, so otherwise the key stays absent.
        if (data.containsKey("type")) {
            bundle.putString("type", data.getString("type"));
        }
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        bundle.putStringArray("JsonTransform", new String[] {"info"});

        return bundle;
    }

    /**
     * is support this CustomZoneId.
     *
     * @param zoneDataInfo zoneDataInfo
     * @return boolean
     */
    public boolean isSupportCustomZoneId(JSONObject zoneDataInfo) {
        if (zoneDataInfo == null) {
            return false;
        }

        // Example: zoneId "210" with subZoneId 205 passes, zoneId is overwritten with the number
        // 205, and true is returned. A subZoneId of 215, or a missing one read as 0, leaves
        // zoneInfo unchanged and returns false.
        if (CUSTOM_ZONE_ID.equals(zoneDataInfo.getString("zoneId"))) {
            int zoneId = zoneDataInfo.getIntValue("subZoneId");

            // sub zone ids from 201 up to, but not including, 210 are supported
            if (zoneId >= RECOMMENDED_MUSIC && zoneId < CATEGORY_MUSIC) {
                // This write changes the caller's zoneInfo, so every later check or bundle built
                // from the same model sees the sub zone id.
                zoneDataInfo.put("zoneId", zoneId);
                return true;
            }
        }
        return false;
    }

    /**
     * this given pageId to jumpPage.
     *
     * @param pageId       jump target id
     * @param bundleObject Bundle
     */
    public void jumpPage(String pageId, Bundle bundleObject) {
        // A bundle without JsonTransform gets one naming dataSource, and a null bundle is passed
        // on unchanged.
        if (bundleObject != null && !bundleObject.containsKey("JsonTransform")) {
            bundleObject.putStringArray("JsonTransform", new String[]{DATA_SOURCE});
        }

        // Pages in the timer-play list are started only from the callback given to
        // checkAllowTimerPlayPage, so the launch may be deferred or may not happen.
        if (Const.TIMER_PLAY_PAGE_LIST.contains(pageId)) {
            ReactNativePageJumpUtil.checkAllowTimerPlayPage(
                () -> ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), pageId, bundleObject));
        } else {
            ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), pageId, bundleObject);
        }
    }
}
