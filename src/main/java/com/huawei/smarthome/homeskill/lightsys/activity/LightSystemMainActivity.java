/*
 * Shows one room's lighting panel: a horizontal list with a switch entry followed by the room's
 * manual scenes, a panel for either the all-on/all-off state or the active scene, a device status
 * tip, and up to four device cards. onCreate reads the room id and name from the intent and closes
 * at once if the name is empty. It then takes the room's data from the SkillManager singleton,
 * asks the center device for manual scenes, and restores the last state saved under a key built
 * from the room name. The activity registers itself in SkillManager's listeners so that room,
 * scene and on/off callbacks reach it, and it unregisters in finish and onDestroy. Each callback
 * posts its work to the main thread, where sceneState, sceneList, currentScene and the room fields
 * are read and changed. onSceneStart, onLightAllOpen and onLightAllClose each set sceneState,
 * re-mark the list, save the state and call refreshScene.
 */
package com.huawei.smarthome.homeskill.lightsys.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppContext;
import cafebabe.DensityUtils2;
import cafebabe.LightControlData;
import cafebabe.LightSkillInfo;
import cafebabe.LightStateListener;
import cafebabe.Logger;
import cafebabe.PreferenceUtils;
import cafebabe.RoomData;
import cafebabe.RoomInfo;
import cafebabe.SceneConfig;
import cafebabe.SceneInfo;
import cafebabe.SceneListener;
import cafebabe.SkillManager;
import cafebabe.SkillManager$ProfileCallback;
import cafebabe.SystemConfig;
import cafebabe.ThreadUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.lightsys.adapter.LightDeviceAdapter;
import com.huawei.smarthome.homeskill.lightsys.adapter.LightModeControlAdapter;
import com.huawei.smarthome.homeskill.lightsys.view.LightTypeControlView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as both light-state and scene listener, so SkillManager can push on/off and scene changes
 * into this screen once it is registered.
 */
public class LightSystemMainActivity extends BaseActivity implements LightStateListener, SceneListener {
    static final String TAG = LightSystemMainActivity.class.getSimpleName();
    HwRecyclerView modeListView;
    private HwAppBar appBar;
    private LightTypeControlView lightTypeControl;
    private HwRecyclerView deviceListView;
    private LinearLayout moreLayout;

    private LightModeControlAdapter modeAdapter;
    private LightDeviceAdapter deviceAdapter;
    private LottieAnimationView tipIcon;
    private HwTextView tipDesc;
    private HwButton afterSaleButton;

    /**
     * Comes from the room data and supplies the tip text, the online flag and the open-device
     * count. It stays null when the room has no data, and every use checks for that.
     */
    private RoomInfo deviceSummary;
    private RoomData roomData;
    private LinearLayout sceneRootLayout;
    private RelativeLayout switchRootLayout;
    private HwTextView modeDesc;
    private HwTextView deviceDesc;
    private HwImageView bgImage1;
    private HwImageView bgImage2;
    private HwImageView bgImage3;
    private HwTextView switchLightDes;
    private HwImageView switchLightIcon;
    private HwTextView switchLightNumDes;
    /**
     * Set to this in onCreate; the "more devices" click uses it to build and start the intent.
     */
    Context mContext;

    private String mRoomId;
    private String mRoomName;
    // 场景状态
    private String sceneState = "switch_scene_off";
    //场景列表
    private List<LightControlData> sceneList = new ArrayList<>();

    /**
     * Resolved from sceneState through SkillManager and may be null; it is checked before its name
     * and description are shown.
     */
    private SceneConfig currentScene;

    /**
     * Replaced by roomData.deviceIds only when those are non-null, so without room data it stays
     * an empty list.
     */
    private List<String> deviceIds = new ArrayList<>();

    /**
     * Binds the views, loads room and scene data, builds both lists, and registers for callbacks.
     * An early return for a missing room name skips all later setup, including registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Full-screen mode is applied only when the configured device type is "lcd_Device".
        if (TextUtils.equals("lcd_Device", SystemConfig.getInstance().deviceType)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_lightsys_main);
        appBar = findViewById(R.id.appbar);
        lightTypeControl = findViewById(R.id.light_type_control_view);
        modeListView = findViewById(R.id.light_mode_control_view);
        tipDesc = findViewById(R.id.tip_desc);
        tipIcon = findViewById(R.id.tip_icon);
        afterSaleButton = findViewById(R.id.after_sale_service);
        deviceListView = findViewById(R.id.device_list_view);
        moreLayout = findViewById(R.id.item_device_card_more);
        modeDesc = findViewById(R.id.light_mode_des);
        deviceDesc = findViewById(R.id.light_device_des);
        bgImage1 = findViewById(R.id.light_bg1);
        bgImage2 = findViewById(R.id.light_bg2);
        bgImage3 = findViewById(R.id.light_bg3);
        sceneRootLayout = findViewById(R.id.light_mode_scene_root_layout);
        switchRootLayout = findViewById(R.id.light_mode_switch_root_layout);
        switchLightIcon = findViewById(R.id.swith_light_icon);
        switchLightDes = findViewById(R.id.swith_light_des);
        switchLightNumDes = findViewById(R.id.swith_light_num_des);
        // Extras are read through SafeIntent.
        Intent intent = new SafeIntent(getIntent());
        mRoomId = intent.getStringExtra("RoomId");
        mRoomName = intent.getStringExtra("RoomName");
        // An empty or null room name ends the activity here, so no scene query or listener
        // registration happens.
        if (TextUtils.isEmpty(mRoomName)) {
            Object[] logArgs = {"no room Name"};
            if (Logger.sLogger != null) {
                Logger.sLogger.info(true, TAG, logArgs);
            } else {
                Logger.printLog(logArgs);
            }
            finish();
            return;
        }

        // Stores the room on the shared manager before any query, because the scene request and
        // the saved-state key below use the manager's room fields.
        SkillManager.getInstance().setRoomId(mRoomId);
        SkillManager.getInstance().setRoomName(mRoomName);
        SkillManager.getInstance().setLoading(true);

        // 获取房间开关的deviceIds和deviceSummary

        roomData = SkillManager.getInstance().getRoomData();

        // Without room data, deviceIds keeps its empty default and deviceSummary stays null.
        if (roomData != null) {
            if (roomData.deviceIds != null) {
                deviceIds = roomData.deviceIds;
            }
            deviceSummary = roomData.deviceSummary;
        }

        // 查询房间的手动场景
        DataCallback<List<SceneInfo>> sceneCallback = new DataCallback<List<SceneInfo>>() {
            @Override
            public void onSuccess(List<SceneInfo> data) {
                // A null result leaves the current list untouched.
                if (data == null) {
                    return;
                }
                Object[] logArgs = {"Scene sie: ", data.size()};
                if (Logger.sLogger != null) {
                    Logger.sLogger.info(true, TAG, logArgs);
                } else {
                    Logger.printLog(logArgs);
                }

                // Builds the synthetic first entry (dataType 1) that stands for the room switch
                // and carries the room's switch state.
                LightSkillInfo switchInfo = new LightSkillInfo();

                if (roomData != null) {
                    switchInfo.switchState = roomData.switchState;
                }

                switchInfo.mName = AppContext.getString(R.string.light_switch_name);
                switchInfo.dataType = 1;
                List<LightControlData> tempList = new ArrayList<>();
                tempList.add(switchInfo);
                tempList.addAll(data);

                // Refills in place so that the adapter, which already holds this same list object,
                // sees the new items.
                sceneList.clear();
                sceneList.addAll(tempList);
                // Marks the scene whose id matches the restored sceneState as active before the
                // list is redrawn.
                updateSceneStatus(sceneState);

                LightModeControlAdapter aAdapater = modeAdapter;
                List<LightControlData> aList = sceneList;
                if (aList != null) {
                    aAdapater.mDataList = aList;
                    aAdapater.notifyDataSetChanged();
                }

                // Asks the manager to bind devices for each scene id that was returned.
                for (SceneInfo itemInfo : data) {
                    SkillManager.getInstance().bindSceneDevice(itemInfo.mId);
                }
            }

            // Failure does nothing, so the list keeps whatever it held before, which is empty on
            // first load.
            @Override
            public void onFailure(int errCode, String msg) {
            }
        };

        SkillManager skillManager = SkillManager.getInstance();
        skillManager.setLoading(false);
        // With no center device, the failure path runs at once and the mode list stays empty.
        if (skillManager.centerDevice == null) {
            sceneCallback.onFailure(-1, "no center device");
        } else {
            List<String> profileTypes = new ArrayList<>();
            profileTypes.add("manualScene");
            // Requests only the "manualScene" profile. The wrapper callback is given the manager,
            // the room name and sceneCallback.
            skillManager.centerDevice.getProfileData(1, profileTypes,
                    new SkillManager$ProfileCallback(skillManager, mRoomName, sceneCallback));
        }
        // Restores the state saved by onSceneStart or onLightAllOpen/Close under
        // "light_current_scene_" plus the manager's room name.
        sceneState = PreferenceUtils.getStringFromDefaultPrefs("light_current_scene_" + SkillManager.getInstance().mRoomName);
        currentScene = SkillManager.getInstance().getSceneConfig(sceneState);

        String barName = AppContext.getString(R.string.light_bar_name, mRoomName);
        if (!TextUtils.isEmpty(barName)) {
            appBar.setTitle(barName);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        modeListView.setLayoutManager(manager);
        modeAdapter = new LightModeControlAdapter();
        modeListView.setAdapter(modeAdapter);

        // Gives the adapter the shared list even if it is still empty, so the later in-place
        // refill and notify shows the scenes.
        updateSceneStatus(sceneState);
        LightModeControlAdapter adapater = modeAdapter;
        List<LightControlData> list = sceneList;
        if (list != null) {
            adapater.mDataList = list;
            adapater.notifyDataSetChanged();
        }
        // The item width depends on the list's measured width, which is known only after layout.
        // The first layout pass computes it and then removes the listener, so the decoration is
        // added exactly once.
        modeListView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Object[] logArgs = {"LightModeControlListView width", modeListView.getWidth(), "---",
                                DensityUtils2.dpToPx(36.0F)};
                        if (Logger.sLogger != null) {
                            Logger.sLogger.info(true, TAG, logArgs);
                        } else {
                            Logger.printLog(logArgs);
                        }
                        // Four items share the width left after 36dp. Example: 1080px wide at
                        // density 3 gives 36dp = 108px, so (1080 - 108) / 4 = 243px per item.
                        int interval = (modeListView.getWidth() - DensityUtils2.dpToPx(36.0F)) / 4;

                        modeListView.addItemDecoration(
                                new SpacesItemDecoration(DensityUtils2.dpToPx(12.0F), interval));
                        modeListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // Starts from the switch panel with the backgrounds hidden; the branches below then adjust
        // this for the restored state.
        sceneRootLayout.setVisibility(View.GONE);
        switchRootLayout.setVisibility(View.VISIBLE);
        bgImage1.setVisibility(View.GONE);
        bgImage2.setVisibility(View.GONE);
        bgImage3.setVisibility(View.GONE);
        // "switch_scene_on" shows the all-on icon, the open count and the backgrounds.
        // "switch_scene_off" shows the all-off icon with no count. Any other value is taken as a
        // scene id and shows the scene panel.
        if ("switch_scene_on".equals(sceneState)) {
            switchLightIcon.setBackgroundResource(R.drawable.light_all_on);
            switchLightDes.setText(AppContext.getString(R.string.light_switch_all_on_tip));

            // The open-device count line appears only when room data exists and the formatted text
            // is non-empty.
            if (deviceSummary != null) {
                int lightNum = deviceSummary.deviceOpenCount;
                String lightNumDes = AppContext.getString(R.string.light_switch_device_open_tip, String.valueOf(lightNum));
                if (!TextUtils.isEmpty(lightNumDes)) {
                    switchLightNumDes.setVisibility(View.VISIBLE);
                    switchLightNumDes.setText(lightNumDes);
                }
            }

            bgImage1.setVisibility(View.VISIBLE);
            bgImage2.setVisibility(View.VISIBLE);
            bgImage3.setVisibility(View.VISIBLE);
        } else if ("switch_scene_off".equals(sceneState)) {
            switchLightIcon.setBackgroundResource(R.drawable.light_all_off);
            switchLightDes.setText(AppContext.getString(R.string.light_switch_all_off_tip));
            switchLightNumDes.setVisibility(View.GONE);
        } else {
            sceneRootLayout.setVisibility(View.VISIBLE);
            switchRootLayout.setVisibility(View.GONE);
            //scene control
            lightTypeControl.setData(currentScene);
            // The scene name and description are set only when both are non-empty, so a partial
            // config leaves the previous text.
            if (currentScene != null && !TextUtils.isEmpty(currentScene.mSceneName)
                    && !TextUtils.isEmpty(currentScene.sceneDesc)) {
                modeDesc.setText(currentScene.mSceneName);
                deviceDesc.setText(currentScene.sceneDesc);
            }
        }

        // An online room hides the after-sale button and shows the light icon. An offline room
        // shows the error icon and the button.
        if (deviceSummary != null) {
            if (!TextUtils.isEmpty(deviceSummary.tipText)) {
                tipDesc.setText(deviceSummary.tipText);
            }
            if (deviceSummary.online) {
                afterSaleButton.setVisibility(View.GONE);
                tipIcon.setImageResource(R.drawable.ic_light_on_new);
            } else {
                tipIcon.setImageResource(R.drawable.ic_public_error);
                afterSaleButton.setVisibility(View.VISIBLE);
            }
        }

        LinearLayoutManager deviceManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        deviceListView.setLayoutManager(deviceManager);
        deviceAdapter = new LightDeviceAdapter(this);
        deviceListView.setAdapter(deviceAdapter);
        // The device card list shows at most the first four ids; for example, 6 ids show ids 0–3.
        // subList returns a view backed by deviceIds.
        deviceAdapter.mDeviceIds = (deviceIds == null) ? new ArrayList<>(0)
                : (deviceIds.size() < 4 ? deviceIds
                : deviceIds.subList(0, 4));

        // Device cards use a fixed width of 180dp with a 12dp gap.
        deviceListView.addItemDecoration(new SpacesItemDecoration(DensityUtils2.dpToPx(12.0F),
            DensityUtils2.dpToPx(180.0F)));
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                Object[] logArgs = {"on rightClick"};
                if (Logger.sLogger != null) {
                    Logger.sLogger.info(true, TAG, logArgs);
                } else {
                    Logger.printLog(logArgs);
                }
            }
        });
        // Opens DeviceMoreListActivity in a new task; if the activity cannot be found, it is
        // logged instead of crashing.
        moreLayout.setOnClickListener(v -> {
            Intent intentDetail = new Intent();
            intentDetail.setClassName(mContext.getPackageName(), DeviceMoreListActivity.class.getName());
            intentDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mContext.startActivity(intentDetail);
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, "jumpToDetailActivity : activity error");
            }
        });
        // The contains check prevents a second registration when onCreate runs again on the same
        // singleton.
        SkillManager currentManager = SkillManager.getInstance();
        if (!currentManager.listeners.contains(this)) {
            currentManager.listeners.add(this);
        }
    }

    /**
     * Sets this activity as the listener on every non-null item. For SceneInfo entries of dataType
     * 2, mStatus becomes 1 only when the decimal form of mId equals status, and 0 otherwise or
     * when mId is null. Example: mId 12 with status "12" gives 1; with "switch_scene_on" every
     * scene gets 0. The switch entry's status is not changed.
     */
    private void updateSceneStatus(String status) {
        Iterator<LightControlData> iterator = this.sceneList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            LightControlData item = iterator.next();
            if (item != null) {
                item.listener = this;
                if (2 == item.dataType && item instanceof SceneInfo) {
                    SceneInfo itemInfo = (SceneInfo) item;
                    if (itemInfo.mId == null) {
                        itemInfo.mStatus = 0;
                    } else if (TextUtils.equals(String.valueOf(itemInfo.mId.intValue()), status)) {
                        Object[] logArgs = {"current light scene", itemInfo.mName};
                        if (Logger.sLogger != null) {
                            Logger.sLogger.info(true, TAG, logArgs);
                        } else {
                            Logger.printLog(logArgs);
                        }
                        itemInfo.mStatus = 1;
                    } else {
                        itemInfo.mStatus = 0;
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Unregisters here as well as in onDestroy, so callbacks stop whichever path ends the
     * activity.
     */
    @Override
    public void finish() {
        super.finish();
        SkillManager.getInstance().listeners.remove(this);
    }

    @Override
    public void onDestroy() {
        SkillManager.getInstance().listeners.remove(this);
        super.onDestroy();
    }

    /**
     * Reloads this room's data from roomDataMap on the main thread, using an empty RoomData when
     * the name or entry is missing. Only the fields are refreshed; no view is redrawn here.
     */
    @Override
    public void onRoomInfoUpdated() {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                SkillManager skillManager = SkillManager.getInstance();
                RoomData latestData;
                if (TextUtils.isEmpty(mRoomName)) {
                    latestData = new RoomData();
                } else {
                    latestData = skillManager.roomDataMap.get(mRoomName);
                    if (latestData == null) {
                        latestData = new RoomData();
                    }
                }
                // latestData is never null at this point, so the fields below are always
                // reassigned.
                roomData = latestData;
                if (roomData != null) {
                    if (roomData.deviceIds != null) {
                        deviceIds = roomData.deviceIds;
                    }
                    deviceSummary = roomData.deviceSummary;
                }
            }
        });
    }

    /**
     * Resolves the config for the unchanged sceneState again and pushes it to the light control
     * view.
     */
    @Override
    public void onSceneChanged() {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                currentScene = SkillManager.getInstance().getSceneConfig(sceneState);
                lightTypeControl.setData(currentScene);
            }
        });
    }

    @Override
    public void onSceneStart(String sceneId) {
        Object[] logArgs = {"onSceneStart", sceneId};
        if (Logger.sLogger == null) {
            Logger.printLog(logArgs);
        }
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // Starting a scene switches from the switch panel to the scene panel.
                sceneRootLayout.setVisibility(View.VISIBLE);
                switchRootLayout.setVisibility(View.GONE);

                // Stores the scene id so that updateSceneStatus marks the matching entry with
                // mStatus 1 and all others with 0.
                sceneState = sceneId;
                updateSceneStatus(sceneState);
                LightModeControlAdapter adapater = modeAdapter;
                List<LightControlData> list = sceneList;
                if (list != null) {
                    adapater.mDataList = list;
                    adapater.notifyDataSetChanged();
                }

                SkillManager skillManager = SkillManager.getInstance();
                // Saves the state only when it and the manager's room name are non-empty; onCreate
                // reads it back under the same key.
                if (!TextUtils.isEmpty(sceneState) && !TextUtils.isEmpty(skillManager.mRoomName)) {
                    PreferenceUtils.putDefaultString("light_current_scene_" + skillManager.mRoomName, sceneState);
                }
                SkillManager.getInstance().refreshScene();
                bgImage1.setVisibility(View.GONE);
                bgImage3.setVisibility(View.GONE);
                bgImage2.setVisibility(View.GONE);

                // The config is resolved again for the new scene id. A null config clears the
                // control view's data but keeps the old name and description text.
                currentScene = SkillManager.getInstance().getSceneConfig(sceneState);
                lightTypeControl.setData(currentScene);

                if (currentScene != null && !TextUtils.isEmpty(currentScene.mSceneName)
                        && !TextUtils.isEmpty(currentScene.sceneDesc)) {
                    modeDesc.setText(currentScene.mSceneName);
                    deviceDesc.setText(currentScene.sceneDesc);
                }
            }
        });
    }

    /**
     * Switches to the all-on state. Every scene entry is marked inactive, the state is saved, and
     * the backgrounds and open-device count are shown using the count from the last room update.
     */
    @Override
    public void onLightAllOpen() {
        Object[] logArgs = {"onLightAllOpen"};
        if (Logger.sLogger == null) {
            Logger.printLog(logArgs);
        }
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // sceneState is set before updateSceneStatus, so no scene id matches and every
                // scene entry becomes inactive.
                sceneState = "switch_scene_on";
                sceneRootLayout.setVisibility(View.GONE);
                switchRootLayout.setVisibility(View.VISIBLE);

                sceneState = "switch_scene_on";
                updateSceneStatus(sceneState);

                LightModeControlAdapter adapater = modeAdapter;
                List<LightControlData> list = sceneList;
                if (list != null) {
                    adapater.mDataList = list;
                    adapater.notifyDataSetChanged();
                }

                SkillManager skillManager = SkillManager.getInstance();
                if (!TextUtils.isEmpty(sceneState) && !TextUtils.isEmpty(skillManager.mRoomName)) {
                    PreferenceUtils.putDefaultString("light_current_scene_" + skillManager.mRoomName, sceneState);
                }
                SkillManager.getInstance().refreshScene();

                bgImage1.setVisibility(View.VISIBLE);
                bgImage2.setVisibility(View.VISIBLE);
                bgImage3.setVisibility(View.VISIBLE);

                switchLightIcon.setBackgroundResource(R.drawable.light_all_on);
                switchLightDes.setText(AppContext.getString(R.string.light_switch_all_on_tip));

                if (deviceSummary != null) {
                    int lightNum = deviceSummary.deviceOpenCount;
                    String lightNumDes = AppContext.getString(R.string.light_switch_device_open_tip, String.valueOf(lightNum));
                    if (!TextUtils.isEmpty(lightNumDes)) {
                        switchLightNumDes.setVisibility(View.VISIBLE);
                        switchLightNumDes.setText(lightNumDes);
                    }
                }
            }
        });
    }

    /**
     * Mirrors onLightAllOpen for the all-off state. It hides the open-device count and the
     * backgrounds instead of showing them.
     */
    @Override
    public void onLightAllClose() {
        Object[] logArgs = {"onLightAllclose"};
        if (Logger.sLogger == null) {
            Logger.printLog(logArgs);
        }
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                sceneState = "switch_scene_off";
                sceneRootLayout.setVisibility(View.GONE);
                switchRootLayout.setVisibility(View.VISIBLE);

                sceneState = "switch_scene_off";
                updateSceneStatus(sceneState);

                LightModeControlAdapter adapater = modeAdapter;
                List<LightControlData> list = sceneList;
                if (list != null) {
                    adapater.mDataList = list;
                    adapater.notifyDataSetChanged();
                }

                SkillManager skillManager = SkillManager.getInstance();
                if (!TextUtils.isEmpty(sceneState) && !TextUtils.isEmpty(skillManager.mRoomName)) {
                    PreferenceUtils.putDefaultString("light_current_scene_" + skillManager.mRoomName, sceneState);
                }
                SkillManager.getInstance().refreshScene();
                switchLightIcon.setBackgroundResource(R.drawable.light_all_off);
                switchLightDes.setText(AppContext.getString(R.string.light_switch_all_off_tip));
                // The count line is hidden because it applies only to the all-on state.
                switchLightNumDes.setVisibility(View.GONE);
                bgImage1.setVisibility(View.GONE);
                bgImage2.setVisibility(View.GONE);
                bgImage3.setVisibility(View.GONE);
            }
        });
    }
}
