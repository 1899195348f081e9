/*
 * Shows a list of printers passed in by the launching intent and opens the chosen printer's device
 * page with print data. onCreate reads the intent extras, builds the title bar and list view, then
 * turns each printer entry into a list row. A click carries the row position back to the matching
 * entry, and the extra data sent with the jump depends on isFormThirdPath and on whether the path
 * directory holds files. A new intent re-reads the extras and rebuilds the rows in place.
 */
package com.huawei.smarthome.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cafebabe.SmartHomeHelper;
import cafebabe.DeviceListAdapter2;
import cafebabe.NormalListItem;
import cafebabe.StringUtil;
import cafebabe.Logger;
import cafebabe.DensityUtils;
import cafebabe.ActivityStackManager;
import cafebabe.StringUtils;
import cafebabe.ImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.PrinterInfoEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrinterSelectActivity extends BaseActivity {
    public static final String logTag = "PrinterSelectActivity";
    public Context context;
    public HwAppBar appBar;
    /**
     * Holds the printer entries from the intent; after addNewPrinterItems it keeps only entries
     * that got a row, so index i matches list row i.
     */
    public List<PrinterInfoEntity> printerInfoEntities;
    public LinearLayout morePrinterBtnLayout;
    public TextView needMorePrinterTextView;
    /**
     * Extra passed to the device page when a jump should carry print data.
     */
    public String printerDataInfo;
    public ListView printerListView;
    public DeviceListAdapter2 printerAdapter;
    public List<NormalListItem> printerListItems;
    public DeviceListAdapter2.PrinterClickListener printerViewClickListener;
    /**
     * Directory path from the intent; deviceClickProcess checks it only when isFormThirdPath is
     * true.
     */
    public String path;
    public boolean isFormThirdPath;

    /**
     * Needs initPrinterList to have run first: with printerListItems still null,
     * buildPrinterListItem returns null for every entry, and the list would be emptied.
     */
    private void addNewPrinterItems() {
        if (printerInfoEntities == null || printerInfoEntities.isEmpty()) {
            return;
        }
        List<PrinterInfoEntity> shownEntities = new ArrayList<>();
        for (PrinterInfoEntity printerInfoEntity : printerInfoEntities) {
            if (printerInfoEntity == null) {
                continue;
            }
            // Entries that are null or cannot be built are skipped, so only the shown entries are
            // kept in printerInfoEntities, in row order.
            NormalListItem normalListItem = buildPrinterListItem(printerInfoEntity, printerListItems);
            if (normalListItem == null) {
                continue;
            }
            // Passing -1 appends, so rows come out in the same order as the surviving entries.
            updateDeviceInfoList(-1, normalListItem);
            shownEntities.add(printerInfoEntity);
        }
        printerInfoEntities = shownEntities;
    }

    /**
     * printerInfoEntities is only replaced when the extra is a List, so a later intent without it
     * keeps the earlier list.
     */
    private void parseIntentData() {
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("printerInfoList");
        if (serializableExtra instanceof List) {
            printerInfoEntities = ObjectConvertUtil.convertToListT(serializableExtra, PrinterInfoEntity.class);
        }
        printerDataInfo = safeIntent.getStringExtra("printerDataInfo");
        path = safeIntent.getStringExtra("path");
        isFormThirdPath = safeIntent.getBooleanExtra("isFormThirdPath", false);
        // Only a masked form of the print data goes to the log.
        Logger.infoWithFile(true, logTag, "mPrinterDataInfo = ", StringUtils.maskText(printerDataInfo));
    }

    /**
     * initAppBarTitleView must run before initAppBarListeners, since it looks up appBar and, on
     * one branch, needMorePrinterTextView.
     */
    private void initView() {
        initAppBarTitleView();
        // 打印机列表
        initPrinterList();
        initAppBarListeners();
    }

    /**
     * Returns null when either argument is null or when no home record matches the entry's user
     * and home IDs; the list argument is only null-checked, not changed.
     */
    public final NormalListItem buildPrinterListItem(PrinterInfoEntity printerInfoEntity,
        List<NormalListItem> printerResultListItems) {
        if (printerInfoEntity == null || printerResultListItems == null) {
            Logger.warnWithFile(true, logTag, "getNormalListItem printerInfoEntity or printerResultListItems is null");
            return null;
        }

        NormalListItem printerListItem = new NormalListItem();

        String deviceStatus = printerInfoEntity.getDeviceStatus();
        // An empty or "offline" status, in any letter case, gets view type 8; any other status,
        // such as "online", gets 7.
        if (TextUtils.isEmpty(deviceStatus) || "offline".equalsIgnoreCase(deviceStatus)) {
            printerListItem.setViewType(8);
        } else {
            printerListItem.setViewType(7);
        }

        printerListItem.setPrinterName(printerInfoEntity.getDeviceName());

        String prodId = printerInfoEntity.getProductId();
        // The sub product ID is derived from the product and device IDs, and both feed the
        // region-specific icon URL for "iconB.png".
        String subProId = DeviceUriCommUtils.getSubProductId(prodId, printerInfoEntity.getDeviceId());
        printerListItem.setResourceIdLeft(
            ImageLoader.getDeviceIconUrlByRegion(prodId, subProId, "iconB.png"));

        HomeInfoTable homeInfoTable =
            HomeDataBaseApi.getHomeInfo(printerInfoEntity.getUserId(), printerInfoEntity.getHomeId());
        // A missing home record drops the whole printer from the list, even when the rest of its
        // data is present.
        if (homeInfoTable == null) {
            Logger.warnWithFile(true, logTag, "homeInfoTable == null");
            return null;
        } else {
            if (homeInfoTable.getName() != null) {
                printerListItem.setHomeName(homeInfoTable.getName());
            }
        }
        if (printerInfoEntity.getRoomName() != null) {
            printerListItem.setRoomName(printerInfoEntity.getRoomName());
        }
        printerListItem.setStatus(printerInfoEntity.getStatus());
        return printerListItem;
    }

    /**
     * Creates a fresh, empty printerListItems and binds it to the adapter, so rows added later
     * through updateDeviceInfoList appear in this view.
     */
    public final void initPrinterList() {
        printerListView = findViewById(R.id.printer_list_view);
        HwScrollbarView view = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindListView(printerListView, view);
        DensityUtils.setMarginsAlt(printerListView, 12, 2);
        printerListItems = new ArrayList<>();
        printerAdapter = new DeviceListAdapter2(this, printerListItems);
        printerViewClickListener = new DeviceListAdapter2.PrinterClickListener() {
            @Override
            public void onPrinterClick(int posInfo) {
                // The adapter reports the clicked row position, which indexes printerInfoEntities
                // directly.
                deviceClickProcess(posInfo);
            }
        };
        printerAdapter.setPrinterViewClickListener(printerViewClickListener);
        printerListView.setAdapter(printerAdapter);
    }

    public final void initAppBarListeners() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The text view is only found when the branch in initAppBarTitleView runs, so the click
        // listener is attached only then.
        if (needMorePrinterTextView != null) {
            needMorePrinterTextView.setOnClickListener(this::onMorePrinterClick);
        }
    }

    /**
     * 判断目录是否为空
     *
     * @param dir 文件目录句柄
     * @return true为空
     */
    public final boolean isDirEmpty(File dir) {
        // A missing path counts as empty.
        if (!dir.exists()) {
            return true;
        }
        String[] fileList = dir.list();
        // File.list returns null when the path is not a directory or cannot be read, and that also
        // counts as empty.
        if (fileList == null) {
            return true;
        }
        return fileList.length == 0;
    }

    @HAInstrumented
    public final void onMorePrinterClick(View view) {
        startPrinterSearchActivity();
        // The search screen is started before the click is passed to the analytics
        // instrumentation.
        ViewClickInstrumentation.clickOnView(view);

    }

    public final void deviceClickProcess(int position) {
        Logger
            .infoWithFile(true, logTag, "deviceClickProcess position ", position, ", mNewAddDeviceInfos ",
                printerInfoEntities.size());
        // Out-of-range positions are ignored, so a stale click after the list shrank does nothing.
        if (position < 0 || position >= printerInfoEntities.size()) {
            return;
        }
        String deviceId = printerInfoEntities.get(position).getDeviceId();
        // Without isFormThirdPath the print data always goes along; with it, the data goes only
        // when path names a directory that has entries, and an empty string is sent otherwise.
        if (!isFormThirdPath) {
            SmartHomeHelper
                .jumpToDevicePageWithParams(ActivityStackManager.getInstance().getCurrentActivity(), deviceId,
                    "printPage", printerDataInfo);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            SmartHomeHelper
                .jumpToDevicePageWithParams(ActivityStackManager.getInstance().getCurrentActivity(), deviceId,
                    "printPage", "");
            return;
        }
        File file = new File(path);
        // Example: path "/x/out" with two files sends printerDataInfo; the same directory with no
        // files, or a path that does not exist, sends "".
        if (isDirEmpty(file)) {
            SmartHomeHelper
                .jumpToDevicePageWithParams(ActivityStackManager.getInstance().getCurrentActivity(), deviceId,
                    "printPage", "");
        } else {
            SmartHomeHelper
                .jumpToDevicePageWithParams(ActivityStackManager.getInstance().getCurrentActivity(), deviceId,
                    "printPage", printerDataInfo);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The intent fields are re-read here and the rows are rebuilt from the printer list.
        parseIntentData();
        // Rows are cleared and the adapter notified before rebuilding, so the view never points at
        // rows that are about to be replaced.
        printerListItems.clear();
        printerAdapter.notifyDataSetChanged();
        addNewPrinterItems();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the same margins as initPrinterList so the list keeps them after a configuration
        // change.
        DensityUtils.setMarginsAlt(printerListView, 12, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_select);
        // Stored for startPrinterSearchActivity, which does nothing while this is null.
        context = PrinterSelectActivity.this;
        parseIntentData();
        initView();
        addNewPrinterItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.infoWithFile(true, logTag, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.infoWithFile(true, logTag, "onDestroy");
    }

    /**
     * 获取支持地区
     *
     * @return 支持地区
     */
    @Override
    public String getSupportRegion() {
        // Regions are listed in one string, separated by "|".
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    public final void initAppBarTitleView() {
        appBar = findViewById(R.id.printer_select_title);
        appBar.setTitle(R.string.printer_select);

        // When CustCommUtil.E() is false, the more-printer layout and text stay in their layout
        // state and needMorePrinterTextView stays null.
        if (!CustCommUtil.E()) {
            Logger.warnWithFile(true, logTag, "clickLinkSpan ActivityNotFoundException");
            return;
        }
        morePrinterBtnLayout = findViewById(R.id.more_printer_btn_layout);
        morePrinterBtnLayout.setVisibility(View.VISIBLE);
        needMorePrinterTextView = findViewById(R.id.need_more_printer);
        needMorePrinterTextView.setVisibility(View.VISIBLE);
        setMorePrinterLinkText(R.string.add_device_more_printer, R.string.add_device_move_to_vmall);

    }

    public final void setMorePrinterLinkText(@StringRes int needMorePrintResourceId,
        @StringRes int moveToVmallResourceId) {
        String moveVmallStr = getString(moveToVmallResourceId);
        // The link text is formatted into the longer message, and its span is found by searching
        // for that same string.
        String needMorePrinterStr = getString(needMorePrintResourceId, moveVmallStr);
        SpannableString spannableString = new SpannableString(needMorePrinterStr);
        int accentColor = ContextCompat.getColor(this, R.color.emui_accent);
        ForegroundColorSpan textForegroundColorSpan = new ForegroundColorSpan(accentColor);
        // Example: if the message is "Need more? Buy here" and the link text is "Buy here", start
        // is 11 and end is 19, so only "Buy here" is colored.
        int startIndex = StringUtil.indexOfOrZero(spannableString.toString(), moveVmallStr);
        int endIndex = startIndex + moveVmallStr.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from taking the accent color.
        spannableString.setSpan(textForegroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        needMorePrinterTextView.setText(spannableString);
    }

    /**
     * Position -1 means append; any other value inserts at that index, which must lie between 0
     * and the current size. The adapter is notified after every single row.
     */
    public final void updateDeviceInfoList(int position, NormalListItem normalListItem) {
        if (position == -1) {
            printerListItems.add(normalListItem);
        } else {
            printerListItems.add(position, normalListItem);
        }
        printerAdapter.notifyDataSetChanged();
    }

    public final void startPrinterSearchActivity() {
        if (context == null) {
            return;
        }
        final Intent searchIntent = new Intent();
        // The target activity is named by its class string within this app's own package, so there
        // is no compile-time link to it.
        searchIntent.setClassName(context.getPackageName(), "com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity");
        searchIntent.putExtra("keyWord", "示例打印机");
        try {
            Context pluginContext = context;
            ActivityInstrumentation.instrumentStartActivity(searchIntent);
            pluginContext.startActivity(searchIntent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Logger.errorWithFile(true, logTag, "startSearchActivity error");
        }
    }
}
