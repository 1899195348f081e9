/*
 * Loads the device info stored in the database, parses it into a device model, and on success
 * points the REST client at the Wi-Fi DHCP address, caches the model and its capability data, and
 * binds one local device in the home device manager. A shared singleton queues each caller's
 * callback. Only a caller that arrives while no check is running does the work; later callers wait
 * for that same result. The result code is posted through a Handler whose handleMessage clears the
 * running flag and drains the queue. handleRouterDeviceInfo reuses the save and bind steps for a
 * caller-supplied model but ends with an app broadcast instead of the handler.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the stored device info and binds the local device
 *
 */
public class DeviceInfoFactory
{
    /**
     * An address equal to this, or an empty one, counts as no usable IP: a DHCP result like this
     * is ignored, and on an extender a current REST IP like this is overwritten.
     */
    private static final String CURRENT_ROUTE = "0.0.0.0";

    /**
     * Event published on both the success and failure paths, so listeners can refresh whatever
     * they show about devices.
     */
    private static final String DEVICES_CHANGED = "devices_changed";

    private static final String TAG = DeviceInfoFactory.class.getSimpleName();

    /**
     * Code given to callbacks when the check fails; success is reported as
     * DEVICE_CHECK_COMPLETE_CODE (zero).
     */
    public static final int ERROR_FAIL_CODE = 0x00010001;

    private static final int DEVICE_CHECK_COMPLETE_CODE = 0;

    private static final int ARRAY_LIST_DEFAULT_SIZE = 10;

    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked locking in newInstance never hands another thread a partly
     * built instance.
     */
    private static volatile DeviceInfoFactory factory;

    private Entity entity = Entity.getIentity();

    private Context context;

    /**
     * Each message's what field carries the result code to send to the waiting callbacks.
     */
    private Handler handler;

    /**
     * Callbacks waiting for the running check; only touched under the class lock and emptied each
     * time a result is delivered.
     */
    private List<CheckDeviceCallback> callbacks;

    /**
     * True from the start of a check until sendCallbackResult delivers its result; guarded by the
     * class lock.
     */
    private boolean isRun;

    private DeviceInfoFactory()
    {
        // The no-argument Handler binds to the looper of the thread that first calls newInstance,
        // so results and callbacks run on that thread.
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message message)
            {
                super.handleMessage(message);
                sendCallbackResult(message.what);
            }
        };
        callbacks = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);
    }

    /**
     * callback for the result of the device check
     */
    public interface CheckDeviceCallback
    {
        /**
         * receives the result code of the device check
         */
        public void message(int resultCode);
    }

    /**
     * DeviceInfoFactory
     *
     * @return DeviceInfoFactory
     */
    public static DeviceInfoFactory newInstance()
    {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the locked test stops two threads from both creating one.
        if (factory == null)
        {
            synchronized (LOCK)
            {
                if (factory == null)
                {
                    factory = new DeviceInfoFactory();
                }
            }
        }
        return factory;
    }

    /**
     * send devices changed publish
     */
    private static void pubEventChanged(String event)
    {
        EventBus.publish(new EventBus.Event(event));
    }

    /**
     * detect the device from the stored device info
     *
     * @param callback callback
     * @param context context
     */
    public void processDeviceInfo(CheckDeviceCallback callback, Context context)
    {
        // Null arguments return before anything is queued, so such a callback is never called.
        if (context == null || callback == null)
        {
            return;
        }


        // When a check is already running, the callback has just been queued and will receive that
        // check's result, so no second check starts.
        if(!isAddCallback(callback))
        {
            return;
        }

        this.context = context;

        DeviceInfoEntityModel deviceInfoEntity = getDeviceInfo();
        // getDeviceInfo rejects a stored entry with an empty device name; the fallback parses the
        // same stored string without that check, so such an entry can still be used.
        if (deviceInfoEntity == null)
        {
            deviceInfoEntity = makeResponseEntity(DataBaseApi.getDeviceInfo());
        }

        // The guide flag is cleared before the outcome is known, so it is false on success and
        // failure alike.
        EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", false);

        if (null != deviceInfoEntity)
        {
            LogUtil.i(TAG, "detectDevice success");

            // Success means errorCode 0 and a non-empty REST IP; only then are the other caches
            // written and the device bound, which posts the success code.
            if (saveDeviceInfo(deviceInfoEntity))
            {
                saveOtherCache(deviceInfoEntity, false);
            }
            else
            {
                // Caches and bound devices are dropped, unless removeCatch keeps them for a
                // registered home device, before the fail code is posted.
                removeCatch();
                sendCheckDeviceFail();
            }
        }
        else
        {
            LogUtil.i(TAG, "detectDevice is null");
            sendCheckDeviceFail();
        }
    }

    /**
     * whether a device check is running
     */
    public boolean isRun()
    {
        synchronized (DeviceInfoFactory.class)
        {
            return isRun;
        }
    }

    /**
     * remove all waiting callbacks
     */
    public void clearCallback()
    {
        synchronized (DeviceInfoFactory.class)
        {
            if (callbacks != null)
            {
                callbacks.clear();
            }
        }
    }

    /**
     * make deviceInfoEntity
     */
    public DeviceInfoEntityModel makeResponseEntity(String response)
    {
        // A null string, or a builder result of some other model type, yields null.
        if (null == response)
        {
            return null;
        }

        BaseEntityModel baseEntity = new DeviceInfoBuilder().makeResponseEntity(response);
        if (baseEntity instanceof DeviceInfoEntityModel)
        {
            return (DeviceInfoEntityModel) baseEntity;
        }

        return null;
    }

    /**
     * parse deviceInfoEntity
     *
     * @param deviceEntity deviceInfoEntity
     */
    public void handleRouterDeviceInfo(DeviceInfoEntityModel deviceEntity)
    {
        // This path neither queues a callback nor sets isRun, and passing true makes
        // bindLocalDevice broadcast instead of posting to the handler, so queued callbacks are not
        // notified from here.
        if (null == deviceEntity)
        {
            return;
        }

        if (!saveDeviceInfo(deviceEntity))
        {
            return;
        }

        saveOtherCache(deviceEntity, true);
    }

    private boolean saveDeviceInfo(DeviceInfoEntityModel deviceInfoEntity)
    {
        LogUtil.i(TAG, " deviceInfoEntity.errorCode : ", deviceInfoEntity.errorCode);
        // Use wlan ip to obtain the router IP address
        String deviceWlanAddr = WifiConnectUtils.getDhcpIpAddress(App.getAppContext());
        if (!TextUtils.isEmpty(deviceWlanAddr) && !CURRENT_ROUTE.equals(deviceWlanAddr))
        {
            if(Utils.isHuaweiWiFiExTender())
            {
                String ip = RestfulUtils.getIp();
                if(TextUtils.isEmpty(ip) || CURRENT_ROUTE.equals(ip))
                {
                    RestfulUtils.setIp(deviceWlanAddr);
                }
            }
            else
            {
                RestfulUtils.setIp(deviceWlanAddr);
            }
        }
        else
        {
            LogUtil.i(TAG, "check no ip address");
        }

        // The IP tested may come from an earlier call when no DHCP address was found now.
        if (deviceInfoEntity.errorCode == 0 && !"".equals(RestfulUtils.getIp()))
        {
            LogUtil.i(TAG, "checkHomeDevice, HOME detect success");
            saveLocalDeviceAndSwitchToLocal();
            CommonLibUtils.setHomeDeviceSn(deviceInfoEntity.getSerialNumber());
            // The same model is cached under two keys; both are written only on success.
            MCCache.setModelData("device-info", deviceInfoEntity);
            MCCache.setModelData("home_local_deviceinfo", deviceInfoEntity);
            return true;
        }

        return false;
    }

    private static void saveLocalDeviceAndSwitchToLocal()
    {
        HomeDeviceManager.switchToLocal();
        MCCache.setStringData("is_device_available", "TRUE");
    }

    private void saveOtherCache(DeviceInfoEntityModel deviceInfoEntity, boolean isFirstIn)
    {
        LogUtil.i(TAG, "saveOtherCache background");
        // During a reconnect a successful check sets login status 2; the failure path sets 0
        // instead.
        if (BaseActivity.isReconnecting())
        {
            HiLinkBaseActivity.setCurrentLoginStatus(2);
        }
        if (deviceInfoEntity.getCapFromDevice() != null)
        {
            LogUtil.i(TAG, "GlobalModuleSwitchOEntityModel is not null");
            MCCache.setModelData("module-switch", deviceInfoEntity.getCapFromDevice());
        }
        else
        {
            LogUtil.i(TAG, "GlobalModuleSwitchOEntityModel is null");
        }

        // A missing other-info block counts as needing the guide, so "False" is stored only when
        // the block exists and says no guide.
        if (deviceInfoEntity.getOther() != null && !deviceInfoEntity.getOther().isGuide())
        {
            LogUtil.i(TAG, "don't need to guide");
            MCCache.setStringData("is_need_show_guide", "False");
        }
        else
        {
            LogUtil.i(TAG, "need to guide");
            MCCache.setStringData("is_need_show_guide", "True");
        }

        // Binding comes before the event so that listeners reacting to it already see the new
        // device.
        bindLocalDevice(deviceInfoEntity, isFirstIn);
        pubEventChanged(DEVICES_CHANGED);
    }

    private void bindLocalDevice(DeviceInfoEntityModel deviceInfoEntity, boolean isFirstIn)
    {
        // Uses the IP that saveDeviceInfo just confirmed is non-empty.
        String deviceIp = RestfulUtils.getIp();
        LogUtil.i(TAG, "create Device and bind");
        Device bindDevice = new Device(deviceIp, true);
        bindDevice.setDeviceInfo(deviceInfoEntity);
        bindDevice.setDeviceCapability(deviceInfoEntity.getCapFromDevice());
        bindDevice.setDeviceSecondCapability(deviceInfoEntity.getWlanModelFromDevice());
        // Reads the flag saveOtherCache wrote just before this call.
        bindDevice.setHasGuided("True".equals(MCCache.getStringData("is_need_show_guide")));
        HomeDeviceManager.getInstance().deviceBind(bindDevice);
        CommonUtil.setCurrentDeviceCapacityModel(deviceInfoEntity.getCapFromDevice());
        // The device list is replaced by a one-element list holding only the bound device.
        List<Device> deviceList = new ArrayList<>(1);
        deviceList.add(bindDevice);
        HomeDeviceManager.getInstance().setDeviceList(deviceList);
        HomeDeviceManager.getInstance().setDeviceisLogined(bindDevice);
        // True comes only from handleRouterDeviceInfo; false posts success code 0, which wakes the
        // queued callbacks and resets isRun.
        if (isFirstIn)
        {
            App.getInstance().broadcastMessage(100003);
        }
        else
        {
            // send scanning device complete info
            handler.sendEmptyMessage(DEVICE_CHECK_COMPLETE_CODE);
        }
    }

    private DeviceInfoEntityModel getDeviceInfo()
    {
        String deviceInfo = DataBaseApi.getDeviceInfo();

        // A missing or empty stored string yields null, which sends processDeviceInfo to its
        // fallback parse.
        if (TextUtils.isEmpty(deviceInfo))
            return null;

        DeviceInfoEntityModel deviceInfoEntity = makeResponseEntity(deviceInfo);

        if(deviceInfoEntity == null)
        {
            return null;
        }

        if (TextUtils.isEmpty(deviceInfoEntity.getDeviceName()))
        {
            return null;
        }
        return deviceInfoEntity;
    }

    private boolean isAddCallback(CheckDeviceCallback callback)
    {
        synchronized (DeviceInfoFactory.class)
        {
            // Recreated if null; clearCallback only empties the list and never sets it to null.
            if (callbacks == null)
            {
                callbacks = new ArrayList<>(10);
            }

            // Added before isRun is tested, so every accepted caller is queued, including those
            // that arrive while a check runs.
            callbacks.add(callback);

            if (isRun)
            {
                return false;
            }
            isRun = true;
        }
        return true;
    }

    /**
     * remove catch information
     */
    public void removeCatch()
    {
        // Everything is kept only for a registered home device; any other case clears the model
        // cache, the bound device and the device list.
        if (!(Entity.getDeviceType() == Entity.EquipmentType.HOME && LocalHomeHelper.isHasRegistered()))
        {
            MCCache.clearData();
            HomeDeviceManager.getInstance().removeBindDevice();
            HomeDeviceManager.getInstance().clearDevices();
        }
    }

    private void sendCheckDeviceFail()
    {
        if (BaseActivity.isReconnecting())
        {
            HiLinkBaseActivity.setCurrentLoginStatus(0);
        }
        pubEventChanged(DEVICES_CHANGED);
        // send scanning device fail info
        handler.sendEmptyMessage(ERROR_FAIL_CODE);
    }

    private void sendCallbackResult(int resultCode)
    {
        // isRun is reset and the list emptied before callbacks run, so a callback may start a new
        // check (the lock is reentrant), and its own callback is told that check's result.
        synchronized (DeviceInfoFactory.class)
        {
            isRun = false;
            if (callbacks == null || callbacks.isEmpty())
            {
                return;
            }

            // A copy is iterated so that the shared list can be cleared before the callbacks run.
            List<CheckDeviceCallback> pending = new ArrayList<>(callbacks);

            callbacks.clear();

            for (CheckDeviceCallback callback : pending)
            {
                callback.message(resultCode);
            }
        }
    }
}
