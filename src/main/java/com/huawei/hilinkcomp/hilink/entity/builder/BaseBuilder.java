package com.huawei.hilinkcomp.hilink.entity.builder;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseBuilder.
 *
 */
public abstract class BaseBuilder implements Serializable {
    /**
     * DEFAULT_TIMEOUT 10s timeout.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    /**
     * SHORT_TIMEOUT 5s timeout.
     */
    public static final int SHORT_TIMEOUT = 5;

    /**
     * ONE_SECOND 1s -> ms.
     */
    public static final int ONE_SECOND = 1000;

    /**
     * CONFIG_HTTP_TIMEOUT 10s timeout.
     */
    public static final int CONFIG_HTTP_TIMEOUT = 10 * ONE_SECOND;

    /**
     * SHORT_HTTP_TIMEOUT 5s timeout.
     */
    public static final int SHORT_HTTP_TIMEOUT = 5 * ONE_SECOND;
    /**
     * Minute HTTP TIME OUT.
     */
    public static final int MINUTE_HTTP_TIMEOUT = 60 * ONE_SECOND;

    /**
     * PartEncrypt.
     */
    public static final int PART_ENC = 0;

    /**
     * OnlyEncrypt.
     */
    public static final int ONLY_ENC = 1;

    /**
     * OnlyDecrypt.
     */
    public static final int ONLY_DEC = 2;

    /**
     * RequestAdapter.
     */
    public enum RequestAdapter {
        /**
         * RequestAdapter REMOTE.
         */
        REMOTE,
        /**
         * RequestAdapter LOCAL.
         */
        LOCAL,
        /**
         * RequestAdapter AUTO.
         */
        AUTO
    }

    /**
     * ERROR_CODE.
     */
    public static final String ERROR_CODE = "errcode";

    /**
     * ECC_PUBLIC_KEY.
     */
    public static final String ECC_PUBLIC_KEY = "?ecc-client-pubkey=";

    /**
     * ECC_SPECIAL_PUBLIC_KEY.
     */
    public static final String ECC_SPECIAL_PUBLIC_KEY = "&ecc-client-pubkey=";

    /**
     * ECC_ENC_TYPE.
     */
    public static final String ECC_ENC_TYPE = "&enc-type=";

    /**
     * Fixed so serialized builders stay compatible; change it only if older serialized forms may
     * be discarded.
     */
    private static final long serialVersionUID = -2536229911637793283L;

    /**
     * Prefix some responses wrap their JSON in; parseResponseData strips it together with
     * JSON_SUBFIX.
     */
    private static final String JSON_PREFIX = "while(1); /*";

    private static final String JSON_SUBFIX = "*/";

    /**
     * uri String.
     */
    public String uri = "";

    private String url;

    private String deviceId;

    private boolean isMbbDevice;

    private boolean isHomeDevice;

    private boolean isUnionMbbRequest;

    private RequestAdapter adapter;

    private HashMap<String, String> headers;

    private int postEncryptType;

    private int timeout;

    private Object tag;

    /**
     * constructor.
     */
    public BaseBuilder() {
        postEncryptType = PART_ENC;
        // Default HTTP timeout in milliseconds, 10 * 1000 = 10000; callers override it through
        // setTimeout.
        timeout = CONFIG_HTTP_TIMEOUT;
        // Device id and home-device flag are captured once at construction, so later changes in
        // the providers do not reach builders already created.
        deviceId = DeviceParameterProvider.getInstance().getDeviceId();
        adapter = RequestAdapter.AUTO;
        isMbbDevice = false;
        isHomeDevice = DeviceParameters.isHomeDevice();
    }

    /**
     * constructor.
     *
     * @param entity entity
     */
    public BaseBuilder(BaseEntityModel entity) {
        // The entity is ignored here; subclasses keep their own reference when they need one.
        this();
    }

    /**
     * get BuilderAdapter.
     *
     * @return return BuilderAdapter
     */
    public RequestAdapter getAdapter() {
        return adapter;
    }

    /**
     * get deviceId.
     *
     * @return deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * get headers.
     *
     * @return headers
     */
    public HashMap<String, String> getHeaders() {
        // Null until something assigns headers; callers must handle a null map.
        return headers;
    }

    /**
     * get postEncryptType.
     *
     * @return postEncryptType
     */
    public int getPostEncryptType() {
        return postEncryptType;
    }

    /**
     * get tag.
     *
     * @return tag
     */
    public Object getTag() {
        return tag;
    }

    /**
     * get timeout.
     *
     * @return timeout
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * get uri.
     *
     * @return uri
     */
    public String getUri() {
        return uri;
    }

    /**
     * get url.
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * handle XmlErrorCode.
     *
     * @param itemData   BaseEntityModel
     * @param resultData result
     * @return BaseEntityModel
     */
    public BaseEntityModel handleXmlErrorCode(BaseEntityModel itemData, String resultData) {
        // Used when isXmlErrorCodeFormat is true, so a JSON builder can still read an XML error
        // body into its model.
        Map<String, Object> map = XmlParser.loadXmlToMap(resultData);
        Parser.setEntityValue(map, itemData);
        return itemData;
    }

    /**
     * isHomeDevice.
     *
     * @return isHomeDevice
     */
    public boolean isHomeDevice() {
        return isHomeDevice;
    }

    /**
     * isMbbDevice.
     *
     * @return isMbbDevice
     */
    public boolean isMbbDevice() {
        return isMbbDevice;
    }

    /**
     * get isUnionMbbRequest.
     *
     * @return true is isUnionMbbRequest
     */
    public boolean isUnionMbbRequest() {
        return isUnionMbbRequest;
    }

    /**
     * isXmlErrorCodeFormat.
     *
     * @param resultData result
     * @return true is XmlErrorCodeFormat
     */
    public boolean isXmlErrorCodeFormat(String resultData) {
        // Null and empty both count as not XML, which keeps startsWith from running on null.
        if (TextUtils.isEmpty(resultData)) {
            return false;
        }
        // Only the first character is checked; leading whitespace makes an XML body look like
        // non-XML.
        return resultData.startsWith("<");
    }

    /**
     * makeRequestStream.
     *
     * @return makeRequestStream
     */
    public abstract String makeRequestStream();

    /**
     * makeResponseEntity.
     *
     * @param resultData resultData
     * @return BaseEntityModel
     */
    public BaseEntityModel makeResponseEntity(byte[] resultData) {
        // Default for byte responses is an empty model; builders that receive binary data override
        // this.
        return new BaseEntityModel();
    }

    /**
     * makeResponseEntity.
     *
     * @param resultData resultData
     * @return BaseEntityModel
     */
    public abstract BaseEntityModel makeResponseEntity(String resultData);

    /**
     * parse ResponseData.
     *
     * @param resultData resultData
     * @return ResponseData
     */
    public String parseResponseData(String resultData) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(resultData)) {
            return resultData;
        }
        int pre = resultData.indexOf(JSON_PREFIX);
        int su = resultData.lastIndexOf(JSON_SUBFIX);
        boolean isValid = (pre >= 0 && pre < su);

        if (isValid && (pre + JSON_PREFIX.length() < su)) {
            resultData = resultData.substring(pre + JSON_PREFIX.length(), su);
        }
        return resultData;
    }

    /**
     * set Adapter.
     *
     * @param adapter Adapter
     */
    public void setAdapter(RequestAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * set deviceId.
     *
     * @param deviceId deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * set isHomeDevice.
     *
     * @param isHomeDevice isHomeDevice
     */
    public void setIsHomeDevice(boolean isHomeDevice) {
        this.isHomeDevice = isHomeDevice;
    }

    /**
     * set MbbDevice.
     *
     * @param mbbDevice isMbbDevice
     */
    public void setMbbDevice(boolean mbbDevice) {
        isMbbDevice = mbbDevice;
    }

    /**
     * setMixGuideMbbRequest.
     */
    public void setMixGuideMbbRequest() {
        // Acts only when the cached guide flag is exactly "true"; a missing flag leaves the
        // request untouched.
        if (!TextUtils.equals(MCCache.getStringData(MCCache.ROUTER_CPE_GUIDE), "true")) {
            return;
        }
        // Guards against prefixing the uplink address twice when this is called more than once on
        // the same builder.
        if (isUnionMbbRequest) {
            return;
        }
        // Without an uplink address nothing changes, so the request stays local and the flags keep
        // their values.
        if (!TextUtils.isEmpty(RestfulService.getUplinkAddress())) {
            isUnionMbbRequest = true;
            isMbbDevice = true;
            isHomeDevice = false;
            // The uri becomes an absolute address on the uplink device, for example uplink +
            // "/api/...".
            uri = RestfulService.getUplinkAddress() + uri;
        }
    }

    /**
     * set postEncryptType.
     *
     * @param postEncryptType postEncryptType
     */
    public void setPostEncryptType(int postEncryptType) {
        this.postEncryptType = postEncryptType;
    }

    /**
     * setTag.
     *
     * @param tag tag
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * set timeout.
     *
     * @param timeout timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * set url.
     *
     * @param url url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * updateMbbData.
     *
     * @param itemData BaseEntityModel
     */
    public void updateMbbData(BaseEntityModel itemData) {
        // do nothing
    }

    /**
     * set uri.
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }
}
