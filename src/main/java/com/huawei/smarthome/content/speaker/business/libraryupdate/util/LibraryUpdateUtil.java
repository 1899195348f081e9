/*
 * Builds the data behind a music library update notice and opens the pages that show it. Device
 * activation records come from ActiveDeviceAppConfig and notice texts from NotifyServiceImpl
 * configs. Each device's activation date becomes display beans: date parts, remaining or used days
 * counted in whole days of server time against TOTAL_DAY, localized subtitle strings, and a
 * new-device flag set by comparing the date with a configured library activation time.
 * openLibraryScreen and openUpdateDetailWebPage serialize these beans to JSON in a Bundle, reset
 * the stored red-dot counter, launch a React Native page and send a BI report. Every member is
 * static and every field is a constant, so the only shared state is held by the singletons and
 * DbConfig.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.EventBus;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.activedevice.ActiveDeviceAppConfig;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.ActiveDeviceInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.LibraryScreenActiveDateBean;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.LibraryScreenActiveInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.LibraryWebDeviceBean;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.LibraryWebPageBean;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.MainDialogNoticeInfo;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNoticeContentListBean;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.enums.LibraryUpdateOperate;
import com.huawei.smarthome.content.speaker.business.notify.service.NotifyServiceImpl;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 曲库更新通知消息
 *
 */
public class LibraryUpdateUtil {
    private static final String TAG = LibraryUpdateUtil.class.getSimpleName();
    private static final String WEB_URL = "webUrl";
    private static final String IS_FROM_LIBRARY_UPDATE = "isFromLibraryUpdate";
    /**
     * Returned as the day count when an activation date cannot be parsed; getDescription treats
     * any value at or below it as having no remaining days.
     */
    private static final int DEFAULT_DAY = 0;
    /**
     * Compared with ActiveDeviceInfo.getYearDesc(); a match selects the year-type wording in
     * getDescription and getUseDays.
     */
    private static final String OVER_YEAR = "1";
    // 一天的毫秒数
    private static final int MILLIS_FOR_ONE_DAY = 24 * 3600 * 1000;
    // 曲库有效期总天数
    private static final int TOTAL_DAY = 366 + 6;
    /**
     * Returned by the name and notice-value lookups when nothing matches.
     */
    private static final String DEFAULT_STRING = "";

    /**
     * Private so the class is used only through its static methods.
     */
    private LibraryUpdateUtil() {
    }

    /**
     * 检查每个设备是否都有设备激活时间和过期时间
     *
     * @param activeDeviceInfoList / 激活设备信息列表
     * @return / true/false
     */
    public static boolean allDeviceHasActiveTime(List<ActiveDeviceInfo> activeDeviceInfoList) {
        // An empty list yields true. The first null entry, or the first entry whose date is empty
        // or rejected by LibraryTimeUtil.isInValidDate, stops the scan with false. A null list
        // throws NullPointerException at the enhanced for loop.
        for (ActiveDeviceInfo activeDeviceInfo : activeDeviceInfoList) {
            if (activeDeviceInfo == null) {
                return false;
            }
            String activeDate = activeDeviceInfo.getActiveDate();
            if (TextUtils.isEmpty(activeDate) || LibraryTimeUtil.isInValidDate(activeDate)) {
                Log.info(TAG, "invalid device active Time");
                return false;
            }
        }
        Log.info(TAG, "all device has format time");
        return true;
    }

    /**
     * Splits the activation date into year, month and day strings for the library screen.
     * Calendar.MONTH is zero-based, hence the +1; a March date gives 2 and is stored as "3".
     */
    private static LibraryScreenActiveDateBean getActiveDateBean(ActiveDeviceInfo activeDeviceInfo) {
        LibraryScreenActiveDateBean timeBean = new LibraryScreenActiveDateBean();
        String activeDate = activeDeviceInfo.getActiveDate();
        String year = String.valueOf(LibraryTimeUtil.getCalendarTime(activeDate, Calendar.YEAR));
        String month = String.valueOf(LibraryTimeUtil.getCalendarTime(activeDate, Calendar.MONTH) + 1);
        String day = String.valueOf(LibraryTimeUtil.getCalendarTime(activeDate, Calendar.DATE));
        timeBean.setYear(year);
        timeBean.setMonth(month);
        timeBean.setDay(day);
        return timeBean;
    }

    /**
     * Formats the same three date parts as getActiveDateBean into the year_month_day_active
     * resource. The activation date is parsed once per part.
     */
    private static String getActiveTime(Context context, ActiveDeviceInfo activeDeviceInfo) {
        String year = String.valueOf(LibraryTimeUtil.getCalendarTime(
                activeDeviceInfo.getActiveDate(), Calendar.YEAR));
        // 参数含义：{开通时间(xxxx年xx月xx日)}曲库开通
        String month = String.valueOf(LibraryTimeUtil.getCalendarTime(
                activeDeviceInfo.getActiveDate(), Calendar.MONTH) + 1);
        String day = String.valueOf(LibraryTimeUtil.getCalendarTime(
                activeDeviceInfo.getActiveDate(), Calendar.DATE));
        return context.getString(R.string.year_month_day_active, year, month, day);
    }

    /**
     * Example: yearDesc "2" with 10 days left gives expiration_day filled with 10. yearDesc "1",
     * or 0 or fewer days left (including an unparsable date), gives the plain expiration text.
     */
    private static String getDescription(Context context, int lastDay, String overYear) {
        // 默认一年类型的过期时间，没有过期天数
        if (OVER_YEAR.equals(overYear) || lastDay <= DEFAULT_DAY) {
            return context.getString(R.string.expiration);
        } else {
            return context.getString(R.string.expiration_day, lastDay);
        }
    }

    /**
     * The device code of an activation record is used as the third-party id in the device list; an
     * unknown id gives an empty name instead of null.
     */
    private static String getDeviceNameByThirdId(String thirdId) {
        DeviceInfoEntity deviceInfoEntity =
                DeviceListSingleton.getInstance().getDeviceByThirdId(thirdId);
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "deviceInfoEntity is null");
            return DEFAULT_STRING;
        }
        return deviceInfoEntity.getDevName();
    }

    /**
     * Uses its own NotifyServiceImpl instance, unlike getNoticeValueByType, which uses the shared
     * one. Returns null when neither notify type "1" nor type "4" has a config, and callers must
     * check for that.
     */
    public static IotNotifyConfigBean getIotNotifyConfigBean() {
        NotifyServiceImpl notifyService = new NotifyServiceImpl();
        IotNotifyConfigBean notifyConfig = notifyService.getNotifyByNotifyType("1");
        // 去取4类型的配置
        if (notifyConfig == null) {
            notifyConfig = notifyService.getNotifyByNotifyType("4");
            Log.info(TAG, "get notify by noticeType: 4");
        }
        return notifyConfig;
    }

    // 剩余天数 总天数 - 已使用天数
    private static int getLastDay(String activeDate) {
        // Example: activated 10 days and a few hours before server time gives 372 - 10 = 362,
        // because the partial day is truncated. An unparsable date gives DEFAULT_DAY, not 372.
        Date startDate = LibraryTimeUtil.getDate(activeDate);
        Date current = LibraryTimeUtil.getServerFormatTime();
        if (startDate == null) {
            Log.warn(TAG, "dayDiff startDate is null");
            return DEFAULT_DAY;
        }
        return TOTAL_DAY - (int) ((current.getTime() - startDate.getTime()) / MILLIS_FOR_ONE_DAY);
    }

    /**
     * 获取iot下发的archiveNotifyConfig的配置中配置的曲库开通时间
     *
     * @param configBean / configBean
     * @return / 曲库开通时间
     */
    public static String getLibraryActiveTime(IotNotifyConfigBean configBean) {
        // Returns the value of the last non-null entry whose value type is "5", because the loop
        // does not break and later matches overwrite earlier ones. Returns an empty string when
        // the config is null or no entry matches.
        String libraryActiveTime = "";
        if (configBean == null || ObjectUtils.isEmptyList(configBean.getNoticeContentList())) {
            Log.warn(TAG, "no notify config data");
            return libraryActiveTime;
        }
        List<IotNoticeContentListBean> iotNoticeContentListBeans = configBean.getNoticeContentList();
        if (ObjectUtils.isEmptyList(iotNoticeContentListBeans)) {
            Log.warn(TAG, "noticeContentList is empty");
            return libraryActiveTime;
        }
        for (IotNoticeContentListBean iotNoticeContentListBean : iotNoticeContentListBeans) {
            if (iotNoticeContentListBean == null) {
                continue;
            }
            if (TextUtils.equals(iotNoticeContentListBean.getNoticeValueType(), "5")) {
                Log.info(TAG, "notice value type is TIME_TYPE");
                libraryActiveTime = iotNoticeContentListBean.getNoticeValue();
            }
        }
        Log.info(TAG, "libraryActiveTime：", libraryActiveTime);
        return libraryActiveTime;
    }

    /**
     * Two modes share the new-device rule. With needButtonUrl, subtitle and description show the
     * activation date and the days left. Without it, the subtitle comes from getUseDays and the
     * description stays unset. A device counts as new when its activation date is not before
     * libraryActiveTime, so an equal date counts as new.
     */
    private static LibraryWebDeviceBean getLibraryWebDeviceBean(Context context,
            boolean needButtonUrl, String libraryActiveTime, ActiveDeviceInfo activeDeviceInfo) {
        LibraryWebDeviceBean webDeviceBean = new LibraryWebDeviceBean();
        if (needButtonUrl) {
            // 参数含义：{开通时间(xxxx年xx月xx日)}曲库开通
            webDeviceBean.setSubTitle(getActiveTime(context, activeDeviceInfo));
            // 参数含义：{有效期(xx天)}曲库到期
            webDeviceBean.setDescription(getDescription(context,
                    getLastDay(activeDeviceInfo.getActiveDate()), activeDeviceInfo.getYearDesc()));
            // 激活时间不早于曲库开通时间即为新设备
            webDeviceBean.setNewDevice(!LibraryTimeUtil.isBefore(
                    activeDeviceInfo.getActiveDate(), libraryActiveTime));
        } else {
            webDeviceBean.setSubTitle(
                    getUseDays(activeDeviceInfo.getActiveDate(), activeDeviceInfo.getYearDesc(), context));
            // 激活时间不早于曲库开通时间即为新设备
            webDeviceBean.setNewDevice(!LibraryTimeUtil.isBefore(
                    activeDeviceInfo.getActiveDate(), libraryActiveTime));
        }
        // Title, dates, periods and yearDesc are copied in both modes, after the mode-specific
        // fields.
        webDeviceBean.setTitle(getDeviceNameByThirdId(activeDeviceInfo.getDeviceCode()));
        webDeviceBean.setActiveDate(activeDeviceInfo.getActiveDate());
        webDeviceBean.setActivePeriods(activeDeviceInfo.getActivePeriods());
        webDeviceBean.setYearDesc(activeDeviceInfo.getYearDesc());
        return webDeviceBean;
    }

    /**
     * 获取下发的新设备信息
     *
     * @return / 新设备列表
     */
    public static ArrayList<LibraryScreenActiveInfo> getNewDeviceActiveList() {
        // Skips null records; each other record yields one entry whose lastDay is the getLastDay
        // result as a string, which may be negative once more than 372 days have passed. Returns
        // an empty list when the config has no records.
        ArrayList<LibraryScreenActiveInfo> screenActiveInfoList = new ArrayList<>(1);
        List<ActiveDeviceInfo> activeDeviceInfoList = ActiveDeviceAppConfig
                .getInstance().getActiveDeviceInfo();
        if (ObjectUtils.isEmptyList(activeDeviceInfoList)) {
            Log.warn(TAG, "activeDeviceInfo from acme is empty");
            return screenActiveInfoList;
        }
        for (ActiveDeviceInfo activeDeviceInfo : activeDeviceInfoList) {
            if (activeDeviceInfo == null) {
                continue;
            }
            LibraryScreenActiveInfo screenActiveInfo = new LibraryScreenActiveInfo();
            LibraryScreenActiveDateBean activeDateBean = getActiveDateBean(activeDeviceInfo);
            String deviceNameByThirdId = getDeviceNameByThirdId(activeDeviceInfo.getDeviceCode());
            int lastDay = getLastDay(activeDeviceInfo.getActiveDate());
            screenActiveInfo.setActiveDate(activeDateBean);
            screenActiveInfo.setDeviceId(activeDeviceInfo.getDeviceCode());
            screenActiveInfo.setDeviceName(deviceNameByThirdId);
            screenActiveInfo.setLastDay(String.valueOf(lastDay));
            screenActiveInfoList.add(screenActiveInfo);
        }
        return screenActiveInfoList;
    }

    /**
     * 获取dialog展示内容：
     * 标题、是否显示非会员内容、副标题、按钮名称和跳转的url
     *
     * @param notifyType iot通知类型
     * @return info
     */
    public static MainDialogNoticeInfo getNoticeInfo(String notifyType) {
        // Each field is looked up separately through getNoticeValueByType, so the config for
        // notifyType is fetched six times. Any missing value type leaves that field as an empty
        // string.
        MainDialogNoticeInfo noticeInfo = new MainDialogNoticeInfo();
        noticeInfo.setUpdateTitle(getNoticeValueByType(notifyType, "1"));
        // The body text comes from value type "6" when the bind status is BIND and from "2"
        // otherwise.
        noticeInfo.setUpdateText(getNoticeValueByType(notifyType,
                KuGouManager.getInstance().getKuGouBindStatus() == KuGouBindStatus.BIND
                ? "6"
                : "2"));
        noticeInfo.setUpdateButtonUrl(getNoticeValueByType(notifyType, "3"));
        noticeInfo.setUpdateNewDeviceUrl(getNoticeValueByType(notifyType, "7"));
        noticeInfo.setUpdateButtonText(getNoticeValueByType(notifyType, "4"));
        noticeInfo.setUpdateTime(getNoticeValueByType(notifyType, "5"));
        Log.info(TAG, "getNoticeInfo");
        return noticeInfo;
    }

    /**
     * Returns an empty string when the config is missing, its list is empty or no type matches. A
     * matching entry's value is returned exactly as stored.
     */
    public static String getNoticeValueByType(String notifyType, String valueType) {
        NotifyServiceImpl notifyService = NotifyServiceImpl.getInstance();
        IotNotifyConfigBean notifyConfig = notifyService.getNotifyByNotifyType(notifyType);
        if (notifyConfig == null) {
            Log.warn(TAG, "notifyConfig is null");
            return DEFAULT_STRING;
        }
        List<IotNoticeContentListBean> iotNoticeContentListBeans = notifyConfig.getNoticeContentList();
        if (ObjectUtils.isEmptyList(iotNoticeContentListBeans)) {
            Log.warn(TAG, "noticeContentList is empty list");
            return DEFAULT_STRING;
        }
        for (IotNoticeContentListBean iotNoticeContentListBean : iotNoticeContentListBeans) {
            if (iotNoticeContentListBean == null) {
                // A null entry is skipped. The first entry with a matching value type wins.
                continue;
            }
            if (TextUtils.equals(valueType, iotNoticeContentListBean.getNoticeValueType())) {
                return iotNoticeContentListBean.getNoticeValue();
            }
        }
        return DEFAULT_STRING;
    }

    /**
     * 通过 valueType 获取 iot下发的配置
     *
     * @param configBean / configBean
     * @param valueType  / 字段类型
     * @return / valueType对应的字段值
     */
    public static String getNoticeValueByValueType(IotNotifyConfigBean configBean, String valueType) {
        // Same scan as getLibraryActiveTime but for any value type. The last match wins here,
        // while getNoticeValueByType returns the first match. An empty string is returned when the
        // config is null or nothing matches.
        String noticeValue = "";
        if (configBean == null || ObjectUtils.isEmptyList(configBean.getNoticeContentList())) {
            Log.warn(TAG, "no notify config data");
            return noticeValue;
        }
        List<IotNoticeContentListBean> iotNoticeContentListBeans = configBean.getNoticeContentList();
        if (ObjectUtils.isEmptyList(iotNoticeContentListBeans)) {
            Log.warn(TAG, "noticeContentList is empty");
            return noticeValue;
        }
        for (IotNoticeContentListBean iotNoticeContentListBean : iotNoticeContentListBeans) {
            if (iotNoticeContentListBean == null) {
                continue;
            }
            if (TextUtils.equals(iotNoticeContentListBean.getNoticeValueType(), valueType)) {
                Log.info(TAG, "notice value type is TIME_TYPE");
                noticeValue = iotNoticeContentListBean.getNoticeValue();
            }
        }
        Log.info(TAG, "noticeValue");
        return noticeValue;
    }

    // 曲库截止日期：激活日期加上有效期总天数
    private static String getStartOpenDay(final String activeDate, Context context) {
        // Returns an empty string for a null context or an unparsable date, so the string
        // formatted by getUseDays then holds an empty date.
        if (context == null) {
            Log.warn(TAG, "getStartOpenDay, context is null");
            return "";
        }
        Date startDate = LibraryTimeUtil.getDate(activeDate);
        if (startDate == null) {
            Log.warn(TAG, "startDate is null");
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Calendar.add carries over into months and years. Example: 1 January of a non-leap year
        // plus 372 days gives 8 January of the next year.
        calendar.add(Calendar.DATE, TOTAL_DAY);
        // 曲库截止日期 yyyy年MM月dd日
        String startOpenDay = context.getString(R.string.year_month_day,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));
        return startOpenDay;
    }

    // 用iot下发的激活时间和当前时间相比，获取使用天数
    private static String getUseDays(String activeDate, String overYear, Context context) {
        // Example: 400 days used gives has_expired_open_member. 100 days used with yearDesc other
        // than "1" gives has_use_day filled with the end date from getStartOpenDay. The end date
        // is computed even when the expired branch does not use it.
        String useDays;
        if (context == null) {
            Log.warn(TAG, "context is null");
            return "";
        }
        int hasUseDay = hasUseDay(activeDate);
        String startOpenDay = getStartOpenDay(activeDate, context);
        // 有效使用期已过，请续费
        if (hasUseDay >= TOTAL_DAY) {
            useDays = context.getString(R.string.has_expired_open_member);
        } else {
            // 曲库已到期
            if (!OVER_YEAR.equals(overYear)) {
                // XX日曲库已到期
                useDays = context.getString(R.string.has_use_day, startOpenDay);
            } else {
                // XX日+1年，曲库已到期
                useDays = context.getString(R.string.has_use_day_overyear, startOpenDay);
            }
        }
        return useDays;
    }

    /**
     * 获取Web的设备信息列表
     *
     * @param context context
     * @return / WebPage的设备信息列表
     */
    public static ArrayList<LibraryWebDeviceBean> getWebPageDeviceActiveList(
            Context context, boolean needButtonUrl) {
        // Returns an empty list when there are no activation records or when neither notify type
        // has a config. The library activation time is read once and shared by every device's
        // new-device check.
        ArrayList<LibraryWebDeviceBean> webDeviceBeanList = new ArrayList<>(1);
        List<ActiveDeviceInfo> activeDeviceInfoList = ActiveDeviceAppConfig
                .getInstance().getActiveDeviceInfo();
        if (ObjectUtils.isEmptyList(activeDeviceInfoList)) {
            Log.warn(TAG, "activeDeviceInfo from acme is empty");
            return webDeviceBeanList;
        }
        IotNotifyConfigBean configBean = LibraryUpdateUtil.getIotNotifyConfigBean();
        if (configBean == null) {
            Log.info(TAG, "no notify config");
            return webDeviceBeanList;
        }
        String libraryActiveTime = LibraryUpdateUtil.getLibraryActiveTime(configBean);
        for (ActiveDeviceInfo activeDeviceInfo : activeDeviceInfoList) {
            if (activeDeviceInfo == null) {
                Log.warn(TAG, "active device is null");
                continue;
            }
            LibraryWebDeviceBean webDeviceBean =
                    getLibraryWebDeviceBean(context, needButtonUrl, libraryActiveTime, activeDeviceInfo);
            webDeviceBeanList.add(webDeviceBean);
        }
        return webDeviceBeanList;
    }

    /**
     * Skips null records and records with a null date. Returns true at the first device activated
     * before libraryActiveTime and false for an empty list. A null list throws
     * NullPointerException at the loop.
     */
    public static boolean hasOldDevice(String libraryActiveTime, List<ActiveDeviceInfo> activeDeviceInfoList) {
        boolean hasOldDevice = false;
        Log.info(TAG, "libraryActiveTime：" + libraryActiveTime);
        for (ActiveDeviceInfo activeDeviceInfo : activeDeviceInfoList) {
            if (activeDeviceInfo == null || activeDeviceInfo.getActiveDate() == null) {
                continue;
            }
            String activeDate = activeDeviceInfo.getActiveDate();
            Log.info(TAG, "libraryActiveTime:", libraryActiveTime);
            hasOldDevice = LibraryTimeUtil.isBefore(activeDate, libraryActiveTime);
            if (hasOldDevice) {
                Log.info(TAG, "has old device");
                break;
            }
        }
        return hasOldDevice;
    }

    /**
     * Elapsed whole days from activation to server time. For the same date and instant, getLastDay
     * equals TOTAL_DAY minus this value. Returns DEFAULT_DAY when the date cannot be parsed.
     */
    private static int hasUseDay(final String activeDate) {
        Date startDate = LibraryTimeUtil.getDate(activeDate);
        Date current = LibraryTimeUtil.getServerFormatTime();
        if (startDate == null) {
            Log.warn(TAG, "dayDiff startDate is null");
            return DEFAULT_DAY;
        }
        return (int) ((current.getTime() - startDate.getTime()) / MILLIS_FOR_ONE_DAY);
    }

    /**
     * 判断当前设备是否是新设备
     *
     * @param libraryActiveTime / iot下发的曲库激活时间
     * @return true / false
     */
    public static boolean isCurrentNewDevice(String libraryActiveTime) {
        // Finds the current speaker's activation date by matching device codes; the first match
        // ends the loop. With no match, activeDate stays empty and is passed to isBefore as is.
        // The argument order here tests whether the library time comes before the activation date.
        String currentDeviceId = DeviceListSingleton.getInstance().getCurrentSpeaker().getThirdDeviceId();
        List<ActiveDeviceInfo> activeDeviceInfoList = ActiveDeviceAppConfig
                .getInstance().getActiveDeviceInfo();
        String activeDate = "";
        for (ActiveDeviceInfo activeDeviceInfo : activeDeviceInfoList) {
            if (activeDeviceInfo == null) {
                continue;
            }
            String deviceId = activeDeviceInfo.getDeviceCode();
            if (TextUtils.equals(deviceId, currentDeviceId)) {
                activeDate = activeDeviceInfo.getActiveDate();
                Log.info(TAG, "get current device active date, break loop");
                break;
            }
        }
        // 激活的时间晚于曲库开通时间，则为新设备
        return LibraryTimeUtil.isBefore(libraryActiveTime, activeDate);
    }

    /**
     * 挽留弹窗跳转至设备列表页面
     *
     * @param context context
     */
    public static void openLibraryScreen(Context context, String source) {
        // Requires only a non-null context. The device list is rebuilt from the config on every
        // call.
        Log.info(TAG, "openLibraryScreen");
        if (context == null) {
            Log.warn(TAG, "openLibraryScreen context is null");
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<LibraryScreenActiveInfo> activeInfoList = LibraryUpdateUtil.getNewDeviceActiveList();
        // JsonTransform lists the Bundle keys whose values are JSON strings, here only deviceList.
        bundle.putStringArray("JsonTransform",
                new String[] {"deviceList"});
        bundle.putString("deviceList", JSON.toJSONString(activeInfoList));
        // Clears the stored red-dot counter before the scene starts. Unlike
        // openUpdateDetailWebPage, no redDotCountModified event is posted.
        DbConfig.setInt("speakerNotifyShowRedDotCount", 0);
        ReactNativeActivityUtil.startReactScene(context,
                "MusicLibraryScreen", bundle);
        // Reports the TO_DETAIL operation with false as the first argument and the caller's source
        // passed through.
        BiReportUtil.biReportLibraryUpdate(false,
                LibraryUpdateOperate.TO_DETAIL.getValue(), source);
    }

    /**
     * 挽留弹窗跳转至webPage中曲库更新详情页面
     *
     * @param context context
     */
    public static void openUpdateDetailWebPage(Context context,
            String updateButtonUrl, String source, boolean needButtonUrl) {
        // The three guards run before any side effect, so a null context, a null URL or a URL
        // rejected by isLegalUrl leaves the red-dot counter and BI reporting untouched.
        Log.info(TAG, "openLibraryUpdateDetail");
        if (context == null) {
            Log.warn(TAG, "openLibraryUpdateDetail context is null");
            return;
        }
        if (updateButtonUrl == null) {
            Log.warn(TAG, "updateButtonUrl is null");
            return;
        }
        if (!ReactNativeParsesUrlUtil.isLegalUrl(updateButtonUrl)) {
            Log.warn(TAG, "not legal url");
            return;
        }
        // Resets the stored counter and then posts redDotCountModified on EventBus, in that order,
        // so the event goes out after the stored value is already zero.
        DbConfig.setInt("speakerNotifyShowRedDotCount", 0);
        EventBus.post(new EventBus.EventMessage("redDotCountModified"));
        LibraryWebPageBean webPageBean = new LibraryWebPageBean();
        webPageBean.setKugouBindStatus(KuGouManager.getInstance().getKuGouBindStatus()
                == KuGouBindStatus.BIND);
        // Fetches the notify config here, and getWebPageDeviceActiveList fetches it again, so two
        // lookups happen per call.
        webPageBean.setMusicLibraryExchangeDate(
                LibraryUpdateUtil.getLibraryActiveTime(LibraryUpdateUtil.getIotNotifyConfigBean()));
        webPageBean.setCurrentDate(LibraryTimeUtil.getServerTimeString());
        webPageBean.setDeviceList(getWebPageDeviceActiveList(context, needButtonUrl));

        // isFromLibraryUpdate is always true on this path. JsonTransform names libraryWebPage as
        // the JSON-encoded key, matching the string built from webPageBean.
        Bundle bundle = new Bundle();
        bundle.putString(WEB_URL, updateButtonUrl);
        bundle.putBoolean(IS_FROM_LIBRARY_UPDATE, true);
        bundle.putStringArray("JsonTransform",
                new String[] {"libraryWebPage"});
        bundle.putString("libraryWebPage", JSON.toJSONString(webPageBean));
        // The jump takes no Context, unlike openLibraryScreen; the context is used only for the
        // device-list strings.
        ReactNativePageJumpUtil.jumpPage("WebViewRN", bundle);
        // Reports the same TO_DETAIL operation as openLibraryScreen but with true as the first
        // argument.
        BiReportUtil.biReportLibraryUpdate(true,
                LibraryUpdateOperate.TO_DETAIL.getValue(), source);
    }
}
