package com.huawei.smarthome.homeskill.render.litecontrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ActivityLauncher;
import cafebabe.HomeSkillExecutor;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.card.view.MaxHeightRecyclerView;
import com.huawei.smarthome.homeskill.render.litecontrol.adapter.LiteControlAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间轻控制页面：列出房间技能中支持指定意图的设备
 */
public class LiteControlCommonActivity extends LiteControlBaseActivity {
    public HomeSkillExecutor deviceService;

    public String intentName;

    public LiteControlAdapter adapter;

    /**
     * 打开轻控制页面
     *
     * @param activity 开始跳转的Activity
     * @param intent 携带 device_service、room_name、intent_name、hide_more、room_id_list 的Intent
     */
    public static void startLiteControlActivity(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            return;
        }
        intent.setClass(activity, LiteControlCommonActivity.class);
        ActivityLauncher.startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.lite_activity_enter, R.anim.lite_activity_exit);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.lite_control_content_layout;
    }

    @Override
    public void initContent() {
        SafeIntent intent = new SafeIntent(getIntent());
        deviceService = JsonUtil.parseObject(intent.getStringExtra("device_service"), HomeSkillExecutor.class);
        intentName = intent.getStringExtra("intent_name");
        dialog.setTitleContent(intent.getStringExtra("room_name"));
        View moreBtn = dialog.findViewById(R.id.more_btn);
        if (moreBtn != null && intent.getBooleanExtra("hide_more", false)) {
            moreBtn.setVisibility(View.GONE);
        }

        MaxHeightRecyclerView recyclerView = dialog.findViewById(R.id.item_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiteControlAdapter(this);
        adapter.setDeviceService(deviceService);
        recyclerView.setAdapter(adapter);
        adapter.setData(getIntentDevices());
    }

    /**
     * 技能中支持当前意图的设备
     *
     * @return 设备id列表，没有时为空列表
     */
    public List<String> getIntentDevices() {
        if (deviceService == null || deviceService.getSkillIntents() == null || intentName == null) {
            return new ArrayList<>();
        }
        List<String> deviceIds = deviceService.getSkillIntents().get(intentName);
        return deviceIds == null ? new ArrayList<>() : deviceIds;
    }
}
