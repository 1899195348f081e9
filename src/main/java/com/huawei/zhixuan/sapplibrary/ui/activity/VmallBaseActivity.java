package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;

/**
 * Base of the store pages: sets the layout, then lets the page build its views, listeners and data; keeps the
 * screen's column layout and tells the page when the column count changes.
 */
public abstract class VmallBaseActivity extends Activity {
    private static final int PHONE_MARGIN_DP = 16;

    private static final int PAD_MARGIN_DP = 24;

    private AutoScreenColumn screenColumn;

    private int columnCount;

    private boolean mIsCurrentActivityHasFocus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenColumn = new AutoScreenColumn(this);
        columnCount = screenColumn.getColumnCount();
        setContentView(getLayoutResId());
        initView();
        initListener();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (screenColumn == null) {
            return;
        }
        screenColumn.updateScreenMetrics();
        if (screenColumn.getColumnCount() != columnCount) {
            onScreenColumnChanged();
        }
    }

    public abstract int getLayoutResId();

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Called after a configuration change that changed the number of columns; pages re-lay their lists.
     */
    public void onScreenColumnChanged() {
        if (screenColumn != null) {
            columnCount = screenColumn.getColumnCount();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mIsCurrentActivityHasFocus = hasFocus;
    }

    public boolean isCurrentActivityHasFocus() {
        return mIsCurrentActivityHasFocus;
    }

    public AutoScreenColumn getScreenColumn() {
        return screenColumn;
    }

    /**
     * Gives the view the screen's side margin (16 dp on phones, 24 dp on pads) plus the extra start and end
     * margins in px.
     */
    public void updateRootViewMargin(View view, int extraStart, int extraEnd) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int side = Math.round((AutoScreenColumn.isPadDevice(this) ? PAD_MARGIN_DP : PHONE_MARGIN_DP) * density);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(side + extraStart);
        params.setMarginEnd(side + extraEnd);
        view.setLayoutParams(params);
    }

    /**
     * The screen's side margin with no extra start or end margin.
     */
    public void updateRootViewMarginDefault(View view) {
        updateRootViewMargin(view, 0, 0);
    }

    /**
     * Colours the status bar behind the action bar area.
     */
    public void changeAbStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }
}
