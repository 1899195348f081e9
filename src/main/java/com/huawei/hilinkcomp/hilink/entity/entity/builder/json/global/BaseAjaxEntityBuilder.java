/*
 * Generic request builder for any uri: the caller supplies raw JSON text, an optional action name
 * and whether the whole body should be encrypted. Every constructor funnels into the four-argument
 * one, which normalizes the uri and, when encryption is on, lets the ECC helper rewrite it.
 * makeRequestStream reparses the JSON and rewraps it with the action if one is given. It then
 * passes the result through getRequestData for optional encryption. Replies are kept as text with
 * single quotes escaped, plus the parsed error code, unless they are in the XML error format.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通用请求
 */
public class BaseAjaxEntityBuilder extends BaseBuilder {
    /**
     * tag
     */
    private static final String TAG = "BaseAjaxEntityBuilder";
    private static final long serialVersionUID = -2536229911337793283L;

    /**
     * post进去的data
     */
    private String postData = "";

    /**
     * post的type
     */
    private String postAction = "";

    /**
     * 是否要对整个包加密（默认不加密）
     */
    private boolean isEnc;

    public BaseAjaxEntityBuilder(@NonNull String uri) {
        this(uri, "");
    }

    /**
     * 规范化uri并补全开头的/，加密时获取uri的ECC公钥
     *
     * @param uri 请求uri
     * @param isEnc 是否加密
     * @return 处理后的uri
     */
    private String formatUri(String uri, boolean isEnc) {
        // A null uri becomes empty and gets no leading slash.
        if (uri == null) {
            uri = "";
        } else {
            // NFKC folds compatibility characters before the slash check; for example "api/x"
            // becomes "/api/x", while "/api/x" is left as is.
            String handleUri = Normalizer.normalize(uri, Normalizer.Form.NFKC);
            if (!handleUri.startsWith("/")) {
                handleUri = "/" + handleUri;
            }
            uri = handleUri;
        }
        if (isEnc) {
            uri = MbbEccPublicKeyUtil.initRouterEccUri(uri, 2);
        }
        return uri;
    }

    /**
     * 获取报文加密后的请求内容
     *
     * @param data 请求内容
     * @return 加密后的请求内容
     */
    private String getRequestData(String data) {
        String requestData = data;
        // Builders without encryption return the body untouched.
        if (!isEnc) {
            return requestData;
        }
        // ECC takes priority. The restful encryption is used only when ECC is not needed but
        // encryption is supported, and in that case the post encrypt type is set to 1 first. If
        // neither condition holds, the body goes out plain even with isEnc set.
        if (CommonUtil.isNeedEccEncrypt()) {
            requestData = MbbEccPublicKeyUtil.getEccEncryptData(requestData);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            setPostEncryptType(1);
            requestData = CommonUtil.encryptRestful(requestData);
        }
        return requestData;
    }

    /**
     * 操作请求uri加上数据
     *
     * @param uri 请求uri
     * @param postData 上送内容
     */
    public BaseAjaxEntityBuilder(@NonNull String uri, @NonNull String postData) {
        this(uri, postData, "");
    }

    /**
     * 操作请求uri加上数据
     *
     * @param uri 请求uri
     * @param postData 上送内容
     * @param isEnc 是否加密
     */
    public BaseAjaxEntityBuilder(@NonNull String uri, @NonNull String postData, boolean isEnc) {
        this(uri, postData, "", isEnc);
    }

    /**
     * 上送带类型的数据
     *
     * @param uri 请求url
     * @param postData 请求数据
     * @param postAction 数据类型
     */
    public BaseAjaxEntityBuilder(@NonNull String uri, @NonNull String postData, @NonNull String postAction) {
        this(uri, postData, postAction, false);
    }

    /**
     * 上送带类型的数据
     *
     * @param uri 请求url
     * @param postData 请求数据
     * @param postAction 数据类型
     * @param isEnc 是否要对整个包加密
     */
    public BaseAjaxEntityBuilder(@NonNull String uri, @NonNull String postData, @NonNull String postAction,
            boolean isEnc) {
        // formatUri is driven by the parameter, not the field, since the isEnc field is assigned
        // only afterwards.
        this.uri = formatUri(uri, isEnc);
        this.postData = postData;
        this.postAction = postAction;
        this.isEnc = isEnc;
    }

    @Override
    public String makeRequestStream() {
        String result;
        // An empty body returns before encryption, so nothing is sent even for encrypting
        // builders.
        if (TextUtils.isEmpty(postData)) {
            return "";
        } else {
            if (TextUtils.isEmpty(postAction)) {
                // Only the file-delete uri passes the NFD form name to the map parser; every other
                // uri uses the default parse.
                boolean isSpecialFileName = TextUtils.equals(uri, "/api/sdcard/deletefile");
                Map<String, Object> postMap;
                if (isSpecialFileName) {
                    postMap = JsonParser.loadJsonToMap(this.postData, "NFD");
                } else {
                    postMap = JsonParser.loadJsonToMap(this.postData);
                }
                result = JsonParser.toJson(postMap).toString();
            } else {
                JSONObject jsonItem;
                Map<String, Object> jsonMap = JsonParser.loadJsonToMap(postData);
                // With exactly one key, the payload is reread as a list and its last element is
                // dropped before wrapping it under the action; otherwise the map itself is
                // wrapped.
                if (jsonMap.size() == 1) {
                    List<Object> list = JsonParser.loadJsonToList(postData);
                    list.remove(list.size() - 1);
                    jsonItem = JsonParser.toJson(list, postAction);
                } else {
                    jsonItem = JsonParser.toJson(jsonMap, postAction);
                }
                result = jsonItem.toString();
            }
        }
        return getRequestData(result);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BaseAjaxEntityModel entityModel = new BaseAjaxEntityModel();
        // XML-format error replies are handled separately and skip the JSON steps below.
        if (isXmlErrorCodeFormat(data)) {
            return handleXmlErrorCode(entityModel, data);
        }
        entityModel.setResponseString(data);
        // The stored response string ends up being the one with each single quote escaped as \',
        // replacing the raw text set just before.
        String responseString = data.replace("'", "\\'");
        entityModel.setResponseString(responseString);
        entityModel.errorCode = NumberParser.parseObjectNum(JsonParser.loadJsonToMap(data).get("errorCode"));
        return entityModel;
    }
}
