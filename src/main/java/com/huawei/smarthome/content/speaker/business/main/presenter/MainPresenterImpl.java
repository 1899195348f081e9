/*
 * Drives the main screen. requestData asks the model for init config, and for skill capability
 * when the current speaker has a xin dev id, then requests the cloud operation config. The
 * constructor registers a listener that re-requests capability on each changeCurrentDevice event
 * while a network is connected; onDetach unregisters it. Static helpers build one map per listed
 * speaker and record whether only shared speakers were found, so isOnlyShareSpeaker is meaningful
 * only after buildSpeakerList has run. Other static helpers set tab widths, paddings and margins.
 */
package com.huawei.smarthome.content.speaker.business.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafebabe.EventBus4;

import com.google.android.material.tabs.TabLayout;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.config.OperationConfigImp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.main.interfaces.MainContract;
import com.huawei.smarthome.content.speaker.core.hmspay.PayHms;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面Presenter实现
 *
 */
public class MainPresenterImpl extends MainContract.AbsMainPresenter {
    private static final String TAG = "MainPresenterImpl";

    /**
     * Used both as the minimum width and as the horizontal padding of each tab view in
     * wrapTabIndicatorToTitle.
     */
    private static final int MIN_WIDTH = 0;

    /**
     * Map keys for each speaker entry written by addSpeaker; the status key is written there as a
     * literal instead.
     */
    private static final String DEVICE_ICON = "icon";
    private static final String DEVICE_NAME = "devName";
    private static final String DEVICE_ID = "devId";
    private static final String HOME_NAME = "homeName";
    private static final String ROOM_NAME = "roomName";
    private static final String ROLE_NAME = "role";

    private static final String SPEAKER_DEVICE_MENU = "showMenu";
    private static final String OTHER_DEVICE_INFO_FLAG = "otherDevice";

    private static final String DEVICE_OFFLINE_ACTIVITY =
            "com.huawei.smarthome.activity.DeviceOfflineActivity";
    private static final int DEVICE_INFO_COUNT = 4;

    /**
     * Stays true until buildSpeakerList adds a speaker whose role is owner. It is static, so it is
     * shared across all instances and threads.
     */
    private static volatile boolean sIsOnlyShareSpeaker = true;
    /**
     * Kept in a field so onDetach can unregister the same listener the constructor registered.
     */
    private EventBus4.Listener mEventBusCallback;

    public MainPresenterImpl() {
        mEventBusCallback = event -> {
            Log.info(TAG, "receiver change current device event");
            // A connected type of -1 is treated as no network, and the capability request is
            // skipped.
            if (NetworkUtil.getConnectedType() == -1) {
                Log.info(TAG, "network is not connected");
                return;
            }
            mModel.requestDeviceSkillCapability();
        };
        // Registered on construction and removed only in onDetach, so the listener keeps receiving
        // events until the presenter is detached.
        EventBus4.register(mEventBusCallback, 1, "changeCurrentDevice");
    }

    @Override
    public void dispatchMessage(Message msg) {
        // dealt nothing
    }

    @Override
    public void initHms(Activity mActivity) {
        // PayHms setup runs on a pool thread, so the caller does not wait for it. getInstance is
        // called only when a Huawei ID is installed.
        ThreadPoolUtilsForContent.execute(() -> {
            if (PayHms.isInstallHuaweiId(mActivity)) {
                PayHms.getInstance(mActivity);
            }
        });
    }

    @Override
    public void onDetach() {
        EventBus4.unregister(mEventBusCallback);
        super.onDetach();
    }

    @Override
    public void requestData() {
        // Init config is requested every time; the capability request below depends on the current
        // speaker.
        mModel.requestInitConfig();
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "current speaker is null");
        } else {
            // Capability is requested only for a speaker with a non-empty xin dev id. Otherwise
            // this path posts no notifyIsSupportTimerPlay event.
            if (!TextUtils.isEmpty(currentSpeaker.getXinDevId())) {
                Log.info(TAG, "request data request device skill capability");
                // 请求能力对照表
                mModel.requestDeviceSkillCapability();
            } else {
                Log.warn(TAG, "xin dev id is invalid");
            }
        }
        //获取云上config文件
        OperationConfigImp.getInstance().requestConfig();
    }

    /**
     * 组装列表信息，支持多扬声器
     *
     * @param context 上下文信息
     * @param speakerInfoList 设备列表信息
     * @return speakerList 生成的设备列表
     */
    public static List<Map<String, Object>> buildSpeakerList(Context context,
            List<DeviceInfoEntity> speakerInfoList) {
        // A null context, or a null or empty list, returns an empty non-null list and leaves
        // sIsOnlyShareSpeaker at its previous value.
        List<Map<String, Object>> speakerList = new ArrayList<>();
        if (context == null || speakerInfoList == null || speakerInfoList.isEmpty()) {
            return speakerList;
        }

        // Reset before scanning so the flag reflects only this list; addSpeaker clears it on the
        // first owner it adds.
        sIsOnlyShareSpeaker = true;
        // 遍历所有的扬声器设备
        for (DeviceInfoEntity speakInfo : speakerInfoList) {
            if (speakInfo == null) {
                Log.warn(TAG, "refresh speaker list device info error");
                continue;
            }

            // 蓝牙音箱不添加
            if (SpeakerCommonUtils.isBleSpeakerType(speakInfo)) {
                continue;
            }
            // Of a stereo pair, only the primary device is listed.
            if (DeviceUtil.isStereo(speakInfo) && !DeviceUtil.isStereoPrimaryDevice(speakInfo)) {
                Log.warn(TAG, "refresh speaker list is stereo not primary device");
                continue;
            }
            // Surround-sound state is read from the AiLife entity looked up by device id, and all
            // three checks must hold for the device to be dropped.
            AiLifeDeviceEntity device = DeviceListSingleton.getInstance()
                    .getAiLifeDeviceEntityById(speakInfo.getDeviceId());
            boolean isSurroundSound = SpeakerStereoManager.isSurroundSoundMode(device);
            boolean isSecondary = SpeakerStereoManager.isSoundSecondary(device);
            boolean needFilter = SpeakerStereoManager.isNeedFilter(device);
            if (isSurroundSound && isSecondary && needFilter) {
                Log.warn(TAG, "refresh speaker list: device is secondary, need filter");
                continue;
            }
            // 设备名或者状态为空，则不添加
            if (TextUtils.isEmpty(speakInfo.getDevName()) || TextUtils.isEmpty(speakInfo.getStatus())) {
                continue;
            }
            // Filters apply in order: null, Bluetooth, non-primary stereo, filtered surround
            // secondary, then missing name or status. For example, an owner Bluetooth speaker plus
            // one shared speaker of another type yields one entry, and isOnlyShareSpeaker stays
            // true.
            addSpeaker(context, speakerList, speakInfo);
        }
        return speakerList;
    }

    /**
     * Status becomes the localized offline string only for the exact value offline, so any other
     * non-empty status shows as online.
     */
    private static void addSpeaker(Context context, List<Map<String, Object>> speakerList, DeviceInfoEntity speakInfo) {
        Map<String, Object> map = new HashMap<>(DEVICE_INFO_COUNT);
        String status;
        if (TextUtils.equals(speakInfo.getStatus(), "offline")) {
            status = context.getString(R.string.device_offline);
        } else {
            status = context.getString(R.string.device_online);
        }
        map.put(DEVICE_ICON, DeviceUtil.getDeviceIconUrl(speakInfo));
        // The display name comes from DeviceUtil, which is given the localized default room name
        // as an extra argument.
        map.put(DEVICE_NAME, DeviceUtil.getDeviceNameForCurrentDevice(speakInfo,
                context.getString(R.string.default_room_name)));
        map.put("status", status);
        map.put(DEVICE_ID, speakInfo.getDeviceId());
        map.put(HOME_NAME, speakInfo.getHomeName());
        map.put(ROOM_NAME, speakInfo.getRoomName());
        map.put(ROLE_NAME, speakInfo.getRole());
        // Any owner-role speaker clears the flag, and shared entries never set it back. So one
        // owner among several shared speakers makes isOnlyShareSpeaker return false.
        if (TextUtils.equals(speakInfo.getRole(), "owner") && sIsOnlyShareSpeaker) {
            sIsOnlyShareSpeaker = false;
        }
        speakerList.add(map);
    }

    /**
     * 询问当前服务器是否只有分享的扬声器设备
     *
     * @return 服务器是否只有分享的扬声器设备
     */
    public static boolean isOnlyShareSpeaker() {
        // Reflects the latest buildSpeakerList call that had a context and a non-empty list.
        // Before any such call it returns true.
        return sIsOnlyShareSpeaker;
    }

    /**
     * 设置正常主界面布局，平板使用Tab项宽度，手机使用自适应宽度，并设置左右边距
     *
     * @param mContext         上下文
     * @param tabLayout        主Tab的布局
     * @param index            tab的Index
     * @param layoutParams     参数
     */
    public static void setLayoutForNormal(Context mContext, LinearLayout tabLayout, int index,
                                          LinearLayout.LayoutParams layoutParams) {
        // Without a context, in big-font mode, or without params, the method returns and leaves
        // the params unchanged.
        if (mContext == null) {
            return;
        }
        if (AarApp.isBigFont()) {
            return;
        }
        if (layoutParams == null) {
            return;
        }
        // On a pad every tab gets the fixed item width from AutoScreenColumn, truncated to int; on
        // a phone the width follows the content.
        if (AutoScreenColumn.getInstance().isPad()) {
            layoutParams.width = (int) AutoScreenColumn.getInstance().getTabItemWidth();
        } else {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        int leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.main_tab_margin_left);
        // Only non-first tabs get the left margin and only non-last tabs get the right one, so the
        // outer edges keep whatever the params already had. For example, with three children index
        // 0 gets only a right margin, index 1 gets both, and index 2 gets only a left margin.
        if (index != 0) {
            layoutParams.leftMargin = leftMargin;
            // Both the absolute and the relative fields are set, so the margin applies whether the
            // layout resolves left/right or start/end.
            layoutParams.setMarginStart(leftMargin);
        }

        int rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.main_tab_margin_right);
        if (index != tabLayout.getChildCount() - 1) {
            layoutParams.rightMargin = rightMargin;
            layoutParams.setMarginEnd(rightMargin);
        }
    }

    /**
     * Writes start and end into both the relative and the absolute margin fields, treating start
     * as left and end as right.
     */
    private static void settingMargin(ViewGroup.MarginLayoutParams params, int start, int end) {
        params.setMarginStart(start);
        params.setMarginEnd(end);
        params.leftMargin = start;
        params.rightMargin = end;
    }

    /**
     * 用于Tab标题比Tab Item 宽的情况下，改tab的左右 padding
     * 第一个tab Item 增加左边距，最后一个tab Item增加右边距
     *
     * @param tabLayout        Tab布局
     * @param finalEdgeMatgin  最外侧边距
     * @param pixelPadding     Item之间的距离
     */
    public static void wrapTabIndicatorToTitle(TabLayout tabLayout, int finalEdgeMatgin,
                                               int pixelPadding) {
        if (tabLayout == null) {
            return;
        }
        // The tab views are taken from the TabLayout's first child. If that child is not a
        // ViewGroup, the method only logs a warning and returns.
        View tabStrip = tabLayout.getChildAt(0);
        if (!(tabStrip instanceof ViewGroup)) {
            Log.warn(TAG, "wrong type of tabStrip");
            return;
        }
        ViewGroup strip = (ViewGroup) tabStrip;
        int childCount = strip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View tabView = strip.getChildAt(i);
            //设置最小宽度为0，否则在某些情况下无法达到想要的效果
            tabView.setMinimumWidth(MIN_WIDTH);
            // Horizontal padding is zeroed and vertical padding is kept, so spacing between titles
            // comes only from the margins set below.
            tabView.setPadding(MIN_WIDTH, tabView.getPaddingTop(), MIN_WIDTH, tabView.getPaddingBottom());
            // Tabs whose params are not margin params keep the zero padding but get no margins.
            if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                if (layoutParams == null) {
                    continue;
                }
                // With a single child, i is 0 and this branch wins, so a lone tab gets the edge
                // margin at its start and the item spacing at its end.
                if (i == 0) {
                    settingMargin(layoutParams, finalEdgeMatgin, pixelPadding);
                } else if (i == (childCount - 1)) {
                    settingMargin(layoutParams, pixelPadding, finalEdgeMatgin);
                } else {
                    settingMargin(layoutParams, pixelPadding, pixelPadding);
                }
            }
        }
        // Margin changes made on existing params take effect only after a new layout pass, which
        // this call requests.
        tabLayout.requestLayout();
    }
}
