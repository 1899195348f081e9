/*
 * Gathers the parameters of one request: device identity (id, product, type, firmware, home,
 * role), one or more namespaces, a callback, an API key and a sync flag. Constructors copy device
 * data from either a base DeviceInfoEntity or a ContentDeviceEntity, and the two-argument ones
 * then add namespaces. The callback, API key and sync flag are only set through setters.
 * setNamespace also fills the namespace list, so callers can always read getNamespaces after it.
 */
package com.huawei.smarthome.content.music.bean.request;

import android.text.TextUtils;

import cafebabe.HttpResponseCallback3;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.base.bean.DeviceInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class ConvergenceRequestEntity {
    /**
     * 收集到的需要调用到的 api 保存到本字段中，供后续使用
     */
    private String mApiKey;

    /**
     * 结果回调
     */
    private HttpResponseCallback3 mCallback;

    /**
     * 设备 type
     */
    private String mDevType;

    /**
     * 设备 id
     */
    private String mDeviceId;

    /**
     * 固件版本
     */
    private String mFwv;

    /**
     * 家庭 id
     */
    private String mHomeId;

    /**
     * 服务值
     */
    private String mNamespace;

    /**
     * 多个服务值
     */
    private List<String> mNamespaces;

    /**
     * 设备角色
     */
    private String mRole;

    /**
     * 是否同步
     */
    private boolean mIsSync;

    /**
     * 产品 id
     */
    private String mProdId;

    /**
     * @param deviceInfoEntity 设备信息 {@link DeviceInfoEntity}
     */
    public ConvergenceRequestEntity(DeviceInfoEntity deviceInfoEntity) {
        // A null entity leaves every string field null and the sync flag false.
        if (deviceInfoEntity == null) {
            return;
        }
        this.mDeviceId = deviceInfoEntity.getDeviceId();
        this.mProdId = deviceInfoEntity.getProdId();
        this.mDevType = deviceInfoEntity.getDeviceType();
        this.mFwv = deviceInfoEntity.getFwv();
        this.mHomeId = deviceInfoEntity.getHomeId();
        this.mRole = deviceInfoEntity.getRole();
    }

    /**
     * Everything starts null or false; callers fill the fields through the setters.
     */
    public ConvergenceRequestEntity() {
    }

    /**
     * 构造函数，初始化该变量
     *
     * @param device       设备实例对象
     * @param namespace    服务
     */
    public ConvergenceRequestEntity(ContentDeviceEntity device, String namespace) {
        // The device fields are copied first by the one-argument constructor, then setNamespace
        // also builds the one-element namespace list.
        this(device);
        this.setNamespace(namespace);
    }

    /**
     * 构造函数，初始化该变量
     *
     * @param device       设备实例对象
     * @param namespaces   服务
     */
    public ConvergenceRequestEntity(ContentDeviceEntity device, List<String> namespaces) {
        // Here only the list is set, so getNamespace stays null.
        this(device);
        this.setNamespaces(namespaces);
    }

    /**
     * 构造函数，进行实例数据处理
     *
     * @param device       设备实例对象
     */
    public ConvergenceRequestEntity(ContentDeviceEntity device) {
        // A null device gives the same empty state as the no-argument constructor, and the chained
        // constructors still apply their namespaces.
        if (device == null) {
            return;
        }
        this.mRole = device.getRole();
        this.mDeviceId = device.getDeviceId();
        this.mProdId = device.getProdId();
        this.mDevType = device.getDeviceType();
        // The fully qualified name is needed because the imported DeviceInfoEntity is a different
        // class from the content base package.
        com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        // Without nested device info the firmware version becomes "" and not null, unlike the
        // other copied fields.
        this.mFwv = deviceInfo != null ? deviceInfo.getFirmwareVersion() : "";
        this.mHomeId = device.getHomeId();
    }

    public String getApiKey() {
        return mApiKey;
    }

    public HttpResponseCallback3 getCallback() {
        return mCallback;
    }

    public String getDevType() {
        return mDevType;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getFwv() {
        return mFwv;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public List<String> getNamespaces() {
        return mNamespaces;
    }

    public String getProdId() {
        return mProdId;
    }

    public String getRole() {
        return mRole;
    }

    public boolean isSync() {
        return mIsSync;
    }

    public void setApiKey(String apiKey) {
        this.mApiKey = apiKey;
    }

    public void setCallback(HttpResponseCallback3 callback) {
        this.mCallback = callback;
    }

    public void setDevType(String devType) {
        this.mDevType = devType;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setFwv(String fwv) {
        this.mFwv = fwv;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * 设置namespace
     *
     * @param namespace 服务值
     */
    public void setNamespace(String namespace) {
        this.mNamespace = namespace;
        // A null or empty namespace is still stored in mNamespace, but mNamespaces keeps whatever
        // list it held before.
        if (TextUtils.isEmpty(namespace)) {
            return;
        }
        // The list always holds exactly one element, for example "audio" gives ["audio"]; the
        // constructor argument only sets the initial capacity.
        List<String> strings = new ArrayList<>(namespace.length());
        strings.add(namespace);
        this.mNamespaces = strings;
    }

    /**
     * This replaces the list without touching mNamespace, so the two can hold different values.
     */
    public void setNamespaces(List<String> namespaces) {
        this.mNamespaces = namespaces;
    }

    public void setProdId(String prodId) {
        this.mProdId = prodId;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public void setSync(boolean isSync) {
        this.mIsSync = isSync;
    }
}
