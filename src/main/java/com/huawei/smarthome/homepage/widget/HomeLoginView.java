/*
 * Shows a sign-in prompt card with ignore and open buttons. The constructors store the context
 * before initView, which inflates the layout with it, caches the child views, upper-cases the two
 * button labels in the default locale and registers this view as their click listener. Either
 * button fades the card out and writes "true" under overseacloud_logincard_show in internal
 * storage. Open first requires an active network and starts HMS login only when no account is
 * signed in. setStyle and refreshBlur are called from outside to recolor the texts and redraw the
 * blurred background.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.ActivityStackManager;
import cafebabe.HmsAccountManager;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.IpAddressUtil;
import cafebabe.AppGlobals;
import cafebabe.ViewAnimationUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BlurFrameLayout;

import java.util.Locale;

/**
 * 首页登陆提示卡片视图
 *
 */
public class HomeLoginView extends LinearLayout implements View.OnClickListener {
    public static final String TAG = HomeLoginView.class.getSimpleName();

    public LinearLayout rootView;

    public BlurFrameLayout blurRoot;

    public TextView titleView;

    public TextView contentView;

    public TextView ignoreButton;

    public TextView openButton;

    public Context context;

    public HomeLoginView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.home_login_view, this);
        rootView = findViewById(R.id.home_login_rootview);
        blurRoot = findViewById(R.id.login_root);

        titleView = findViewById(R.id.home_login_title);
        contentView = findViewById(R.id.home_login_content);
        ignoreButton = findViewById(R.id.home_login_ignore);
        openButton = findViewById(R.id.home_login_open);
        // With no default locale the labels keep the text given by the layout.
        Locale defaultLocale = LocaleUtil.getDefaultLocale();
        if (defaultLocale != null) {
            String lanIgnore = AppGlobals.getString(R.string.oversea_homelogin_ignore);
            ignoreButton.setText(lanIgnore.toUpperCase(defaultLocale));
            String lanOpen = AppGlobals.getString(R.string.oversea_homelogin_open);
            openButton.setText(lanOpen.toUpperCase(defaultLocale));
        }

        ignoreButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
    }

    /**
     * Uses postInvalidate, which queues the redraw on the UI thread, so this may be called from
     * any thread.
     */
    public void refreshBlur() {
        if (blurRoot == null) {
            return;
        }
        blurRoot.postInvalidate();
    }

    /**
     * 模块 onClick 点击事件
     *
     * @param view 被点击的view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.home_login_ignore) {
            LogUtil.infoWithFile(true, TAG, "click ignore");
            // The ignore path fades out over 500 ms, slower than the 200 ms used for open, and
            // records the same storage flag.
            ViewAnimationUtils.fadeOutAndHide(this, 500L);
            DataBaseApi.setInternalStorage("overseacloud_logincard_show", "true");
        } else if (id == R.id.home_login_open) {
            LogUtil.infoWithFile(true, TAG, "click login");
            // When offline, a toast is shown and the method returns before the card is hidden or
            // the flag is written, so the prompt stays and can be tapped again.
            if (!IpAddressUtil.isActiveNetworkConnected(context)) {
                ToastUtil.showShortToast(context, AppGlobals.getString(R.string.feedback_no_network_connection_prompt));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            ViewAnimationUtils.fadeOutAndHide(this, 200L);
            // Login is started on the activity currently on top of the stack; if an account is
            // already signed in, the card is only hidden and the flag stored.
            if (!HmsAccountManager.isHmsLoggedIn()) {
                HmsAccountManager.login(ActivityStackManager.getInstance().getCurrentActivity(), true);
            }
            DataBaseApi.setInternalStorage("overseacloud_logincard_show", "true");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 初始化不同界面的风格
     */
    public void setStyle() {
        // All five views must be present, blurRoot included even though it is not recolored; if
        // any is missing, no color is changed.
        if (contentView == null || ignoreButton == null || openButton == null
                || this.titleView == null || blurRoot == null) {
            return;
        }

        this.contentView.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
        this.ignoreButton.setTextColor(AppGlobals.getColor(R.color.emui_functional_blue));
        this.openButton.setTextColor(AppGlobals.getColor(R.color.emui_functional_blue));
        this.titleView.setTextColor(AppGlobals.getColor(R.color.home_color_text_primary));
    }
}
