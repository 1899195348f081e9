/*
 * Hosts an offline-event web page, with a back button and a share button in the app bar. Page
 * calls fill one ShareBean through setShareContent and setComplainContent under a lock shared by
 * all instances, and showShareDialog passes that bean to the dialog. showMapDialog turns the
 * page's location JSON into map parameters and converts the coordinates when needed. initH5Url
 * takes the page address from the intent and finishes the activity if the address is not a valid
 * URL.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.CommonUtils;
import cafebabe.DeviceQrCodeUtils;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.ShareDialog;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.fragment.DiscoveryMapDialogFragment;
import com.huawei.smarthome.homeservice.model.ShareBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动页面
 */
public class DiscoveryOfflineEventH5Activity extends BaseDiscoveryH5Activity {
    public static final String TAG = "DiscoveryOfflineEventH5Activity";
    /**
     * The lock is static, so every instance of this activity uses the same monitor when writing
     * its share data.
     */
    public static final Object lock = new Object();

    public ShareBean shareBean;
    public DiscoveryMapDialogFragment mapDialogFragment;

    public DiscoveryOfflineEventH5Activity() {
        shareBean = new ShareBean();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAppBar();
        Logger.infoWithFile(true, TAG, "onCreate()");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.infoWithFile(true, TAG, "onStart()");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.infoWithFile(true, TAG, "onStop()");
    }

    @Override
    public void applyStatusBarPadding(int defaultPadding) {
    }

    public final void initAppBar() {
        super.initAppBar();
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                showShareDialog();
            }
        });
    }

    /**
     * 显示分享选择框
     */
    public void showShareDialog() {
        Logger.infoWithFile(true, TAG, "dealWithAppBarShare");
        ShareDialog shareDialog = new ShareDialog(this, shareBean,
                true, true, true);
        shareDialog.show();
        shareDialog.setDislikeVisibility(true);
    }

    /**
     * 设置举报页面需要包含的内容
     * @param productId productId
     * @param title title
     */
    public void setComplainContent(String productId, String title) {
        Logger.infoWithFile(true, TAG, "setComplainContent() contentId = ",
            StringUtils.maskText(productId), " contentTitle = ",
            StringUtils.maskText(title));
        synchronized (lock) {
            shareBean.setContentId(productId);
            // The title is only filled when empty, while setShareContent always overwrites it.
            // Either way, a title from setShareContent is the one that stays.
            if (TextUtils.isEmpty(shareBean.getTitle())) {
                shareBean.setTitle(title);
            }
            shareBean.setType("discoveryOfflineEvent");
        }
    }

    @Override
    public String getH5Path() {
        // No relative path is given; this activity sets mEntranceUrl from the intent in initH5Url.
        return "";
    }

    @Override
    public int getDefaultPadding() {
        return mContentBasePadding;
    }

    @Override
    public void showMapDialog(String data) {
        JSONObject jsonObject = JsonUtil.parseObject(data);
        // The JSON keys target, longitude and latitude become destination, lng and lat. If the
        // data does not parse, an empty map is passed on.
        Map<String, String> newValues = new HashMap<>();
        if (jsonObject != null) {
            newValues.put("destination", JsonUtils.getStringValue(jsonObject, "target"));
            newValues.put("lng", JsonUtils.getStringValue(jsonObject, "longitude"));
            newValues.put("lat", JsonUtils.getStringValue(jsonObject, "latitude"));
            newValues.put("areaCodeStandard", JsonUtils.getStringValue(jsonObject, "areaCodeStandard"));
        }
        // One dialog fragment is created on first use and reused for later calls.
        if (mapDialogFragment == null) {
            mapDialogFragment = new DiscoveryMapDialogFragment();
        }
        // The conversion writes straight into newValues, so the dialog receives the converted
        // coordinates.
        convertCoordinates(mapDialogFragment, newValues);
        mapDialogFragment.showWithParams(getSupportFragmentManager(), newValues);
    }

    /**
     * 处理获取经纬度坐标逻辑
     *
     * @param fragment DiscoveryMapDialogFragment
     * @param newValues newValues
     * @return 新的地图集合
     */
    public final Map<String, String> convertCoordinates(DiscoveryMapDialogFragment fragment,
        Map<String, String> newValues) {
        // When any input or key is missing, a new empty map is returned and newValues is left as
        // it was.
        if (newValues == null || fragment == null) {
            return new HashMap<>();
        }
        String lng = newValues.get("lng");
        String lat = newValues.get("lat");
        String areaCodeStandard = newValues.get("areaCodeStandard");
        if (lat == null || lng == null || areaCodeStandard == null) {
            return new HashMap<>();
        }
        // 只有等于0时才需要转换坐标，否则直接返回
        if (!TextUtils.equals(areaCodeStandard, "0")) {
            return newValues;
        }
        double gcjLng = CommonUtils.parseDouble(lng);
        double gcjLat = CommonUtils.parseDouble(lat);
        Map<String, String> bdMap2000 = fragment.bd09ToGcj02(gcjLng, gcjLat);
        newValues.put("lng", bdMap2000.get("lng"));
        newValues.put("lat", bdMap2000.get("lat"));
        return newValues;
    }

    @Override
    public String getShareUrl() {
        return mEntranceUrl;
    }

    public void setShareContent(String title, String description, String thumbUrl, String url) {
        Logger.infoWithFile(true, TAG, "setShareContent()");
        synchronized (lock) {
            shareBean.setTitle(title);
            shareBean.setDescription(description);
            shareBean.setThumbPath(thumbUrl);
            shareBean.setUrl(url);
        }
    }

    public void setShareButtonVisible(boolean isShowShare) {
        Logger.infoWithFile(true, TAG, "setShareContent() isShowShare = ", isShowShare);
        // The button is shown or hidden only when the app bar and its right image view both exist;
        // otherwise the call does nothing.
        if (mAppBar != null && mAppBar.getRightImageView() != null) {
            if (isShowShare) {
                mAppBar.getRightImageView().setVisibility(View.VISIBLE);
            } else {
                mAppBar.getRightImageView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.huawei.smarthome.operation.R.layout.activity_discovery_offline_event_h5;
    }

    /**
     * 初始化Activity Url
     */
    @Override
    public void initH5Url() {
        // An address that is already set is kept, so the intent is read only once.
        if (!TextUtils.isEmpty(mEntranceUrl)) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "getPath() intent == null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String qrCode = safeIntent.getStringExtra("qrcode");
        // A non-empty "qrcode" extra takes precedence over the "path" extra.
        String url = TextUtils.isEmpty(qrCode) ? safeIntent.getStringExtra("path") : qrCode;
        if (!DeviceQrCodeUtils.isValidUrl(url)) {
            Logger.warnWithFile(true, TAG, "!isSecurityUrl(url)");
            finish();
            return;
        }
        Logger.infoWithFile(true, TAG, "initEntranceUrl() set url");
        mEntranceUrl = url;
    }
}
