package com.huawei.smarthome.homeservice.activity.scene;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * IFTTT 页面基类：上方为应用栏，下方为子类创建的内容视图。
 * 创建顺序：parseIntent、createContentView、initViews、initData、initListener。
 */
public abstract class BaseIftttActivity extends BaseActivity {
    public HwAppBar appBar;
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        appBar = new HwAppBar(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onLeftClick();
            }

            @Override
            public void onOkClick() {
                onRightClick();
            }

            @Override
            public void onMiddleClick() {
                BaseIftttActivity.this.onMiddleClick();
            }
        });
        rootLayout.addView(appBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        View contentView = createContentView();
        if (contentView != null) {
            rootLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(rootLayout);
        initViews();
        initData();
        initListener();
    }

    /**
     * 设置应用栏标题
     *
     * @param title 标题
     */
    public void setAppBarTitle(String title) {
        if (appBar != null) {
            appBar.setTitle(title);
        }
    }

    /**
     * 显示加载进度框
     */
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载进度框
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * 解析启动页面的 Intent
     *
     * @param intent 启动页面的 Intent
     */
    public abstract void parseIntent(Intent intent);

    /**
     * 创建内容视图
     *
     * @return 内容视图
     */
    public abstract View createContentView();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListener();

    /**
     * 应用栏左侧按钮，默认关闭页面
     */
    public void onLeftClick() {
        finish();
    }

    public void onRightClick() {
    }

    public void onMiddleClick() {
    }
}
