/*
 * Shows a notice about a missing network connection, hidden by default. Tapping anywhere on it
 * opens NoNetworkActivity through ActivityStackManager with an empty bundle. Every visibility
 * change also writes "true" or "false" under networkcardvisiable in internal storage, so the
 * stored value follows whether the card is shown. initView inflates the layout, hides the card and
 * fills the tip text.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils2;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.NoNetworkActivity;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 首页未连接网络提示卡片视图
 *
 */
public class HomeNetworkView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = HomeNetworkView.class.getSimpleName();

    public TextView noNetworkDes;

    public Context context;

    public HomeNetworkView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeNetworkView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.home_nonetwork_view, this);
        setOnClickListener(this);
        noNetworkDes = (TextView) findViewById(R.id.no_network_des);
        // Hiding here goes through the overridden setVisibility, so construction already stores
        // "false".
        this.setVisibility(GONE);
        updateTipText();
    }

    public final void updateTipText() {
        String tipText = getResources().getString(R.string.smarthome_unconnect_network_tip);
        // The tip string gets a different trailing separator depending on
        // SecurityUtils2.isDebugMode.
        if (SecurityUtils2.isDebugMode()) {
            tipText = tipText + "， ";
        } else {
            tipText = tipText + ". ";
        }
        noNetworkDes.setText(tipText);
    }

    @Override
    public void onClick(View view) {
        String actionName = NoNetworkActivity.class.getName();
        Bundle bundle = new Bundle();
        try {
            ActivityStackManager activityManager = ActivityStackManager.getInstance();
            if (activityManager != null) {
                activityManager.jumpToActivity(context, actionName, bundle);
            }
        } catch (ActivityNotFoundException | IllegalStateException e) {
            LogUtil.error(TAG, "action is exception", actionName);
        }
    }

    /**
     * 初始化不同界面的风格
     *
     * @param color 颜色
     */
    public void setStyle(int color) {
        this.noNetworkDes.setTextColor(color);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both store "false".
        boolean isShow = visibility == View.VISIBLE;
        DataBaseApi.setInternalStorage("networkcardvisiable", isShow ? "true" : "false");
        super.setVisibility(visibility);
    }
}
