/*
 * Builds the CoAP POST that opens a session negotiation with a device, and parses the device's
 * reply. The request body is a JSON object of modeSupport, sn1 and seq taken from the request
 * model, and two custom options carry the device id and the phone account id. The reply's JSON is
 * read into a DeviceResponseConsultEntityModel, keeping only the keys whose values have the
 * expected type. setDeviceId must be called before makeCoapRequest, because the device id is read
 * while the request is built.
 */
package com.huawei.smarthome.center.builder;

import android.text.TextUtils;

import cafebabe.CryptoHelper;
import cafebabe.Logger4;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.CenterConsultRequestEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceResponseConsultEntityModel;
import com.huawei.smarthome.coap.builder.CoapBaseBuilder;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;

/**
 * 802.11 wifi设备创建协商请求
 *
 */
public class CenterConsultRequestBuilder extends CoapBaseBuilder {
    /**
     * 日志的TAG
     */
    private static final String TAG = CenterConsultRequestBuilder.class.getSimpleName();

    /**
     * ModeSupport
     */
    private static final String KEY_MODE_SUPPORT = "modeSupport";

    /**
     * sn1
     */
    private static final String KEY_SN_ONE = "sn1";

    /**
     * seq
     */
    private static final String KEY_SEQ = "seq";

    /**
     * sessId
     */
    private static final String KEY_SESSION_ID = "sessId";

    /**
     * modeResp
     */
    private static final String KEY_MODE_RESP = "modeResp";

    /**
     * sn2
     */
    private static final String KEY_SN_TWO = "sn2";

    /**
     * deviceId
     */
    private String mDeviceId;

    /**
     * mEntityModel
     */
    private CenterConsultRequestEntityModel mEntityModel;

    /**
     * 智能中心协商请求
     *
     * @param centerConsultRequestEntityModel centerConsultRequestEntityModel
     */
    public CenterConsultRequestBuilder(CenterConsultRequestEntityModel centerConsultRequestEntityModel) {
        // Requests go to the session-manager path, with a default timeout of 20000 held in the
        // base class field.
        this.mUri = "/.sys/sessMngr";
        this.mDefaultTimeout = 20000L;
        this.mEntityModel = centerConsultRequestEntityModel;
    }

    @Override
    public Request makeCoapRequest(Request request, int mode) {
        // Builds a fresh POST carrying the JSON payload, the two options and the content format
        // given by mode.
        final Request coapResult = Request.newPost();
        // 报文数据
        coapResult.setPayload(makeRequestStream());
        // 控制报文
        Option types = new Option(2051);
        // mDeviceId is still null here if setDeviceId was not called first.
        types.setStringValue(mDeviceId);
        coapResult.getOptions().addOption(types);

        Option type = new Option(2056);
        type.setStringValue(CryptoHelper.getPhoneAccountId());
        coapResult.getOptions().addOption(type);
        // The mode argument becomes the content format of the request.
        coapResult.getOptions().setContentFormat(mode);
        return coapResult;
    }

    @Override
    public String makeRequestStream() {
        // A missing model yields an empty payload rather than an empty JSON object.
        if (mEntityModel == null) {
            return "";
        }
        // HashMap keeps no fixed key order, so the JSON fields may appear in any order.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(KEY_MODE_SUPPORT, mEntityModel.getModeSupport());
        map.put(KEY_SN_ONE, String.valueOf(mEntityModel.getSn1()));
        map.put(KEY_SEQ, mEntityModel.getSeq());
        String result = JsonParser.mapToJsonObject(map).toString();
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] payload) {
        // The bytes are decoded with the platform default charset and then parsed like a string
        // payload.
        return makeResponseEntity(new String(payload, Charset.defaultCharset()));
    }

    /**
     * 设置设备id
     *
     * @param deviceId 设备id的值
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String payload) {
        // A null or empty payload yields null rather than an empty model.
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        DeviceResponseConsultEntityModel modelResult = new DeviceResponseConsultEntityModel();
        Map<String, Object> orignDataMap = JsonParser.parseMap(payload);
        try {
            // Each field is copied only when its key is present with the expected type; for
            // example, an errcode sent as the string "0" is skipped and the model's error code is
            // left unset.
            if (orignDataMap.containsKey("errcode")
                && orignDataMap.get("errcode") instanceof Integer) {
                modelResult.setErrCode((Integer) orignDataMap.get("errcode"));
            }
            if (orignDataMap.containsKey(KEY_SESSION_ID) && orignDataMap.get(KEY_SESSION_ID) instanceof String) {
                modelResult.setSessId((String) orignDataMap.get(KEY_SESSION_ID));
            }
            if (orignDataMap.containsKey(KEY_MODE_RESP) && orignDataMap.get(KEY_MODE_RESP) instanceof Integer) {
                modelResult.setModeResp((Integer) orignDataMap.get(KEY_MODE_RESP));
            }
            if (orignDataMap.containsKey(KEY_SN_TWO) && orignDataMap.get(KEY_SN_TWO) instanceof String) {
                modelResult.setSn2((String) orignDataMap.get(KEY_SN_TWO));
            }
            if (orignDataMap.containsKey(KEY_SEQ) && orignDataMap.get(KEY_SEQ) instanceof Integer) {
                modelResult.setSeq((Integer) orignDataMap.get(KEY_SEQ));
            }
        } catch (ClassCastException exception) {
            Logger4.e(true, TAG, "makeResponseEntity error");
        }
        return modelResult;
    }
}
