/*
 * Turns a deep-link string into a jump model through the static factory convertDeepLinkModel. The
 * factory URL-decodes the link, parses it as an android Uri and copies selected query parameters
 * into fields. It returns null when the input is null, cannot be decoded or is opaque. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString used around it.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import lombok.Data;

/**
 * 描述：ContentAarJumpModel
 *
 */
@Data
public class ContentAarJumpModel {
    private static final String TAG = "ContentAarJumpModel";

    private static final String DEV_ID = "devId";

    private static final String NEED_DEV_ID = "needDevId";

    private Uri uri;

    /**
     * Keeps the raw input exactly as passed in, before decoding, while uri holds the decoded form.
     */
    private String originalLink;

    private String detail;

    private String appName;

    /**
     * Parsed from the data query parameter. It stays null when that parameter is absent, empty or
     * not valid JSON.
     */
    private JSONObject data;

    private String joinType;

    private String url;

    /**
     * Comes from needDevId, or from devId when needDevId is missing or empty.
     */
    private String needDevId;

    private String[] joinFrom;

    /**
     * 从DeepLink构造模型
     *
     * @param deepLink deepLink
     * @return ContentAarJumpModel
     */
    public static ContentAarJumpModel convertDeepLinkModel(String deepLink) {
        if (deepLink == null) {
            Log.warn(TAG, "deepLink is null");
            return null;
        }
        String directUrl = null;
        try {
            // Percent escapes are decoded and '+' becomes a space; for example, "a%3Fb%3D1"
            // becomes "a?b=1". A malformed escape such as a lone "%" throws
            // IllegalArgumentException, which leaves directUrl null.
            directUrl = URLDecoder.decode(deepLink, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Log.error(TAG, "convertModel getDecodeUrl failed");
        }

        if (directUrl == null) {
            Log.warn(TAG, "directUrl is null");
            return null;
        }
        Uri uri = Uri.parse(directUrl);

        // An opaque Uri such as "mailto:x" has no hierarchical query part, and android's
        // getQueryParameter throws on it, so it is rejected here before any lookup.
        if (uri.isOpaque()) {
            Log.warn(TAG, "uri is opaque");
            return null;
        }
        ContentAarJumpModel contentAarJumpModel = new ContentAarJumpModel();
        String dataStr = uri.getQueryParameter(Const.DATA);
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                // A parse failure is only logged; the model is still built, just without data.
                contentAarJumpModel.data = JSON.parseObject(dataStr);
            } catch (JSONException | NumberFormatException e) {
                Log.error(TAG, "parseJumpParam param parseObject is error");
            }
        }
        contentAarJumpModel.setUri(uri);
        contentAarJumpModel.setOriginalLink(deepLink);
        contentAarJumpModel.setDetail(uri.getQueryParameter("detail"));
        contentAarJumpModel.setAppName(uri.getQueryParameter("appName"));
        contentAarJumpModel.setUrl(uri.getQueryParameter("url"));
        String needDevId = uri.getQueryParameter(NEED_DEV_ID);
        // Example: with "?devId=7", needDevId is absent, so the field becomes "7".
        contentAarJumpModel.setNeedDevId(TextUtils.isEmpty(needDevId) ? uri.getQueryParameter(DEV_ID) : needDevId);

        String direct = uri.getQueryParameter(Const.FROM);
        // Every model built here gets the fixed join type "100".
        contentAarJumpModel.setJoinType("100");
        // When the from parameter is missing or empty, the single entry is "smarthomeDeepLink".
        contentAarJumpModel.setJoinFrom(new String[] {TextUtils.isEmpty(direct) ? Const.DEFAULT_FROM : direct});
        return contentAarJumpModel;
    }
}
