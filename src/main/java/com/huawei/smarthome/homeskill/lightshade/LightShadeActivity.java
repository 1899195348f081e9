/*
 * Runs a dialog-style page that switches all lights or all shades in the home, picked by the
 * integer "ui_type" extra that start puts on the intent. initContent reads that type, binds the
 * dialog's views and picks a whole-home executor from the home card cached under "Light". It also
 * builds one row per room that has devices and a matching room skill, sorts the rows by name and
 * hands them to LightShadeControlAdapter. The two top buttons send a "switch" skill with "on" set
 * to 1 or 0 and no room list. The callback parses the result, and the button's label shows
 * executing, then success, partial or failed, and returns to its normal text after one second.
 */
package com.huawei.smarthome.homeskill.lightshade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ActivityLauncher;
import cafebabe.AppLogger;
import cafebabe.DeviceListManager2;
import cafebabe.HomeSkill2;
import cafebabe.HomeSkillData;
import cafebabe.HomeSkillExecutor;
import cafebabe.HomeSkillManager;
import cafebabe.NoNetworkToast;
import cafebabe.RoomEntity2;
import cafebabe.SkillIntentParser;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;
import com.huawei.smarthome.homeskill.lightshade.LightShadeControlAdapter.LightShadeRoomItem;
import com.huawei.smarthome.homeskill.render.card.view.MaxHeightRecyclerView;
import com.huawei.smarthome.homeskill.render.litecontrol.activity.LiteControlBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 集中式灯光/窗帘全屋开关页面
 */
public class LightShadeActivity extends LiteControlBaseActivity implements View.OnClickListener {

    public static final String TAG = LightShadeActivity.class.getCanonicalName();

    /**
     * Value of uiType for the light page; onClick and updateViews treat every other value as the
     * shade page.
     */
    private static final int UI_LIGHT = 1;

    private static final int UI_SHADE = 2;

    // 1 为灯光页面，2 为窗帘页面
    public int uiType;

    /**
     * Whole-home executor whose type equals the page's scope, set through setHomeSkill by
     * loadLightSkill; while it is null, the top buttons only play their animation and send
     * nothing.
     */
    public HomeSkillExecutor homeSkill;

    public LightShadeControlAdapter adapter;

    /**
     * Set to this in initContent; the label helpers and updateViews read it for colors, dimensions
     * and the dark-mode check, so they need initContent to have run.
     */
    public Context context;

    public RelativeLayout leftControlLayout;
    public LottieAnimationView allOpenImg;
    public TextView allOpenTxt;

    public RelativeLayout rightControlLayout;
    public LottieAnimationView allCloseImg;
    public TextView allCloseTxt;

    public TextView titleView;

    public MaxHeightRecyclerView recyclerView;

    /**
     * Activity跳转辅助方法
     *
     * @param activity 开始跳转的Activity
     * @param intent Intent对象
     * @param uiType 窗口类型
     */
    public static void start(Activity activity, Intent intent, int uiType) {
        // Does nothing if either argument is null; otherwise the caller's intent is changed in
        // place, with its target class and "ui_type" extra overwritten.
        if (activity != null && intent != null) {
            intent.setClass(activity, LightShadeActivity.class);
            intent.putExtra("ui_type", uiType);
            ActivityLauncher.startActivity(activity, intent);
            // Replaces the default transition with the lite enter and exit animations; it is
            // called right after the launch so it applies to this start.
            activity.overridePendingTransition(R.anim.lite_activity_enter, R.anim.lite_activity_exit);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.lite_control_content_layout;
    }

    @Override
    public void initContent() {
        // Must run first, because the adapter created below and updateViews both read uiType. If
        // there is no intent, the page is finished and uiType stays 0.
        readUiType();
        // Assigned before updateViews, which passes context to DarkModeUtil.isDarkMode.
        this.context = this;
        // All views come from the base class's dialog, not from the activity's own content view.
        recyclerView = dialog.findViewById(R.id.item_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LightShadeControlAdapter(this, uiType);
        recyclerView.setAdapter(adapter);
        allOpenImg = dialog.findViewById(R.id.all_open_img);
        allOpenTxt = dialog.findViewById(R.id.all_open_txt);
        allCloseTxt = dialog.findViewById(R.id.all_close_txt);
        allCloseImg = dialog.findViewById(R.id.all_close_img);

        leftControlLayout = dialog.findViewById(R.id.left_control_layout);
        rightControlLayout = dialog.findViewById(R.id.right_control_layout);
        leftControlLayout.setOnClickListener(this);
        rightControlLayout.setOnClickListener(this);

        titleView = dialog.findViewById(R.id.title);

        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }

        // Fills the room list at once from the device data already held by DeviceListManager2 and
        // HomeSkillManager; no network request is made here.
        initHomeSkill();
        updateViews();
    }

    /**
     * A progress of 0 means the call came back, and the result string then decides the outcome.
     * For example, a null parse or isAllFailed gives the failed label, isPartSuccess gives the
     * partial label, and anything else gives the success label. Any other progress is shown as
     * failed. Each branch passes the open or close text to restore after one second.
     */
    public final void onLightSwitchResult(TextView textView, boolean isOpen, int progress, String type, String result) {
        if (progress == 0) {
            AppLogger.info(true, TAG, "lightSkill switch success");
            SkillExeResult exeResult = SkillIntentParser.getInstance().parseExeResult(result);
            if (exeResult == null || exeResult.isAllFailed()) {
                AppLogger.info(true, TAG, "can't parse result");
                showFailed(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close);
            } else if (exeResult.isPartSuccess()) {
                AppLogger.info(true, TAG, "lightSkill", exeResult.getPartFailedReason());
                showResult(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close, false);
            } else {
                showResult(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close, true);
            }
        } else {
            AppLogger.info(true, TAG, "lightSkill exe switch failed");
            showFailed(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close);
        }
    }

    public final void sendLightSwitch(boolean value, TextView textView) {
        // Offline, only a toast is shown and the label is left as it is.
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        HomeSkillExecutor wSkill = this.homeSkill;
        if (wSkill == null) {
            return;
        }

        // The label says "executing" until onLightSwitchResult replaces it.
        showExecuting(textView);
        HashMap<String, Object> param = new HashMap<>();
        // True is sent as 1 and false as 0.
        param.put("on", value ? 1 : 0);

        // A null room list means the skill's own scope is used, unlike the adapter rows, which
        // pass their room ids.
        wSkill.executeSkill("switch",
            null,
            param,
            (progress, type, result) -> onLightSwitchResult(textView, value, progress, type, result));
    }

    public final void turnLightOff() {
        sendLightSwitch(false, allCloseTxt);
    }

    public final void turnLightOn() {
        sendLightSwitch(true, allOpenTxt);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to the click instrumentation before returning, as every
        // other path is at the end.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.left_control_layout) {
            // The animation plays before the network check inside the send methods, so it also
            // runs when offline.
            allOpenImg.playAnimation();
            if (uiType == UI_LIGHT) {
                turnLightOn();
            } else {
                turnShadeOn();
            }
        } else if (viewId == R.id.right_control_layout) {
            allCloseImg.playAnimation();
            if (uiType == UI_LIGHT) {
                turnLightOff();
            } else {
                turnShadeOff();
            }
        } else {
            AppLogger.info(true, TAG, "other");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Uses the same outcome mapping as onLightSwitchResult: a progress of 0 with a parsed, not
     * all-failed result means success or partial; anything else means failed.
     */
    public final void onShadeSwitchResult(TextView textView, boolean isOpen, int progress, String type, String result) {
        if (progress == 0) {
            AppLogger.info(true, TAG, "shadeSkill exe on success");
            SkillExeResult executeStatus = SkillIntentParser.getInstance().parseExeResult(result);
            if (executeStatus == null || executeStatus.isAllFailed()) {
                AppLogger.info(true, TAG, "parse failed", progress);
                showFailed(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close);
            } else if (executeStatus.isPartSuccess()) {
                AppLogger.info(true, TAG, "shadeSkill:", executeStatus.getPartFailedReason());
                showResult(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close, false);
            } else {
                showResult(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close, true);
            }
        } else {
            AppLogger.info(true, TAG, "shadeSkill exe on fail", progress);
            showFailed(textView, isOpen ? R.string.device_curtain_open : R.string.device_curtain_close);
        }
    }

    public final void turnShadeOff() {
        sendShadeSwitch(false, allCloseTxt);
    }

    public final void turnShadeOn() {
        sendShadeSwitch(true, allOpenTxt);
    }

    private void updateViews() {
        allOpenTxt.setText(R.string.device_curtain_open);
        allCloseTxt.setText(R.string.device_curtain_close);

        // The prefix picks the asset folder; for example, dark mode on the light page loads
        // "dark/fullLightingOnNoBG.json" for the open button.
        String lanType = DarkModeUtil.isDarkMode(context) ? "dark/" : "light/";
        if (uiType == UI_LIGHT) {
            String lightOpenImg = lanType + "fullLightingOnNoBG.json";
            allOpenImg.setAnimation(lightOpenImg);
            String lightCloseImg = lanType + "fullLightingOffNoBG.json";
            allCloseImg.setAnimation(lightCloseImg);
            titleView.setText(R.string.title_home_light);
        } else {
            String curtainOpenImg = lanType + "houseCurtainOnNoBG.json";
            allOpenImg.setAnimation(curtainOpenImg);
            String curtainCloseImg = lanType + "houseCurtainOffNoBG.json";
            allCloseImg.setAnimation(curtainCloseImg);
            titleView.setText(R.string.title_home_shade);
        }
    }

    /**
     * Same steps as sendLightSwitch; only the result callback differs.
     */
    public final void sendShadeSwitch(boolean value, TextView textView) {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        HomeSkillExecutor wSkill = homeSkill;
        if (wSkill == null) {
            return;
        }
        showExecuting(textView);

        HashMap<String, Object> param = new HashMap<>();
        param.put("on", value ? 1 : 0);

        wSkill.executeSkill("switch",
            null,
            param,
            (progress, type, result) -> onShadeSwitchResult(textView, value, progress, type, result));
    }

    /**
     * 从技能列表中查找类型为 scope 且包含设备的技能
     *
     * @param skillList 技能列表
     * @param scope 控制技能范围
     * @return 匹配且包含设备的技能，没有则为 null
     */
    public final HomeSkill2 findHomeSkillByType(List<HomeSkill2> skillList, String scope) {
        // Returns the first skill whose type equals scope and whose device list is non-empty. A
        // room holding only an empty skill of that type therefore gets no row.
        if (skillList != null && !skillList.isEmpty() && !TextUtils.isEmpty(scope)) {
            for (HomeSkill2 homeSkill : skillList) {
                if (homeSkill != null && !TextUtils.isEmpty(homeSkill.getType())
                    && homeSkill.getType().equals(scope)) {
                    if (homeSkill.getDevices() != null && !homeSkill.getDevices().isEmpty()) {
                        return homeSkill;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 加载设备
     *
     * @param scope 当前集中式灯光或窗帘的技能
     */
    public final void loadDevicesForSkill(String scope) {
        List<LightShadeRoomItem> tempList;
        // With no rooms, it returns without touching the adapter, so the list stays as it was
        // (empty on first load).
        Map<String, RoomEntity2> wRooms = DeviceListManager2.getInstance().getAll();
        if (wRooms == null || wRooms.isEmpty()) {
            return;
        }

        HomeSkill2 homeSkillByType;
        tempList = new ArrayList<>(wRooms.size());
        for (Map.Entry<String, RoomEntity2> entry : wRooms.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            String roomName = entry.getValue().getName();
            // Devices are looked up by room name; a room with a matching skill but no devices is
            // skipped.
            List<AiLifeDeviceEntity> deviceList = DeviceListManager2.getInstance().getRoomDevices(roomName);
            if (deviceList == null || deviceList.isEmpty()) {
                continue;
            }
            homeSkillByType = findHomeSkillByType(entry.getValue().getRoomSkillList(), scope);
            if (homeSkillByType == null) {
                continue;
            }
            // The room ids go into the row so its own switch acts only on this room.
            tempList.add(new LightShadeRoomItem(homeSkillByType, roomName, entry.getValue().getRoomIds()));
        }
        AppLogger.info(true, TAG, "filter after size:", scope, ":", tempList.size());

        setAdapterData(tempList);
    }

    /**
     * Orders rows by plain String.compareTo on the room name, so "Bedroom" comes before "Kitchen".
     * A null item or an empty name compares as equal (0) to anything.
     */
    public static int compareRoomName(LightShadeRoomItem o1, LightShadeRoomItem o2) {
        if (o1 == null || o2 == null || TextUtils.isEmpty(o1.getRooName()) || TextUtils.isEmpty(o2.getRooName())) {
            return 0;
        }
        return o1.getRooName().compareTo(o2.getRooName());
    }

    /**
     * 刷新集中式灯光或窗帘设备房间列表
     *
     * @param list 房间设备
     */
    public void setAdapterData(List<LightShadeRoomItem> list) {
        if (list == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Sorts the caller's list in place before the adapter copies it; Collections.sort is
        // stable, so rows that compare as 0 keep their order.
        Collections.sort(list, (o1, o2) -> compareRoomName(o1, o2));
        AppLogger.info(true, TAG, "setData size", list.size());
        adapter.setItemDataList(list);
    }

    /**
     * 使用家居技能
     *
     * @param skills 技能列表信息
     */
    public void setHomeSkill(HomeSkillExecutor skills) {
        // A null executor is ignored, so any executor set earlier is kept.
        if (skills == null) {
            return;
        }
        this.homeSkill = skills;
    }

    public final void loadLightSkill(String scope) {
        if (TextUtils.isEmpty(scope)) {
            return;
        }
        HomeSkillExecutor targetSkill = null;
        // Both scopes are searched in the card cached under "Light"; the instanceof test also
        // returns early when that card is null.
        HomeSkillData homeSkillCache = HomeSkillManager.getInstance().getHomeCard("Light");
        if (!(homeSkillCache instanceof HomeSkillData)) {
            return;
        }
        HomeSkillData homeCard = homeSkillCache;
        List<HomeSkillExecutor> homeSkillList = homeCard.getHomeSkillList();
        if (homeSkillList == null) {
            return;
        }

        // The first executor whose type equals scope is used; entries with a null or empty type
        // are skipped.
        Iterator<HomeSkillExecutor> iterator = homeSkillList.iterator();
        while (iterator.hasNext()) {
            HomeSkillExecutor next = iterator.next();
            if (next == null || TextUtils.isEmpty(next.getType())) {
                continue;
            }
            if (next.getType().equals(scope)) {
                targetSkill = next;
                break;
            }
        }
        if (targetSkill != null) {
            setHomeSkill(targetSkill);
        }
    }

    private void initHomeSkill() {
        List<String> scope = new ArrayList<>();
        String lightScope;
        // Every value other than 2, including the default 0, selects the "Light" scope; only 2
        // selects "Sunshade".
        boolean isLight = uiType != UI_SHADE;
        if (isLight) {
            lightScope = "Light";
            scope.add(lightScope);
        } else {
            lightScope = "Sunshade";
            scope.add(lightScope);
        }

        loadLightSkill(lightScope);
        loadDevicesForSkill(lightScope);
    }

    public final void readUiType() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A missing extra yields 0.
        uiType = safeIntent.getIntExtra("ui_type", 0);
    }

    public final void showExecuting(TextView textView) {
        if (textView == null) {
            return;
        }
        // Marks the label as in progress by changing its color and text; it is not disabled, so it
        // can be tapped again.
        textView.setTextColor(ContextCompat.getColor(context, R.color.control_exe_done));
        textView.setText(R.string.light_shade_executing);
    }

    public final void showFailed(TextView textView, int successResult) {
        if (textView == null) {
            return;
        }

        // The size is given in pixels from a dimension resource, so DensityUtils.getDimension must
        // return pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getDimension(context, R.dimen.emui_text_size_body3));
        textView.setText(R.string.light_shade_executed_faild);
        textView.setTextColor(ContextCompat.getColor(context, R.color.control_exe_fail_color));
        // After 1000 ms the runnable puts back the text whose resource id was passed in as
        // successResult, in the normal color.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setText(successResult);
                textView.setTextColor(ContextCompat.getColor(getHomeContext(LightShadeActivity.this),
                    R.color.control_normal_color));
            }
        }, 1000L);
    }

    /**
     * Static accessor used by the delayed runnables to reach the page's context field.
     */
    public static Context getHomeContext(LightShadeActivity lightShadeActivity) {
        return lightShadeActivity.context;
    }

    /**
     * If result is true, the success text is shown; if false, the partial text is shown. Both use
     * the success color and return to successResult after 1000 ms.
     */
    public final void showResult(TextView textView, int successResult, boolean result) {
        if (textView == null) {
            return;
        }
        if (result) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.getDimension(context, R.dimen.emui_text_size_body3));
            textView.setText(R.string.light_shade_executed_success);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.getDimension(context, R.dimen.emui_text_size_body3));
            textView.setText(R.string.light_shade_part_executed);
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.control_exe_success_color));
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setText(successResult);
                textView.setTextColor(ContextCompat.getColor(getHomeContext(LightShadeActivity.this),
                    R.color.control_normal_color));
            }
        }, 1000L);
    }
}
