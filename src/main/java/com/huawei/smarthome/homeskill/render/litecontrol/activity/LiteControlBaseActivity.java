package com.huawei.smarthome.homeskill.render.litecontrol.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.render.litecontrol.dialog.LiteControlDialog;

/**
 * 轻控制页面基类：页面内容显示在底部的轻控制弹框中，弹框取消或返回时关闭页面
 */
public abstract class LiteControlBaseActivity extends BaseActivity {
    public LiteControlDialog dialog;

    public View bottomLayout;

    /**
     * 弹框内容区的布局
     *
     * @return 布局id
     */
    public abstract int getContentLayoutId();

    /**
     * 弹框创建后初始化内容区
     */
    public abstract void initContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new LiteControlDialog.Builder(this).setContentLayoutRes(getContentLayoutId()).setCancelable(true)
            .create();
        bottomLayout = dialog.findViewById(R.id.bottom_layout);
        dialog.setOnBackPressedListener(new LiteControlDialog.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finishPage();
            }

            @Override
            public void onCancel() {
                finishPage();
            }
        });
        initContent();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void finishPage() {
        if (!isFinishing()) {
            finish();
            overridePendingTransition(0, R.anim.lite_activity_exit);
        }
    }
}
