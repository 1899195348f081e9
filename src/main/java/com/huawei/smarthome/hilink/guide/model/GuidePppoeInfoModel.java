/*
 * Serializable record of data learned from an existing connection. It holds the PPPoE account and
 * password, a MAC address, the learned internet mode, and the detection result with its type. The
 * password can be encrypted or decrypted in place through the CBC helpers in CommonLibUtils. No
 * flag records which state it is in, so callers must track that themselves. isNeedBackFill reports
 * whether the learned mode comes with enough data to fill fields back in.
 */
package com.huawei.smarthome.hilink.guide.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.io.Serializable;

/**
 * PPPoE Info Model
 *
 */
public class GuidePppoeInfoModel implements Serializable {
    /**
     * Fixed so that serialized instances keep deserializing; changing it makes previously
     * serialized data unreadable.
     */
    private static final long serialVersionUID = -4060084970563899206L;

    /**
     * Pppoe账号
     */
    private String mPppoeAccount;

    /**
     * pppoe密码
     */
    private String mPppoeCipher;

    /**
     * 学到的结果类型
     */
    private DetectResultType mResultType;

    /**
     * 学习类型
     */
    private InternetMode mLearnType = InternetMode.UNKNOWN;

    /**
     * Mac地址
     */
    private String mMacAddress;

    /**
     * WanDetectResult
     */
    private WanDetectResult mResult;

    /**
     * 解密PPPoE密码
     */
    public void decryptSensitiveData() {
        // A null or empty password is left as is. Otherwise each call transforms the current
        // value, with no check that it was encrypted first.
        if (!TextUtils.isEmpty(mPppoeCipher)) {
            mPppoeCipher = CommonLibUtils.decryptCbcMode(mPppoeCipher);
        }
    }

    /**
     * 加密PPPoE密码
     */
    public void encryptSensitiveData() {
        // As with decryption, each call transforms the current value; calling it twice encrypts
        // the result a second time.
        if (!TextUtils.isEmpty(mPppoeCipher)) {
            mPppoeCipher = CommonLibUtils.encryptCbcMode(mPppoeCipher);
        }
    }

    /**
     * 学习类型
     *
     * @return 学习类型
     */
    public InternetMode getLearnType() {
        return mLearnType;
    }

    /**
     * 获取Mac地址
     *
     * @return mac地址
     */
    public String getMacAddress() {
        return mMacAddress;
    }

    /**
     * 获取PPPOE账号
     *
     * @return PPPOE账号
     */
    public String getPppoeAccount() {
        return mPppoeAccount;
    }

    /**
     * 获取PPPOE密码
     *
     * @return PPPOE密码
     */
    public String getPppoeCipher() {
        return mPppoeCipher;
    }

    /**
     * getResult
     *
     * @return WanDetectResult
     */
    public WanDetectResult getResult() {
        return mResult;
    }

    /**
     * getResultType
     *
     * @return DetectResultType
     */
    public DetectResultType getResultType() {
        return mResultType;
    }

    /**
     * 检测可回填的参数是否存在
     *
     * @return 是否有可回填的数据
     */
    public boolean isNeedBackFill() {
        // PPPoE needs an account or a MAC address, and DHCP needs a MAC address. Every other mode,
        // including the default UNKNOWN, returns false. For example, DHCP with only an account set
        // returns false.
        if (mLearnType == InternetMode.PPPOE) {
            return !TextUtils.isEmpty(mPppoeAccount) || !TextUtils.isEmpty(mMacAddress);
        } else if (mLearnType == InternetMode.DHCP) {
            return !TextUtils.isEmpty(mMacAddress);
        }
        return false;
    }

    /**
     * 学习类型。
     *
     * @param learnType 学习类型
     */
    public void setLearnType(InternetMode learnType) {
        // Accepts null; a null mode matches neither branch of isNeedBackFill, so that method then
        // returns false.
        mLearnType = learnType;
    }

    /**
     * 设置Mac地址
     *
     * @param macAddress mac地址
     */
    public void setMacAddress(String macAddress) {
        mMacAddress = macAddress;
    }

    /**
     * 设置PPPOE账号
     *
     * @param pppoeAccount PPPOE账号
     */
    public void setPppoeAccount(String pppoeAccount) {
        mPppoeAccount = pppoeAccount;
    }

    /**
     * 设置PPPOE密码
     *
     * @param pppoeCipher PPPOE密码
     */
    public void setPppoeCipher(String pppoeCipher) {
        // Stored as given; whether the value is plain or encrypted depends on the caller and on
        // the encrypt and decrypt calls.
        mPppoeCipher = pppoeCipher;
    }

    /**
     * setResult
     *
     * @param result WanDetectResult
     */
    public void setResult(WanDetectResult result) {
        mResult = result;
    }

    /**
     * setResultType
     *
     * @param resultType DetectResultType
     */
    public void setResultType(DetectResultType resultType) {
        mResultType = resultType;
    }
}
