/*
 * Holds what the app knows about one device: its IP, a state string, the logged-in user, two
 * capability models, the device info model, and flags for whether it is local, logged in and
 * guided. Name, friendly name, serial number and software version are read through the info model
 * and come back null until setDeviceInfo has been called. Equality is decided by the serial number
 * in that info. The class is Serializable for Java serialization, and fastjson annotations rename
 * several fields, such as mSecondCapacity to "mSecondCap" and mIsLogin to "hasLogin".
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 单个路由器信息 封装了路由器信息、登录状态信息
 *
 */
public class Device implements Serializable, Comparable<Device>
{
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized with the
     * old value unreadable.
     */
    private static final long serialVersionUID = -904615993274830467L;
    
    // *** 设备IP ***
    private String mIp;
    
    // *** 设备状态 ***
    private String mDeviceState = "";
    
    // *** 用户信息 ***
    private LoginStatusEntityModel.UserInfo mUser;
    
    // *** 能力信息 ***
    @JSONField(name = "mSecondCap")
    private WlanModeCapEntityModel mSecondCapacity;
    
    private GlobalModuleSwitchEntityModel mCapacity;
    
    // *** 路由器信息 ***
    private DeviceInfoResponseEntityModel mInfo;
    
    /**
     * Set to true by the no-argument and IP-only constructors.
     */
    @JSONField(name = "isLocal")
    private boolean mIsLocal;
    
    // *** 标记是否已经登录 ***
    @JSONField(name = "hasLogin")
    private boolean mIsLogin = false;
    
    /**
     * Starts true, so a new device counts as already guided until setHasGuided(false) is called.
     */
    @JSONField(name = "hasGuided")
    private boolean mIsGuided = true;
    
    /**
     * Creates a local device with no IP yet; setIp can supply it later.
     */
    public Device()
    {
        this(null, true);
    }
    
    public Device(String ip)
    {
        this(ip, true);
    }
    
    public Device(String ip, boolean isLocal)
    {
        mIp = ip;
        mIsLocal = isLocal;
    }
    
    @Override
    public int compareTo(Device another)
    {
        // A null argument sorts this device after it.
        if (another == null)
        {
            return 1;
        }
        return another.compareTo(this);
    }
    
    /**
     * Devices match by the serial number in their info; if either has no info, or this device's
     * serial number is null, the result is false. Example: serials "A" and "A" give true, while
     * "A" and "B" give false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Device))
        {
            return false;
        }
        
        Device other = (Device)obj;
        if (mInfo != null && other.mInfo != null) // 设备序列号说明设备信息已经获取完成
        {
            if (mInfo.getSerialNumber() != null)
            {
                return mInfo.getSerialNumber().equals(other.mInfo.getSerialNumber());
            }
        }
        return false;
    }
    
    public GlobalModuleSwitchEntityModel getDeviceCapability()
    {
        return mCapacity;
    }
    
    public DeviceInfoResponseEntityModel getDeviceInfo()
    {
        return mInfo;
    }
    
    /**
     * *** 获取设备名称 ***
     */
    public String getDeviceName()
    {
        if (mInfo == null)
        {
            return null;
        }
        return mInfo.getDeviceName();
    }
    
    /**
     * 获取设备能力信息
     */
    @JSONField(name = "mSecondCap")
    public WlanModeCapEntityModel getDeviceSecondCapability()
    {
        return mSecondCapacity;
    }
    
    public String getDeviceState()
    {
        return mDeviceState;
    }
    
    /**
     * *** 获取设备别名 ***
     */
    public String getFriendlyName()
    {
        if (mInfo == null)
        {
            return null;
        }
        // Falls back to the device name when the friendly name is null or empty; for example, a
        // friendly name of "" and a device name of "X" returns "X".
        if (mInfo.getFriendlyName() != null && !TextUtils.isEmpty(mInfo.getFriendlyName()))
        {
            return mInfo.getFriendlyName();
        }
        else
        {
            return mInfo.getDeviceName();
        }
    }
    
    public String getIp()
    {
        return mIp;
    }
    
    @JSONField(name = "isLocal")
    public boolean getIsLocal()
    {
        return mIsLocal;
    }
    
    /**
     * *** 获取设备序列号 ***
     */
    public String getSerialNumber()
    {
        if (mInfo == null)
        {
            return null;
        }
        return mInfo.getSerialNumber();
    }
    
    /**
     * *** 获取设备SoftwareVersion ***
     */
    public String getSoftwareVersion()
    {
        if (mInfo == null)
        {
            return null;
        }
        return mInfo.getSoftwareVersion();
    }
    
    public LoginStatusEntityModel.UserInfo getUserAccount()
    {
        return mUser;
    }
    
    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
    
    /**
     * Returns true whenever the user's firstLogin value is anything but 1, so 0 gives true and 1
     * gives false; with no user set it returns false.
     */
    public boolean isFirstLogin()
    {
        int isFirsetLogin;
        if (mUser != null)
        {
            isFirsetLogin = mUser.firstLogin;
            return (isFirsetLogin != 1);
        }
        return false;
    }
    
    @JSONField(name = "hasGuided")
    public boolean isHasGuided()
    {
        return mIsGuided;
    }
    
    /** 标记是否已经登录 **/
    @JSONField(name = "hasLogin")
    public boolean isLogin()
    {
        return mIsLogin;
    }
    
    public void setDeviceCapability(GlobalModuleSwitchEntityModel capacity)
    {
        mCapacity = capacity;
    }
    
    public void setDeviceInfo(DeviceInfoResponseEntityModel info)
    {
        mInfo = info;
    }
    
    /**
     * 设置设备能力信息
     * @param deviceCapability
     */
    @JSONField(name = "mSecondCap")
    public void setDeviceSecondCapability(WlanModeCapEntityModel deviceCapability)
    {
        mSecondCapacity = deviceCapability;
    }
    
    /** 设置设备状态 **/
    public void setDeviceState(String state)
    {
        mDeviceState = state;
    }
    
    @JSONField(name = "hasGuided")
    public void setHasGuided(boolean isGuided)
    {
        mIsGuided = isGuided;
    }
    
    /** 标记是否已经登录 **/
    @JSONField(name = "hasLogin")
    public void setHasLogin(boolean isLogin)
    {
        mIsLogin = isLogin;
    }
    
    /** 设置IP **/
    public void setIp(String ip)
    {
        mIp = ip;
    }
    
    @JSONField(name = "isLocal")
    public void setIsLocal(boolean isLocal)
    {
        this.mIsLocal = isLocal;
    }
    
    public void setUserAccount(LoginStatusEntityModel.UserInfo user)
    {
        mUser = user;
    }
}
