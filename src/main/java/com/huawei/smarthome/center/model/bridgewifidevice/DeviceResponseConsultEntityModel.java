/*
 * Models the consult response that the SDK returns to the platform, pairing an error code with a
 * session id, an sn2 string, the chosen mode and the sequence number, each bound to its JSON key
 * by fastjson annotations.
 */
package com.huawei.smarthome.center.model.bridgewifidevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * SDK回复平台的consult响应消息
 *
 */
public class DeviceResponseConsultEntityModel extends BaseEntityModel {
    /**
     * 错误码
     */
    @JSONField(name = "errcode")
    private int mErrCode;

    /**
     * 当前事务唯一标识
     */
    @JSONField(name = "sessId")
    private String mSessId;

    /**
     * sn2值
     */
    @JSONField(name = "sn2")
    private String mSn2;

    /**
     * 协议栈选择的模式
     */
    @JSONField(name = "modeResp")
    private int mModeResp;

    /**
     * 协议栈交互消息序列号
     */
    @JSONField(name = "seq")
    private int mSeq;

    /**
     * If "errcode" is absent from the JSON, the field stays at the int default of 0, the same
     * value as an explicit 0.
     */
    @JSONField(name = "errcode")
    public int getErrCode() {
        return mErrCode;
    }

    @JSONField(name = "modeResp")
    public int getModeResp() {
        return mModeResp;
    }

    /**
     * This class uses the same "seq" key as CenterConsultRequestEntityModel, but it never compares
     * or copies the two values itself.
     */
    @JSONField(name = "seq")
    public int getSeq() {
        return mSeq;
    }

    @JSONField(name = "sessId")
    public String getSessId() {
        return mSessId;
    }

    @JSONField(name = "sn2")
    public String getSn2() {
        return mSn2;
    }

    @JSONField(name = "errcode")
    public void setErrCode(int errCode) {
        mErrCode = errCode;
    }

    @JSONField(name = "modeResp")
    public void setModeResp(int modeResp) {
        mModeResp = modeResp;
    }

    @JSONField(name = "seq")
    public void setSeq(int seq) {
        mSeq = seq;
    }

    @JSONField(name = "sessId")
    public void setSessId(String sessId) {
        mSessId = sessId;
    }

    @JSONField(name = "sn2")
    public void setSn2(String sn2) {
        mSn2 = sn2;
    }

    /**
     * Both string fields, the session id and sn2, pass through SecurityUtils2.maskText, while the
     * three ints are printed as they are.
     */
    @Override
    public String toString() {
        return "DeviceResponseConsultEntityModel{" + "errCode = " + mErrCode + ", sessId = " + SecurityUtils2.maskText(mSessId) + "sn2 = "
                + SecurityUtils2.maskText(mSn2) + ", modeResp = " + mModeResp + ", seq = " + mSeq + "}";
    }
}
