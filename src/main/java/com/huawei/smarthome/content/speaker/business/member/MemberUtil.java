/*
 * Works out membership and success from Huawei Music responses. getIsTypeVip takes a fastjson
 * response, requires result.resultCode to be "000000", and then scans
 * domainSubInfos[*].subInfos[*].productInfo.productType for the wanted type code, stopping at the
 * first hit. Any missing object, missing array or failed code yields false. isSuccess applies the
 * same success-code check to a parsed MusicResultBean.
 */
package com.huawei.smarthome.content.speaker.business.member;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.member.bean.MusicResultBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * 是否会员
 */
public class MemberUtil {

    private static final String TAG = "MemberUtil";

    /**
     * Same value as MemberConstants.HUAWEI_MUSIC_SUCCESS_CODE, which isSuccess uses. The two must
     * be kept equal, or the two checks will disagree.
     */
    private static final String HUAWEI_MUSIC_SUCCESS_CODE = "000000";

    /**
     * 是否是华为会员-各产品版本
     *
     * @param typeCode 会员类型
     * @param responseObj 返回 json
     * @return 是否会员
     */
    public static boolean getIsTypeVip(String typeCode, JSONObject responseObj) {
        if (responseObj == null) {
            Log.warn(TAG, "get huawei music vip object null");
            return false;
        }
        JSONObject resultObj = responseObj.getJSONObject("result");
        if (resultObj == null) {
            Log.warn(TAG, "get huawei music vip result null");
            return false;
        }
        String resultCode = resultObj.getString("resultCode");
        if (!HUAWEI_MUSIC_SUCCESS_CODE.equals(resultCode)) {
            Log.warn(TAG, "get huawei music vip result code is not " + HUAWEI_MUSIC_SUCCESS_CODE);
            return false;
        }
        // domainSubInfos is read from the top-level response, beside "result", not from inside it.
        JSONArray jsonArray = responseObj.getJSONArray("domainSubInfos");
        if (jsonArray == null || jsonArray.size() <= 0) {
            Log.warn(TAG, "get huawei music vip domainSubInfos null");
            return false;
        }
        boolean isVip = false;
        // isVip is reassigned on each domain, but the loop breaks as soon as it is true. So the
        // result is true exactly when some domain holds a matching subscription.
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            JSONArray subInfos = jsonObject.getJSONArray("subInfos");
            isVip = getIsTypeVipSub(typeCode, subInfos);
            if (isVip) {
                break;
            }
        }
        return isVip;
    }

    /**
     * 是否是会员
     *
     * @param typeCode 会员类型
     * @param subInfos 会员信息
     * @return 是否是会员
     */
    private static boolean getIsTypeVipSub(String typeCode, JSONArray subInfos) {
        if (subInfos == null || subInfos.size() <= 0) {
            return false;
        }
        boolean isVip = false;
        for (int i = 0; i < subInfos.size(); i++) {
            JSONObject subInfo = subInfos.getJSONObject(i);
            if (subInfo == null) {
                continue;
            }
            JSONObject productInfo = subInfo.getJSONObject("productInfo");
            if (productInfo == null) {
                continue;
            }

            String productType = productInfo.getString("productType");
            // The match is an exact string comparison: typeCode "6" matches "6" but not "06" or "
            // 6". Entries with an empty product type never match.
            if (TextUtils.isEmpty(productType) || !productType.equals(typeCode)) {
                continue;
            }
            isVip = true;
            break;
        }
        return isVip;
    }

    /**
     * 成功
     *
     * @param result 返回结果
     * @return 是否成功
     */
    public static boolean isSuccess(MusicResultBean result) {
        // A null bean or an empty result code gives false. Otherwise the result is true only for
        // the exact code "000000".
        return result != null
                && !ObjectUtils.isEmpty(result.getResultCode())
                && ObjectUtils.isEquals(result.getResultCode(), MemberConstants.HUAWEI_MUSIC_SUCCESS_CODE);
    }
}
