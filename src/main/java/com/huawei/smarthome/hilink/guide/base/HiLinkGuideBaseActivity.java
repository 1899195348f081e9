/*
 * Tracks which guide pages a user passes through, for the install report kept in
 * RouterSampleInstallBiUtils. Each screen owns one ConfigPathInfo, named after its class in
 * onCreate and timed from construction. Starting another in-app activity, pressing back or
 * clearing the activity stack takes a timed snapshot of it and appends that snapshot to the shared
 * report data. Clearing the stack also calls setSampleInstallBi, which reports the session as not
 * completed and resets it.
 */
package com.huawei.smarthome.hilink.guide.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils.RouterSampleInstallInfo;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils.RouterSampleInstallInfo.ConfigPathInfo;

/**
 * guide base class
 *
 */
public abstract class HiLinkGuideBaseActivity extends HiLinkBaseActivity {
    public static final String TAG = "HiLinkGuideBaseActivity";
    /**
     * Every snapshot this screen records comes from this one object. Once back or clear handling
     * sets its return flag, the flag stays true.
     */
    public RouterSampleInstallInfo.ConfigPathInfo pathInfo = new RouterSampleInstallInfo.ConfigPathInfo();
    /**
     * Set when the object is built, before onCreate, so stay times include the time spent creating
     * the screen.
     */
    public long pageStartTime = System.currentTimeMillis();

    /**
     * startActivityForResult
     * 若该方法被重写，加入相关的setInternetMode和setSampleInstallBi
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        addComponentPathInfo(intent);
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * startActivity
     * 若该方法被重写，加入相关的setInternetMode和setSampleInstallBi
     *
     * @param intent intent
     */
    @Override
    public void startActivity(Intent intent) {
        addComponentPathInfo(intent);
        super.startActivity(intent);
    }

    public final void addComponentPathInfo(Intent intent) {
        if (intent == null || intent.getComponent() == null) {
            return;
        }
        String className = intent.getComponent().getClassName();
        if (RouterSampleInstallBiUtils.getInfoData() == null) {
            return;
        }
        // Only targets whose class name starts with "com.huawei" and not with the loader prefix
        // are recorded, and only while a flow version is set. For example, launching a class in an
        // android package adds nothing.
        if (TextUtils.isEmpty(className) || !className.startsWith("com.huawei")
                || className.startsWith("com.huawei.smarthome.loader")
                || TextUtils.isEmpty(RouterSampleInstallBiUtils.getInfoData().getVersion())) {
            return;
        }
        // The same pathInfo object is passed every time, and addConfigPathInfo stores a copy of
        // it.
        RouterSampleInstallInfo.ConfigPathInfo configPathInfo = getConfigPathInfo();
        RouterSampleInstallBiUtils.getInfoData().addConfigPathInfo(configPathInfo);
        LogUtil.i(TAG, "RouterSampleInstallBiUtils next", configPathInfo.toString());
    }

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        initPageInfo();
        super.onCreate(savedInstanceState);
    }

    public final void initPageInfo() {
        pathInfo.setPageDesc(this.getClass().getSimpleName());
        pathInfo.setReturn(false);
    }

    /**
     * backward exit
     * 若该方法被重写，加入相关的setInternetMode和setSampleInstallBi
     */
    @Override
    public void onBackPressed() {
        // Always records the step and exits. Subclasses can call handleBackPressedBi(false) to
        // record a back step without leaving.
        handleBackPressedBi(true);
    }

    /**
     * backward exit
     * 若该方法被重写，加入相关的setSampleInstallBi
     *
     * @param isExit 是否退出
     */
    public void handleBackPressedBi(boolean isExit) {
        if (RouterSampleInstallBiUtils.getInfoData() == null) {
            if (isExit) {
                super.onBackPressed();
            }
            return;
        }

        // Marks the page as left backwards before the snapshot is taken.
        pathInfo.setReturn(true);
        RouterSampleInstallBiUtils.getInfoData().addConfigPathInfo(getConfigPathInfo());
        LogUtil.i(TAG, "RouterSampleInstallBiUtils onBack", RouterSampleInstallBiUtils.getInfoData().toString());
        if (isExit) {
            super.onBackPressed();
        }
    }

    @Override
    public void handleClearAllActivity() {
        pathInfo.setReturn(true);
        if (RouterSampleInstallBiUtils.getInfoData() != null) {
            RouterSampleInstallBiUtils.getInfoData().addConfigPathInfo(getConfigPathInfo());
            if (!TextUtils.isEmpty(RouterSampleInstallBiUtils.getInfoData().getVersion())) {
                LogUtil.i(TAG, "RouterSampleInstallBiUtils handleClearAllActivity",
                        RouterSampleInstallBiUtils.getInfoData().toString());
            }
        }
        // Reports the session as incomplete before the base class clears the stack.
        setSampleInstallBi(false);
        super.handleClearAllActivity();
    }

    /**
     * 与handleClearAllActivity功能一致，可选择是否清理页面
     *
     * @param isClear 是否清理
     */
    public void handleClearAllActivityBi(boolean isClear) {
        pathInfo.setReturn(true);
        // With no report data, this returns before any clearing, even when isClear is true.
        if (RouterSampleInstallBiUtils.getInfoData() == null) {
            return;
        }
        RouterSampleInstallBiUtils.getInfoData().addConfigPathInfo(getConfigPathInfo());

        if (!TextUtils.isEmpty(RouterSampleInstallBiUtils.getInfoData().getVersion())) {
            LogUtil.i(TAG, "RouterSampleInstallBiUtils handleClearAllActivity",
                    RouterSampleInstallBiUtils.getInfoData().toString());
        }
        setSampleInstallBi(false);
        if (isClear) {
            super.handleClearAllActivity();
        }
    }

    /**
     * 设置该界面的路径
     *
     * @return ConfigPathInfo，用于在后续的打点中增加该信息
     */
    public ConfigPathInfo getConfigPathInfo() {
        // Stay time counts from construction. For example, a screen built at 5000 ms and called at
        // 8000 ms gives 3000. addConfigPathInfo overwrites this value when the list already has
        // entries.
        pathInfo.setPageStayDuration(System.currentTimeMillis() - pageStartTime);
        return pathInfo;
    }

    /**
     * 保存E2E终端设备使用入网路径模式
     *
     * @param internetMode 模式
     */
    public void setInternetMode(String internetMode) {
        // Empty or null modes are ignored, and the previous mode is kept.
        if (RouterSampleInstallBiUtils.getInfoData() == null || TextUtils.isEmpty(internetMode)) {
            return;
        }
        RouterSampleInstallBiUtils.getInfoData().setAccessMode(internetMode);
        LogUtil.i(TAG, "RouterSampleInstallBiUtils setInternetMode", internetMode);
    }

    /**
     * 保存用户是否完成一键安装所有步骤
     *
     * @param isComplete 是否完成
     */
    public void setSampleInstallBi(boolean isComplete) {
        RouterSampleInstallInfo infoData = RouterSampleInstallBiUtils.getInfoData();
        if (infoData == null) {
            return;
        }
        // Records this screen as the exit page. setBi then reports the data and resets it.
        infoData.setStayPage(this.getClass().getSimpleName());
        infoData.setBi(this, isComplete);
    }
}
