/*
 * Drives the first-setup screen that runs before network diagnosis. From cached device
 * capabilities it picks a GDPR (overseas) or non-GDPR consent layout, then loads the privacy and
 * EULA links, router config backups, auto-upgrade state and Wi-Fi protocol status, and asks for
 * fine location. initView binds the views and initComplete starts the router requests whose
 * callbacks fill those views. Pressing start chains router calls through callbacks: user protocol
 * with retries, optional user-behavior choice, upgrade window, optional privacy signature,
 * optional SNTP sync, then startDiagnose. isGuideRunning blocks a second chain while one is
 * pending, and the failure branches clear it.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.WizardUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgDataBaseManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TransObject;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HilinkNetworkApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonNetworkApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonPrivacyApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonSntpApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.UserApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 首次向导
 */
public class FirstGuideActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    public static final String TAG = FirstGuideActivity.class.getSimpleName();

    /**
     * Message code posted by bindViews for the non-GDPR layout; GuideHandler uses it to reveal
     * that layout if it is still hidden.
     */
    private static final int MSG_LOADING_TIME = 1;

    /**
     * Delay in milliseconds (5 s) before that fallback reveal of the domestic layout.
     */
    private static final int MS_DELAY_LOADING_TIME = 5000;

    /**
     * 请求位置隐私权限
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * 转到位置权限设置
     */
    private static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 2;

    /**
     * submitUserProtocol increments retryCount before each request and retries while it is at most
     * this value, so a failing request is sent up to four times: counts 1, 2 and 3 retry, and
     * count 4 gives up.
     */
    private static final int DEFAULT_RETRY_COUNT = 3;

    /**
     * Protocol mode string that AxModeCallback compares against; only an exact match sets the
     * global AX connection flag.
     */
    private static final String WIFI_ALIANCE_MODE = "802.11ax";

    /**
     * 软件更新对应的requestCode
     */
    private static final int GUIDE_UPGRADE_REQUEST_CODE = 3;

    public Button startButton;

    public CheckBox userProtocolCheckBox;

    public TextView userProtocolTextView;

    public LinearLayout userProtocolLayout;

    /**
     * True from the start of a request chain until a failure branch or the extender path clears
     * it; onStartClicked and the upgrade-tip result both return early while it is set, so requests
     * are not sent twice.
     */
    public boolean isGuideRunning = false;

    public TextView welcomeTipTextView;

    public boolean isChannelGuide;

    public boolean isFirstTime;

    public boolean isDomestic;

    public LinearLayout domesticLayout;

    public LinearLayout overseasLayout;

    /**
     * Read from the cached home capabilities in initData; selects the overseas layout and, with
     * it, consent boxes that start unchecked and must be ticked by the user.
     */
    public boolean isSupportGdpr = false;

    public LinearLayout userBehaviorLayout;

    public CheckBox userBehaviorCheckBox;

    public TextView userBehaviorTextView;

    /**
     * Collects the enable flag from the checkbox or the upgrade tip, plus the fixed time window,
     * before submitAutoUpgrade sends it.
     */
    public HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = new HiLinkAutoUpgradeIoEntityModel();

    public LinearLayout upgradeLayout;

    public CheckBox upgradeCheckBox;

    public TextView upgradeTextView;

    /**
     * Raw entries of the DST time zone resource array, loaded only for domestic devices;
     * applySntpLocalTime filters them again when it builds the SNTP model.
     */
    public String[] dstTimeZones;

    /**
     * Number of user-protocol requests sent in the current attempt; it is reset to zero before
     * each new chain.
     */
    public int retryCount;

    public UserProtocolModel userProtocolModel = new UserProtocolModel();

    public TextView userBehaviorContentTextView;

    /**
     * Set by showPrivacyText when a privacy policy URL is known; it makes submitAutoUpgrade also
     * sign the privacy policy on devices without GDPR support.
     */
    public boolean isPrivacyUi;

    /**
     * Filled by showPrivacyInfo with the router base URL plus the returned path. It stays empty if
     * that request fails, and showPrivacyText then switches to the EULA-only text.
     */
    public String privacyPolicyUrl = "";

    public String eulaUrl = "";

    public GuideHandler guideHandler;

    /**
     * Only ever set to true, from the router's auto-upgrade state; it pre-checks the upgrade box
     * on GDPR devices.
     */
    public boolean isUpgradeEnabled = false;

    public DeviceInfoEntityModel deviceInfoModel;

    public Entity entity = Entity.getIentity();

    public SntpEntityModel sntpModel = new SntpEntityModel();

    /**
     * First set by loadDstTimeZones when the local offset appears in the DST list, then
     * overwritten by handleSntpResponse. When it is true on a domestic device, the chain ends by
     * pushing the SNTP model to the router.
     */
    public boolean isSntpValid;

    /**
     * Backup configurations handed to DiagnoseFindedCfgActivity when guideMode is
     * "activity_cfg_find".
     */
    public ArrayList<RouterCfgTable> backupTables = new ArrayList<>(10);

    /**
     * Backup resolved from the SN, BSSID and UUID the router reports; when set, applyBackupTables
     * gives it priority over the locally stored list.
     */
    public RouterCfgTable backupTable;

    /**
     * Set by applyBackupTables to "activity_cfg_find" or "activity_guide". It is null before that,
     * and startDiagnose then treats it like the plain guide.
     */
    public String guideMode;

    public Entity hilinkEntity = Entity.getIentity();

    /**
     * Account ID read once when the activity is constructed; it is stamped on built backup tables
     * and compared against stored ones.
     */
    public String hwId = HwAccountManager.getInstance().getHwId();

    public int settingWifiKey;

    public int deviceChangeFlag;

    /**
     * Fire-and-forget logout; the callback ignores the result.
     */
    private void logout() {
        entity.logout(null, new EntityResponseCallback(){
              @Override
              public void onResponse(BaseEntityModel model) {
                  // 登出结果无需处理
              }
          });
    }

    /**
     * Orders stored backup entries by their Integer value, highest first. For example, values 1, 3
     * and 2 sort as 3, 2, 1.
     */
    public static class SortMapComparator implements Comparator<Map.Entry<RouterCfgTable, Integer>>, Serializable
    {
        private static final long serialVersionUID = -7258981186797301860L;

        @Override
        public int compare(Map.Entry<RouterCfgTable, Integer> firstEntry, Map.Entry<RouterCfgTable, Integer> secondEntry) {
            // A null entry is reported as smaller so that sorting never dereferences it.
            if (firstEntry == null || secondEntry == null) {
                return -1;
            }
            return secondEntry.getValue().compareTo(firstEntry.getValue());
        }
    }

    /**
     * Runs after initView has bound welcomeTipTextView and the layouts, then starts the backup,
     * privacy and Wi-Fi protocol requests. On API levels above P it first checks that location
     * services are on and shows the settings dialog if they are not. On P and lower,
     * checkLocationPermission does nothing because it repeats the same API check.
     */
    @Override
    public void initComplete() {
        if (com.huawei.hilinkcomp.common.ui.utils.Utils.isHuaweiWiFiExTender()) {
            welcomeTipTextView.setText(R.string.IDS_plugin_internet_welcome_huawei_extender);
        } else {
            updateBrandText(deviceInfoModel);
        }
        fetchRouterConfigs();
        showPrivacyInfo();

        fetchGuideWifiTestStatus();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            boolean isPermissionGrant = CommonUtils.isLocationEnabled(getApplicationContext(), null);
            if (!isPermissionGrant) {
                showLocationDialog();
            } else {
                checkLocationPermission();
            }
        } else {
            checkLocationPermission();
        }

    }

    /**
     * Shows the loading dialog unless one is already up, then asks the router for its backup
     * identity. The callback handles success and failure alike: it reads every locally stored
     * backup, resolves backupTable only on error code 0, and lets applyBackupTables pick guideMode
     * before closing the dialog.
     */
    public final void fetchRouterConfigs() {
        if (!isShowLoadingDialog()) {
            showLoadingDialog();
        }
        LogUtil.i(TAG, "getCfgFromRouter hwId = " , CommonLibUtil.fuzzyData(hwId));
        hilinkEntity.getBackupBssid(null, new EntityResponseCallback(){
            @Override
            public void onResponse(BaseEntityModel model) {
                // The local list is read on each response so that applyBackupTables can fall back
                // to it when the router supplies no backup.
                ArrayList<RouterCfgTable> routerConfigs = new RouterCfgDataBaseManager().getAllCfg();
                LogUtil.i(TAG, "getCfgFromRouter routerConfigs.size is :", routerConfigs.size());
                if (model instanceof RouterCfgBssidModel && model.errorCode == 0) {
                    RouterCfgBssidModel routerModel = (RouterCfgBssidModel) model;
                    LogUtil.w(TAG, "getCfgFromRouter model = ", routerModel.toString());
                    RouterCfgTable tableTmp = buildBackupTable(routerModel);

                    //只有当路由返回了cfg备份信息时重新构造全部备份信息
                    backupTable = DataBaseApi.getCfgInfo(tableTmp);
                }
                applyBackupTables(routerConfigs);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Formats the current time with the given pattern in the default locale and replaces each
     * space with "T". A pattern such as "yyyy-MM-dd HH:mm:ss" therefore yields a date and a time
     * joined by T. If the caught exception is thrown during formatting, an empty string is
     * returned.
     */
    public final String formatCurrentTime(String timePattern) {
        final DateFormat format = new SimpleDateFormat(timePattern);
        String currentGMTTime = "";
        try {
            currentGMTTime = format.format(new Date());
            // 替换掉空格为T
            return currentGMTTime.replaceAll(" ", "T");
        } catch (ParseException e) {
            LogUtil.e(TAG, "currentGMTTime ParseException ");
            return currentGMTTime;
        }
    }

    /**
     * AxModeCallback handles the result; it only updates a global flag and touches no views.
     */
    public final void fetchGuideWifiTestStatus() {
        JsonNetworkApi.getGuideWifiTestStatus(new AxModeCallback());
    }

    /**
     * Queries the router's auto-upgrade state, then shows the upgrade row whatever the result. On
     * GDPR devices the box mirrors the router setting and stays unchecked if the request failed;
     * on other devices it starts checked.
     */
    public final void fetchAutoUpgrade() {
        HilinkNetworkApi.getAutoUpgrade(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                if (baseModel instanceof HiLinkAutoUpgradeIoEntityModel && baseModel.errorCode == 0) {
                    boolean isLimit = ((HiLinkAutoUpgradeIoEntityModel) baseModel).isEnable();
                    if (isLimit) {
                        isUpgradeEnabled = true;
                    }
                }
                upgradeLayout.setVisibility(View.VISIBLE);
                if (isSupportGdpr) {
                    upgradeCheckBox.setChecked(isUpgradeEnabled);
                } else {
                    upgradeCheckBox.setChecked(true);
                }
            }
        });
    }

    /**
     * handleSntpResponse handles the response and also closes the loading dialog.
     */
    public final void fetchSntpInfo() {
        JsonSntpApi.getSntpInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                handleSntpResponse(baseModel);
            }
        });
    }

    /**
     * Builds "GMT±HH:MM" from the standard offset only, because ZONE_OFFSET excludes daylight
     * saving. Example: +330 minutes gives minutes 30 and hour 5, so "GMT+05:30"; -210 minutes
     * gives -30 and -3, so "GMT-03:30". The result must match the first field of the DST list
     * entries in filterTimeZones.
     */
    public final String getGmtOffsetString() {
        Calendar cal = Calendar.getInstance();
        String localTimeZone;

        // 获取本地时区与标准时间之间的毫秒偏移
        int gmt = cal.get(Calendar.ZONE_OFFSET);
        // Converts milliseconds to minutes, at 60000 ms per minute.
        gmt /= 60000;

        String gmtMin;
        // Java's remainder keeps the sign, so the absolute value is used for the minute text.
        int min = gmt % 60;
        if (min != 0) {
            gmtMin = String.valueOf(Math.abs(min));
        } else {
            gmtMin = "00";
        }

        int gmtHour = gmt / 60;
        // Hours 0 to 9 are padded with a leading zero; for example, 8 becomes "GMT+08".
        if (gmtHour >= 0) {
            int hour = Math.abs(gmtHour);
            if (hour >= 10) {
                localTimeZone = "GMT+" + gmtHour + ":" + gmtMin;
            } else {
                localTimeZone = "GMT+0" + gmtHour + ":" + gmtMin;
            }
        } else {
            // Negative offsets put the absolute hour after a minus sign; for example, -5 becomes
            // "GMT-05".
            int hourVal = Math.abs(gmtHour);
            if (hourVal >= 10) {
                localTimeZone = "GMT-" + (hourVal) + ":" + gmtMin;
            } else {
                localTimeZone = "GMT-0" + (hourVal) + ":" + gmtMin;
            }
        }
        return localTimeZone;
    }

    /**
     * Returns at most one entry: the first element with at least three '@' fields whose first
     * field equals the local offset string, with the index parsed from the third field. Example:
     * with local offset "GMT+08:00", the element "GMT+08:00@name@12" yields index 12. Empty or
     * short elements are skipped, and a null array gives an empty list.
     */
    public final List<TimeZoneEntityModel> filterTimeZones(String[] timeZoneArr) {
        List<TimeZoneEntityModel> filterTimeZones = new ArrayList<>(10);
        String localTimeZone = getGmtOffsetString();
        if (timeZoneArr != null) {
            for (int indexVal = 0; indexVal < timeZoneArr.length; indexVal++) {
                // 时区数据以@分隔，第1段为时区，第3段为时区索引值
                TimeZoneEntityModel entiyty = new TimeZoneEntityModel();
                if (!TextUtils.isEmpty(timeZoneArr[indexVal])) {
                    String[] timezones = timeZoneArr[indexVal].split("@");
                    if (timezones.length > 2) {
                        if (localTimeZone.equals(timezones[0])) {
                            int timezoneIdx = NumberParser.parseStringNum(timezones[2]);
                            entiyty.setTimeZoneIndex(timezoneIdx);
                            entiyty.setTimeZone(timezones[0]);
                            filterTimeZones.add(entiyty);
                            break;
                        }
                    }
                }
            }
        }
        return filterTimeZones;
    }

    /**
     * Closes the loading dialog first, then stores the returned model and fills in the local time,
     * zone name and DST index. An error or any other model type marks SNTP as invalid, so the
     * start chain skips the sync.
     */
    public final void handleSntpResponse(BaseEntityModel model) {
        dismissLoadingDialog();
        if (model instanceof SntpEntityModel && model.errorCode == 0) {
            this.sntpModel = (SntpEntityModel) model;
            applySntpLocalTime();
            isSntpValid = true;
        } else {
            isSntpValid = false;
        }
    }

    /**
     * Used only on the GDPR layout. The localized tip gets two anchor tags whose hrefs are the
     * keys "userprotocal" and "privacy"; setHyperlink maps these back to the EULA and privacy
     * URLs.
     */
    public final void setupPrivacyLinks() {
        int normalColor = ContextCompat.getColor(this, R.color.router_product_num_dialog_checked_color);

        // 隐私声明文本
        int linkTextId = R.string.IDS_plugin_setting_privacy_guide_tip;
        String eulaLink = String.format(Locale.ROOT, "<a href=\"userprotocal\"><u>%1$s</u></a>", getString(R.string.IDS_plugin_setting_eula));
        String privacyLink =
            String.format(Locale.ROOT, "<a href=\"privacy\"><u>%1$s</u></a>", getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
        CharSequence linkText = Html.fromHtml(getString(linkTextId, eulaLink, privacyLink));
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(linkText);

        // 修改字体颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.router_activity_text_color));
        spannable.setSpan(foregroundColorSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (linkText instanceof Spannable) {
            // 修改超链接颜色，去掉下划线
            int end = linkText.length();
            Spannable sp = (Spannable) linkText;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // clearSpans removes every span on the builder, including the URLSpans copied from the
            // HTML and the colour span set above. Only the ClickableSpans added below remain, so
            // the raw hrefs are never opened as URLs.
            spannable.clearSpans();
            if (urls == null) {
                return;
            }
            for (final URLSpan urlSpan : urls) {
                // Each replacement span colours the link, removes the underline, and on click
                // passes the original href to setHyperlink.
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(normalColor);
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    }

                    @Override
                    public void onClick(View widget) {
                        if (urlSpan != null) {
                            setHyperlink(urlSpan.getURL());
                        }
                    }
                };
                // The new span covers the same start and end as the URLSpan in the parsed text;
                // the builder holds the same characters, so the offsets line up.
                spannable.setSpan(clickSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        userProtocolTextView.setText(spannable);

        // 去掉点击时高亮的背景
        userProtocolTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is required for clicks on a ClickableSpan to be delivered.
        userProtocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Backup restore is offered only when the device reports the router-config capability and
     * WizardUtils also allows the backup password input.
     */
    public final boolean isBackupSupported() {
        return hasRouterCfgCap(deviceInfoModel) && WizardUtils.shouldShowBackupCipherInput();
    }

    public final boolean hasRouterCfgCap(DeviceInfoEntityModel model) {
        return model != null
            && model.getCapFromDevice() != null
            && model.getCapFromDevice().isSupportRouterCfgCap();
    }

    /**
     * Builds a lookup key from the router reply: the SN, the BSSID stored as SSID, the UUID and
     * the current account, with an empty cfg.
     */
    public final RouterCfgTable buildBackupTable(RouterCfgBssidModel backupInfo) {
        RouterCfgTable table = new RouterCfgTable();
        table.setSn(backupInfo.getSn());
        table.setSsid(backupInfo.getBssid());
        table.setUuid(backupInfo.getUuid());
        table.setCfg("");
        table.setHwId(hwId);
        return table;
    }

    /**
     * Accepts a backup only when its account ID equals hwAccount and its cfg is non-empty; under
     * TextUtils.equals, two nulls count as equal. The middle branch, a stored backup with no
     * account while an account is signed in, is rejected without logging. Every other rejection
     * logs masked IDs.
     */
    public final boolean isValidBackup(RouterCfgTable candidate, String hwAccount) {
        if (candidate == null) {
            LogUtil.i(TAG, "isValidBackupInfo table is null");
            return false;
        }
        if (TextUtils.equals(candidate.getHwId(), hwAccount) && !TextUtils.isEmpty(candidate.getCfg())) {
            return true;
        } else if (TextUtils.isEmpty(candidate.getHwId()) && !TextUtils.isEmpty(hwAccount) && !TextUtils.isEmpty(candidate.getCfg())) {
            return false;
        } else {
            LogUtil.i(TAG,
                "isValidBackupInfo cfg is null ? = ", TextUtils.isEmpty(candidate.getCfg()) ? "true" : "false", "---dataBase table hwId = ",
                CommonLibUtil.fuzzyData(candidate.getHwId()), "---app current hwId = ", CommonLibUtil.fuzzyData(hwAccount));
            return false;
        }
    }

    /**
     * Chooses between restore ("activity_cfg_find") and the plain guide. A backup resolved from
     * the router wins: with a non-empty cfg it becomes the only entry; otherwise the guide is used
     * even if local backups exist. Without it, local entries are reordered by the sort map and
     * filtered to those valid for hwId, and any match selects restore.
     */
    public final void applyBackupTables(ArrayList<RouterCfgTable> tableArr) {
        if (backupTable != null) {
            if (!TextUtils.isEmpty(backupTable.getCfg())) {
                backupTables.clear();
                backupTables.add(backupTable);
                guideMode = "activity_cfg_find";
            } else {
                guideMode = "activity_guide";
            }
            return;
        }

        // Reorders the caller's list in place before the empty check, so a null list passes
        // through unchanged and an empty one may be refilled from the sort map.
        loadSortedBackupTables(tableArr);
        if (tableArr == null || tableArr.isEmpty()) {
            guideMode = "activity_guide";
            return;
        }

        ArrayList<RouterCfgTable> filteredBackups = new ArrayList<>(10);
        for (int indexVal = 0; indexVal < tableArr.size(); indexVal++) {
            RouterCfgTable candidate = tableArr.get(indexVal);
            if (candidate == null) {
                continue;
            }
            if (isValidBackup(candidate, hwId)) {
                filteredBackups.add(candidate);
            }
        }

        if (!filteredBackups.isEmpty()) {
            // Replaces the field's list, so entries from an earlier call are dropped.
            backupTables = filteredBackups;
            guideMode = "activity_cfg_find";
        } else {
            guideMode = "activity_guide";
        }
    }

    /**
     * Performs the delayed reveal of the domestic layout. It acts only if that layout is still
     * INVISIBLE, meaning showPrivacyInfo has not answered yet, and then closes the loading dialog
     * opened in bindViews.
     */
    public static class GuideHandler extends StaticHandler<FirstGuideActivity> {
        public GuideHandler(FirstGuideActivity activity) { super(activity); }

        @Override
        public void handleMessage(FirstGuideActivity activity, Message msg) {
            if (msg != null && activity != null) {
                switch (msg.what) {
                    case MSG_LOADING_TIME:
                        if (activity.domesticLayout.getVisibility() == View.INVISIBLE) {
                            if (activity.isShowLoadingDialog()) {
                                activity.dismissLoadingDialog();
                            }
                            activity.domesticLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sets the global AX mode flag from the router's Wi-Fi test status; a failed request or any
     * other model type resets it to false.
     */
    public static class AxModeCallback implements EntityResponseCallback {
        @Override
        public void onResponse(BaseEntityModel baseModel) {
            if (baseModel instanceof  GuideWifiTestStatusModel && baseModel.errorCode == 0) {
                String axMode = ((GuideWifiTestStatusModel) baseModel).getProtocolMode();
                if (WIFI_ALIANCE_MODE.equals(axMode)) {
                    CommonLibUtils.setIsAxConnectionMode(true);
                } else {
                    CommonLibUtils.setIsAxConnectionMode(false);
                }
            } else {
                CommonLibUtils.setIsAxConnectionMode(false);
            }
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // Order matters here. initData must run first because bindViews reads isSupportGdpr, and
        // startButton must be found before setupUpgradeVisibility, whose applyDeviceCapability may
        // disable it. welcomeTipTextView is bound last, but only initComplete uses it.
        LogUtil.i(TAG, "FirstGuideActivity initView");
        initData();
        setContentView(R.layout.firstguide_activity);
        bindViews();
        startButton = (Button) findViewById(R.id.start_first_guide);
        // The upgrade label is built from a format resource and the start and end time strings.
        // These are display text only; configureUpgradeSchedule sets the window actually sent.
        String upgrageTime = String.format(Locale.ROOT, getString(R.string.router_auto_upgrade_with_time),
            getString(R.string.router_auto_upgrade_start_time), getString(R.string.router_auto_upgrade_end_time));
        upgradeTextView.setText(upgrageTime);
        // The user-experience description is shown only when the UI language is Simplified
        // Chinese.
        if (CommonLibUtils.isSimplifiedChinese()) {
            userBehaviorTextView.setVisibility(View.VISIBLE);
        } else {
            userBehaviorTextView.setVisibility(View.GONE);
        }
        setupUpgradeVisibility();
        if (userBehaviorContentTextView != null) {
            userBehaviorContentTextView.setOnClickListener(this);
        }
        if (startButton != null) {
            startButton.setOnClickListener(this);
        }
        if (userProtocolTextView != null) {
            userProtocolTextView.setOnClickListener(this);
            // Returning true consumes the long press, so it is not also handled as a click.
            userProtocolTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    LogUtil.i(TAG, "onLongClick true");
                    return true;
                }
            });
        }
        setupCheckListener();
        welcomeTipTextView = (TextView) findViewById(R.id.tx_welcome_tip);
    }

    /**
     * Reads the launch extras, keeping defaults when there is no intent, and derives the region
     * and GDPR flags from the cached device info. A missing model or home capability leaves both
     * flags false, so bindViews picks the non-GDPR layout and no SNTP work is done.
     */
    private void initData() {
        isFirstTime = false;
        isChannelGuide = false;
        settingWifiKey = 0;
        // Default from Utils, replaced by the extra when an intent exists.
        deviceChangeFlag = Utils.getDeviceChangeFlag();
        if (getIntent() != null) {
            isFirstTime = getIntent().getBooleanExtra("ISFRIST", false);
            isChannelGuide = getIntent().getBooleanExtra("is_channel_guide", false);
            settingWifiKey = getIntent().getIntExtra("settingwifi_key", 0);
            deviceChangeFlag = getIntent().getIntExtra("device_change_flag", Utils.getDeviceChangeFlag());
        }
        deviceInfoModel = CommonUtil.getCacheDeviceInfoModel();

        if (deviceInfoModel != null && deviceInfoModel.getHomeCap() != null) {
            isSupportGdpr = deviceInfoModel.getHomeCap().isSupportGdpr();
            // 1代表国内
            isDomestic = (deviceInfoModel.getHomeCap().getArea() == 1);
        }
        if (isDomestic) {
            loadDstTimeZones();
        }
        // isSntpValid here is the result of loadDstTimeZones just above, so SNTP is fetched only
        // when the local offset appears in the DST list.
        if (isDomestic && isSntpValid) {
            fetchSntpInfo();
        }
    }

    /**
     * Marks SNTP as usable only when the local offset string matches an entry of the resource
     * list.
     */
    public final void loadDstTimeZones() {
        dstTimeZones = getResources().getStringArray(R.array.dst_time_zone_list);
        // 如果同WIFI设备支持的时区列表里匹配不到时区索引值，则不支持夏令时
        List<TimeZoneEntityModel> timeZones = filterTimeZones(dstTimeZones);
        if (timeZones != null && !timeZones.isEmpty()) {
            isSntpValid = true;
        } else {
            isSntpValid = false;
        }
    }

    /**
     * Requests fine location through the shared helper only on API levels above P, and only when
     * the permission is not yet granted. The result arrives in onRequestPermissionsResult with
     * PERMISSION_REQUEST_CODE.
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SensitivePermissionRequestUtil.customRequestPermission(this, "location_permission_tag", new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION
            }, PERMISSION_REQUEST_CODE);

        }
    }
    /**
     * Keeps the start button's enabled state in step with the protocol checkbox. The listener
     * reads the field rather than the callback argument, which holds the same value.
     */
    private void setupCheckListener() {
        userProtocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkbox, boolean check) {
                if (FirstGuideActivity.this.userProtocolCheckBox.isChecked()) {
                    startButton.setEnabled(true);
                } else {
                    startButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Runs only for HOME device types. It applies the bound device's consent capabilities, then
     * either shows the upgrade row through fetchAutoUpgrade when auto-upgrade is supported or
     * hides it. For other device types the upgrade row keeps its layout visibility.
     */
    public final void setupUpgradeVisibility() {
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            if (device != null) {
                applyDeviceCapability(device);
            }
            if(CommonUtil.getDeviceCapacity() != null &&  CommonUtil.getDeviceCapacity().isSupportAutoUpGrade()) {
                fetchAutoUpgrade();
            } else {
                upgradeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When the database sort map exists and is non-empty, replaces the contents of routerTables
     * with the map's keys ordered by value, highest first. A null map or list, or an empty map,
     * leaves the list untouched.
     */
    public final void loadSortedBackupTables(List<RouterCfgTable> routerTables) {
        Map<RouterCfgTable, Integer> sortMap = DataBaseApi.getSortMap();
        List<Map.Entry<RouterCfgTable, Integer>> sortList;
        if (sortMap == null || routerTables == null) {
            return;
        }

        sortList = new ArrayList<>(sortMap.entrySet());
        Collections.sort(sortList, new SortMapComparator());
        if (sortList.size() > 0) {
            // 清空本地缓存
            routerTables.clear();
        }
        // 获取到的数据是map类型
        for (Map.Entry<RouterCfgTable, Integer> temp : sortList) {
            if (temp == null) {
                continue;
            }
            routerTables.add(temp.getKey());
        }
    }

    /**
     * Maps the anchor keys from setupPrivacyLinks to the matching URL and title; any other href is
     * only logged.
     */
    public void setHyperlink(String url) {
        if ("privacy".equals(url)) {
            openRouterManagerPage(privacyPolicyUrl, getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
        } else if ("userprotocal".equals(url)) {
            openRouterManagerPage(eulaUrl, getString(R.string.IDS_plugin_setting_eula));
        } else {
            LogUtil.i(TAG, "setHyperlink other url");
        }
    }

    /**
     * 用户协议和隐私声明链接的点击处理
     */
    public class ProtocolClickableSpan extends ClickableSpan {
        /**
         * Either "user_agreement" or "smarthome_privacy_statement", as set by showPrivacyText.
         */
        public String protocolType;

        public ProtocolClickableSpan(String protocolType) {
            this.protocolType = protocolType;
        }

        @Override
        public void onClick(View widget) {
            // With no EULA URL, the agreement link opens UserImprovePlanActivity instead; the
            // privacy link does nothing without a URL.
            LogUtil.i(TAG, "click user protocal type = ", protocolType);
            switch (protocolType) {
                case "user_agreement":
                    if (TextUtils.isEmpty(eulaUrl)) {
                        Intent protocoIntent = new Intent();
                        protocoIntent.setClassName(FirstGuideActivity.this, UserImprovePlanActivity.class.getName());
                        startActivity(protocoIntent);
                    } else {
                        openRouterManagerPage(eulaUrl, getString(R.string.IDS_plugin_setting_eula));
                    }
                    break;
                case "smarthome_privacy_statement":
                    if (!TextUtils.isEmpty(privacyPolicyUrl)) {
                        openRouterManagerPage(privacyPolicyUrl, getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds != null) {
                // Colour and underline are set after super so that they override the default link
                // styling.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(FirstGuideActivity.this, R.color.scene_temp_color));
                ds.setUnderlineText(false);
            }
        }
    }

    /**
     * Fills the SNTP model with three values. First, the current time in the resource pattern.
     * Second, the local offset with its sign flipped, so "GMT+08:00" becomes "GMT-08:00". Third,
     * the DST index, set only when the local offset matches a list entry.
     */
    public final void applySntpLocalTime() {
        sntpModel.setCurrentLocalTime(formatCurrentTime(getString(R.string.IDS_time_zone_dst_setting_sntp_time)));
        // 本地时区
        String gmt = getGmtOffsetString();
        String internetGmtTimezoneName;
        if (gmt.contains("-")) {
            internetGmtTimezoneName = gmt.replace("-", "+");
        } else if (gmt.contains("+")) {
            internetGmtTimezoneName = gmt.replace("+", "-");
        } else {
            internetGmtTimezoneName = "GMT00:00";
        }
        sntpModel.setLocalTimeZoneName(internetGmtTimezoneName);

        // 如果同WIFI设备支持的时区列表里匹配到时区索引值，则需需要进行夏令时设置
        List<TimeZoneEntityModel> timezone = filterTimeZones(dstTimeZones);
        // With no match, the model keeps whatever index it already held.
        if (timezone.size() > 0) {
            int timezoneIdx = timezone.get(0).getTimeZoneIndex();
            sntpModel.setTimeZoneIdx(timezoneIdx);
        }
    }

    /**
     * Sends a fixed 03:00 to 05:00 upgrade window. The enable flag must already be set on
     * autoUpgradeModel, by onStartClicked or by the upgrade-tip result.
     */
    public final void configureUpgradeSchedule() {
        String startTime = "03:00";
        String endTime = "05:00";
        autoUpgradeModel.setStartTime(startTime);
        autoUpgradeModel.setEndTime(endTime);
        submitAutoUpgrade();
    }

    /**
     * Acts only when the device exposes its capability model. It shows the protocol row, and on
     * GDPR devices clears the box and disables start so that consent must be given explicitly. The
     * user-behavior row is shown only when that capability equals 1.
     */
    public final void applyDeviceCapability(Device device) {
        final GlobalModuleSwitchIoEntityModel deviceCapability = device.getDeviceCapability();
        if (deviceCapability != null) {
            userProtocolLayout.setVisibility(View.VISIBLE);
            if (isSupportGdpr) {
                userProtocolCheckBox.setChecked(false);
                startButton.setEnabled(false);
            }
            if (1 == deviceCapability.getSupportUserImprovePlan()) {
                userBehaviorLayout.setVisibility(View.VISIBLE);
                if (isSupportGdpr) {
                    userBehaviorCheckBox.setChecked(false);
                }
            } else {
                userBehaviorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one of two sets of view IDs into the same fields, so later code works with either
     * layout. The GDPR set also builds the link text. The other set hides the domestic layout
     * behind a loading dialog until showPrivacyInfo answers or the delayed handler message fires.
     */
    public final void bindViews() {
        overseasLayout = (LinearLayout) findViewById(R.id.overseas_layout);
        domesticLayout = (LinearLayout) findViewById(R.id.domestic_layout);
        if (isSupportGdpr) {
            overseasLayout.setVisibility(View.VISIBLE);
            domesticLayout.setVisibility(View.GONE);
            userProtocolLayout = (LinearLayout) findViewById(R.id.user_protocol_overseas_layout);
            userProtocolCheckBox = (CheckBox) findViewById(R.id.user_protocol_overseas_checkbox);
            userProtocolTextView = (TextView) findViewById(R.id.user_protocol_overseas_tv);
            userBehaviorLayout = (LinearLayout) findViewById(R.id.router_userbehavior_overseas_layout);
            userBehaviorCheckBox = (CheckBox) findViewById(R.id.router_userbehavior_overseas_checkbox);
            userBehaviorTextView = (TextView) findViewById(R.id.router_userbehavior_overseas_tv);
            userBehaviorContentTextView = (TextView) findViewById(R.id.router_userbehavior_overseas_tv_content);
            upgradeLayout = (LinearLayout) findViewById(R.id.router_upgrade_overseas_layout);
            upgradeCheckBox = (CheckBox) findViewById(R.id.router_guide_overseas_checkbox);
            upgradeTextView = (TextView) findViewById(R.id.router_guide_overseas_tv);
            setupPrivacyLinks();
        } else {
            overseasLayout.setVisibility(View.GONE);
            showLoadingDialog();
            // INVISIBLE rather than GONE, because GuideHandler checks for exactly this state
            // before revealing the layout.
            domesticLayout.setVisibility(View.INVISIBLE);
            guideHandler = new GuideHandler(this);
            guideHandler.sendEmptyMessageDelayed(MSG_LOADING_TIME, MS_DELAY_LOADING_TIME);
            userProtocolLayout = (LinearLayout) findViewById(R.id.user_protocol_layout);
            userProtocolCheckBox = (CheckBox) findViewById(R.id.user_protocol_checkbox);
            userProtocolTextView = (TextView) findViewById(R.id.user_protocol_tv);
            userBehaviorLayout = (LinearLayout) findViewById(R.id.router_userbehavior_layout);
            userBehaviorCheckBox = (CheckBox) findViewById(R.id.router_userbehavior_checkbox);
            userBehaviorTextView = (TextView) findViewById(R.id.router_userbehavior_tv);
            userBehaviorContentTextView = (TextView) findViewById(R.id.router_userbehavior_tv_content);
            upgradeLayout = (LinearLayout) findViewById(R.id.router_upgrade_layout);
            upgradeCheckBox = (CheckBox) findViewById(R.id.router_guide_checkbox);
            upgradeTextView = (TextView) findViewById(R.id.router_guide_tv);
        }
    }

    /**
     * Gate checks come first, each returning early: location services and permission on API levels
     * above P, the protocol box when its row is visible, and the upgrade box. If the upgrade box
     * is unchecked, the upgrade tip is opened for a result instead. Next, the running flag blocks
     * duplicates. The chain then starts with the protocol upload if that row is visible, otherwise
     * with the upgrade schedule.
     */
    public final void onStartClicked() {
        final String tag = "location_permission_tag";
        final String[] permission = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION
        };
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            boolean isPermissionGrant = CommonUtils.isLocationEnabled(getApplicationContext(), null);
            if (!isPermissionGrant) {
                showLocationDialog();
                return;
            }
            // 申请位置隐私权限
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                SensitivePermissionRequestUtil.customRequestPermission(this, tag, permission, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        // Reset so the protocol upload gets its full retry budget.
        retryCount = 0;
        LogUtil.i(TAG, "click start");
        if (userProtocolLayout.getVisibility() == View.VISIBLE) {
            if (!userProtocolCheckBox.isChecked()) {
                return;
            }
        }
        if (upgradeLayout.getVisibility() == View.VISIBLE) {

            if (!upgradeCheckBox.isChecked()) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), GuideUpgradeTipActivity.class.getName());
                startActivityForResult(intent, GUIDE_UPGRADE_REQUEST_CODE);
                return;
            }
        }
        if (isGuideRunning) {
            if (!isShowLoadingDialog()) {
                showLoadingDialog(false);
            }
            return;
        }
        isGuideRunning = true;
        showLoadingDialog(false);
        SharedPreferencesUtil.setBooleanSharedPre("DIAGNOSE_BIND_HW_ACCOUNT", true);
        // When the upgrade row is visible, only a checked box reaches this line; when the row is
        // hidden, the box's current state is sent.
        autoUpgradeModel.setEnable(upgradeCheckBox.isChecked());
        if (userProtocolLayout.getVisibility() == View.VISIBLE) {
            submitUserProtocol();
        } else {
            configureUpgradeSchedule();
        }
    }

    /**
     * Ends the guide. Extender devices open WifiOffloadActivity, clear isGuideRunning and keep
     * this screen open. For other devices the launch extras are forwarded. When restore is both
     * supported and selected, the backups are handed over through TransObject. The sort map is
     * then cleared and this activity finishes.
     */
    public final void startDiagnose(Context context) {
        Intent intent = new Intent();
        if (com.huawei.hilinkcomp.common.ui.utils.Utils.isHuaweiWiFiExTender()) {
            intent.setClassName(context, WifiOffloadActivity.class.getName());
            intent.putExtra("isFromDiagnose", true);
            intent.putExtra("is_extender_device", true);
            startActivity(intent);
            isGuideRunning = false;
            return;
        } else {
            intent.putExtra("ISFRIST", isFirstTime);
            intent.putExtra("is_channel_guide", isChannelGuide);
            intent.putExtra("settingwifi_key", settingWifiKey);
            intent.putExtra("device_change_flag", deviceChangeFlag);
            if (isBackupSupported() && "activity_cfg_find".equals(guideMode)) {
                TransObject.getInstance().setBackupInfos(backupTables);
                intent.setClassName(this, DiagnoseFindedCfgActivity.class.getName());
            } else {
                intent.putExtra("from_first_guide_activity", true);
                intent.setClassName(this, DiagnoseActivity.class.getName());
            }
        }
        DataBaseApi.clearSortMap();
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View parent) {
        if (parent == null) {
            return;
        }

        if (parent.getId() == R.id.start_first_guide) {
            onStartClicked();
        } else if (parent.getId() == R.id.router_userbehavior_tv_content || parent.getId() == R.id.router_userbehavior_overseas_tv_content) {
            String ip = RestfulUtils.getIp();
            if (!TextUtils.isEmpty(ip) && !"0.0.0.0".equals(ip)) {
                openRouterManagerPage("http://" + ip + "/html/userbehavior.html",
                    getString(R.string.IDS_plugin_firstguide_userexperince));
            }
        }
    }

    /**
     * Appends to the text view's current content rather than replacing it. Without a privacy URL,
     * it auto-checks the protocol box, enables start and links only the EULA. Otherwise it links
     * both documents and sets isPrivacyUi, so the chain also signs the privacy policy.
     */
    public final void showPrivacyText() {
        if (TextUtils.isEmpty(privacyPolicyUrl)) {
            isPrivacyUi = false;
            userProtocolCheckBox.setChecked(true);
            startButton.setEnabled(true);
            LogUtil.i(TAG, "Domestic display no privacy UI ");
            String eulaTemp = getString(R.string.IDS_plugin_setting_eula);

            final String privacyScript = getString(R.string.IDS_plugin_skytone_agree_and_accept_format_one, eulaTemp);
            SpannableString spanString = new SpannableString(privacyScript);
            // indexOf finds the first occurrence; if the formatted string does not contain the
            // EULA title, nothing is appended.
            int start = spanString.toString().indexOf(eulaTemp);
            if (start != -1) {
                spanString.setSpan(new ProtocolClickableSpan("user_agreement"), start, start + eulaTemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userProtocolTextView.append(spanString);
                userProtocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            isPrivacyUi = true;
            LogUtil.i(TAG, "Domestic display privacy UI");
            String eulaTemp = getString(R.string.IDS_plugin_setting_eula);
            String privacyTemp = getString(R.string.IDS_plugin_guide_user_privacy_statement_title);

            final String privacyScript = getString(R.string.IDS_plugin_skytone_agree_and_accept_format_two, eulaTemp, privacyTemp);
            SpannableString spanString = new SpannableString(privacyScript);
            int start = spanString.toString().indexOf(eulaTemp);
            if (start != -1) {
                spanString.setSpan(new ProtocolClickableSpan("user_agreement"), start, start + eulaTemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // privacyTemp must appear in the formatted text for this span range to be valid.
                int privacyStart = spanString.toString().indexOf(privacyTemp);
                spanString.setSpan(new ProtocolClickableSpan("smarthome_privacy_statement"), privacyStart, privacyStart + privacyTemp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userProtocolTextView.setHighlightColor(Color.TRANSPARENT);
                userProtocolTextView.append(spanString);
                userProtocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Shown on back press during the channel guide, and tapping outside dismisses it. One button
     * closes it through dialogDismissListener; the other runs logoutListener.
     */
    private void showExitConfirmDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention), getString(R.string.IDS_plugin_internet_guide_tips), dialogDismissListener,
            logoutListener);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    /**
     * Dismiss errors from a window that is already gone are logged instead of being thrown.
     */
    public DialogInterface.OnClickListener dialogDismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException illegalArgumentException) {
                    LogUtil.e(TAG, illegalArgumentException.getMessage());
                } catch (WindowManager.BadTokenException badTokenException) {
                    LogUtil.e(TAG, badTokenException.getMessage());
                }
            }
        }
    };

    /**
     * Marks the session as logged out, clears the guide flag, broadcasts a message and publishes
     * "hilink_guide_fail", then asks the router to log out.
     */
    public DialogInterface.OnClickListener logoutListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            DataBaseApi.setHilinkLoginState(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance().broadcastMessage(190001);
            EventBus.publish(new EventBus.Event("hilink_guide_fail"));
            logout();
        }
    };

    /**
     * Back is intercepted only in the channel guide, where the exit dialog is shown instead.
     */
    @Override
    public void onBackPressed() {
        LogUtil.i(TAG, "on back");
        if (isChannelGuide) {
            showExitConfirmDialog();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 签署隐私声明
     */
    public final void submitPrivacyPolicy() {
        final PrivacyPolicyEntityModel model = new PrivacyPolicyEntityModel();
        model.setApprove(2);
        model.setLicense(0);
        JsonPrivacyApi.setPrivacyPolicy(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                // A failed signature stops the chain, clears the running flag and shows a toast.
                // On success, domestic devices with a DST match continue with the SNTP sync; all
                // others go straight to diagnosis.
                if (baseModel == null || baseModel.errorCode != 0) {
                    isGuideRunning = false;
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                    return;
                }
                if (isDomestic && isSntpValid) {
                    syncSntpInfo();
                } else {
                    dismissLoadingDialog();
                    startDiagnose(getApplicationContext());
                }
            }
        });
    }

    /**
     * 同步时间到路由器
     */
    public final void syncSntpInfo() {
        // The response is not checked, so diagnosis starts whether or not the time was set.
        entity.setSntpInfo(sntpModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                dismissLoadingDialog();
                startDiagnose(getApplicationContext());
            }
        });
    }

    /**
     * 上传是否参加用户体验计划
     */
    public final void submitUserBehavior() {
        final UserBehaviorIoEntityModel model = new UserBehaviorIoEntityModel();
        // The choice is read from the behavior checkbox at send time.
        model.setEnable(userBehaviorCheckBox.isChecked());
        UserApi.setUserBehavior(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                // Success moves on to the upgrade schedule; failure stops the chain with a toast.
                if (baseModel != null && baseModel.errorCode == 0) {
                    configureUpgradeSchedule();
                } else {
                    isGuideRunning = false;
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                }
            }
        });
    }

    /**
     * 设置自动升级
     */
    public final void submitAutoUpgrade() {
        HilinkNetworkApi.setAutoUpgrade(autoUpgradeModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                // After the upgrade setting, the privacy policy is signed on GDPR devices or when
                // the privacy UI was shown. Otherwise the chain moves to the SNTP sync or straight
                // to diagnosis.
                if (baseModel != null && baseModel.errorCode == 0) {
                    if (isSupportGdpr || isPrivacyUi) {
                        submitPrivacyPolicy();
                    } else {
                        if (isDomestic && isSntpValid) {
                            syncSntpInfo();
                        } else {
                            dismissLoadingDialog();
                            startDiagnose(FirstGuideActivity.this.getApplicationContext());
                        }
                    }
                } else {
                    isGuideRunning = false;
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                }
            }
        });
    }

    /**
     * 上传协议
     */
    public final void submitUserProtocol() {
        userProtocolModel.setAgree(1);
        // retryCount counts every attempt, including the first, so callers must reset it to 0
        // beforehand.
        retryCount = retryCount + 1;
        UserApi.setUserProtocol(userProtocolModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                if (baseModel != null && baseModel.errorCode == 0) {
                    if (userBehaviorLayout.getVisibility() == View.VISIBLE) {
                        submitUserBehavior();
                    } else {
                        configureUpgradeSchedule();
                    }
                } else {
                    // Only responses that carry an error code are retried; a null response ends
                    // the chain at once.
                    if (retryCount <= DEFAULT_RETRY_COUNT && baseModel != null) {
                        submitUserProtocol();
                    } else {
                        isGuideRunning = false;
                        dismissLoadingDialog();
                        ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                    }
                }
            }
        });
    }

    /**
     * 获取隐私声明和EULA地址
     */
    private void showPrivacyInfo() {
        // Requests the URLs for the current language. A null response leaves the layout as it is.
        // On other failures the URLs keep their current values, and non-GDPR devices still reveal
        // the domestic layout and build the consent text.
        JsonPrivacyApi.getPrivacyPolicy(CommonLibUtils.getLanguage(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                if (baseModel == null) {
                    return;
                }
                if (baseModel instanceof PrivacyPolicyEntityModel && baseModel.errorCode == 0) {
                    PrivacyPolicyEntityModel model = (PrivacyPolicyEntityModel) baseModel;
                    // Both returned values are paths resolved against the router base URL.
                    privacyPolicyUrl = LocalHomeHelper.getBaseUrl() + model.getPrivacyPolicyUrl();
                    eulaUrl = LocalHomeHelper.getBaseUrl() + model.getEulaUrl();
                }
                if (!isSupportGdpr) {
                    if (isShowLoadingDialog()) {
                        dismissLoadingDialog();
                    }
                    domesticLayout.setVisibility(View.VISIBLE);
                    showPrivacyText();
                }
            }
        });
    }

    /**
     * Opens a page in RouterManagerActivity with the URL and title extras; the
     * from_first_guide_activity extra marks this screen as the caller.
     */
    public final void openRouterManagerPage(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("wifi_user_ruter_manager_url", url);
        intent.putExtra("web_activity_titile", title);
        intent.putExtra("from_first_guide_activity", true);
        intent.setClassName(this, RouterManagerActivity.class.getName());
        startActivity(intent);
    }

    /**
     * Handles two kinds of return. Result code 0 equals Activity.RESULT_CANCELED; for the settings
     * request, only the permission state is logged. The upgrade tip, with result code 5, carries
     * the user's upgrade choice. It starts the same chain as onStartClicked, guarded by
     * isGuideRunning, with retryCount reset before the protocol upload.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "requestCode: ", requestCode, "resultCode: ", resultCode);
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (resultCode == 0 && requestCode == ACCESS_FINE_LOCATION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                LogUtil.i(TAG, "location permission not granted.");
            } else {
                LogUtil.i(TAG, "location permission granted.");
            }
        } else if (requestCode == GUIDE_UPGRADE_REQUEST_CODE && resultCode == 5) {
            // 升级提示页的返回结果
            boolean isUpgradeEnable = false;
            if (data == null) {
                LogUtil.i(TAG, "data is null");
            } else {
                isUpgradeEnable = data.getBooleanExtra("isEnableUpgrade", false);
            }
            LogUtil.i(TAG, "isUpgradeEnable: ", isUpgradeEnable);
            if (isGuideRunning) {
                if (!isShowLoadingDialog()) {
                    showLoadingDialog(false);
                }
                return;
            }
            isGuideRunning = true;
            showLoadingDialog(false);
            autoUpgradeModel.setEnable(isUpgradeEnable);
            upgradeCheckBox.setEnabled(isUpgradeEnable);
            if (userProtocolLayout.getVisibility() == View.VISIBLE) {
                retryCount = 0;
                submitUserProtocol();
            } else {
                configureUpgradeSchedule();
            }
        } else {
            LogUtil.i(TAG, "resultCode: ", resultCode);
        }
    }

    /**
     * 位置隐私权限申请结果回调
     *
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as delivered when a request is interrupted, is ignored.
        if (grantResults.length <= 0) {
            return;
        }
        int result = grantResults[0];
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // forceTopPermissionDialog is called for every result of this request before the
            // result is checked.
            SensitivePermissionRequestUtil.forceTopPermissionDialog();
            if (result == PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                // Only in this case is the settings dialog offered; a denial that still allows
                // asking again is just logged.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 申请位置隐私权限 不允许 点选不再询问
                    showLocationPermissionDialog();
                } else {
                    LogUtil.i(TAG, "onRequestPermissionsResult location permission not granted.");
                }
            }
        }
    }

    /**
     * A non-cancelable dialog that explains why location is needed. Its positive button opens this
     * app's details settings and reports back with ACCESS_FINE_LOCATION_REQUEST_CODE.
     */
    private void showLocationPermissionDialog() {
        LogUtil.i(TAG, "showPermissionDialog");
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.app_router_permission_location_title));
        confirmDialogInfo.setContent(getString(R.string.app_permission_location_reason));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        confirmDialogInfo.setNegativeClick(permissionCancelListener);
        confirmDialogInfo.setPositiveClick(permissionSettingsListener);
        createConfirmDialogBase(confirmDialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
            mConfirmDialogBase.setTitleLine(2);
        }
        showConfirmDialogBase();
    }

    /**
     * Closes the dialog and calls forceTopPermissionDialog again; the permission stays denied.
     */
    public DialogInterface.OnClickListener permissionCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();

                SensitivePermissionRequestUtil.forceTopPermissionDialog();
            }
        }
    };

    public DialogInterface.OnClickListener permissionSettingsListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            SensitivePermissionRequestUtil.forceTopPermissionDialog();

            Intent locationIntent = new Intent();
            locationIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI selects this app's page in the application details settings.
            locationIntent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(locationIntent, ACCESS_FINE_LOCATION_REQUEST_CODE);
        }
    };

    /**
     * Opens the system location services screen and dismisses the dialog; no result is awaited.
     */
    public DialogInterface.OnClickListener locationSettingsListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            LogUtil.i(TAG, "setOnClickListener go to location source activity");
            Intent locationIntent = new Intent();
            locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(locationIntent);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Shown on API levels above P when location services are off, from initComplete and from
     * onStartClicked. It is not cancelable, so only its buttons close it.
     */
    private void showLocationDialog() {
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(getString(R.string.add_device_location_config_dialog_msg));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.add_device_location_setting));
        confirmDialogInfo.setNegativeClick(dismissListener);
        confirmDialogInfo.setPositiveClick(locationSettingsListener);
        createConfirmDialogBase(confirmDialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Keeps the default welcome text when there is no cached device info.
     */
    private void updateBrandText(DeviceInfoEntityModel deviceInfoModel) {
        if (deviceInfoModel != null) {
            welcomeTipTextView.setText(CommonUtil.getHuaweiOrHonorBrandName(deviceInfoModel));
        }
    }
}
