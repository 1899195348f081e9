/*
 * Shows the smart-play choices for one device and acts on the tapped row. It either opens
 * NfcDeviceOpenActivity with the chosen scene type or hands the device to the HiScenario SDK to
 * add or modify a scene. onCreate applies the window style, reads the device from the
 * "cloudEntity" extra, then calls buildSceneList, initData and initView in that order. That order
 * matters because initData builds the adapter from sceneList and initView registers the click
 * listener on that adapter. deviceEntity, sceneList and adapter are shared by these steps and by
 * openSceneAt. finish undoes the window foregrounds that onCreate added.
 */
package com.huawei.smarthome.nfc.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CardAnimationController;
import cafebabe.DeviceTableHelper;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NfcScenarioNotifier;
import cafebabe.SmartHomeHelper;
import cafebabe.Throttle;
import cafebabe.ThemeUtils;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.RoomManageAdapter;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.nfc.adapter.SmartPlayAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 一碰智控玩法选择页面<br>
 *
 */
public class NfcSmartPlayActivity extends BaseActivity {
    public static final String TAG = "NfcSmartPlayActivity";

    public RecyclerView recyclerView;

    public SmartPlayAdapter adapter;

    public HwAppBar appBar;

    /**
     * Set in onCreate, either directly from the extra or looked up by device ID; stays null when
     * the extra is neither type or the lookup finds nothing, and then onCreate stops before
     * building the list.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * Built once by buildSceneList; its indices are the adapter positions that openSceneAt
     * receives.
     */
    public List<SmartPlayScene> sceneList;

    /**
     * 一碰智控场景项
     */
    public static class SmartPlayScene {
        /**
         * A string resource id; openSceneAt compares it with R.string.smartplay_scene to choose
         * the SDK path over the device-open page.
         */
        public int sceneNameId;

        public int sceneDetailId;

        public int icon;

        /**
         * Defaults to true; buildSceneList clears it only for the print entry.
         */
        public boolean enable = true;

        /**
         * Code passed on as the "scenetype" extra: "5" scene, "2" one-key switch, "1" detail jump,
         * "4" print, as set in buildSceneList.
         */
        public String sceneType;

        /**
         * @return icon
         */
        public int getIcon() {
            return icon;
        }

        /**
         * @return sceneDetailId
         */
        public int getSceneDetailId() {
            return sceneDetailId;
        }

        /**
         * @return sceneNameId
         */
        public int getSceneNameId() {
            return sceneNameId;
        }

        /**
         * @return sceneType
         */
        public final String getSceneType() {
            return sceneType;
        }

        /**
         * @return 判断是使能
         */
        public boolean isEnable() {
            return enable;
        }

        /**
         * @param sceneType 类型
         */
        public final void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }

        /**
         * @param enable 是否使能
         */
        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * @param icon icon的图标资源id
         */
        public void setIcon(int icon) {
            this.icon = icon;
        }

        /**
         * @param sceneDetailId sceneDetailId
         */
        public void setSceneDetailId(int sceneDetailId) {
            this.sceneDetailId = sceneDetailId;
        }

        /**
         * @param sceneNameId sceneNameId
         */
        public void setSceneNameId(int sceneNameId) {
            this.sceneNameId = sceneNameId;
        }

        /**
         * 设置场景类型
         *
         * @param smartPlayScene smartPlayScene
         * @param sceneType sceneType
         */
        public static void assignSceneType(SmartPlayScene smartPlayScene, String sceneType) {
            // Delegates to the setter; null smartPlayScene throws.
            smartPlayScene.setSceneType(sceneType);
        }

        /**
         * 获取场景类型
         *
         * @param smartPlayScene smartPlayScene
         * @return sceneType
         */
        public static String sceneTypeOf(SmartPlayScene smartPlayScene) {
            return smartPlayScene.getSceneType();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil4.infoWithFile(true, TAG, "onStart(),activtity name = ", this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil4.infoWithFile(true, TAG, "onResume(),activtity name = ", this.getClass().getSimpleName());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreates the adapter and then re-registers the listeners on that new adapter; reversing
        // the calls would leave the new adapter without an item click listener.
        initData();
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 获取当前activity的意图，若为null则不继续处理
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Window mode and style are applied before super.onCreate so the window is set up before
        // content is created; the helper is kept so finish can remove the foregrounds it shows.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.showForeground(this);
        // Defaults to false when the caller omits the extra; it picks the themed window style
        // below.
        boolean isCardclick = safeIntent.getBooleanExtra("isCardclick", false);
        mScreenUtils.applyWindowMode(this);
        mScreenUtils.applyWindowStyleWithTheme(this, isCardclick, true);
        // On a pad in landscape the foreground is shown a second time and ThemeUtils is told,
        // matching the removeForegrounds and onForegroundRemoved pair in finish.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
            ThemeUtils.onForegroundShown();
        }

        super.onCreate(savedInstanceState);

        // 加载当前activity的布局
        setContentView(R.layout.activity_nfc_smartplay);

        recyclerView = findViewById(R.id.smartplay_room_recycler_view);
        appBar = findViewById(R.id.category_smartplay_bar);
        appBar.setTitle(R.string.nfc_add_smart_play);
        // Makes the status bar transparent.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.transparent));

        LogUtil4.infoWithFile(true, TAG, "In NfcSmartPlayActivity start ");

        // cloudEntity 可能是设备实体，也可能是设备ID
        boolean flag = safeIntent.getSerializableExtra("cloudEntity") instanceof AiLifeDeviceEntity;
        // The extra is read once per check; when it holds a full entity it is used as is.
        if (flag) {
            deviceEntity = (AiLifeDeviceEntity) safeIntent.getSerializableExtra("cloudEntity");
        }
        // 为设备ID时从数据库查询设备
        flag = safeIntent.getSerializableExtra("cloudEntity") instanceof String;
        if (flag) {
            // The string is treated as a device ID; if the database has no such device the
            // converted entity can be null and the check below ends onCreate.
            String deviceId = safeIntent.getStringExtra("cloudEntity");
            deviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        }

        // Without a device no adapter is set and no listeners are registered, so the page shows an
        // empty list.
        if (deviceEntity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "In NfcSmartPlayActivity by entity ");
        // 构建场景数据
        buildSceneList();
        initData();
        initView();

        // Resets the list's root margins to zero on both sides.
        updateRootViewMargin(recyclerView, 0, 0);
    }

    /**
     * 点击事件
     *
     * @param position 点击哪个位置
     */
    public static void clickSceneAt(NfcSmartPlayActivity activity, int position) {
        // Static entry used by the adapter's item click listener in initView.
        activity.openSceneAt(position);
    }

    private void openSceneAt(int position) {
        // Rapid repeat taps are dropped before any SDK or navigation work.
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "click fast");
            return;
        }
        // Positions at or beyond the list size are ignored.
        if (sceneList != null && sceneList.size() > position) {
            SmartPlayScene scene = sceneList.get(position);
            if (scene != null) {
                if (deviceEntity == null) {
                    return;
                }
                Intent intent = new Intent(this, NfcDeviceOpenActivity.class);
                intent.putExtra("cloudEntity", deviceEntity);
                // 开启指定场景来
                intent.putExtra("scenetype", SmartPlayScene.sceneTypeOf(scene));
                // The "business" service data holds the device's current binding: "type" (same
                // codes as sceneType), "extInfo" and "sceneId".
                Map<String, String> infoMap = AiLifeDeviceHelper.getServiceDataMap(deviceEntity, "business");
                String type = infoMap.get("type");
                String tlvs = infoMap.get("extInfo");
                String scenarioId = infoMap.get("sceneId");
                HiScenario sdkInstance = HiScenario.INSTANCE;
                // The notifier is registered before any SDK call so scenario results refer to this
                // device.
                sdkInstance.setScenarioInfoNotify(NfcScenarioNotifier.withDevice(deviceEntity));
                // For any non-scene entry, an existing scene binding (business type "5") is
                // deleted first. For example, choosing one-key switch on a device bound to a scene
                // calls deleteScenario(sceneId, extInfo), then opens the device page with
                // scenetype "2".
                if (scene.getSceneNameId() != R.string.smartplay_scene) {
                    if (TextUtils.equals(type, "5")) {
                        sdkInstance.deleteScenario(scenarioId, tlvs);
                    }
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                } else {
                    // Only id, type, product id and name are filled; the other fields are passed
                    // as null.
                    HiLinkDeviceInfo hilinkDeviceInfo = new HiLinkDeviceInfo(deviceEntity.getDeviceId(),
                        deviceEntity.getDeviceType(), deviceEntity.getProdId(), null, null,
                        deviceEntity.getDeviceName(), null, null);
                    JumperInfo<HiLinkDeviceInfo> build = new JumperInfo<>(JumpSource.COMMON, hilinkDeviceInfo);
                    sdkInstance.setScenarioInfoNotify(NfcScenarioNotifier.withDevice(deviceEntity));
                    // A device already bound to a scene has that scenario modified by its sceneId;
                    // any other binding gets a new scene added.
                    if (TextUtils.equals(type, "5")) {
                        sdkInstance.modifySceneWithDeviceInfo(AppGlobals.getAppContext(), build, scenarioId);
                    } else {
                        sdkInstance.addSceneWithDeviceInfo(AppGlobals.getAppContext(), build);
                    }
                }
            }
        }
    }

    private void initView() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The back button closes the page, which also runs the animation and foreground
                // cleanup in finish.
                NfcSmartPlayActivity.this.finish();
            }

            @Override
            public void onOkClick() {
                // not used
            }
        });
        adapter.setOnItemClickListener(new RoomManageAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The page finishes after every tap, including taps that openSceneAt drops as
                // throttled or out of range.
                clickSceneAt(NfcSmartPlayActivity.this, position);
                finish();
            }

        });

        if (deviceEntity == null) {
            LogUtil4.infoWithFile(true, TAG, "In NfcSmartPlayActivity DataBaseApi is null ");
        }
    }

    /**
     * 构建一碰智控场景列表
     */
    public final void buildSceneList() {
        // Filled into a local list and assigned to the field only at the end, so the field is
        // replaced in one step.
        List<SmartPlayScene> sceneList = new ArrayList<>();

        // 一键场景
        SmartPlayScene realScene = new SmartPlayScene();
        realScene.setSceneNameId(R.string.smartplay_scene);
        realScene.setSceneDetailId(R.string.smartplay_scene_detail);
        realScene.setIcon(R.drawable.ic_onekey_scene);
        SmartPlayScene.assignSceneType(realScene, "5");
        sceneList.add(realScene);

        // 一键开关
        realScene = new SmartPlayScene();
        realScene.setSceneNameId(R.string.smartplay_onekeyopen);
        realScene.setSceneDetailId(R.string.smartplay_onekeyopen_detail);
        realScene.setIcon(R.drawable.ic_onekey_onoff);
        SmartPlayScene.assignSceneType(realScene, "2");
        sceneList.add(realScene);

        // 跳转详情
        realScene = new SmartPlayScene();
        realScene.setSceneNameId(R.string.smartplay_onekeydetail);
        realScene.setSceneDetailId(R.string.smartplay_onekeydetail_detail);
        realScene.setIcon(R.drawable.ic_onekey_detail);
        SmartPlayScene.assignSceneType(realScene, "1");
        sceneList.add(realScene);

        // 一碰打印
        realScene = new SmartPlayScene();
        realScene.setSceneNameId(R.string.smartplay_onekeyprint);
        realScene.setSceneDetailId(R.string.smartplay_onekeyprint_detail);
        realScene.setIcon(R.drawable.ic_onekey_print);
        SmartPlayScene.assignSceneType(realScene, "4");
        // 没有支持一步打印的设备时，一碰打印不可用
        if (SmartHomeHelper.getOneStepPrintSupportedDevices().size() == 0) {
            realScene.setEnable(false);
        }
        sceneList.add(realScene);

        this.sceneList = sceneList;
    }

    private void initData() {
        // A new adapter is created on each call, dropping the listener set on the previous one, so
        // initView has to run afterwards.
        adapter = new SmartPlayAdapter(sceneList);
        recyclerView.setAdapter(adapter);

        // Vertical and not reversed, so position 0 is the top row.
        RecycleViewLinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(this,
            RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        // 调用 super.onDestroy() 方法来执行父类的 onDestroy 方法
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish; mScreenUtils is null if onCreate returned at the null-intent
        // check, hence the guard.
        CardAnimationController.outToDeviceAnimation(this);
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
            ThemeUtils.onForegroundRemoved();
        }
    }
}
