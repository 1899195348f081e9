/*
 * Serializable result of a coupon claim. It holds the server's raw success and code strings, tip
 * texts per platform, and a numeric returnCode that callers compare with the constants above.
 * returnCode starts as COUPON_SUCCESS or a constructor-given code, and operateCoupon turns a
 * failed server result into a code by parsing the code string. obtainReturnCode therefore reflects
 * the server's code only after operateCoupon has run on the filled fields.
 */
package com.huawei.vmallsdk.data.bean;

import java.io.Serializable;

/**
 * 优惠码实体
 *
 */
public class CouponCodeEntity implements Serializable
{
    /**
     * 优惠码领取成功
     */
    public static final int COUPON_SUCCESS = 0;
    
    /**
     * 服务器异常
     */
    public static final int SYSTEM_ERROR = 9200;
    
    /**
     * 请求数据无效
     */
    public static final int PARAMETER_ERROR = 9201;
    
    /**
     * 活动已结束
     */
    public static final int GAME_OVER = 9205;
    
    /**
     * 需要登录
     */
    public static final int USER_NO_LOGIN = 9206;
    
    /**
     * 未绑定手机号
     */
    public static final int UNBOUND_PHONE = 9208;
    
    /**
     * 实名认证
     */
    public static final int USER_NO_REAL_NAME = 9209;
    
    /**
     * 来晚了，优惠券被领完啦，下次早点抢哦!
     */
    public static final int USER_NO_COUPON = 9212;

    /**
     * Fixed serialization version ID; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2116888554070140228L;
    
    // 错误提示
    private String errorTip;
    
    /**
     * Starts at success (0), so the entity reads as a successful claim until operateCoupon or
     * setReturnCode changes it.
     */
    private int returnCode = COUPON_SUCCESS;
    
    private String batchCode;
    
    private String batchName;
    
    private String activityCode;
    
    private String wapReviceSuccTip;
    
    private String wapReviceFinishTip;
    
    private String pcReviceSuccTip;
    
    private String pcReviceFinishTip;
    
    private String appReviceSuccTip;
    
    private String appReviceFinishTip;
    
    private String success;
    
    private String code;
    
    private String msg;
    
    private int state;
    
    /**
     * Starts at -1 rather than 0 and keeps that value until setSurplusReceiveNumber assigns one.
     */
    private int surplusReceiveNumber = -1;
    
    /**
     * 优惠券领取渠道
     */
    private int receiveChannel = 1;
    
    /**
     * 标识首页or积分专区领取
     */
    private boolean isPoint = false;

    /**
     * Leaves every field at its declared default, including returnCode 0 and receiveChannel 1.
     */
    public CouponCodeEntity()
    {
    }

    /**
     * 根据错误码构建
     * @param code 错误码
     */
    public CouponCodeEntity(int code)
    {
        // Stores the code without touching success or code, so a later operateCoupon call replaces
        // it only when success is "false".
        this.returnCode = code;
    }

    /**
     * Only the exact, case-sensitive string "false" triggers parsing; null, "true" or "FALSE"
     * leave returnCode unchanged. For example, code "9212" sets USER_NO_COUPON, while code null or
     * "abc" throws NumberFormatException and sets PARAMETER_ERROR (9201).
     */
    public void operateCoupon()
    {
        if ("false".equals(success))
        {
            try
            {
                // 错误码
                setReturnCode(Integer.parseInt(code));
            } catch (NumberFormatException e)
            {
                // 数据无效
                setReturnCode(PARAMETER_ERROR);
            }
        }
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public int obtainReturnCode()
    {
        // The String code field is kept separately and is not updated from this value.
        return returnCode;
    }

    /**
     * 获取记录id
     *
     * @return 批次号
     */
    public String obtainBatchCode()
    {
        return batchCode;
    }

    /**
     * 获取活动id
     *
     * @return 活动id
     */
    public String obtainActivityCode()
    {
        return activityCode;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public int obtainState()
    {
        return state;
    }

    /**
     * 获取提示
     *
     * @return 提示
     */
    public String obtainAppReviceSuccTip()
    {
        return appReviceSuccTip;
    }

    /**
     * 获取错误信息
     *
     * @return errorTip
     */
    public String obtainErrorTip()
    {
        return errorTip;
    }

    public boolean isPoint()
    {
        return isPoint;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public String getAppReviceFinishTip()
    {
        return appReviceFinishTip;
    }

    public String getBatchName()
    {
        return batchName;
    }

    public String getCode()
    {
        return code;
    }

    public String getPcReviceFinishTip()
    {
        return pcReviceFinishTip;
    }

    public String getPcReviceSuccTip()
    {
        return pcReviceSuccTip;
    }

    public String getSuccess()
    {
        return success;
    }

    public int getSurplusReceiveNumber()
    {
        return surplusReceiveNumber;
    }

    public String getWapReviceFinishTip()
    {
        return wapReviceFinishTip;
    }

    public String getWapReviceSuccTip()
    {
        return wapReviceSuccTip;
    }

    public void setActivityCode(String activityCode)
    {
        this.activityCode = activityCode;
    }

    public void setAppReviceFinishTip(String appReviceFinishTip)
    {
        this.appReviceFinishTip = appReviceFinishTip;
    }

    public void setBatchCode(String batchCode)
    {
        this.batchCode = batchCode;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setErrorTip(String errorTip)
    {
        this.errorTip = errorTip;
    }

    public void setIsPoint(boolean isPoint)
    {
        this.isPoint = isPoint;
    }

    public void setPcReviceFinishTip(String pcReviceFinishTip)
    {
        this.pcReviceFinishTip = pcReviceFinishTip;
    }

    public void setPcReviceSuccTip(String pcReviceSuccTip)
    {
        this.pcReviceSuccTip = pcReviceSuccTip;
    }

    /**
     * operateCoupon writes through this setter, so a value set here is replaced whenever success
     * is "false".
     */
    public void setReturnCode(int returnCode)
    {
        this.returnCode = returnCode;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setSuccess(String success)
    {
        this.success = success;
    }

    public void setSurplusReceiveNumber(int surplusReceiveNumber)
    {
        this.surplusReceiveNumber = surplusReceiveNumber;
    }

    public void setWapReviceFinishTip(String wapReviceFinishTip)
    {
        this.wapReviceFinishTip = wapReviceFinishTip;
    }

    public void setWapReviceSuccTip(String wapReviceSuccTip)
    {
        this.wapReviceSuccTip = wapReviceSuccTip;
    }

    public void setAppReviceSuccTip(String appReviceSuccTip)
    {
        this.appReviceSuccTip = appReviceSuccTip;
    }

    public int getReceiveChannel()
    {
        return receiveChannel;
    }

    public void setBatchName(String batchName)
    {
        this.batchName = batchName;
    }

    public void setReceiveChannel(int receiveChannel)
    {
        this.receiveChannel = receiveChannel;
    }

    @Override
    public String toString()
    {
        // Prints success, code, msg, errorTip, the batch and activity fields, the wap tips, state
        // and surplusReceiveNumber. returnCode, the pc and app tips, receiveChannel and isPoint
        // are not printed.
        return "CouponCodeEntity{"
                + ", success='" + success + '\'' + ", code='" + code + '\'' + ", msg='"
                + msg + '\'' + ", errorTip='" + errorTip + '\'' + ", batchCode='" + batchCode + '\''
                + ", batchName='" + batchName + '\'' + ", activityCode='" + activityCode + '\''
                + ", wapReviceSuccTip='" + wapReviceSuccTip + '\'' + ", wapReviceFinishTip='" + wapReviceFinishTip + '\''
                + ", state=" + state + ", surplusReceiveNumber=" + surplusReceiveNumber + '}';
    }

}
