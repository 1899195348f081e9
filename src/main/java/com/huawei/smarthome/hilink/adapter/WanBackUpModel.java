/*
 * Carries one WAN (internet access mode) configuration backup between screens inside an Intent
 * extra. The backup holds the mode type, MAC clone settings, account credentials, DHCP details and
 * WAN detection results. putEncryptWanBackUpModelToIntent encrypts the account password in place
 * and stores the object under a fixed key. getDecryptWanBackUpModelFromIntent reads it back and by
 * default decrypts it. Encryption and decryption must stay paired, because nothing records which
 * state the password is currently in.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;

import java.io.Serializable;

/**
 * 上网模式配置备份信息类
 */
public class WanBackUpModel extends BaseBackUpModel {
    /**
     * Log tag, equal to the simple class name "WanBackUpModel".
     */
    private static final String TAG = WanBackUpModel.class.getSimpleName();

    private static final long serialVersionUID = 774162201978331062L;

    /**
     * 上网配置模式，如 IP_Routed / PPP_Routed
     */
    private String type;

    /**
     * 启用克隆MAC
     */
    private int macCloneEnable;

    /**
     * MAC 克隆地址
     */
    private String macClone;

    /**
     * account
     */
    private String accountValue;

    /**
     * accountPwd
     */
    private String accountPwdValue;

    /**
     * 搜索状态
     */
    private String searchingStatus;

    /**
     * WAN模式界面获取检测结果
     */
    private String wanResult;

    /**
     * 接入状态
     */
    private String accessStatus;

    /**
     * 错误码
     */
    private String errReason;

    /**
     * Dhcp接口 IP地址
     */
    private String stringIp;

    /**
     *  Dhcp 接口 DNS
     */
    private String stringDns;


    /**
     * Dhcp 下端口数量
     */
    private int accessCountPort;

    /**
     * HTTP 请求状态
     */
    private String httpStatus;

    /**
     * detail_err错误节点
     */
    private String detailErr;

    /**
     * 获取解密后备份上网设置对象
     *
     * @param data 数据
     * @return 解密后上网备份对象
     */
    public static WanBackUpModel getDecryptWanBackUpModelFromIntent(Intent data) {
        // Always asks for decryption, so the returned model holds the plain password.
        return getDecryptWanBackUpModelFromIntent(data, true);
    }

    /**
     * 获取解密后备份上网设置对象
     *
     * @param data 数据
     * @param isDecrypt true解密
     * @return 解密后上网备份对象
     */
    public static WanBackUpModel getDecryptWanBackUpModelFromIntent(Intent data, boolean isDecrypt) {
        // Returns null for a null Intent, and callers must handle that.
        if (data == null) {
            LogUtil.w(TAG, "getDecryptWanBackUpModel fail, data is null");
            return null;
        }
        // This key must match the one used in putEncryptWanBackUpModelToIntent.
        Serializable backUpData = data.getSerializableExtra("result_wan_backup_model");
        WanBackUpModel wanBackUpModel = null;
        // Leaves the result null when the extra is missing or holds some other type, and in that
        // case decryption is skipped.
        if (backUpData instanceof WanBackUpModel) {
            wanBackUpModel = (WanBackUpModel) backUpData;
        }
        // With isDecrypt false, accountPwdValue is returned still encrypted exactly as it was
        // stored.
        if (isDecrypt && wanBackUpModel != null) {
            wanBackUpModel.decryptSensitiveData();
        }
        return wanBackUpModel;
    }

    /**
     * 加密后放入
     *
     * @param data 数据
     * @param originalBackUpModel 加密对象
     * @return intent
     */
    public static Intent putEncryptWanBackUpModelToIntent(Intent data, WanBackUpModel originalBackUpModel) {
        // On a null argument the Intent is returned unchanged, and it may itself be null.
        if (data == null || originalBackUpModel == null) {
            LogUtil.w(TAG, "decryptWanBackUpModel fail, data or backUpModel is null");
            return data;
        }
        // Encrypts the caller's own object before storing it, so the caller's copy now holds the
        // encrypted password. Decrypt it before reusing it, and do not encrypt it twice.
        originalBackUpModel.encryptSensitiveData();
        data.putExtra("result_wan_backup_model", originalBackUpModel);
        return data;
    }

    /**
     * 拷贝detectWanStatusModel
     *
     * @param detectWanStatusModel wan状态对象
     */
    public void copyFromDetectWanStatusModel(DetectWanStatusEntityModel detectWanStatusModel) {
        // A null source leaves every field as it was.
        if (detectWanStatusModel == null) {
            LogUtil.w(TAG, "copyFromDetectWanStatusModel fail, wanStatusModel is null");
            return;
        }
        // Copies only the four detection fields; type, credentials, DHCP data and HTTP status are
        // not touched.
        searchingStatus = detectWanStatusModel.getSearchingStatus();
        wanResult = detectWanStatusModel.getWanResult();
        accessStatus = detectWanStatusModel.getAccessStatus();
        errReason = detectWanStatusModel.getErrReason();
    }

    /**
     * 解密账号密码
     */
    public void decryptSensitiveData() {
        // Skips null or empty passwords so there is nothing to transform. Any other value is
        // replaced by the library's decrypted result.
        if (!TextUtils.isEmpty(accountPwdValue)) {
            accountPwdValue = CommonLibUtils.decryptCbcMode(accountPwdValue);
        }
    }

    /**
     * 加密账号密码
     */
    public void encryptSensitiveData() {
        // Same empty check as decryptSensitiveData. A non-empty password is replaced by its
        // encrypted form.
        if (!TextUtils.isEmpty(accountPwdValue)) {
            accountPwdValue = CommonLibUtils.encryptCbcMode(accountPwdValue);
        }
    }

    public int getAccessCountPort() {
        return accessCountPort;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getAccountPwdValue() {
        return accountPwdValue;
    }

    public String getAccountValue() {
        return accountValue;
    }

    public String getDetailErr() {
        return detailErr;
    }

    public String getErrReason() {
        return errReason;
    }

    public String getHttpStatus() {
        return httpStatus;
    }

    public String getMacClone() {
        return macClone;
    }

    public int getMacCloneEnable() {
        return macCloneEnable;
    }

    public String getSearchingStatus() {
        return searchingStatus;
    }

    public String getStringDns() {
        return stringDns;
    }

    public String getStringIp() {
        return stringIp;
    }

    public String getType() {
        return type;
    }

    public String getWanResult() {
        return wanResult;
    }

    /**
     * 是否含有端口
     *
     * @return bool
     */
    public boolean hasAccessPort() {
        // True only for a strictly positive count. Both 0 and negative values give false.
        return accessCountPort > 0;
    }

    /**
     * Dhcp类型
     *
     * @return bool
     */
    public boolean isDhcpType() {
        // Case-insensitive match, so "ip_routed" also counts. Calling it on the literal means a
        // null type gives false instead of throwing.
        return "IP_Routed".equalsIgnoreCase(type);
    }

    /**
     * Pppoe类型
     *
     * @return bool
     */
    public boolean isPppoeType() {
        // Like isDhcpType, this matches "PPP_Routed" in any case, and a null type gives false.
        return "PPP_Routed".equalsIgnoreCase(type);
    }

    public void setAccessCountPort(int accessCountPort) {
        this.accessCountPort = accessCountPort;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setAccountPwdValue(String accountPwdValue) {
        this.accountPwdValue = accountPwdValue;
    }

    public void setAccountValue(String accountValue) {
        this.accountValue = accountValue;
    }

    public void setDetailErr(String detailErr) {
        this.detailErr = detailErr;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    public void setHttpStatus(String httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setMacClone(String macClone) {
        this.macClone = macClone;
    }

    public void setMacCloneEnable(int macCloneEnable) {
        this.macCloneEnable = macCloneEnable;
    }

    public void setSearchingStatus(String searchingStatus) {
        this.searchingStatus = searchingStatus;
    }

    public void setStringDns(String stringDns) {
        this.stringDns = stringDns;
    }

    public void setStringIp(String stringIp) {
        this.stringIp = stringIp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWanResult(String wanResult) {
        this.wanResult = wanResult;
    }

    @Override
    public String toString() {
        // The initial capacity of 256 only pre-sizes the buffer; longer text still grows it.
        StringBuilder sb = new StringBuilder(256);
        sb.append("WanBackUpModel{");
        sb.append(",type= ").append(type);
        sb.append(",stateStatus= ").append(getStateStatue());
        sb.append(",errReason= ").append(errReason);
        // Account, password, IP and MAC are printed only as true or false, depending on whether
        // each is non-empty. For example, the password "abc" appears as accountPwdValue= true.
        sb.append(",accountValue= ").append(!TextUtils.isEmpty(accountValue));
        sb.append(",accountPwdValue= ").append(!TextUtils.isEmpty(accountPwdValue));
        sb.append(",stringIp= ").append(!TextUtils.isEmpty(stringIp));
        sb.append(",macAddress= ").append(!TextUtils.isEmpty(macClone));
        sb.append(",accessCountPort= ").append(accessCountPort);
        sb.append(",httpStatus= ").append(httpStatus);
        sb.append("}");
        return sb.toString();
    }
}
