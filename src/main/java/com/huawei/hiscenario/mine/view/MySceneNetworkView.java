/*
 * View that inflates a network notice layout, registers a listener with the shared
 * NetWorkChangeReceiver, and sets its visibility from the current connection state and a data
 * flag. Tapping anywhere on it opens NoNetworkActivity. Registration happens during construction
 * and removal in onDetachedFromWindow, both with the same listener instance.
 */
package com.huawei.hiscenario.mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.NetworkStateListener;

import com.huawei.hiscenario.base.fragment.NetWorkChangeReceiver;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.NoNetworkActivity;
import com.huawei.hiscenario.util.SafeIntentUtils;

public class MySceneNetworkView extends FrameLayout implements View.OnClickListener {

    public TextView noNetworkDesc;

    /**
     * 数据标记，默认有数据
     */
    public boolean hasDataFlag = true;

    public Context context;

    public MySceneNetworkView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MySceneNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.hiscenario_my_scene_nonetwork_view, this);
        setOnClickListener(this);
        noNetworkDesc = findViewById(R.id.no_network_des);
        String desc = getResources().getString(R.string.hiscenario_unconnect_network_tip);
        noNetworkDesc.setText(desc);
        // Kept in a field so that onDetachedFromWindow can unregister the very instance registered
        // here.
        networkChangeListener = new NetworkStateListener(this);
        NetWorkChangeReceiver.getInstance().registerListener(networkChangeListener);
        refreshVisibility(WiFiUtil.isNetworkConnected(context));
        // 统一控制左右边距
        FrameLayout.LayoutParams layoutParams = FindBugs.cast(findViewById(R.id.network_root_view).getLayoutParams());
        int lrMargin = new AutoScreenColumn(context).getCardLRMargin();
        layoutParams.setMarginStart(lrMargin);
        layoutParams.setMarginEnd(lrMargin);
    }

    public NetWorkChangeReceiver.OnNetWorkChangeListener networkChangeListener;

    /**
     * Hidden whenever AppUtils.isWiseScenario is true. Otherwise the view is visible only when
     * hasDataFlag is true and the argument is false; initView passes the result of
     * WiFiUtil.isNetworkConnected.
     */
    public final void refreshVisibility(boolean isNoNetView) {
        if (AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            setVisibility(View.GONE);
        } else {
            setVisibility(hasDataFlag && !isNoNetView ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        SafeIntentUtils.safeStartActivity(context, new Intent(context, NoNetworkActivity.class));
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the listener before the parent detach so no later network event reaches a view
        // that has left the window.
        NetWorkChangeReceiver.getInstance().unregisterListener(networkChangeListener);
        super.onDetachedFromWindow();
    }

    /**
     * Only stores the flag; visibility changes at the next refreshVisibility call.
     */
    public void setHasDataFlag(boolean hasDataFlag) {
        this.hasDataFlag = hasDataFlag;
    }
}
