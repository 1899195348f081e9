/*
 * Payload of an agent-select message, bound by fastjson to the wire keys named in each @JSONField
 * on both the fields and their accessors.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AgentSelectInfo {
    @JSONField(name = "extra")
    private String mExtra;
    /**
     * The key is all lower case, "transactionid", unlike the camel-case field name.
     */
    @JSONField(name = "transactionid")
    private String mTransactionId;
    /**
     * The type, timeout and status ints stay 0 when their keys are absent, so 0 cannot be told
     * apart from a missing value.
     */
    @JSONField(name = "type")
    private int mType;
    @JSONField(name = "timeout")
    private int mTimeout;
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "detectscene")
    private String mDetectScene;
    /**
     * Holds the "field_diagnose" array as FieldDiagnose items; it stays null when the key is
     * absent.
     */
    @JSONField(name = "field_diagnose")
    private List<FieldDiagnose> mFieldDiagnose;

    @JSONField(name = "extra")
    public String getExtra() {
        return mExtra;
    }

    @JSONField(name = "extra")
    public void setExtra(String extra) {
        mExtra = extra;
    }

    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "timeout")
    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    @JSONField(name = "timeout")
    public int getTimeout() {
        return mTimeout;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * The accessor names use "Detectscene", but the annotation fixes the JSON key as
     * "detectscene", so renaming the methods does not change the wire format.
     */
    @JSONField(name = "detectscene")
    public void setDetectscene(String detectScene) {
        mDetectScene = detectScene;
    }

    @JSONField(name = "detectscene")
    public String getDetectscene() {
        return mDetectScene;
    }

    @JSONField(name = "field_diagnose")
    public void setFieldDiagnose(List<FieldDiagnose> fieldDiagnose) {
        mFieldDiagnose = fieldDiagnose;
    }

    @JSONField(name = "field_diagnose")
    public List<FieldDiagnose> getFieldDiagnose() {
        return mFieldDiagnose;
    }
}
