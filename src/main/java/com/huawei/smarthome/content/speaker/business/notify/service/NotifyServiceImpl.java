/*
 * Reads notification entries from the shared NotifyAppConfig singleton and answers lookups by
 * notice type. getTipList turns type "5" entries into TipBean items, taking text, link and icon
 * from each entry's content items by value type. addNoticeTip may then append one more tip of type
 * "2" or "3", chosen from the library active time and the active device list. Each call reads the
 * list currently stored in NotifyAppConfig, so results follow whatever was last set there. The
 * class keeps no state of its own besides its lazily created instance.
 */
package com.huawei.smarthome.content.speaker.business.notify.service;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.activedevice.ActiveDeviceAppConfig;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.ActiveDeviceInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryTimeUtil;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryUpdateUtil;
import com.huawei.smarthome.content.speaker.business.member.bean.TipBean;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNoticeContentListBean;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.util.NotifyAppConfig;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.List;

public class NotifyServiceImpl implements NotifyService {
    private static final String TAG = "NotifyServiceImpl";
    /**
     * volatile makes sure a thread that sees a non-null reference also sees a fully constructed
     * instance, which the unlocked first check in getInstance relies on.
     */
    private static volatile NotifyServiceImpl sNotifyService;
    private static final Object LOCK = new Object();

    /**
     * 获取实例
     *
     * @return 返回该类的实例
     */
    public static NotifyServiceImpl getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating an instance.
        if (sNotifyService == null) {
            synchronized (LOCK) {
                if (sNotifyService == null) {
                    sNotifyService = new NotifyServiceImpl();
                }
            }
        }
        return sNotifyService;
    }

    /**
     * getNotifyConfigBean
     *
     * @param notifyType 通知类型
     */
    private IotNotifyConfigBean getNotifyConfigBean(String notifyType,
        List<IotNotifyConfigBean> ioTNotifyConfigList) {
        IotNotifyConfigBean iotNotifyConfig = null;
        // The loop does not stop at a match, so when several entries share a type the last one
        // wins; null is returned when none match. The list must not be null, since iterating it
        // would throw.
        for (final IotNotifyConfigBean config : ioTNotifyConfigList) {
            if (config != null && TextUtils.equals(config.getNoticeType(), notifyType)) {
                Log.info(TAG, "has notify bean type: ", notifyType);
                iotNotifyConfig = config;
            }
        }
        return iotNotifyConfig;
    }

    /**
     * 获取全部通知
     *
     * @return 通知列表
     */
    @Override
    public List<IotNotifyConfigBean> getAllNotify() {
        // The stored list is returned as is, so it is null until
        // NotifyAppConfig.setIotNoticeConfig has been called.
        return NotifyAppConfig.getInstance().getIotNoticeConfig();
    }

    @NonNull
    @Override
    public List<TipBean> getTipList() {
        final List<IotNotifyConfigBean> appConfig = NotifyAppConfig.getInstance().getIotNoticeConfig();
        // Only non-null entries of notice type "5" are mapped; the mapper yields null for an entry
        // that has no content items.
        final List<TipBean> tipList = ListUtil.listMap(
            ListUtil.filter(appConfig, config -> config != null && "5".equals(config.getNoticeType())),
            config -> {
                final List<IotNoticeContentListBean> contents = config.getNoticeContentList();
                if (ObjectUtils.isEmptyList(contents)) {
                    return null;
                }
                TipBean tipBean = new TipBean();
                tipBean.setType(config.getNoticeType());
                tipBean.setNoticeId(config.getNoticeId());
                // Value type "2" sets the text, "3" sets the link, and "8" sets the icon URL plus
                // a local fallback drawable keyed by the value; other types are ignored. A later
                // item of the same type overwrites an earlier one.
                for (IotNoticeContentListBean contentBean : contents) {
                    if (contentBean == null) {
                        continue;
                    }
                    if ("2".equals(contentBean.getNoticeValueType())) {
                        tipBean.setContent(contentBean.getNoticeValue());
                    } else if ("3".equals(contentBean.getNoticeValueType())) {
                        tipBean.setUrl(contentBean.getNoticeValue());
                    } else if ("8".equals(contentBean.getNoticeValueType())) {
                        tipBean.setIconUrl(contentBean.getIconUrl());
                        tipBean.setDefaultImage(getDefaultImage(contentBean.getNoticeValue()));
                    }
                }
                return tipBean;
            }
        );
        // The library-update tip, if any, is added after all type "5" tips, so it always comes
        // last.
        addNoticeTip(tipList);
        return tipList;
    }

    @DrawableRes
    private int getDefaultImage(String iconType) {
        // A switch on a null String throws NullPointerException, hence the explicit check. 0
        // stands for no fallback drawable, the same result as an unknown key.
        if (iconType == null) {
            return 0;
        }
        switch (iconType) {
            case "audioVip":
                return R.drawable.js_res_img_mine_membercenter_ic_vip_ts_on;
            case "kugouVip":
                return R.drawable.ic_vip_kugou;
            case "hiResVip":
                return R.drawable.ic_vip_hi_res_on;
            case "musicVip":
                return R.drawable.ic_music_set_vip_hw;
            case "hiResPlusVip":
                return R.drawable.ic_vip_hi_res_plus_on;
            default:
                return 0;
        }
    }

    @Override
    public boolean hasNotifyType(String noticeType) {
        // Returns true at the first non-null entry whose type matches. TextUtils.equals treats two
        // nulls as equal, so a null argument matches an entry with a null type.
        Log.info(TAG, "hasNotifyType：", noticeType);
        final List<IotNotifyConfigBean> iotNoticeConfig = NotifyAppConfig.getInstance().getIotNoticeConfig();
        if (ObjectUtils.isEmptyList(iotNoticeConfig)) {
            Log.warn(TAG, "hasNotifyType iotNoticeConfig is null");
            return false;
        }
        for (IotNotifyConfigBean config : iotNoticeConfig) {
            if (config == null) {
                Log.warn(TAG, "hasNotifyType iotNotifyConfig is null");
                continue;
            }
            if (TextUtils.equals(config.getNoticeType(), noticeType)) {
                Log.info(TAG, "hasNotifyType type: ", noticeType);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取通知
     *
     * @param notifyType 通知类型
     * @return 通知详情
     */
    @Override
    public IotNotifyConfigBean getNotifyByNotifyType(String notifyType) {
        final List<IotNotifyConfigBean> iotNoticeConfig = NotifyAppConfig.getInstance().getIotNoticeConfig();

        // An empty list returns null before the lookup runs.
        if (ObjectUtils.isEmptyList(iotNoticeConfig)) {
            Log.warn(TAG, "empty Notify Bean");
            return null;
        }
        Log.info(TAG, "appConfig has config bean");
        IotNotifyConfigBean iotNotifyConfig = getNotifyConfigBean(notifyType, iotNoticeConfig);
        Log.info(TAG, "getNotifyByNotifyType");
        return iotNotifyConfig;
    }

    private void addNoticeTip(List<TipBean> tipList) {
        // Types "3" and "2" are the only two tips this method can add, so when the config holds
        // neither there is nothing to do.
        boolean hasNewDeviceType = hasNotifyType("3");
        boolean hasOldDeviceType = hasNotifyType("2");
        if (!hasNewDeviceType && !hasOldDeviceType) {
            Log.warn(TAG, "refreshNotifyConfig no member center notice type");
            return;
        }
        IotNotifyConfigBean configBean = LibraryUpdateUtil.getIotNotifyConfigBean();
        String libraryActiveTime = LibraryUpdateUtil.getLibraryActiveTime(configBean);
        // Without a valid library active time no tip is added.
        if (LibraryTimeUtil.isInValidDate(libraryActiveTime)) {
            Log.warn(TAG, "invalid library active Time");
            return;
        }
        String noticeType = configBean.getNoticeType();
        boolean hasOldDevice;
        // Type "1" needs a non-empty device list in which every device has an active time, and
        // then asks LibraryUpdateUtil which case applies. Type "4" always takes the old-device
        // path. Any other type adds nothing.
        if (TextUtils.equals(noticeType, "1")) {
            List<ActiveDeviceInfo> deviceList = ActiveDeviceAppConfig.getInstance().getActiveDeviceInfo();
            if (ObjectUtils.isEmptyList(deviceList)) {
                Log.warn(TAG, "activeDeviceInfo is empty");
                return;
            }
            if (!LibraryUpdateUtil.allDeviceHasActiveTime(deviceList)) {
                Log.warn(TAG, "device no active time");
                return;
            }
            hasOldDevice = LibraryUpdateUtil.hasOldDevice(libraryActiveTime, deviceList);
        } else if (TextUtils.equals(noticeType, "4")) {
            hasOldDevice = true;
        } else {
            Log.warn(TAG, "no match noticeType");
            return;
        }
        // Example: hasOldDevice true selects type "2" and false selects "3". If the selected type
        // is absent from the config, for instance only "2" exists but "3" is chosen, the lookup
        // returns null and no tip is added.
        String targetNoticeType = hasOldDevice ? "2" : "3";
        IotNotifyConfigBean notifyConfig = getNotifyByNotifyType(targetNoticeType);
        if (notifyConfig != null) {
            // In this tip, value type "2" supplies the body text and value type "3" supplies the
            // title.
            String notifyContent = LibraryUpdateUtil.getNoticeValueByValueType(notifyConfig, "2");
            String notifyTitle = LibraryUpdateUtil.getNoticeValueByValueType(notifyConfig, "3");
            // The tip records the chosen type and the hasOldDevice flag, and shows a right-arrow
            // drawable.
            TipBean tipBean = new TipBean(notifyConfig.getNoticeId(), "", notifyTitle,
                notifyContent, targetNoticeType, hasOldDevice, R.drawable.js_res_img_cs_arrow_right);
            tipList.add(tipBean);
        }
    }

}
