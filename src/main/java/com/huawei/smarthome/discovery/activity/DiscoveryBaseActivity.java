/*
 * Base for discovery screens whose title bar turns from a tinted, translucent strip into an opaque
 * bar as the content scrolls. The constructor fixes the scroll distance at which the bar becomes
 * opaque, and updateAppBarStyle compares the offset last stored by setDistanceY against it. appBar
 * and backgroundView start null and must be assigned before initAppBar or updateAppBarStyle do
 * anything. initData reads the launch extras into column, quickAccessBean and sourceType, and
 * setStatusBarFlags sets the system bar appearance the style change relies on.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.Logger4;
import cafebabe.VideoFeedManager;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;

import java.io.Serializable;

/**
 * 发现页面跳转Activity基类
 *
 */
public class DiscoveryBaseActivity extends BaseActivity {
    public static final String LOG_TAG = DiscoveryBaseActivity.class.getSimpleName();
    public HwAppBar appBar;
    public View backgroundView;
    public HwAppBar secondAppBar;
    /**
     * Scroll offset in pixels stored by setDistanceY; updateAppBarStyle only reads it.
     */
    public int distanceY = 0;
    /**
     * Offset at which the bar becomes fully opaque.
     */
    public float scrollThreshold;
    public QuickAccessItemDataBean quickAccessBean;

    public String column;
    public int sourceType;

    public DiscoveryBaseActivity() {
        final float defaultPercent = 32.0f;
        final float pictureRatio = 9.0f;
        // The threshold is screen width / 32 * 9; for example 1080 px gives 303.75. It is computed
        // once, when the activity object is constructed.
        scrollThreshold = (float) DensityUtils2.getMetricsWidth(AppGlobals.getAppContext())
                / defaultPercent * pictureRatio;
    }

    /**
     * 更新至标题栏动态样式
     *
     * @param isImmersiveStatus true表示是沉浸式状态, false非沉浸式状态
     */
    public void updateAppBarStyle(boolean isImmersiveStatus) {
        if (appBar == null || backgroundView == null) {
            return;
        }

        // 0 gives a black tint in immersive mode, 255 a white one otherwise.
        int mainColor = isImmersiveStatus ? 0 : 255;
        if (distanceY <= scrollThreshold) {
            // For example distanceY 150 with threshold 300 gives ratio 0.5 and alpha 127, a
            // half-transparent bar.
            float ratio = distanceY / scrollThreshold;
            int alpha = (int) (ratio * 255);
            // 设置画面不同高度背景上的颜色
            int computedColor = Color.argb(alpha, mainColor, mainColor, mainColor);
            backgroundView.setBackgroundColor(computedColor);
            appBar.setBackgroundColor(computedColor);
            // 设置标题不可见
            appBar.setTitle("");
            // 设置返回键的颜色
            if (DisplayGridHelper.getInstance().getSpanSize() != 3) {
                appBar.setLeftIconImage(R.drawable.common_appbar_white_back);
            } else {
                appBar.setLeftIconImage(R.drawable.common_appbar_back);
            }
        } else {
            // 设置背景颜色为不透明
            int mainColorRes = isImmersiveStatus ? R.color.black : R.color.white;
            appBar.setBackgroundResource(mainColorRes);
            backgroundView.setBackgroundResource(mainColorRes);
            if (!isImmersiveStatus) {
                // 沉浸式的情况下不改变statusbar可见, 非沉浸式的白色背景需将statusbar的字体颜色深色化
                setStatusBarFlags(true, true);
            }
            // The category name appears as title only once the bar is opaque; below the threshold
            // the title is cleared.
            if (quickAccessBean != null) {
                appBar.setTitle(quickAccessBean.getCategoryName());
            }
            appBar.setLeftIconImage(R.drawable.common_appbar_back);
        }
    }

    /**
     * 初始化二级界面标题栏
     */
    public void initSecondAppBar() {
        secondAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * 初始化标题
     */
    public void initAppBar() {
        if (appBar == null) {
            Logger4.infoWithFile(true, LOG_TAG, "mAppBar is null");
            return;
        }
        if (appBar.getRightImageView() != null) {
            appBar.getRightImageView().setVisibility(View.GONE);
        }
        if (DisplayGridHelper.getInstance().getSpanSize() == 3) {
            appBar.setLeftIconImage(R.drawable.common_appbar_back);
        } else {
            appBar.setLeftIconImage(R.drawable.common_appbar_white_back);
        }

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The background strip is sized to the status bar height; if its parameters are not
        // RelativeLayout ones the height is left unchanged.
        ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
        RelativeLayout.LayoutParams liParams = null;
        if (params instanceof RelativeLayout.LayoutParams) {
            liParams = (RelativeLayout.LayoutParams) params;
        }
        if (null == liParams) {
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // A negative status bar height falls back to 25 pixels.
        if (statusBarHeight > -1) {
            liParams.height = statusBarHeight;
        } else {
            liParams.height = 25;
        }
        backgroundView.setLayoutParams(liParams);
    }

    /**
     * lLayout全屏
     */
    public void setLayoutFullscreen() {
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
    }

    /**
     * 若不是深色模式时, 则对状态栏的字体颜色深色化
     *
     * @param isSelfDefineColor 是否深色字体
     */
    public void applyLightStatusBar(boolean isSelfDefineColor) {
        // Only the night bit of uiMode is compared, so any mode other than night applies light-bar
        // flags.
        int navMode = Configuration.UI_MODE_NIGHT_MASK & getResources().getConfiguration().uiMode;
        if (navMode != Configuration.UI_MODE_NIGHT_YES) {
            // isTransparent is passed as true, so navigation bar icons also go dark.
            setStatusBarFlags(true, isSelfDefineColor);
        }
    }

    /**
     * 设置statuc bar
     * @param isTransparent 是否深色导航栏图标，true为深色图标
     * @param isSelfDefineColor 是否深色字体，true为深色字体
     */
    public void setStatusBarFlags(boolean isTransparent, boolean isSelfDefineColor) {
        Window window = getWindow();
        // Translucent status is cleared and the window draws the bar backgrounds, so the light-bar
        // flags take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int uiVisibility;
        if (isSelfDefineColor) {
            uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // The light navigation bar flag is added on top of whichever status flags were chosen.
        if (isTransparent) {
            uiVisibility = uiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        // 根据上面设置是否对状态栏单独设置颜色
        window.getDecorView().setSystemUiVisibility(uiVisibility);
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, LOG_TAG, "initData() intent == null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        column = safeIntent.getStringExtra("column");
        // 获取小类数据类型的快捷菜单数据
        Serializable serializableExtra = safeIntent.getSerializableExtra("param");
        if (serializableExtra instanceof QuickAccessItemDataBean) {
            quickAccessBean = (QuickAccessItemDataBean) serializableExtra;
        }
        // A quick-access bean takes precedence: when present its category id goes to
        // VideoFeedManager and sourceType is not read.
        if (quickAccessBean != null) {
            VideoFeedManager.getInstance().setCategoryId(quickAccessBean.getCategoryId());
            return;
        }
        sourceType = safeIntent.getIntExtra("wholeHomeRecommendDevice", 0);
        // A wholeHomeRecommendDevice value of 5 is kept; any other value is replaced by the
        // qrcode_intent_key extra, default 0.
        if (sourceType == 5) {
            return;
        }
        sourceType = safeIntent.getIntExtra("qrcode_intent_key", 0);
    }

    public void setDistanceY(int distanceY) {
        this.distanceY = distanceY;
    }
}
