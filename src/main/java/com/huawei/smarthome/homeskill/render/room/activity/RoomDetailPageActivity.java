package com.huawei.smarthome.homeskill.render.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cafebabe.LogUtil;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 房间详情：显示房间卡片带来的环境数据（温度、湿度、PM2.5、光照）
 */
public class RoomDetailPageActivity extends BaseActivity {
    private static final String TAG = "RoomDetailPageActivity";

    private static final String[] ENVIRONMENT_KEYS = {"temperature", "humidity", "PM25", "luminance"};

    /**
     * 打开房间详情，intent带房间数据（roomIntent为房间的json）
     *
     * @param activity 当前页面
     * @param intent 带房间数据的intent
     */
    public static void start(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            LogUtil.w(true, TAG, "start activity or intent is null");
            return;
        }
        intent.setClass(activity, RoomDetailPageActivity.class);
        activity.startActivity(intent);
    }

    public static void startRoomDetail(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void startRoomDetailPage(Activity activity, Intent intent) {
        start(activity, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            for (String key : ENVIRONMENT_KEYS) {
                Object value = extras.get(key);
                if (value != null) {
                    addLine(content, key + ": " + value);
                }
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private void addLine(LinearLayout content, String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        content.addView(textView);
    }
}
