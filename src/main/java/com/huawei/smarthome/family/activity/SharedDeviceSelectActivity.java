/*
 * Shows the user's shareable devices as a selectable list grouped under home-name title rows, and
 * on confirmation either opens a member-picking screen or, when a member came in the intent,
 * confirms and shares with that member directly. onCreate runs initData (read the intent, filter,
 * mark shareability, sort, group by home, build the flat list), then initView (which builds the
 * adapter from that list), then bindListeners. Sharing goes through shareDevicesToMembers, which
 * first posts extend data for each selected "113J" device, one after another, before calling
 * ShareMemberManager. Separately, initData starts a chain over the collected "113J" devices. That
 * chain fetches each device's extend data and either saves it locally or unshares the device from
 * every share member, moving on through the shared counter notDeviceExtendDataNum.
 */
package com.huawei.smarthome.family.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.ActivityLauncher;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppGlobals;
import cafebabe.CollectionUtil;
import cafebabe.CommControl;
import cafebabe.DataMasker;
import cafebabe.DeviceExtendDataUtil;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceRepository;
import cafebabe.DeviceShareHelper;
import cafebabe.DeviceShareReporter;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.ShareMemberManager;
import cafebabe.StringUtil;
import cafebabe.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.adapter.DeviceSharedSelectAdapter;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.ListCustomDialog;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备选择窗口(Device selection window)
 */
public class SharedDeviceSelectActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "SharedDeviceSelectActivity";

    /**
     * Set to this in onCreate before initData and initView run, because initAppBar passes it to
     * the layout and pixel helpers.
     */
    public Context activityContext;

    /**
     * Working list. initData fills it from the intent or DeviceListManager2, narrows it through
     * several filters, then replaces it with the output of buildDeviceList, which mixes title rows
     * and devices. The adapter is built from this final form.
     */
    public java.util.List<AiLifeDeviceEntity> devices;

    public HwRecyclerView recyclerView;

    public RelativeLayout selectAllLayout;

    public LinearLayout deleteAllChooseLayout;

    public TextView allChooseText;

    /**
     * Set only when opened from FamilyActivity, and then it holds exactly the one member read from
     * the "memberinfo" extra.
     */
    public java.util.List<AiLifeMemberEntity> familyMembers;

    /**
     * Handed to the adapter constructor. It stays null unless the screen was opened from
     * FamilyActivity.
     */
    public AiLifeMemberEntity selectedMember;

    public HwAppBar appBar;

    /**
     * Created at most once in initView, and only when devices is non-null. Every use is
     * null-checked because initView can call finish() without creating it.
     */
    public DeviceSharedSelectAdapter adapter;

    /**
     * Set by initData to "FamilyActivity", "MainActivity" or "DevicesWidget", or left null for any
     * other "from" value. In the null case confirmSelectedDevices does nothing after
     * addOwnerSpeakers.
     */
    public String comeFrom;

    /**
     * This default is replaced by readShareIntent with the "share_type" extra, which is null when
     * the extra is absent.
     */
    public String shareType = "personal_share";

    /**
     * Passed to DeviceShareReporter after sharing or unsharing. readShareIntent clears it to null
     * when shareType is "personal_share".
     */
    public String groupEntrance = "mine_family";

    public RelativeLayout rootLayout;

    public CommCustomDialog commDialog;

    public ListCustomDialog listDialog;

    /**
     * True only for the "DevicesWidget" entrance. It turns on the adapter's needChecked mode and
     * keeps the right app bar icon clickable.
     */
    public boolean isFromDevicesWidget;

    /**
     * On phones and in pad portrait this is the in-layout select-all icon; in pad landscape it is
     * the app bar middle image. initAppBar reassigns it, so onConfigurationChanged must hand it to
     * the adapter again.
     */
    public ImageView selectAllImage;

    // key是familyName，Value是设备
    public HashMap<String, List<AiLifeDeviceEntity>> devicesByHome = new HashMap<>(0);

    /**
     * Order of the home sections. groupDevicesByHome adds names in first-seen order, and
     * filterHomeNames then reorders them to follow the home entity list.
     */
    public List<String> homeNames = new ArrayList<>(0);

    /**
     * Devices with prodId "113J" and a non-empty id, in list order.
     * ProcessDeviceExtendDataCallback walks this list by index, using notDeviceExtendDataNum as
     * the position.
     */
    public List<AiLifeDeviceEntity> speakerDevices = new ArrayList<>(2);

    /**
     * Count of "113J" devices whose extend-data step has finished. It also serves as the index of
     * the next device to query.
     */
    public int notDeviceExtendDataNum = 0;

    /**
     * Snapshot of share members taken by removeSharedDeviceFromMembers. deleteNextMember indexes
     * into it while walking the members.
     */
    public List<AiLifeMemberEntity> shareMembers;

    /**
     * Rebuilt from the selected devices each time shareDevicesToMembers runs. It holds only the
     * entries with prodId "113J".
     */
    public ArrayList<AiLifeDeviceEntity> haiQueCameraDevices = new ArrayList<>(2);

    /**
     * Copy of every device about to be shared, not only the cameras. Cameras whose extend-data
     * post fails are removed from it before the final share.
     */
    public List<AiLifeDeviceEntity> pendingCameraDevices = new ArrayList<>(2);

    /**
     * Static, so all instances share the value and it lives beyond this activity. onShareResult
     * shows the camera tip while it is true.
     */
    public static boolean cameraDeviceRemoved = false;

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationBarColor(ContextCompat.getColor(getBaseContext(), R.color.common_emui_background_color));
        int colorResId = R.color.common_emui_background_color;
        setContentView(R.layout.activity_shared_device_select);
        changeAbStatusBar(ContextCompat.getColor(SharedDeviceSelectActivity.this, colorResId));
        activityContext = this;
        initData();
        initView();
        bindListeners();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initAppBar();
        if (adapter != null) {
            adapter.setSelectAllIcon(selectAllImage);
            adapter.updateSelectionUi();
            adapter.notifyDataSetChanged();
        }
        updateDialog(commDialog);
        updateDialog(listDialog);
    }

    /**
     * For each selected surround sound product, appends its "owner" secondary device so that the
     * secondary is shared together with it. The secondaries are gathered in a separate list first,
     * because adding to selectDevices inside the for-each loop would throw
     * ConcurrentModificationException. Example: two selected devices, one of them surround with an
     * owner secondary, leave the list with three entries. No duplicate check is made.
     */
    public final void addOwnerSpeakers(List<AiLifeDeviceEntity> selectDevices) {
        List<AiLifeDeviceEntity> speakerDevice = new ArrayList<>(selectDevices.size());
        for (AiLifeDeviceEntity device : selectDevices) {
            if (device == null || !SpeakerStereoManager.isSurroundSoundProduct(device)) {
                continue;
            }
            AiLifeDeviceEntity ownerSpeakerDevice =
                SpeakerStereoUtil.getSecondaryDevice(device, "owner");
            if (ownerSpeakerDevice != null) {
                speakerDevice.add(ownerSpeakerDevice);
            }
        }
        if (!speakerDevice.isEmpty()) {
            selectDevices.addAll(speakerDevice);
        }
    }

    /**
     * Confirmation from the app bar OK button. An empty selection returns at once. Otherwise the
     * owner speakers are added, then the flow branches: MainActivity and DevicesWidget go to
     * member selection, and FamilyActivity shares with the member from the intent.
     */
    public final void confirmSelectedDevices() {
        ArrayList<AiLifeDeviceEntity> selectDevices = new ArrayList<>(0);
        if (adapter != null) {
            selectDevices = adapter.getSelectedItem();
        }
        if (selectDevices.size() <= 0) {
            return;
        }
        addOwnerSpeakers(selectDevices);
        if (TextUtils.equals(comeFrom, "MainActivity")
            || TextUtils.equals(comeFrom, "DevicesWidget")) {
            startChoiceMemberActivity(selectDevices);
        } else if (TextUtils.equals(comeFrom, "FamilyActivity")) {
            showSecurityDialog(selectDevices, familyMembers);
        }
    }

    private void initAppBar() {
        // Side margins come from LayoutSizeUtil and are converted from dp to px before being
        // applied to the list container.
        int[] margins = LayoutSizeUtil.computeMargins(activityContext, 0, 0, 2);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.share_device_container),
            SecurityUtils.dpToPx(activityContext, margins[0]), 2);
        adjustLayoutMargin();
        // Pad landscape moves select-all into the app bar middle icon. Other layouts hide that
        // icon and show the in-layout row instead, so exactly one select-all control is visible.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            initSelectAllBar();
        } else {
            appBar.setMiddleIconGone();
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public void onBackClick() {
                    onBackPressed();
                }

                @Override
                public void onOkClick() {
                    confirmSelectedDevices();
                }
            });
            deleteAllChooseLayout.setVisibility(View.VISIBLE);
            selectAllImage = (ImageView) findViewById(R.id.device_shared_iv_select_all);
        }
    }

    /**
     * The selection travels through the static DeviceListManager2.setSharedSelectDevice, not
     * through the intent. The "key_share_entrance" extra is "upperRightAddShare" for MainActivity
     * and "longPressShare" otherwise, which in practice means DevicesWidget. Share type and group
     * entrance are fixed values here and do not use this screen's shareType field.
     */
    public final void startChoiceMemberActivity(ArrayList<AiLifeDeviceEntity> selectDevices) {
        LogUtil.info(true, TAG, " startActivityByFrom() mComeFrom = ", comeFrom);
        Intent intent = new Intent();
        if (TextUtils.equals(comeFrom, "MainActivity")) {
            intent.putExtra("key_share_entrance", "upperRightAddShare");
        } else {
            intent.putExtra("key_share_entrance", "longPressShare");
        }

        DeviceListManager2.setSharedSelectDevice(selectDevices);
        intent.putExtra("from", "share");
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "native");
        intent.setClass(SharedDeviceSelectActivity.this, ChoiceSharedMemberActivity.class);
        startActivity(intent);
    }

    public final void adjustLayoutMargin() {
        // Applies the default padding to the app bar and a zero bottom margin to the root layout.
        LayoutSizeUtil.setPaddingDefault(appBar);
        final int titleLayoutMarginBottom = 0;
        updateRootViewMargin(rootLayout, titleLayoutMarginBottom, 0);
    }

    public final void initSelectAllBar() {
        // The middle icon is created and sized only the first time. Later calls, such as those
        // from repeated configuration changes, only make it visible again, so the icon is not
        // rebuilt.
        if (appBar.getMiddleImage() == null) {
            appBar.setMiddleIconImage(R.drawable.public_bottom_select_all,
                AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size));
            int padding = AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_padding);
            appBar.getMiddleImage().setPaddingRelative(padding, padding, padding, padding);
            appBar.getMiddleImage().setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            appBar.getMiddleImage().setVisibility(View.VISIBLE);
        }

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onMiddleClick() {
                // Middle click toggles select-all, the same action the in-layout row performs in
                // onClick.
                if (adapter != null) {
                    adapter.toggleSelectAll();
                }
            }

            @Override
            public void onOkClick() {
                confirmSelectedDevices();
            }
        });
        deleteAllChooseLayout.setVisibility(View.GONE);
        selectAllImage = appBar.getMiddleImage();
    }

    private void initView() {
        // The views must be looked up before initAppBar, which uses appBar and
        // deleteAllChooseLayout.
        rootLayout = findViewById(R.id.share_device_select_root);
        appBar = (HwAppBar) findViewById(R.id.device_select_bar);
        recyclerView = (HwRecyclerView) findViewById(R.id.shared_device_recyclerview);
        selectAllLayout = (RelativeLayout) findViewById(R.id.device_shared_rl_selset_all);
        deleteAllChooseLayout = (LinearLayout) findViewById(R.id.device_share_list_delete_all_choose_ll);
        allChooseText = (TextView) findViewById(R.id.device_shared_list_all_choose_ll);
        // The confirm icon starts dimmed to 0.3 alpha. The adapter receives it through
        // setActionIcon below and updates its state from there.
        appBar.getRightImageView().setAlpha(0.3f);
        initAppBar();

        if (adapter == null) {
            if (devices != null) {
                // Wires the adapter to the title (selection count), the select-all icon, the
                // confirm icon and the select-all text, so selection changes show up in the app
                // bar.
                adapter = new DeviceSharedSelectAdapter(this, devices, selectedMember);
                adapter.setCountText(appBar.getTitleTextView()).
                    setSelectAllIcon(selectAllImage).
                    setActionIcon(appBar.getRightImageView()).setSelectAllText(allChooseText);
                adapter.setNeedChecked(isFromDevicesWidget);
                // A grid with span 1 lays the rows out as a single column.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                recyclerView.setAdapter(adapter);
            } else {
                // No device source at all closes the screen.
                finish();
            }
        }
    }

    public final void bindListeners() {
        selectAllLayout.setOnClickListener(this);
        // Outside the widget entrance the confirm icon starts non-clickable. This relies on the
        // adapter enabling it, since it holds the icon through setActionIcon.
        if (!isFromDevicesWidget) {
            appBar.setRightIconClickable(false);
        }
    }

    private void initData() {
        // Must run first, because it overwrites shareType and groupEntrance with intent values
        // before anything else reads them.
        readShareIntent();
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);

        // 初始化数据
        Serializable object = safeIntent.getSerializableExtra("deviceList");
        if (object != null) {
            devices = TypeConverter
                .convertToList(object, AiLifeDeviceEntity.class);
        } else {
            devices = DeviceListManager2.getCurrentDeviceDatas();
        }
        // Stereo partners and owned secondary surround speakers are dropped before the visibility
        // and home-owner filters.
        filterStereoDevices();
        devices = DeviceListManager2.filterVisibleDevices(devices);

        devices = DeviceListManager2.filterHomeOwnerDevices(devices);

        // A true "deviceChecked" extra means the caller already set supportShare, so
        // markSupportShare is skipped and the existing flags are trusted as given.
        boolean isCheck = safeIntent.getBooleanExtra("deviceChecked", false);

        if (isCheck) {
            LogUtil.info(true, TAG, "devices checked");
        } else {
            markSupportShare();
        }

        // Sorting a list of size 0 or 1 would change nothing, so it is skipped.
        if (devices != null && devices.size() > 1) {
            devices = DeviceListManager2
                .sortDevicesByOrder(devices, HomeDataBaseApi.SortDeviceListType.ALL_DEVICE_LIST.toString());
        }

        // 过滤好后的设备按照家庭名称进行分类
        groupDevicesByHome();

        // 处理无家庭等异常数据 并且使用标识构造完成的设备列表
        devices = buildDeviceList();
        // buildDeviceList returns an empty list when no home name remains. That happens when no
        // device is shareable or none belongs to a known home, and in that case the screen closes.
        if (devices.isEmpty()) {
            LogUtil.warn(true, TAG, "DeviceList is null");
            finish();
            return;
        }

        String fromWherePage = safeIntent.getStringExtra("from");

        // 判断是否含有成员信息，从成员界面进来带入成员信息
        if (TextUtils.equals(fromWherePage, "FamilyActivity")) {
            comeFrom = "FamilyActivity";
            AiLifeMemberEntity memberEntity = TypeConverter.castTo(
                    safeIntent.getSerializableExtra("memberinfo"),
                    AiLifeMemberEntity.class);
            familyMembers = new ArrayList<>(1);
            familyMembers.add(memberEntity);
            selectedMember = memberEntity;
        } else if (TextUtils.equals(fromWherePage, "MainActivity")) {
            comeFrom = "MainActivity";
        } else if (TextUtils.equals(fromWherePage, "DevicesWidget")) {
            isFromDevicesWidget = true;
            comeFrom = "DevicesWidget";
        }
        LogUtil.info(true, TAG, "mComeFrom is:", comeFrom);
        // Runs after the final list is built, so only devices that survived the filters start the
        // asynchronous extend-data chain.
        collectSpeakerDevices(devices);
    }

    /**
     * Appends to speakerDevices without clearing it first. Only the first collected device is
     * queried here; ProcessDeviceExtendDataCallback queries the rest one at a time.
     */
    public final void collectSpeakerDevices(List<AiLifeDeviceEntity> deviceList) {
        if (CollectionUtil.isListEmpty(deviceList)) {
            return;
        }
        for (AiLifeDeviceEntity hiLinkDevice : deviceList) {
            if (hiLinkDevice == null) {
                continue;
            }
            String deviceProdId = hiLinkDevice.getProdId();
            String deviceId = hiLinkDevice.getDeviceId();
            if (TextUtils.equals(deviceProdId, "113J")
                && !TextUtils.isEmpty(deviceId)) {
                speakerDevices.add(hiLinkDevice);
            }
        }

        if (!speakerDevices.isEmpty()) {
            AiLifeDeviceEntity speakerDevice = CollectionUtil.firstOrNull(speakerDevices);
            if (speakerDevice != null) {
                queryDeviceExtendData(speakerDevice.getDeviceId());
            }
        }
    }

    /**
     * Flattens the groups into adapter rows, with one title entity per home followed by that
     * home's devices. Example: homeNames [A, personal], A holding a1 and a2, personal holding p1,
     * gives [title A, a1, a2, title personal, p1]. loadHomeNames can narrow homeNames first, and
     * any home it drops loses its devices from the list.
     */
    public final List<AiLifeDeviceEntity> buildDeviceList() {
        if (homeNames.isEmpty()) {
            return CollectionUtil.newEmptyArrayList();
        }
        loadHomeNames();
        List<AiLifeDeviceEntity> hiLinkDeviceList = new ArrayList<>(homeNames.size());
        for (String homeName : homeNames) {
            AiLifeDeviceEntity homeTitle = new AiLifeDeviceEntity();
            homeTitle.setHomeName(homeName);
            homeTitle.setTitle(true);
            hiLinkDeviceList.add(homeTitle);
            List<AiLifeDeviceEntity> entities = devicesByHome.get(homeName);
            if (entities != null) {
                hiLinkDeviceList.addAll(entities);
            }
        }
        return hiLinkDeviceList;
    }

    public final void loadHomeNames() {
        // If the home entity list is null or empty, homeNames is left as grouped, in device order.
        List<AiLifeHomeEntity> homeEntityList = DeviceListManager2.getHomeEntityList();
        if (homeEntityList != null && homeEntityList.size() > 0) {
            filterHomeNames(homeEntityList);
        }
    }

    /**
     * Rebuilds devicesByHome and homeNames from scratch, skipping null and non-shareable devices.
     * A device with an empty home name is placed under the localized personal title, and that name
     * is also written back into the entity. Each real device is marked non-title so that the
     * adapter can tell it apart from the title rows buildDeviceList adds later.
     */
    public final void groupDevicesByHome() {
        if (CollectionUtil.isListEmpty(devices)) {
            return;
        }

        // 重新制定所有规则，原有数据等移除
        devicesByHome.clear();
        homeNames.clear();
        String personalHomeName = AppGlobals.getString(R.string.faq_personal_device_title);
        for (AiLifeDeviceEntity hiLinkDeviceEntity : devices) {
            if (hiLinkDeviceEntity == null) {
                continue;
            }

            // 产品本身不支持分享则过滤
            if (!hiLinkDeviceEntity.getSupportShare()) {
                continue;
            }
            String homeName = hiLinkDeviceEntity.getHomeName();
            if (TextUtils.isEmpty(homeName)) {
                LogUtil.warn(true, TAG, "family is empty.");
                homeName = personalHomeName;
                hiLinkDeviceEntity.setHomeName(homeName);
            }

            if (devicesByHome.containsKey(homeName)) {
                List<AiLifeDeviceEntity> entities = devicesByHome.get(homeName);
                if (entities != null) {
                    entities.add(hiLinkDeviceEntity);
                }
            } else {
                // Sized for the whole device list, so adding to this one home's list never has to
                // grow it.
                List<AiLifeDeviceEntity> entities = new ArrayList<>(devices.size());
                entities.add(hiLinkDeviceEntity);
                devicesByHome.put(homeName, entities);
            }
            hiLinkDeviceEntity.setTitle(false);

            // 只有当家庭名称有效且不存在家庭名称列表里面进去列表总
            if (!TextUtils.isEmpty(homeName) && !homeNames.contains(homeName)) {
                homeNames.add(homeName);
            }
        }
    }

    /**
     * Keeps only names that match a home entity and puts them in the order of homeEntityList. The
     * personal group is appended last if it was grouped. Example: homeNames [B, personal, A] with
     * home entities [A, C, B] becomes [A, B, personal], and C is ignored because it has no
     * devices.
     */
    public final void filterHomeNames(List<AiLifeHomeEntity> homeEntityList) {
        if (homeNames == null || homeNames.isEmpty()) {
            return;
        }
        // 记录有关联设备的家庭
        List<String> haveHomeNames = new ArrayList<>(0);
        for (AiLifeHomeEntity homeEntity : homeEntityList) {
            if (homeEntity == null || TextUtils.isEmpty(homeEntity.getName())) {
                continue;
            }

            // 对比有关联设备的家庭到数据
            String homeName = homeEntity.getName();
            if (TextUtils.isEmpty(homeName)) {
                continue;
            }
            if (homeNames.contains(homeName)) {
                haveHomeNames.add(homeName);
            }
        }

        // 对于个人设备且无家庭的设备 单独归类进入list
        String personalHomeName = AppGlobals.getString(R.string.faq_personal_device_title);
        // The personal group has no home entity, so it is added by hand. The second check avoids a
        // duplicate when a real home has the same name.
        if (homeNames.contains(personalHomeName) && !haveHomeNames.contains(personalHomeName)) {
            haveHomeNames.add(personalHomeName);
        }
        homeNames.clear();
        homeNames.addAll(haveHomeNames);
    }

    /**
     * Third-party devices, identified by id, get their share flag from cloud-docking support.
     * Other devices are set to false only when they fail the online shareability check. This
     * method never sets the flag to true for non-third-party devices, so they keep whatever flag
     * they already had.
     */
    public final void markSupportShare() {
        if (devices == null) {
            return;
        }
        for (AiLifeDeviceEntity hiLinkDeviceEntity : devices) {
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            if (DeviceShareHelper.isThirdPartyDeviceById(hiLinkDeviceEntity.getDeviceId())) {
                hiLinkDeviceEntity
                    .setSupportShare(DeviceShareHelper.isCloudDockingSupportShare(hiLinkDeviceEntity.getDeviceId()));
            } else if (!AiLifeDeviceHelper.isShareableOnline(hiLinkDeviceEntity)) {
                hiLinkDeviceEntity.setSupportShare(false);
            }
        }
    }

    private void readShareIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Both fields take the extras as-is, so a missing extra sets them to null and replaces the
        // field defaults.
        shareType = safeIntent.getStringExtra("share_type");
        groupEntrance = safeIntent.getStringExtra("key_group_entrance");
        if (StringUtil.equalsNullSafe(shareType, "personal_share")) {
            groupEntrance = null;
        }
        LogUtil.info(true, TAG, " mShareType = ", shareType, " mKeyEntranceFrom = ", groupEntrance);
    }

    /**
     * Entry from the main page. A null context is ignored. No "share_type" is sent, so
     * readShareIntent sees null, keeps groupEntrance as "mine_family", and initData sets comeFrom
     * to "MainActivity".
     */
    public static void startFromMain(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, SharedDeviceSelectActivity.class);
        intent.putExtra("from", "MainActivity");
        intent.putExtra("key_share_entrance", "upperRightAddShare");
        intent.putExtra("key_group_entrance", "mine_family");
        ActivityLauncher.startActivity(context, intent);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog from outliving its window when the activity goes away.
        dismissDialog(commDialog);
        dismissDialog(listDialog);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.device_shared_rl_selset_all) {
            if (adapter != null) {
                adapter.toggleSelectAll();
            }
        }
    }

    /**
     * If DeviceListManager2.filterSupportedDevices returns any devices, a list dialog names them;
     * otherwise a plain confirm dialog is shown. The title's plural count uses the whole
     * selection, not the listed subset. Example: 3 selected with 1 listed gives a title for 3 and
     * one name in the list.
     */
    public final void showSecurityDialog(final List<AiLifeDeviceEntity> selectDevices,
        final List<AiLifeMemberEntity> members) {
        List<AiLifeDeviceEntity> securityDevices = DeviceListManager2.filterSupportedDevices(selectDevices);
        if (securityDevices != null && !securityDevices.isEmpty()) {
            LogUtil.info(true, TAG, " showCustomDialog() has securityDevices");
            List<String> dialogTips = new ArrayList<>(securityDevices.size());
            for (AiLifeDeviceEntity hiLinkDevice : securityDevices) {
                if (hiLinkDevice == null) {
                    continue;
                }
                dialogTips.add(hiLinkDevice.getDeviceName());
            }
            Resources resources = getResources();
            if (selectDevices == null || resources == null) {
                return;
            }
            String title = resources.getQuantityString(R.plurals.share_devices_dialog_title_tip1, selectDevices.size(),
                    selectDevices.size());

            showListDialog(selectDevices, members, dialogTips, title);
        } else {
            LogUtil.info(true, TAG, " showCustomDialog() securityDevices empty");
            showCommDialog(selectDevices, members);
        }
    }

    /**
     * The dialog is kept in listDialog so that onConfigurationChanged and onDestroy can reach it.
     * Confirming dismisses the dialog first, then shares, but only when members is non-null.
     */
    public final void showListDialog(final List<AiLifeDeviceEntity> selectDevices,
        final List<AiLifeMemberEntity> members, List<String> dialogTips, String title) {
        listDialog = (ListCustomDialog) new ListCustomDialog.Builder(SharedDeviceSelectActivity.this)
            .setContentText(title)
            .setHeaderTextRes(R.string.share_security_devices_dialog_title_tip)
            .setItems(dialogTips)
            .setPositiveButton(R.string.IDS_common_ok,
                (dialog, position, item) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (members != null) {
                        shareDevicesToMembers(selectDevices, members);
                    }
                })
            .setNegativeButton(R.string.IDS_common_cancel,
                SharedDeviceSelectActivity::dismissCurrentDialog)
            .build();
        listDialog.show();
    }

    /**
     * Static with a (dialog, view, string) signature so that it can be passed as a method
     * reference for the list dialog's cancel button.
     */
    public static void dismissCurrentDialog(Dialog dialog, View item, String position) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Same confirm-and-share flow as showListDialog, without the device list. The dialog is kept
     * in commDialog for the same lifecycle handling.
     */
    public final void showCommDialog(final List<AiLifeDeviceEntity> selectDevices,
        final List<AiLifeMemberEntity> members) {
        Resources resources = getResources();
        if (selectDevices == null || resources == null) {
            return;
        }
        String title = resources.getQuantityString(R.plurals.share_devices_dialog_title_tip1, selectDevices.size(),
                selectDevices.size());
        commDialog = new CommCustomDialog.Builder(this)
            .withContentText(title)
            .withPositiveButton(R.string.IDS_common_ok, new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View view, String value) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (members != null) {
                        shareDevicesToMembers(selectDevices, members);
                    }
                }
            })
            .withNegativeButton(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View view, String value) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            })
            .withTextTopMargin(16)
            .buildCommDialog();
        commDialog.show();
    }

    /**
     * With no "113J" device in the selection, sharing starts at once. Otherwise the full selection
     * is copied into pendingCameraDevices, which is cleared first so entries from an earlier
     * attempt are not shared again. The cameras are then processed from index 0, and
     * onShareCallback shares whatever is still pending.
     */
    private void shareDevicesToMembers(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> members) {
        LogUtil.info(true, TAG, " shareDeviceToMembers()");
        collectCameraDevices(devices);
        if (haiQueCameraDevices.isEmpty()) {
            shareDevices(devices, members);
        } else {
            if (pendingCameraDevices == null) {
                return;
            }
            if (!pendingCameraDevices.isEmpty()) {
                pendingCameraDevices.clear();
            }
            pendingCameraDevices.addAll(devices);
            processCameraDevice(0, (errCode, msg, data) -> onShareCallback(members, errCode, msg, data));
        }
    }

    private void collectCameraDevices(List<AiLifeDeviceEntity> devices) {
        // Cleared at the start so that each share attempt looks only at its own selection.
        haiQueCameraDevices.clear();
        if (devices == null) {
            return;
        }
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(device.getProdId(), "113J")) {
                haiQueCameraDevices.add(device);
            }
        }
    }

    /**
     * Adapter between the camera walk's callback shape and onCameraShareFinished; msg and data are
     * not used.
     */
    public final void onShareCallback(List<AiLifeMemberEntity> members, int errCode, String msg, Object data) {
        onCameraShareFinished(members, errCode);
    }

    public final void onCameraShareFinished(List<AiLifeMemberEntity> members, int errCode) {
        // A nonzero code shows a network error and nothing is shared. If every pending device was
        // removed earlier, nothing is shared either and the screen stays open.
        if (errCode != 0) {
            LogUtil.warn(true, TAG, "processHaiQueCameraData onResult fail");
            ToastUtil.showShortToast(SharedDeviceSelectActivity.this,
                getString(R.string.update_network_error));
            return;
        }
        if (!pendingCameraDevices.isEmpty()) {
            shareDevices(pendingCameraDevices, members);
        }
    }

    /**
     * Walks haiQueCameraDevices by index, one device at a time. A camera that already has shared
     * extend data is skipped; otherwise its data is posted and the walk continues in the post
     * callback. Example with two cameras where only the second lacks data: index 0 skips to index
     * 1, the post finishes, processNextCameraDevice(1) reaches 2, which is not below 2, and the
     * callback receives 0.
     */
    private void processCameraDevice(int processCameraNumber, ResultCallback14 callback) {
        LogUtil
                .info(true, TAG, "processHaiQueCameraData | processCameraNumber:", processCameraNumber);
        if (haiQueCameraDevices.isEmpty()) {
            return;
        }

        if (processCameraNumber >= haiQueCameraDevices.size()) {
            LogUtil.info(true, TAG, "processHaiQueCameraData completed");
            callback.onResult(0, "", null);
        } else {
            AiLifeDeviceEntity device = haiQueCameraDevices.get(processCameraNumber);
            if (device == null) {
                return;
            }
            if (!DeviceExtendDataUtil.hasSharedCameraExtendData(device.getDeviceId())) {
                postCameraExtendData(device,
                        (errCode, msg, obj) -> onCameraDeviceProcessed(device, processCameraNumber, callback, errCode,
                                msg, obj));
            } else {
                processNextCameraDevice(processCameraNumber, callback);
            }
        }
    }

    public final void onCameraDeviceProcessed(AiLifeDeviceEntity device, int processCameraNumber,
        ResultCallback14 callback, int errCode, String msg, Object data) {
        LogUtil.info(true, TAG, " processHaiQueCameraData() errCode = ", errCode, " msg = ", msg);
        // A failed post removes only that camera from the pending share and raises the static flag
        // for the later tip. The walk goes on in both cases, so one failure does not block the
        // other devices, and the final callback still reports 0.
        if (errCode == 0) {
            LogUtil.info(true, TAG, "processHaiQueCameraData | add success");
        } else {
            pendingCameraDevices.remove(device);
            LogUtil.info(true, TAG, "processHaiQueCameraData | Remove device:",
                DataMasker.maskLegacy(device.getDeviceName()));
            cameraDeviceRemoved = true;
        }
        processNextCameraDevice(processCameraNumber, callback);
    }

    private void processNextCameraDevice(int processCameraNumber, ResultCallback14 callback) {
        // Completion is reported as soon as the next index would pass the end, so the callback
        // fires once per walk.
        int nextNumber = processCameraNumber + 1;
        if (nextNumber >= haiQueCameraDevices.size()) {
            LogUtil.info(true, TAG, "processHaiQueCameraData completed");
            callback.onResult(0, "", null);
        } else {
            processCameraDevice(nextNumber, callback);
        }
    }

    public final void postCameraExtendData(AiLifeDeviceEntity hiLinkDeviceEntity, ResultCallback14 callback) {
        // The payload comes from DeviceListManager2. The result goes through onExtendPostLogged,
        // which logs it, to handleExtendPostResult.
        ExtendDataEntity extendDataEntity = DeviceListManager2.createDeviceShareExtendData();
        String deviceId = hiLinkDeviceEntity.getDeviceId();
        CommControl.getInstance().postDeviceExtendData(deviceId, 0,
            extendDataEntity,
            (errCode, msg, data) -> onExtendPostLogged(callback, deviceId, errCode, msg, data));
    }

    public final void onExtendPostLogged(ResultCallback14 callback, String deviceId, int errCode, String msg,
        Object data) {
        LogUtil.info(true, TAG, "postHaiQueAiCameraDeviceExtendData code =", errCode, "msg =", msg);
        handleExtendPostResult(callback, deviceId, errCode, data);
    }

    /**
     * The callback is always invoked with errCode. Returned data is stored locally first, keyed
     * by deviceId.
     */
    public final void handleExtendPostResult(ResultCallback14 callback, String deviceId, int errCode, Object data) {
        // A success with null data still reports success; in that case nothing is stored.
        if (errCode == 0) {
            if (data != null) {
                DeviceListManager2.insertExtendData(data, deviceId);
            }
            LogUtil.warn(true, TAG, "postHaiQueAiCameraDeviceExtendData onResult success");
            callback.onResult(0, "", null);
        } else {
            LogUtil.warn(true, TAG, "postHaiQueAiCameraDeviceExtendData onResult is fail errCode : ", errCode,
                    "deviceId:", SecurityUtils.maskValue(deviceId));
            callback.onResult(errCode, "", null);
        }
    }

    private void shareDevices(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> members) {
        // The result continues in onShareResult, which still has the exact device and member lists
        // that were sent.
        ShareMemberManager.getInstance().shareDeviceToMembers(devices, members, 0,
            (errCode, msg, data) -> onShareResult(devices, members, errCode, msg, data));
    }

    public final void onShareResult(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> members, int errCode,
        String msg, Object data) {
        // On failure a toast is shown and the screen stays open, so the user can retry.
        if (errCode != 0) {
            ToastUtil.showToast(SharedDeviceSelectActivity.this,
                R.string.IDS_plugin_share_share_failure);
            return;
        }

        // Success sets RESULT_OK before the tips and the report, then closes the screen.
        setResult(Activity.RESULT_OK, new Intent());

        // 摄像头设备处理失败时进行提示
        if (cameraDeviceRemoved) {
            ToastUtil.showToast(SharedDeviceSelectActivity.this, R.string.share_ai_camera_tips);
        }

        // 有路由器分享成功，弹气泡提示用户
        if (LocalRouterHelper.hasRouterDevice(devices)) {
            ToastUtil.showBottomToastById(R.string.router_successful_share_tip);
        }
        DeviceShareReporter.reportShareDevicesToMembers(groupEntrance, devices, members);
        finish();
    }

    /**
     * Drops devices whose id appears as a value in the stereo map, and secondary surround speakers
     * that belong to the current user. If every device would be dropped, the original list is
     * kept, because the new list replaces it only when non-empty. Example: [s1, s2] where s2 is a
     * stereo map value becomes [s1].
     */
    public final void filterStereoDevices() {
        if (devices != null && !devices.isEmpty()) {
            LogUtil.info(true, TAG, "fluteSecondSpeaker enter mHiLinkDevices = ", devices.size());
            List<AiLifeDeviceEntity> newDeviceList = new ArrayList<>(devices.size());
            for (AiLifeDeviceEntity device : devices) {
                if (device == null) {
                    continue;
                }
                // 此处添加过滤立体声
                SpeakerStereoManager instance = SpeakerStereoManager.getInstance();
                Map<String, String> stereoList = instance.getStereoMap();
                if (stereoList != null && stereoList.containsValue(device.getDeviceId())) {
                    LogUtil.info(true, TAG, "fluteSecondSpeaker stereo = ", device.getProdId());
                    continue;
                }
                // 过滤环绕音箱
                if (SpeakerStereoManager.isSoundDevice(device)
                    && SpeakerStereoManager.isSoundSecondary(device)
                    && SpeakerStereoManager.isBelongToCurrentUser(device)) {
                    LogUtil.info(true, TAG, "fluteSecondSpeaker SurroundSound = ", device.getProdId());
                    continue;
                }

                newDeviceList.add(device);
            }

            if (newDeviceList.size() > 0) {
                devices = newDeviceList;
            }
            LogUtil.info(true, TAG, "fluteSecondSpeaker end mHiLinkDevices = ", devices.size());
        }
    }

    /**
     * These static helpers forward to instance members so that callback classes can reach the
     * activity's state and methods through an explicit activity reference.
     */
    public static void runRemoveDevice(SharedDeviceSelectActivity activity, String deviceId,
        ResultCallback14 callback) {
        activity.removeSharedDeviceFromMembers(deviceId, callback);
    }

    public static void saveExtendDataFromActivity(SharedDeviceSelectActivity activity, Object data, String deviceId,
        ResultCallback14 callback) {
        activity.saveExtendData(data, deviceId, callback);
    }

    public static int getNotDeviceExtendDataNum(SharedDeviceSelectActivity activity) {
        return activity.notDeviceExtendDataNum;
    }

    public static int incrementNotDeviceExtendDataNum(SharedDeviceSelectActivity activity) {
        // Returns the value before the increment. Callers ignore it and read the new value with
        // getNotDeviceExtendDataNum.
        return activity.notDeviceExtendDataNum++;
    }

    public static void onAppBarConfirm(SharedDeviceSelectActivity activity) {
        activity.confirmSelectedDevices();
    }

    public static DeviceSharedSelectAdapter getAdapter(SharedDeviceSelectActivity activity) {
        return activity.adapter;
    }

    public static List getSpeakerDevices(SharedDeviceSelectActivity activity) {
        return activity.speakerDevices;
    }

    public static void queryExtendDataFromActivity(SharedDeviceSelectActivity activity, String deviceId) {
        activity.queryDeviceExtendData(deviceId);
    }

    public static void shareDevicesFromDialog(SharedDeviceSelectActivity activity, List list, List list2) {
        activity.shareDevicesToMembers(list, list2);
    }

    /**
     * Fetches "DeviceShare" extend data for one device. On an error code the chain stops here and
     * the counter is not advanced. With data present, the data is saved locally; without it, the
     * device is unshared from every share member. Both of those paths then advance through a new
     * ProcessDeviceExtendDataCallback.
     */
    public final void queryDeviceExtendData(String deviceId) {
        LogUtil.info(true, TAG, " getDeviceExtendData()");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "deviceId is empty");
            return;
        }

        DeviceExtendDataUtil.fetchDeviceExtendData(deviceId, "DeviceShare",
                new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String msg, @Nullable Object data) {
                        LogUtil.info(true, TAG, " getDeviceExtendData() errCode = ", errCode, " msg = ", msg);
                        if (errCode != 0) {
                            LogUtil.warn(true, TAG, "Failed to get extended data");
                            return;
                        }
                        if (data != null && DeviceExtendDataUtil.hasExtendData(data)) {
                            saveExtendDataFromActivity(SharedDeviceSelectActivity.this, data, deviceId,
                                new ProcessDeviceExtendDataCallback());
                        } else {
                            LogUtil.warn(true, TAG, "not extended data");
                            runRemoveDevice(SharedDeviceSelectActivity.this, deviceId,
                                new ProcessDeviceExtendDataCallback());
                        }
                    }
                });
    }

    /**
     * Serializes the data with fastjson and inserts it only when no row exists yet, so an existing
     * row is kept. Null data or an empty id returns without calling back, which ends the
     * extend-data chain.
     */
    public final void saveExtendData(@Nullable Object data, String deviceId, ResultCallback14 callback) {
        if (data == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        ExtendDataManager extendDataManager = new ExtendDataManager();
        ExtendDataTable table = new ExtendDataTable();
        table.setData(JSON.toJSONString(data));
        table.setDeviceId(deviceId);
        extendDataManager.insertIfNone(table);
        callback.onResult(0, "exist extended data", null);
        LogUtil.info(true, TAG, "exist extended data");
    }

    /**
     * Takes a fresh snapshot of the share members and starts the per-member walk at index 0. With
     * no members it returns without calling back, so the extend-data chain ends.
     */
    public final void removeSharedDeviceFromMembers(String deviceId, ResultCallback14 callback) {
        SecurityUtils.maskValue(deviceId);
        shareMembers = ShareMemberManager.getInstance().getShareMemberData();
        if (shareMembers == null || shareMembers.isEmpty()) {
            LogUtil.warn(true, TAG, "mMemberInfoEntities is empty");
            return;
        }
        deleteSharedDeviceFromMember(0, CollectionUtil.firstOrNull(shareMembers), deviceId, callback);
    }

    /**
     * For one member, finds at most one local device record whose id matches (the loop breaks at
     * the first hit) and unshares it. A member with no match or no device rows goes straight to the
     * next one. If the member is null, the chain ends without calling back.
     */
    public final void deleteSharedDeviceFromMember(int deleteDeviceNumber, AiLifeMemberEntity memberEntity,
        String deviceId, ResultCallback14 callback) {
        if (memberEntity == null) {
            return;
        }
        ArrayList<AiLifeDeviceEntity> deleteDeviceList = new ArrayList<>(2);
        String deviceUuid = memberEntity.getUserId();
        String homeId = memberEntity.getHomeId();
        SecurityUtils.maskValue(homeId);
        // Device rows are looked up by the member's user id and home id; the 1 is passed through
        // unchanged.
        ArrayList<DeviceInfoTable> infoTables = DataBaseApi.getDeviceInfo(deviceUuid, homeId, 1);
        if (CollectionUtil.isListEmpty(infoTables)) {
            LogUtil.warn(true, TAG, "deleteSharedDevice | infoTables is empty");
            deleteNextMember(deleteDeviceNumber, callback, deviceId);
            return;
        }
        List<AiLifeDeviceEntity> hiLinkDeviceEntityList = DeviceRepository
            .toDeviceEntityList(infoTables);
        if (hiLinkDeviceEntityList != null) {
            for (AiLifeDeviceEntity hiLinkDeviceEntity : hiLinkDeviceEntityList) {
                if (hiLinkDeviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceId)) {
                    deleteDeviceList.add(hiLinkDeviceEntity);
                    break;
                }
            }
        }
        LogUtil.info(true, TAG, "deleteSharedDevice | deleteDeviceList sizes = ", deleteDeviceList.size());
        if (deleteDeviceList.isEmpty()) {
            deleteNextMember(deleteDeviceNumber, callback, deviceId);
        } else {
            // Only the matched device is unshared. The chain continues in afterDeviceRemoved
            // whatever the result.
            ShareMemberManager.getInstance().unshareUserFromDevices(deviceUuid, memberEntity.getMemberId(),
                    deleteDeviceList, (errorCode, message, data) -> afterDeviceRemoved(deviceId, deviceUuid,
                            deleteDeviceList, deleteDeviceNumber, callback, errorCode, message, data));
        }
    }

    /**
     * On success the local extend-data row for the device is deleted and the removal is reported.
     * A failure is only logged. In both cases the walk moves to the next member.
     */
    public final void afterDeviceRemoved(String deviceId, String deviceUuid,
        ArrayList<AiLifeDeviceEntity> deleteDeviceList, int deleteDeviceNumber, ResultCallback14 callback,
        int errorCode, String message, Object data) {
        if (errorCode == 0) {
            ExtendDataManager extendDataManager = new ExtendDataManager();
            extendDataManager.delete(extendDataManager.get(deviceId));
            DeviceShareReporter.reportDeleteMemberDevices(groupEntrance, deviceUuid, deleteDeviceList);
        } else {
            LogUtil.warn(true, TAG, "Remove home fail");
        }
        deleteNextMember(deleteDeviceNumber, callback, deviceId);
    }

    /**
     * Pre-increments the index, then either finishes or recurses. Example: 3 members, with index 2
     * done, gives 3, which is not below 3, so the callback reports completion once. If
     * shareMembers is null the walk stops without calling back.
     */
    public final void deleteNextMember(int deleteDeviceNumber, ResultCallback14 callback, String deviceId) {
        if (shareMembers == null) {
            return;
        }
        LogUtil.info(true, TAG, "deleteDeviceNumber:", ++deleteDeviceNumber);
        if (deleteDeviceNumber >= shareMembers.size()) {
            callback.onResult(0, "Remove current device completed", null);
        } else {
            deleteSharedDeviceFromMember(deleteDeviceNumber, shareMembers.get(deleteDeviceNumber), deviceId, callback);
        }
    }

    /**
     * Advances the "113J" extend-data chain each time one device's step completes; errCode is only
     * logged. Example with 3 devices: collectSpeakerDevices queries index 0; completion raises the
     * counter to 1 and index 1 is queried; then 2 and index 2; then 3, which is not below 3, so
     * the chain ends.
     */
    public class ProcessDeviceExtendDataCallback implements ResultCallback14 {
        @Override
        public void onResult(int errCode, String msg, @Nullable Object data) {
            LogUtil.info(true, TAG, " ProcessDeviceExtendDataCallback errCode = ", errCode, " msg = ",
                msg);
            incrementNotDeviceExtendDataNum(SharedDeviceSelectActivity.this);
            if (getNotDeviceExtendDataNum(SharedDeviceSelectActivity.this)
                >= getSpeakerDevices(SharedDeviceSelectActivity.this).size()) {
                LogUtil.warn(true, TAG, "Remove all devices to complete");
                return;
            }
            LogUtil.info(true, TAG, "ProcessDeviceExtendDataCallback | notDeviceExtendDataNum:",
                    getNotDeviceExtendDataNum(SharedDeviceSelectActivity.this));
            AiLifeDeviceEntity speakerDevice = (AiLifeDeviceEntity) getSpeakerDevices(
                    SharedDeviceSelectActivity.this).get(getNotDeviceExtendDataNum(SharedDeviceSelectActivity.this));
            if (speakerDevice != null) {
                String deviceId = speakerDevice.getDeviceId();
                queryExtendDataFromActivity(SharedDeviceSelectActivity.this, deviceId);
            }
        }
    }
}
