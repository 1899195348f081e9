/*
 * Holds one task as fastjson maps it from JSON, with each key set by the JSONField names on the
 * fields and accessors. It also passes the task between Android components as a Parcelable. The
 * JSON side covers all twelve fields. The parcel side writes eleven of them in a fixed order, and
 * the Parcel constructor reads them back in that order, so mFieldDiagnose travels only through
 * JSON. The getters and setters only read and assign, with no checks.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TaskInfo implements Parcelable {

    /**
     * Creator the framework calls to rebuild TaskInfo objects; each one goes through the Parcel
     * constructor below.
     */
    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        /**
         * parcelToTaskInfo
         * @param parcel parcel
         * @return TaskInfo
         */
        @Override
        public TaskInfo createFromParcel(Parcel parcel) {
            return new TaskInfo(parcel);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };

    @JSONField(name = "extra")
    private String mExtra;

    /**
     * These are plain ints, so a JSON object without type, timeout or status leaves them at 0
     * rather than unset.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "timeout")
    private int mTimeout;

    @JSONField(name = "transactionid")
    private String mTransactionId;

    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    @JSONField(name = "devices")
    private String mDeviceCodes;  // 多设备

    @JSONField(name = "status")
    private int mStatus;

    /**
     * This list is never written to or read from a parcel, so a TaskInfo rebuilt from a parcel has
     * it null even when the sender had one.
     */
    @JSONField(name = "field_diagnose")
    private List<FieldDiagnose> mFieldDiagnose;

    @JSONField(name = "detectscene")
    private String mDetectScene;

    @JSONField(name = "modeType")
    private String mModeType;

    /**
     * The lists under deviceList and deviceRepairList are parcelled with writeTypedList, so their
     * element types must be Parcelable and expose the CREATOR that the constructor passes to
     * createTypedArrayList.
     */
    @JSONField(name = "deviceList")
    private List<DeviceLogInfo> mDevicesLogInfo;

    @JSONField(name = "deviceRepairList")
    private List<DeviceRepairInfo> mDeviceRepairList;

    public TaskInfo() {
        //no args construction
    }

    /**
     * get describeContents
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The accessor is spelled Detectscene while the field is mDetectScene; the annotation keeps
     * the JSON key as detectscene whatever the method is called.
     */
    @JSONField(name = "detectscene")
    public String getDetectscene() {
        return mDetectScene;
    }

    @JSONField(name = "deviceCode")
    public String getDeviceCode() {
        return mDeviceCode;
    }

    @JSONField(name = "devices")
    public String getDeviceCodes() {
        return mDeviceCodes;
    }

    @JSONField(name = "deviceRepairList")
    public List<DeviceRepairInfo> getDeviceRepairList() {
        return mDeviceRepairList;
    }

    @JSONField(name = "deviceList")
    public List<DeviceLogInfo> getDevicesLogInfo() {
        return mDevicesLogInfo;
    }

    @JSONField(name = "extra")
    public String getExtra() {
        return mExtra;
    }

    @JSONField(name = "field_diagnose")
    public List<FieldDiagnose> getFieldDiagnose() {
        return mFieldDiagnose;
    }

    @JSONField(name = "modeType")
    public String getModeType() {
        return mModeType;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "timeout")
    public int getTimeout() {
        return mTimeout;
    }

    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "detectscene")
    public void setDetectscene(String detectScene) {
        this.mDetectScene = detectScene;
    }

    @JSONField(name = "deviceCode")
    public void setDeviceCode(String deviceCode) {
        this.mDeviceCode = deviceCode;
    }

    @JSONField(name = "devices")
    public void setDeviceCodes(String deviceCodes) {
        this.mDeviceCodes = deviceCodes;
    }

    @JSONField(name = "deviceRepairList")
    public void setDeviceRepairList(List<DeviceRepairInfo> deviceRepairList) {
        this.mDeviceRepairList = deviceRepairList;
    }

    @JSONField(name = "deviceList")
    public void setDevicesLogInfo(List<DeviceLogInfo> devicesLogInfo) {
        mDevicesLogInfo = devicesLogInfo;
    }

    @JSONField(name = "extra")
    public void setExtra(String extra) {
        this.mExtra = extra;
    }

    @JSONField(name = "field_diagnose")
    public void setFieldDiagnose(List<FieldDiagnose> fieldDiagnose) {
        this.mFieldDiagnose = fieldDiagnose;
    }

    @JSONField(name = "modeType")
    public void setModeType(String modeType) {
        this.mModeType = modeType;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @JSONField(name = "timeout")
    public void setTimeout(int timeout) {
        this.mTimeout = timeout;
    }

    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionid) {
        this.mTransactionId = transactionid;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With a null parcel the method returns without writing anything and without an error.
        if (dest == null) {
            return;
        }
        // The order of these eleven writes is the parcel format. The Parcel constructor reads the
        // same types in the same sequence, so inserting, removing or reordering a line here
        // without the same change there shifts every later value into the wrong field.
        dest.writeString(mExtra);
        dest.writeInt(mType);
        dest.writeInt(mTimeout);
        dest.writeString(mTransactionId);
        dest.writeString(mDeviceCode);
        dest.writeInt(mStatus);
        dest.writeString(mDetectScene);
        dest.writeString(mModeType);
        dest.writeString(mDeviceCodes);
        dest.writeTypedList(mDevicesLogInfo);
        dest.writeTypedList(mDeviceRepairList);
    }

    public TaskInfo(Parcel parcel) {
        // A null parcel leaves the object as the no-argument constructor would: null strings and
        // lists, and 0 for type, timeout and status.
        if (parcel == null) {
            return;
        }
        mExtra = parcel.readString();
        mType = parcel.readInt();
        mTimeout = parcel.readInt();
        mTransactionId = parcel.readString();
        mDeviceCode = parcel.readString();
        mStatus = parcel.readInt();
        mDetectScene = parcel.readString();
        mModeType = parcel.readString();
        mDeviceCodes = parcel.readString();
        // A list that was written as null is read back as null, not as an empty list.
        mDevicesLogInfo = parcel.createTypedArrayList(DeviceLogInfo.CREATOR);
        mDeviceRepairList = parcel.createTypedArrayList(DeviceRepairInfo.CREATOR);
    }
}
