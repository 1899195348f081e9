/*
 * Shows a no-network tip that inflates its own layout, writes a language-dependent tip sentence
 * and listens for clicks on the whole view. Clicks do nothing until setStyle turns clickEnabled
 * on. After that, a click asks ActivityStackManager to open the no-network activity by its class
 * name. setTextInvisiable turns clicks off again and paints both texts transparent, so the view
 * keeps its place in the layout but shows nothing.
 */
package com.huawei.smarthome.commoversea.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.commoversea.R;

/**
 * 无网络提示视图，点击跳转无网络页面
 */
public class GlobalNetworkView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = GlobalNetworkView.class.getSimpleName();

    public TextView noNetworkDes;
    public TextView noNetworkBtnText;
    public Context context;
    /**
     * Starts false, so a newly built view ignores clicks until setStyle is called.
     */
    public boolean clickEnabled = false;

    /**
     * constructor
     *
     * @param context context
     */
    public GlobalNetworkView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs attrs
     */
    public GlobalNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Both constructors run this after the context field is set, because inflation uses that
     * field. The text views must be looked up before updateTipText runs, since it writes into
     * noNetworkDes.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.home_nonetwork_view_global, this);
        this.setOnClickListener(this);
        noNetworkDes = findViewById(R.id.no_network_des);
        noNetworkBtnText = findViewById(R.id.no_network_btntext);
        // 设置无网络提示文字
        updateTipText();
    }

    public final void updateTipText() {
        Resources resources = getResources();
        String tipText = resources.getString(R.string.smarthome_unconnect_network_tip);
        String tipString;
        // Example: a tip string "X" becomes "X， " in Chinese and "X. " otherwise; both forms keep
        // a trailing space.
        if (LanguageUtil.isChineseLanguage()) {
            // 中文使用全角逗号
            tipString = tipText + "\uFF0C ";
        } else {
            tipString = tipText + ". ";
        }
        noNetworkDes.setText(tipString);
    }

    @Override
    public void onClick(View v) {
        if (!clickEnabled) {
            return;
        }
        Bundle bundle = new Bundle();
        try {
            ActivityStackManager activityStackManager = ActivityStackManager.getInstance();
            if (activityStackManager != null) {
                // A null manager skips the launch without writing any log.
                activityStackManager.startActivity(context, "com.huawei.smarthome.activity.NoNetworkActivity", bundle);
            }
        } catch (ActivityNotFoundException | IllegalStateException exception) {
            // Launch failures are swallowed: only a fixed message is logged, without the
            // exception, and the view stays as it was.
            LogUtil.i(TAG, "action is exception");
        }
    }

    /**
     * 设置可用
     */
    public void setStyle() {
        clickEnabled = true;
        noNetworkBtnText.setTextColor(AppGlobals.getColor(R.color.smarthome_functional_blue));
        noNetworkDes.setTextColor(AppGlobals.getColor(R.color.white));
    }

    /**
     * 设置不可用
     */
    public void setTextInvisiable() {
        clickEnabled = false;
        noNetworkBtnText.setTextColor(AppGlobals.getColor(R.color.transparent));
        noNetworkDes.setTextColor(AppGlobals.getColor(R.color.transparent));
    }
}
